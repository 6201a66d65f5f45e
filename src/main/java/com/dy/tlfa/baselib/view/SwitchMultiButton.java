/*
 * Draws a rounded outline split into equal-width tabs, fills the selected tab with the accent
 * colour (or the disabled colour), and writes each label centred in its cell, in white on the
 * filled tab. A lift maps x to a tab. If switching is allowed, it moves the selection and notifies
 * through setSelectedTab; otherwise it only tells the listener and leaves the selection where it
 * was. Selection, enabled state and labels all feed onDraw, so each change ends in invalidate.
 */
package com.dy.tlfa.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dy.tlfa.baselib.R;

/**
 * 多选一切换按钮：switchTabs 给出的标签等宽排列，点击选中其一
 */
public class SwitchMultiButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence[] mTabs;
    private int mSelectedTab;
    private final int mSelectedColor, mDisableColor;
    private final float mStrokeRadius, mStrokeWidth;
    private boolean mCanSwitch = true;
    private OnSwitchListener mListener;

    public SwitchMultiButton(Context context) {
        this(context, null);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchMultiButton);
        mTabs = ta.getTextArray(R.styleable.SwitchMultiButton_switchTabs);
        // A missing switchTabs attribute leaves an empty array, which onDraw and onTouchEvent
        // treat as nothing to draw and nothing to touch.
        if (mTabs == null) {
            mTabs = new CharSequence[0];
        }
        mSelectedTab = ta.getInt(R.styleable.SwitchMultiButton_selectedTab, 0);
        mSelectedColor = ta.getColor(R.styleable.SwitchMultiButton_selectedColor, Color.rgb(0xF3, 0x8B, 0x00));
        mDisableColor = ta.getColor(R.styleable.SwitchMultiButton_disableColor, Color.GRAY);
        mStrokeRadius = ta.getDimension(R.styleable.SwitchMultiButton_strokeRadius, 0);
        mStrokeWidth = ta.getDimension(R.styleable.SwitchMultiButton_stroke_Width, 2);
        mPaint.setTextSize(ta.getDimension(R.styleable.SwitchMultiButton_text_Size, 28));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabs.length == 0) {
            return;
        }
        int color = isEnabled() ? mSelectedColor : mDisableColor;
        // Strokes are centred on their path, so insetting by half the stroke keeps the whole line
        // inside the view. Example: width 300 with 3 tabs gives tabWidth 100, and tab 1 is filled
        // from 100 + half to 200 - half.
        float half = mStrokeWidth / 2, tabWidth = getWidth() / (float) mTabs.length;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(color);
        canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, mStrokeRadius, mStrokeRadius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(tabWidth * mSelectedTab + half, half, tabWidth * (mSelectedTab + 1) - half,
                getHeight() - half, mStrokeRadius, mStrokeRadius, mPaint);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative and descent positive, so subtracting their mean places the glyphs
        // centred on the view's middle line.
        float baseline = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < mTabs.length; i++) {
            mPaint.setColor(i == mSelectedTab ? Color.WHITE : color);
            canvas.drawText(mTabs[i].toString(), tabWidth * (i + 0.5f), baseline, mPaint);
        }
    }

    /**
     * A tap on another tab calls the listener; the selection moves with it only when canSwitch.
     * A disabled button ignores taps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mTabs.length == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // On a 300-wide button with 3 tabs, x = 250 gives 250 / 100 = 2; clamping keeps lifts
            // outside the bounds on the first or last tab.
            int index = Math.max(0, Math.min(mTabs.length - 1, (int) (event.getX() / (getWidth() / (float) mTabs.length))));
            // A lift on the tab that is already selected does nothing.
            if (index != mSelectedTab) {
                if (mCanSwitch) {
                    setSelectedTab(index, true);
                } else if (mListener != null) {
                    mListener.onSwitch(index, mTabs[index].toString());
                }
            }
        }
        // Consuming the down keeps the lift coming to this view.
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws so the outline and the unselected labels switch between the accent and disabled
        // colours.
        invalidate();
    }

    /**
     * Selects tab; with notify the listener hears of it.
     */
    public SwitchMultiButton setSelectedTab(int tab, boolean notify) {
        mSelectedTab = tab;
        invalidate();
        // The listener only hears about tabs in range; the field and the drawing use the value as
        // given.
        if (notify && mListener != null && tab >= 0 && tab < mTabs.length) {
            mListener.onSwitch(tab, mTabs[tab].toString());
        }
        return this;
    }

    public int getSelectedTab() {
        return mSelectedTab;
    }

    public void setCanSwitch(boolean canSwitch) {
        mCanSwitch = canSwitch;
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }
}
