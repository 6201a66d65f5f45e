/*
 * Converts dp to pixels using the screen density, adding 0.5 before truncation to round.
 */
package com.dy.tlfa.baselib.utils;

import android.content.Context;

/**
 * 尺寸单位转换
 */
public class UiUnitUtils {
    /**
     * dp -> px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
