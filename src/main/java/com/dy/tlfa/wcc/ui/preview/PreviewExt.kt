/*
 * Helpers for the preview screen: a short toast from any Context, and placing a SeekBar so that a
 * camera value outside its min..max range is clamped in.
 */
package com.dy.tlfa.wcc.ui.preview

import android.content.Context
import android.widget.SeekBar
import android.widget.Toast

internal fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Places a slider at a value read back from the camera; values outside the slider's range are clamped.
 */
internal fun SeekBar.setProgressEx(value: Int) {
    progress = value.coerceIn(min, max)
}
