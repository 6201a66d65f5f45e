/*
 * Finds the newest media item whose file path matches the app's path pattern and shows it as the
 * gallery thumbnail. With a path, its type picks one store to search: video if the path contains
 * "mp4", otherwise image. Without a path, the general files table is searched for images and
 * videos together. Either way the rows are sorted newest first by DATE_ADDED, only the first row
 * is used, and showGalleryThumbnail runs on the main thread.
 */
package com.dy.tlfa.wcc.ui.preview

import android.content.ContentUris
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.database.Cursor

suspend fun PreviewActivity.loadThumbnail(thumbnailPath: String?) {
    // A null or empty path takes the mixed search in the else branch.
    if (thumbnailPath != null && thumbnailPath.isNotEmpty()) {
        // The check runs on the whole path string, so "/DCIM/a.mp4" selects the video store.
        val isVideo = thumbnailPath.contains("mp4")
        val projection = arrayListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED
        )
        // The % wildcards let the pattern match anywhere in the DATA column.
        val selectionArgs = arrayListOf("%NightVisionTNV256I%")
        val uri = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor: Cursor? = contentResolver.query(
            uri,
            projection.toTypedArray(),
            MediaStore.MediaColumns.DATA + " LIKE ?",
            selectionArgs.toTypedArray(),
            MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )
        cursor?.apply {
            val idIndex = getColumnIndex(MediaStore.MediaColumns._ID)
            try {
                if (moveToNext()) {
                    val uriTemp = ContentUris.withAppendedId(
                        if (isVideo) MediaStore.Video.Media.getContentUri("external")
                        else MediaStore.Images.Media.getContentUri("external"),
                        getLong(idIndex)
                    )
                    // The query runs on the caller's dispatcher; only the thumbnail display
                    // switches to the main thread.
                    withContext(Dispatchers.Main) {
                        showGalleryThumbnail(this@loadThumbnail, uriTemp)
                    }
                }
            } finally {
                // The cursor is closed whether or not a row matched, and on cancellation; an empty
                // result shows no thumbnail.
                close()
            }
        }
    } else {
        val fileType = MediaStore.Files.FileColumns.MEDIA_TYPE
        val imageType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        val videoType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED
        )
        val sortOrder = MediaStore.MediaColumns.DATE_ADDED + " DESC"
        // The opening parenthesis is closed inside the query call, giving (DATA LIKE ? AND
        // (MEDIA_TYPE=? OR MEDIA_TYPE=?) ), filled by the three selectionArgs in that order.
        val selection = "(" + MediaStore.MediaColumns.DATA + " LIKE ? "
        val selectionArgs = arrayOf(
            "%NightVisionTNV256I%", imageType.toString(),
            videoType.toString()
        )
        val cursor: Cursor? = contentResolver.query(
            contentUri,
            projection.toTypedArray(), "$selection AND (${fileType}=? OR $fileType=?) )", selectionArgs, sortOrder
        )
        cursor?.apply {
            val idIndex = getColumnIndex(MediaStore.MediaColumns._ID)
            val mimeTypeIndex = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
            try {
                if (moveToNext()) {
                    val type = getString(mimeTypeIndex)
                    // A MIME type such as video/mp4 picks the video URI; any type without "mp4",
                    // such as image/jpeg, gets the image URI.
                    val isVideo = type.contains("mp4")
                    val uri = ContentUris.withAppendedId(
                        if (isVideo) MediaStore.Video.Media.getContentUri("external")
                        else MediaStore.Images.Media.getContentUri("external"),
                        getLong(idIndex)
                    )
                    withContext(Dispatchers.Main) {
                        showGalleryThumbnail(this@loadThumbnail, uri)
                    }
                }
            } finally {
                close()
            }
        }
    }
}
