/*
 * Looks up brightness and contrast progress for a preset index, defaulting to currentPdSelect;
 * only index 0 has values, so every other index, negative ones included, gets 35 and 83.
 */
package com.dy.tlfa.wcc.utils

/**
 * Brightness/contrast progress presets of the palette presets ("PD"); the preview places its
 * optimisation sliders relative to the preset in use.
 */
object PaletteUtils {
    /** the preset in use */
    var currentPdSelect = 0

    private val pdBrightness = intArrayOf(35)
    private val pdContrast = intArrayOf(83)

    fun getPDBrightnessProgress(select: Int = currentPdSelect) = pdBrightness.getOrElse(select) { pdBrightness[0] }

    fun getPDContrastProgress(select: Int = currentPdSelect) = pdContrast.getOrElse(select) { pdContrast[0] }
}
