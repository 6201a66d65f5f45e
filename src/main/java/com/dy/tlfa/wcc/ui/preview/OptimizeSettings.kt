/*
 * Syncs the settings popup's sliders with stored or default brightness and contrast. On a reset it
 * also sends the defaults to the camera.
 */
package com.dy.tlfa.wcc.ui.preview

import android.widget.SeekBar
import com.dy.tlfa.basecamera.GuideInterface
import com.dy.tlfa.wcc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun optimizeSettings(
    activity: PreviewActivity,
    isDefaultClick: Boolean,
    camera: GuideInterface,
) {
    var brightness = activity.sharedPreference.getInt("brightness", activity.defaultBright)
    var contrast = activity.sharedPreference.getInt("contrast", activity.defaultContrast)
    // A reset ignores stored values, so both the sliders and the camera get the defaults.
    if (isDefaultClick) {
        brightness = activity.defaultBright
        contrast = activity.defaultContrast
    }
    withContext(Dispatchers.Main) {
        // If the popup is null, the slider update is skipped and only the camera update on reset
        // still runs.
        activity.previewSettingPop?.apply {
            this.findViewById<SeekBar>(R.id.sbBrightness).progress = brightness
            findViewById<SeekBar>(R.id.sbContrast).progress = contrast
        }
    }
    // Stored values are only shown, never sent. The two camera calls are 100 ms apart.
    if (isDefaultClick) {
        camera.setBright(brightness)
        delay(100)
        camera.setContrast(contrast)
    }
}
