/*
 * The single freehand shape, which sets round caps and joins so stroke ends and corners come out
 * rounded. As an enum constant it is returned as is by copy, and it draws no helpers on the
 * canvas.
 */
package com.dy.tlfa.baselib.view.doodle.params;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleItem;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleShape;

/**
 * 形状：手绘
 */
public enum DoodleShape implements IDoodleShape {
    HAND_WRITE;

    @Override
    public void config(IDoodleItem item, Paint paint) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @NonNull
    @Override
    public IDoodleShape copy() {
        return this;
    }

    @Override
    public void drawHelpers(Canvas canvas, @NonNull IDoodle doodle) {
    }
}
