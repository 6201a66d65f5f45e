package com.dy.tlfa.wcc.ui.preview

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a still frame as JPEG to outputFile and registers it with the media store. displayName is
 * the display name without its extension.
 */
class CaptureSaveTask(
    private val activity: PreviewActivity,
    private val outputFile: File,
    private val displayName: String
) {

    suspend fun run() {
        val bitmap = activity.mViewBinding.testView.captureStillImage()
        try {
            val fos = FileOutputStream(outputFile)
            val bos = BufferedOutputStream(fos)
            // Quality 100 is the JPEG maximum. A write failure is logged, frees the next capture
            // and registers nothing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.close()
        } catch (e: Exception) {
            Log.i(PreviewActivity.TAG, "initListener: ---------$e")
            activity.isCapture = false
            return
        }

        kotlinx.coroutines.delay(300)

        activity.runOnUiThread {
            // VOLUME_EXTERNAL_PRIMARY exists only from Android 10 (Q); earlier releases use the
            // legacy external URI.
            val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            val values = ContentValues().apply {
                // For example, "IMG_1" gives the display name "IMG_1.jpg". DATA points the
                // new row at the file already written.
                put(MediaStore.Images.Media.DISPLAY_NAME, "${displayName}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.DATA, outputFile.toString())
            }

            activity.contentResolver.insert(contentUri, values)

            // Scan results are delivered to activity.scannerConnection.
            MediaScannerConnection.scanFile(
                activity, arrayOf(outputFile.toString()),
                arrayOf("image/jpeg"), activity.scannerConnection
            )
        }
    }
}
