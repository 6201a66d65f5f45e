/*
 * Shape contract matching the pen's: configures a Paint for an item, copies itself, and draws
 * helper content for a doodle.
 */
package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 绘制图形的接口
 */
public interface IDoodleShape {
    /**
     * 配置画笔
     */
    void config(IDoodleItem item, Paint paint);

    @NonNull
    IDoodleShape copy();

    void drawHelpers(Canvas canvas, @NonNull IDoodle doodle);
}
