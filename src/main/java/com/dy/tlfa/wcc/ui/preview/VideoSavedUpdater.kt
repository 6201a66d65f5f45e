/*
 * On the main thread, saves the path as display_path and shows the uri in the gallery button with
 * an animation, mirroring ScanCompletedListener's photo handling.
 */
package com.dy.tlfa.wcc.ui.preview

import android.net.Uri
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateVideoPreview(activity: PreviewActivity, path: String, uri: Uri) {
    withContext(Dispatchers.Main) {
        // apply() writes asynchronously, so saving the path does not block the UI thread.
        activity.sharedPreference.edit().putString("display_path", path).apply()
        Glide.with(activity).asDrawable().load(uri)
            .into(activity.mViewBinding.btMainRightGallery)
        activity.mViewBinding.btMainRightGallery.startAnimator()
    }
}
