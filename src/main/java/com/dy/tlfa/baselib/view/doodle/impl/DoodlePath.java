/*
 * A freehand stroke held as a Path in bitmap pixels, started with moveTo and extended with lineTo.
 * The doodle's pen, shape, colour and size are copied when the stroke begins, so changing them
 * later leaves existing strokes as drawn.
 */
package com.dy.tlfa.baselib.view.doodle.impl;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleColor;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleItem;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodlePen;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleShape;

/**
 * 手绘线条，取创建时的画笔、形状、颜色与大小
 */
public class DoodlePath implements IDoodleItem {
    private final IDoodlePen mPen;
    private final IDoodleShape mShape;
    private final IDoodleColor mColor;
    private final int mSize;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint();

    public DoodlePath(IDoodle doodle, float x, float y) {
        mPen = doodle.getPen().copy();
        mShape = doodle.getShape().copy();
        mColor = doodle.getColor().copy();
        mSize = doodle.getSize();
        mPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        mPath.lineTo(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        // The paint is rebuilt on every draw from the copied settings: the pen sets the style, the
        // shape sets caps and joins, the colour sets the colour, and then the size becomes the
        // stroke width.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPen.config(this, mPaint);
        mShape.config(this, mPaint);
        mColor.config(this, mPaint);
        mPaint.setStrokeWidth(mSize);
        canvas.drawPath(mPath, mPaint);
    }
}
