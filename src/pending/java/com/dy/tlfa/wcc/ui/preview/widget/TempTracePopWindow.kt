package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.dy.tlfa.wcc.R
import razerdp.basepopup.BasePopupWindow

/**
 * The block receives 0 for btn_wallpaper and 1 for btn_customization. The popup does not dismiss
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
        contentView = anchor

        //第一状态
        anchor.findViewById<View>(R.id.btn_wallpaper).setOnClickListener {
            block.invoke(0)
        }
        //第二状态
        anchor.findViewById<View>(R.id.btn_customization).setOnClickListener {
            block.invoke(1)
        }
    }
}
