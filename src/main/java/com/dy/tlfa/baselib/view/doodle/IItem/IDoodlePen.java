/*
 * Pen contract: sets up a Paint for drawing an item, returns a copy of itself, and draws helper
 * content onto a canvas for a doodle.
 */
package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 画笔接口
 */
public interface IDoodlePen {
    /**
     * 配置画笔画线
     */
    void config(IDoodleItem item, Paint paint);

    @NonNull
    IDoodlePen copy();

    /**
     * 绘制操作辅助内容
     */
    void drawHelpers(@NonNull Canvas canvas, @NonNull IDoodle doodle);
}
