/*
 * Hides the restore-scale label, keeping its layout space, always through runOnUiThread so it is
 * safe to call from any thread.
 */
package com.dy.tlfa.wcc.ui.preview

import android.view.View

internal class RestoreScaleHideRunnable(private val activity: PreviewActivity) : Runnable {
    override fun run() {
        activity.runOnUiThread {
            activity.mViewBinding.tvRestoreScreenScale.visibility =
                View.INVISIBLE
        }
    }
}
