/*
 * On a palette tap, sends the index to the native core, saves it as sp_palette, and redraws the
 * right slider's selected background from the matching .dat asset.
 */
package com.dy.tlfa.wcc.ui.preview

import android.content.Context
import android.util.Log
import com.dy.tlfa.wcc.utils.AssetsUtils

class ColorPaletteListener(
    private val activity: PreviewActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.mGuideInterface?.let {
            Log.e(PreviewActivity.TAG, "色板被点击  下标 为：$index")
            it.nativeGuideCore?.setDisplayPaletteIndex(index)
            activity.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)
                .edit().putInt("sp_palette", index).apply()
            // The asset name is built from the index stored in sharedPreference, so 3 gives
            // dy_palette_color3.dat; a missing key falls back to 0.
            activity.mViewBinding.sliderMainRight4palette.setBitmapSlideSelectBg(
                AssetsUtils.GenerateBitmap(
                    activity,
                    "dy_palette_color" + activity.sharedPreference.getInt(
                        "sp_palette",
                        0
                    ) + ".dat"
                )
            )
        }
    }
}
