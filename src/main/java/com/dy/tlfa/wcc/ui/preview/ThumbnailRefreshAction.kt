/*
 * Makes the same call as ThumbnailInitAction, wrapped as a no-argument function.
 */
package com.dy.tlfa.wcc.ui.preview

internal class ThumbnailRefreshAction(private val activity: PreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.initDisPlayThumbnail()
    }
}
