/*
 * Starts a photo capture only while connected and not already capturing. It sets isCapture,
 * creates a .jpg file named with the IMG_ prefix under DCIM, then runs CaptureSaveTask on the main
 * thread. ScanCompletedListener clears the flag afterwards.
 */
package com.dy.tlfa.wcc.ui.preview

import android.os.Environment
import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CapturePhotoAction(private val activity: PreviewActivity) : () -> Unit {
    override fun invoke() {
        if (activity.connectting && !activity.isCapture) {
            // The flag is set before any work, so repeated triggers are ignored until it is
            // cleared.
            activity.isCapture = true
            activity.createMediaFileName("IMG_", activity.createFileSuffix()).let { fileName ->
                activity.createFile(
                    activity,
                    Environment.DIRECTORY_DCIM,
                    "NightVisionTNV256I",
                    "$fileName.jpg"
                )
            }.let { file ->
                activity.lifecycleScope.launch(Dispatchers.Default) {
                    // The coroutine launches on Default but switches straight to Main, so the save
                    // task runs on the UI thread.
                    withContext(Dispatchers.Main.immediate) {
                        CaptureSaveTask(activity, file, file.nameWithoutExtension).run()
                    }
                }
            }
        } else {
            // Reached when disconnected or while a capture is pending, and only logs.
            Log.d(
                PreviewActivity.TAG,
                " photograph disconnect null or is capturing"
            )
        }
    }
}
