package com.dy.tlfa.wcc.ui.preview

import com.dy.tlfa.wcc.R

class BrightnessContrastListener(
    private val activity: PreviewActivity
) : (Int, Int) -> Unit {
    override fun invoke(id: Int, value: Int) {
        // When mGuideInterface is null, or the id matches no branch, nothing is applied. Only
        // brightness and contrast are persisted; optimize stores nothing.
        activity.mGuideInterface?.let { camera ->
            when (id) {
                R.id.brightness -> {
                    camera.setBright(value)
                    activity.sharedPreference.edit().putInt("brightness", value).apply()
                    return
                }

                R.id.contrast -> {
                    camera.setContrast(value)
                    activity.sharedPreference.edit().putInt("contrast", value).apply()
                }

                R.id.optimize -> {
                    activity.initOptimize(true)
                }
            }
        }
    }
}
