/*
 * Wraps initDisPlayThumbnail as a no-argument function that can be passed as a callback.
 */
package com.dy.tlfa.wcc.ui.preview

internal class ThumbnailInitAction(private val activity: PreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.initDisPlayThumbnail()
    }
}
