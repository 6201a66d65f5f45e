/*
 * Custom view that reads a background color from its styled XML attributes when it is built, then
 * logs that color during construction, measure, layout and draw. Every override only logs and then
 * defers to View, so bgColor is read for logging alone and is never painted.
 */
package com.dy.tlfa.wcc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dy.tlfa.wcc.R;

public class TestView extends View {

    /**
     * Starts as white, but initAttrs always overwrites it, so white shows up only in the first log
     * line of initAttrs.
     */
    private int bgColor=Color.WHITE;

    /**
     * Each shorter constructor delegates down to the four-argument one, passing null attrs and 0
     * style defaults, so initAttrs runs exactly once per instance.
     */
    public TestView(Context context) {
        this(context,null);
    }

    public TestView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TestView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public TestView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context,attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // obtainStyledAttributes accepts the null attrs that come from the one-argument
        // constructor; in that case every attribute is absent.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TestView);
        Log.e("TAG", "initAttrs: --------bgColor--" + bgColor);
        // Red replaces the white initial value when the attribute is absent.
        bgColor = typedArray.getColor(R.styleable.TestView_test_bg_color, Color.RED);
        Log.e("TAG", "initAttrs: --------bgColor--" +bgColor);
        // Returns the TypedArray to the framework; it must not be read after this call, so all
        // reads come before it.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.e("TAG", "initAttrs: -----onDraw---bgColor--" +bgColor);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.e("TAG", "initAttrs: ----onLayout----bgColor--" +bgColor);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e("TAG", "initAttrs: ---onMeasure-----bgColor--" +bgColor);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
