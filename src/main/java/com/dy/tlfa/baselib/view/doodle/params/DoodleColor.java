/*
 * A plain colour value that sets an item's paint colour. copy returns a new instance, so items
 * that copy it at creation keep their colour when setColor later changes this one.
 */
package com.dy.tlfa.baselib.view.doodle.params;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleColor;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleItem;

/**
 * 涂鸦颜色
 */
public class DoodleColor implements IDoodleColor {
    private int mColor;

    public DoodleColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public void config(IDoodleItem item, Paint paint) {
        paint.setColor(mColor);
    }

    @NonNull
    @Override
    public IDoodleColor copy() {
        return new DoodleColor(mColor);
    }
}
