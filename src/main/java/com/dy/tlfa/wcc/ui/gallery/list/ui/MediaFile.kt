/*
 * One gallery item: its identity fields (uri, name, path, type) are fixed, and its selection flags
 * and media metadata are mutable and default to false or zero.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui

import android.net.Uri

data class MediaFile(
    val uri: Uri,
    val name: String,
    val path: String,
    val type: String,
    var gestureDetectorAble: Boolean = false,
    var selected: Boolean = false,
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0L,
    var duration: Long = 0L,
    var time: Long = 0L
)
