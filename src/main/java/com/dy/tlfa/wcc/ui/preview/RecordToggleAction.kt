/*
 * Toggles recording only while connectting is true: it starts when idle and stops when recording.
 * When disconnected, a tap does nothing beyond the thread log.
 */
package com.dy.tlfa.wcc.ui.preview

import android.util.Log

class RecordToggleAction(
    private val activity: PreviewActivity
) : () -> Unit {
    override fun invoke() {
        Log.d(
            PreviewActivity.TAG,
            "start recode thread name:" + Thread.currentThread().name + ",id is: " + Thread.currentThread().id
        )
        if (!activity.isRecording && activity.connectting) {
            activity.startRecording()

        } else if (activity.isRecording && activity.connectting) {
            activity.stopRecording()
        }
    }
}
