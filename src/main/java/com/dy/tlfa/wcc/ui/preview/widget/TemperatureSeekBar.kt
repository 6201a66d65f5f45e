/*
 * Draws temperatures on a seek bar. setTemperatureLimitAndUpdateProgressBar sets the limits that
 * map to the bar's span, and setTemperature feeds the current and highest temperature with a
 * ratio. Both calls redraw through updateProgressBar.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Temperature bar of the preview: the frame's min..max range is the bar's span, the progress is the
 * current temperature and the secondary progress the highest one seen.
 */
class TemperatureSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    var curTem = 0f
        private set
    private var maxTem = 0f
    /**
     * Extra scale on both progress values; with 1 they are plain shares of the bar's max.
     */
    private var ratio = 1f
    private var minLimit = 0f
    private var maxLimit = 0f

    fun setTemperature(temperature: Float, maxTemperature: Float, ratio: Float) {
        curTem = temperature
        maxTem = maxTemperature
        this.ratio = ratio
        updateProgressBar()
    }

    fun setTemperatureLimitAndUpdateProgressBar(min: Float, max: Float) {
        minLimit = min
        maxLimit = max
        updateProgressBar()
    }

    private fun updateProgressBar() {
        // Until limits arrive with max above min, nothing is drawn, and the division below never
        // sees a zero span.
        if (maxLimit <= minLimit) return
        // With limits 20..40, current 30, bar max 100 and ratio 1: (30 - 20) / 20 * 100 * 1 = 50.
        progress = ((curTem - minLimit) / (maxLimit - minLimit) * max * ratio).toInt()
        secondaryProgress = ((maxTem - minLimit) / (maxLimit - minLimit) * max * ratio).toInt()
    }
}
