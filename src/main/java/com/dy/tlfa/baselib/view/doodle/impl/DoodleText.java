/*
 * A text item drawn with its baseline start at (x, y) in bitmap pixels; its text and position can
 * change after creation. Colour and size are fixed at construction. draw and getBounds both
 * rebuild the shared paint through configPaint, so measuring always uses the same style and size
 * as drawing. contains tests against getBounds, which is how taps select the text and drags move
 * it.
 */
package com.dy.tlfa.baselib.view.doodle.impl;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleColor;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleSelectableItem;
import com.dy.tlfa.baselib.view.doodle.params.DoodlePen;

/**
 * 文字涂鸦：(x, y) 为文字基线起点，可选中、移动、修改文字
 */
public class DoodleText implements IDoodleSelectableItem {
    private final IDoodleColor mColor;
    private final int mSize;
    private String mText;
    private float mX, mY;
    private boolean mSelected;
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public DoodleText(IDoodle doodle, String text, int size, IDoodleColor color, float x, float y) {
        mText = text;
        mSize = size;
        mColor = color;
        mX = x;
        mY = y;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setLocation(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    private void configPaint() {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        // Uses the TEXT pen's fill style whatever pen the doodle currently has.
        DoodlePen.TEXT.config(this, mPaint);
        mColor.config(this, mPaint);
        mPaint.setTextSize(mSize);
    }

    @Override
    public void draw(Canvas canvas) {
        configPaint();
        canvas.drawText(mText, mX, mY, mPaint);
    }

    /**
     * Text box from the baseline start: width of the text, one text size above the baseline and a
     * quarter below it.
     */
    @Override
    public Rect getBounds() {
        configPaint();
        // Example: size 40 at (100, 200) with text 120 wide gives left 100, top 160, right 220,
        // bottom 210. The int casts drop any fractional part.
        mBounds.set((int) mX, (int) (mY - mSize), (int) (mX + mPaint.measureText(mText)), (int) (mY + mSize / 4f));
        return mBounds;
    }

    @Override
    public boolean contains(float x, float y) {
        // Rect.contains counts the left and top edges but not the right and bottom ones.
        return getBounds().contains((int) x, (int) y);
    }

    @Override
    public void setSelect(boolean selected) {
        mSelected = selected;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }
}
