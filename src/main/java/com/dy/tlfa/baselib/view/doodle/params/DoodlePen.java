/*
 * The pen kinds as constants: config gives BRUSH items a stroked paint and TEXT items a filled
 * one. copy returns the same constant because enum values hold no per-item state, and drawHelpers
 * draws nothing.
 */
package com.dy.tlfa.baselib.view.doodle.params;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleItem;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodlePen;

/**
 * 画笔：BRUSH 画线，TEXT 写文字
 */
public enum DoodlePen implements IDoodlePen {
    BRUSH, TEXT;

    @Override
    public void config(IDoodleItem item, Paint paint) {
        paint.setStyle(this == BRUSH ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @NonNull
    @Override
    public IDoodlePen copy() {
        return this;
    }

    @Override
    public void drawHelpers(@NonNull Canvas canvas, @NonNull IDoodle doodle) {
    }
}
