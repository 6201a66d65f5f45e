/*
 * Handles a slider or button change by its view id. Brightness and contrast values go to the
 * camera and are saved under their own preference keys. The default button resets through
 * initOptimize(true) and then optimizeSettings.
 */
package com.dy.tlfa.wcc.ui.preview

import androidx.lifecycle.lifecycleScope
import com.dy.tlfa.wcc.R
import kotlinx.coroutines.launch

class BrightnessContrastListener(
    private val activity: PreviewActivity
) : (Int, Int) -> Unit {
    override fun invoke(id: Int, value: Int) {
        // With no mGuideInterface the event is dropped, so nothing is applied or saved.
        activity.mGuideInterface?.let { camera ->
            when (id) {
                R.id.sbBrightness -> {
                    camera.setBright(value)
                    activity.sharedPreference.edit().putInt("brightness", value).apply()
                    return
                }

                R.id.sbContrast -> {
                    camera.setContrast(value)
                    activity.sharedPreference.edit().putInt("contrast", value).apply()
                }

                R.id.btnPreviewSettingDefault -> {
                    activity.initOptimize(true)
                    activity.lifecycleScope.launch { optimizeSettings(activity, true, camera) }
                }
            }
        }
    }
}
