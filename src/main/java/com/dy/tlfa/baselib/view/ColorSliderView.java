/*
 * Draws a horizontal or vertical rounded bar shaded through a fixed list of colours, with a round
 * indicator filled with the colour at the current position. A touch maps the finger's coordinate
 * to a percent from 0 to 1. colorAt turns that percent into a colour by blending the two
 * neighbouring colours. The listener hears start, change and stop. setSelectPercent moves the
 * indicator from code without any callback.
 */
package com.dy.tlfa.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dy.tlfa.baselib.R;

/**
 * 颜色滑块：沿方向排列的渐变色条，滑块位置（0..1）决定颜色
 */
public class ColorSliderView extends View {
    /**
     * Colours along the bar, spread evenly from percent 0 to 1.
     */
    private static final int[] COLORS = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.BLACK};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPercent;
    private int mIndicatorColor;
    private boolean mVertical;
    private OnColorPickerChangeListener mListener;

    public ColorSliderView(Context context) {
        this(context, null);
    }

    public ColorSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorSliderView);
        mPercent = ta.getFloat(R.styleable.ColorSliderView_indicator_percent, 0f);
        mIndicatorColor = ta.getColor(R.styleable.ColorSliderView_slider_indicator_color, Color.GRAY);
        // Orientation value 1 means vertical; any other value is horizontal.
        mVertical = ta.getInt(R.styleable.ColorSliderView_slider_orientation, 0) == 1;
        ta.recycle();
    }

    /**
     * Colour at percent p (clamped to 0..1), blended between its two neighbours in COLORS.
     */
    public static int colorAt(float p) {
        // Example: 8 colours make 7 segments, so p 0.5 lands at 3.5, halfway between GREEN and
        // CYAN, giving (0, 255, 127).
        float pos = Math.max(0f, Math.min(1f, p)) * (COLORS.length - 1);
        // The clamp makes p 1 use the last segment with f equal to 1 instead of reading past the
        // array.
        int i = Math.min((int) pos, COLORS.length - 2);
        float f = pos - i;
        int a = COLORS[i], b = COLORS[i + 1];
        return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * f),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * f),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f));
    }

    private float length() {
        return mVertical ? getHeight() : getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float thick = mVertical ? getWidth() : getHeight();
        // The bar runs from r to length minus r and is 2r thick; the indicator is drawn with
        // radius 1.6r.
        float r = thick / 4;
        // The gradient spans the same inset range as the bar, so the colour drawn under the
        // indicator matches colorAt.
        mPaint.setShader(mVertical ? new LinearGradient(0, r, 0, getHeight() - r, COLORS, null, Shader.TileMode.CLAMP)
                : new LinearGradient(r, 0, getWidth() - r, 0, COLORS, null, Shader.TileMode.CLAMP));
        mPaint.setStyle(Paint.Style.FILL);
        if (mVertical) {
            canvas.drawRoundRect(thick / 2 - r, r, thick / 2 + r, getHeight() - r, r, r, mPaint);
        } else {
            canvas.drawRoundRect(r, thick / 2 - r, getWidth() - r, thick / 2 + r, r, r, mPaint);
        }
        mPaint.setShader(null);
        // Example: width 400 and height 40 give r 10, so percent 0.25 puts the indicator at 10 +
        // 380 * 0.25 = 105.
        float pos = r + (length() - 2 * r) * mPercent;
        mPaint.setColor(colorAt(mPercent));
        // The circle is filled with the picked colour, then outlined in mIndicatorColor with a
        // stroke of r/3.
        canvas.drawCircle(mVertical ? thick / 2 : pos, mVertical ? pos : thick / 2, r * 1.6f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 3);
        mPaint.setColor(mIndicatorColor);
        canvas.drawCircle(mVertical ? thick / 2 : pos, mVertical ? pos : thick / 2, r * 1.6f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float thick = mVertical ? getWidth() : getHeight();
        float r = thick / 4;
        // The inverse of the position formula in onDraw; a touch outside the bar gives p below 0
        // or above 1, which is clamped below.
        float p = ((mVertical ? event.getY() : event.getX()) - r) / (length() - 2 * r);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
            // DOWN falls through to here, so the first touch also moves the indicator and reports
            // a colour.
            case MotionEvent.ACTION_MOVE:
                mPercent = Math.max(0f, Math.min(1f, p));
                if (mListener != null) {
                    mListener.onColorChanged(this, colorAt(mPercent), mPercent);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returning true keeps the gesture's later MOVE and UP events coming to this view.
        return true;
    }

    /**
     * Moves the indicator without calling the listener.
     */
    public void setSelectPercent(float percent) {
        // Values out of range are clamped, so 1.3 becomes 1.
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public float getSelectPercent() {
        return mPercent;
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        mListener = listener;
    }

    public interface OnColorPickerChangeListener {
        /**
         * color: the opaque colour under the indicator; alphaPercent: the indicator position 0..1.
         */
        void onColorChanged(ColorSliderView picker, int color, float alphaPercent);

        /**
         * Called on ACTION_DOWN, just before the first onColorChanged.
         */
        void onStartTrackingTouch(ColorSliderView picker);

        /**
         * Called on UP or CANCEL, with no final onColorChanged.
         */
        void onStopTrackingTouch(ColorSliderView picker);
    }
}
