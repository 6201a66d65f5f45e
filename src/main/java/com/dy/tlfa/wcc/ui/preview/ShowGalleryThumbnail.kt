/*
 * Loads the image at uri into the gallery button, which shows it as a thumbnail.
 */
package com.dy.tlfa.wcc.ui.preview

import android.net.Uri
import com.bumptech.glide.Glide

internal suspend fun kotlinx.coroutines.CoroutineScope.showGalleryThumbnail(activity: PreviewActivity, uri: Uri) =
    Glide.with(activity)
        .asDrawable()
        .load(uri)
        .into(activity.mViewBinding.btMainRightGallery)
