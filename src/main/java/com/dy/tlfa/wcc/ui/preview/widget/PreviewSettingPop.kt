/*
 * Builds a settings popup from the given layout and reports its controls through one callback
 * taking a control id and a value. The two seek bars send their own view id with the current
 * progress on every change, and the default button goes through DetailPreviewClickRouter with code
 * 3 and the block. PreviewSettingConfirmListener declares per-setting callbacks that this class
 * does not call itself.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.SeekBar

import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPreviewClickRouter

import razerdp.basepopup.BasePopupWindow

/**
 * block receives the id of the control that fired plus a value. The default button always sends 0.
 */
class PreviewSettingPop(context: Context, res: Int, block: (Int, Int) -> Unit): BasePopupWindow(context) {

    private var timeDomainToggle = false

    init {
        val contentView = createPopupById(res)
        setContentView(contentView)
        // Throws if the layout lacks the default button; the same holds for both seek bars below.
        val defaultButton = contentView.findViewById<Button>(R.id.btnPreviewSettingDefault)!!
        defaultButton.setOnClickListener(DetailPreviewClickRouter(3, block))

        val brightnessSeekBar = contentView.findViewById<SeekBar>(R.id.sbBrightness)!!
        brightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, b: Boolean) {
                // The fromUser flag is not checked, so progress set from code is forwarded just
                // like a drag, and dragging from 10 to 15 can send several calls, one per step.
                block.invoke(R.id.sbBrightness, p1)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        val contrastSeekBar = contentView.findViewById<SeekBar>(R.id.sbContrast)!!
        contrastSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            // Same as the brightness bar: every change is forwarded at once, with no wait for the touch
            // to stop.
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, b: Boolean) {
                // Passing the view id lets a single block tell contrast from brightness by
                // switching on it.
                block.invoke(R.id.sbContrast, p1)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }

    /**
     * What the screen's inline settings listener takes: one call per control of the popup.
     */
    interface PreviewSettingConfirmListener {
        fun onBrightness(brightness: Int)
        fun onContrast(contrast: Int)
        fun onPIPRatio(ratio: Int)
        fun onLocalZoom(status: Int)
        fun onGlobalZoom(status: Int)
        fun onSharpness(value: Int)
        fun onColorPatch(status: Int)
        fun onLOGO(status: Int)
        fun onSharpen(value: Int)
        fun onTemperatureAlarm(status: Int)
        fun onAlarmValue(min: Int, max: Int, high: Float, low: Float)
        fun onIntelligentColor(status: Int)
        fun onNucStatus(status: Int)
        fun onTemperaturePoor(status: Int)
        fun onDefaultPalate(status: Int)
        fun onColorPalate(value: Int)
        fun onPaletteRanging(upper: Int, lower: Int)
    }

    companion object {
        @JvmStatic
        fun onSettingConfirmClick(block: (Int, Int) -> Unit, view: View) {
            // Sends the default button's id with 0, the same id-and-value shape the seek bars use,
            // so the receiver can tell a reset from a slider change.
            block.invoke(R.id.btnPreviewSettingDefault, 0)
        }
    }
}
