/*
 * Popup built from a layout with two choices, a high and a low temperature trace, each given a
 * click listener that receives block. The companion functions call block with 0 or 1 and do not
 * read the view.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.dy.tlfa.wcc.R
import razerdp.basepopup.BasePopupWindow

/**
 * The block receives 0 for the high-temperature trace and 1 for the low one. The popup does not dismiss
 * itself.
 */
class TempTracePopWindow(
    context: Context,
    @LayoutRes layoutId: Int,
    block: (Int) -> Unit
) :
    BasePopupWindow(context) {

    init {
        val anchor = createPopupById(layoutId)
        // Both choices are looked up on the inflated view; the !! makes a missing id throw during
        // construction.
        contentView = anchor

        //第一状态
        anchor.findViewById<View>(R.id.cb_preview_temp_trace_high)!!.setOnClickListener(PopWindowClickListener(1, block))
        //第二状态
        anchor.findViewById<View>(R.id.cb_preview_temp_trace_low)!!.setOnClickListener(PalettePopClickListener(1, block))
    }

    companion object {
        @JvmStatic
        fun dispatchFirstChoice(block: (Int) -> Unit, view: View) {
            block.invoke(0)
        }

        @JvmStatic
        fun dispatchSecondChoice(block: (Int) -> Unit, view: View) {
            block.invoke(1)
        }
    }
}
