/*
 * Relays gesture and recording events from the camera texture widget into the preview screen,
 * reaching straight into the activity's handler, runnables, view binding and guide interface.
 * Brightness gestures and single taps each show a view group and re-arm a delayed runnable, pinch
 * scaling is sent to the native guide core, and a saved video updates the preview on a background
 * coroutine.
 */
package com.dy.tlfa.wcc.ui.preview

import android.net.Uri
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.dy.tlfa.basecamera.widget.OnTextureUIInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewUiCallback(
    private val activity: PreviewActivity
) : OnTextureUIInterface {

    /**
     * Removing the pending runnableBrightness before posting it again means it runs once, 1000 ms
     * after the last brightness change, however many changes arrive in between.
     */
    override fun onBrightnessChanged(percent: Float) {
        activity.handler.removeCallbacks(activity.runnableBrightness)
        activity.mViewBinding.llBrightnessContainer.visibility = View.VISIBLE
        activity.runOnUiThread { activity.mViewBinding.sliderBrightness.setPercent(percent) }
        activity.handler.postDelayed(activity.runnableBrightness, 1000)
    }

    override fun onScaleRate(rate: Float) {
        // If the guide interface or its native core is null, the scale rate is simply dropped.
        activity.mGuideInterface?.getNativeGuideCore()?.nativePreviewScale(0, 0, rate)
    }

    override fun onSingleTapUp() {
        // Same re-arm as for brightness: runnableRestore runs 1000 ms after the last tap, not
        // after the first.
        activity.handler.removeCallbacks(activity.runnableRestore)
        activity.mViewBinding.groupRestoreScale.visibility = View.VISIBLE
        activity.handler.postDelayed(activity.runnableRestore, 1000)
    }

    override fun onVideoSaved(path: String?, uri: Uri) {
        // Runs on the IO dispatcher inside the activity's lifecycle scope, so it is cancelled with
        // the activity; a null path does nothing.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            path?.let { updateVideoPreview(activity, it, uri) }
        }
    }

}
