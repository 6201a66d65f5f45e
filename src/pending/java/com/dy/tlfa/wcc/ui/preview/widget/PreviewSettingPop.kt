package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.widget.Button
import android.widget.SeekBar

import com.dy.tlfa.wcc.R

import razerdp.basepopup.BasePopupWindow

/**
 * block receives the id of the control that fired plus a value. The delete button always sends 0.
 */
class PreviewSettingPop(context: Context, res: Int, block: (Int, Int) -> Unit): BasePopupWindow(context) {

    private var timeDomainToggle = false

    init {
        val contentView = createPopupById(res)
        setContentView(contentView)
        val deleted = contentView.findViewById<Button>(R.id.preview_setting_deleted)
        deleted.setOnClickListener { block.invoke(R.id.preview_setting_deleted, 0) }

        val pksSeekBar = contentView.findViewById<SeekBar>(R.id.pks_seekBar)
        pksSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Fires on every step of a drag and for programmatic changes too, since the fromUser
            // flag b is ignored.
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, b: Boolean) {
                block.invoke(R.id.pks_seekBar, p1)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        val sigmaSeekBar = contentView.findViewById<SeekBar>(R.id.sigma_seekBar)
        sigmaSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            // Same as the pks bar: every change is forwarded at once, with no wait for the touch
            // to stop.
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, b: Boolean) {
                block.invoke(R.id.sigma_seekBar, p1)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }
}
