/*
 * Colour strategy that configures a Paint for an item and can duplicate itself.
 */
package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Paint;

import androidx.annotation.NonNull;

public interface IDoodleColor {

    /**
     * 着色
     */
    void config(IDoodleItem item, Paint paint);

    @NonNull
    IDoodleColor copy();
}
