/*
 * Handles the media scanner callback after a capture. It clears isCapture, and for a scanned .jpg
 * it saves the path as display_path and loads the image into the gallery button with an animation.
 */
package com.dy.tlfa.wcc.ui.preview

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ScanCompletedListener(private val activity: PreviewActivity) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // The flag is cleared first, so a new capture is allowed even when the result is rejected.
        activity.isCapture = false
        // Both uri and path must be non-null and the path must end in .jpg; anything else goes to
        // the error log.
        if (uri != null && path != null && path.endsWith(".jpg")) {
            activity.lifecycleScope.launch(Dispatchers.Default) {
                // The scanner may call back on a non-UI thread, so preference, Glide and view work
                // move to Main.
                withContext(Dispatchers.Main) {
                    activity.sharedPreference.edit().putString("display_path", path).apply()
                    Glide.with(activity).asDrawable().load(uri)
                        .into(activity.mViewBinding.btMainRightGallery)
                    activity.mViewBinding.btMainRightGallery.startAnimator()
                }
            }
        } else {
            Log.e(PreviewActivity.TAG, "create photo failed!")
        }
    }
}
