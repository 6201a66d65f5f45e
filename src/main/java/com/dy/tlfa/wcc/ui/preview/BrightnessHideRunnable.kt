/*
 * Hides the brightness container, keeping its layout space. run() posts this through runOnUiThread
 * so it can be called off the main thread.
 */
package com.dy.tlfa.wcc.ui.preview

import android.view.View

internal class BrightnessHideRunnable(private val activity: PreviewActivity) : Runnable {
    override fun run() {
        activity.runOnUiThread { hideBrightnessContainer(activity) }
    }

    companion object {
        /**
         * Acts directly on the view, so the caller must already be on the UI thread.
         */
        fun hideBrightnessContainer(activity: PreviewActivity) {
            activity.mViewBinding.llBrightnessContainer.visibility =
                View.INVISIBLE
        }
    }
}
