/*
 * Stops a running recording first when connectting is true, then opens AlbumActivity on top of the
 * preview.
 */
package com.dy.tlfa.wcc.ui.preview

import android.content.Intent
import com.dy.tlfa.wcc.ui.gallery.AlbumActivity

class AlbumOpenAction(
    private val activity: PreviewActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.isRecording && activity.connectting) {
            activity.stopRecording()
        }
        activity.startActivity(Intent(activity, AlbumActivity::class.java))
    }
}
