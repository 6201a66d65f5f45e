/*
 * Wraps a plain Dialog around the loading layout with a transparent window background, so only the
 * layout shows; getDialog builds a new one per call, and callers pair show with dismiss.
 */
package com.dy.tlfa.wcc.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.dy.tlfa.wcc.R

/**
 * Loading dialog (layout dialog_loading_easy_photos).
 */
class DialogUtils private constructor(context: Context) {
    val dialog = Dialog(context).apply {
        setContentView(R.layout.dialog_loading_easy_photos)
        // Back presses and outside taps leave it open; only dismiss closes it.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun getDialog(context: Context) = DialogUtils(context)
    }
}
