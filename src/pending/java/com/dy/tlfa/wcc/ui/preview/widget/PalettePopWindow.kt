package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.view.View

import com.dy.tlfa.basecamera.NativeGuideCore
import com.dy.tlfa.wcc.R

import razerdp.basepopup.BasePopupWindow

/**
 * Clicking an option only invokes block. Nothing in this class dismisses the popup.
 */
class PalettePopWindow(context: Context, resId: Int, var guideCore: NativeGuideCore?, block: (Int) -> Unit): BasePopupWindow(context){

    init {
        val contentView = createPopupById(resId)
        setContentView(contentView)
        // Codes passed to block do not follow the view id suffixes: option 0→4, 1→0, 2→1, 3→3,
        // 4→2, 5→7. Callers receive these codes, not the option's position.
        val option0 = contentView.findViewById<View>(R.id.palette_setting_option_0).apply {
            setOnClickListener { block.invoke(4) }
        }
        val option3 = contentView.findViewById<View>(R.id.palette_setting_option_3).apply {
            setOnClickListener { block.invoke(3) }
        }
        val option2 = contentView.findViewById<View>(R.id.palette_setting_option_2).apply {
            setOnClickListener { block.invoke(1) }
        }
        val option4 = contentView.findViewById<View>(R.id.palette_setting_option_4).apply {
            setOnClickListener { block.invoke(2) }
        }
        val option5 = contentView.findViewById<View>(R.id.palette_setting_option_5).apply {
            setOnClickListener { block.invoke(7) }
        }
        val option1 = contentView.findViewById<View>(R.id.palette_setting_option_1).apply {
            setOnClickListener { block.invoke(0) }
        }
    }

}
