/*
 * Anything drawn over the bitmap; draw receives a canvas already mapped to bitmap pixels.
 */
package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Canvas;

/**
 * 涂鸦物件，坐标为图片坐标
 */
public interface IDoodleItem {

    void draw(Canvas canvas);
}
