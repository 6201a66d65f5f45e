package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Canvas;

/**
 * 涂鸦物件，坐标为图片坐标
 */
public interface IDoodleItem {

    IDoodle getDoodle();

    IDoodlePen getPen();

    IDoodleShape getShape();

    int getSize();

    IDoodleColor getColor();

    void draw(Canvas canvas);
}
