/*
 * Draws a vertical two-slot picker: the upper slot shows a filled colour circle, the lower one a
 * bitmap, and the selected slot is ringed in the select colour while the other is ringed in gray.
 * onMeasure stores the spec sizes, onLayout turns them and the padding into a content box and ring
 * radius, and onDraw places both slots from those values, so measuring must come before layout and
 * drawing. A touch-down picks a slot by height, notifies the listener and redraws; the setters
 * swap the shown colour or bitmap only when the given type matches.
 */
package com.dy.tlfa.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dy.tlfa.baselib.R;
import com.dy.tlfa.baselib.utils.UiUnitUtils;

/**
 * 选择控件，如颜色
 */
public class SwitchVertical extends View{
    private SwitchType selectSwitchType;
    /**
     * Content box inside the padding, filled in by onLayout; left and right only feed the ring
     * radius.
     */
    private int contentLeft, contentRight, contentBottom, contentTop;
    private int marginVertical = 0;
    private int mViewWidth, mViewHeight;
    private final Paint mPaint = new Paint();
    /**
     * radiusBg is half the content width minus radiusSpace, computed in onLayout, and stays 0
     * until then.
     */
    private int  radiusSpace = 0,radiusBg = 0;
    /**
     * Replaced in initAttributeSet by the selectColor attribute or the same default.
     */
    private int colorSelect = getResources().getColor(R.color.select_mti448);
    private final int colorStroke = Color.GRAY;
    private final Rect rectBitmap = new Rect();
    private Bitmap displayBitmap;
    /**
     * displayColorResId holds a resolved colour int used directly as the paint colour;
     * displayBitmapResId stays 0 until setDefaultBitmap is called with BITMAP, since the attribute
     * bitmap does not set it.
     */
    private int displayColorResId = Color.RED,displayBitmapResId;
    private OnSwitchClickListener listener;

    public SwitchVertical(Context context) {
        this(context,null);
    }

    public SwitchVertical(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwitchVertical(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle,0);
    }

    public SwitchVertical(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        // A new view starts with the top slot (COLOR) selected.
        selectSwitchType = SwitchType.COLOR;
        initAttributeSet(context, attrs);
    }
    /**
     * 从XML中取出自定义属性的值
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchVertical);
        // getDimension yields pixels, truncated to int before dp2px; the fallback is 2.
        marginVertical = UiUnitUtils.dp2px(context, (int) ta.getDimension(R.styleable.SwitchVertical_marginVertical, 2));
        radiusSpace = UiUnitUtils.dp2px(context, (int) ta.getDimension(R.styleable.SwitchVertical_radiusSpace, 2));
        displayBitmap = BitmapFactory.decodeResource(getResources(),ta.getResourceId(R.styleable.SwitchVertical_defaultBitmap, R.mipmap.photo_detail_tools_size_1_select));
        displayColorResId = getResources().getColor(ta.getResourceId(R.styleable.SwitchVertical_defaultColor, R.color.white_define));
        colorSelect = getResources().getColor(ta.getResourceId(R.styleable.SwitchVertical_selectColor, R.color.select_mti448));
        ta.recycle();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerVertical = 0;
        if(selectSwitchType == SwitchType.COLOR){
            // Slot centres split the content height minus the margin into quarters: with height
            // 200, no padding and marginVertical 4, the top centre is 196/4 = 49 and the bottom
            // one 49*3+4 = 151.
            centerVertical = (contentBottom - contentTop - marginVertical) / 4 + contentTop;
            // Stroke width 4 stays on the paint and also widens the FILL_AND_STROKE swatch below
            // by 2 px at its edge.
            mPaint.setStrokeWidth(4);
            mPaint.setColor(colorSelect);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(mViewWidth/2f, centerVertical, radiusBg, mPaint);

            centerVertical = (contentBottom - contentTop - marginVertical) / 4 * 3 + marginVertical;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(colorStroke);
            canvas.drawCircle(mViewWidth/2f, centerVertical, radiusBg, mPaint);
        }else {
            centerVertical = (contentBottom - contentTop - marginVertical) / 4 + contentTop;
            mPaint.setStrokeWidth(4);
            mPaint.setColor(colorStroke);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(mViewWidth/2f, centerVertical, radiusBg, mPaint);

            centerVertical = (contentBottom - contentTop - marginVertical) / 4 * 3 + marginVertical;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(colorSelect);
            canvas.drawCircle(mViewWidth/2f, centerVertical, radiusBg, mPaint);
        }
        centerVertical = (contentBottom - contentTop - marginVertical) / 4 + contentTop;
        mPaint.setColor(displayColorResId);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The swatch radius is three quarters of radiusBg as a float: 46 gives 34.5.
        canvas.drawCircle(mViewWidth/2f, centerVertical, radiusBg/4f*3, mPaint);

        centerVertical = (contentBottom - contentTop - marginVertical) / 4 * 3 + marginVertical;
        // The bitmap square's half side is radiusBg/4*3, with integer division first: a radiusBg
        // of 46 gives 33, inside the ring like the colour swatch.
        rectBitmap.set((int)(mViewWidth/2f-radiusBg/4*3),centerVertical-radiusBg/4*3,
                (int) (mViewWidth/2f+radiusBg/4*3), centerVertical+radiusBg/4*3);
        canvas.drawBitmap(displayBitmap, null, rectBitmap, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        contentLeft = getPaddingStart();
        // Uses the sizes stored by onMeasure rather than the left/top/right/bottom arguments.
        contentBottom = mViewHeight - getPaddingBottom();
        contentRight = mViewWidth - getPaddingEnd();
        contentTop = getPaddingTop();
        // Example: width 100, no padding, radiusSpace 4 gives radiusBg 46.
        radiusBg = (contentRight - contentLeft)/2 - radiusSpace;
        rectBitmap.set(contentLeft,contentTop,contentRight,contentBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored, so the view takes whatever size the parent passes.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mViewWidth, mViewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            // Only ACTION_DOWN changes the selection. A y above half the height picks COLOR. Any
            // other y picks BITMAP.
            if(event.getY()<mViewHeight/2f){
                selectSwitchType = SwitchType.COLOR;
                if(listener != null){
                    // COLOR reports displayColorResId, a colour int; BITMAP reports
                    // displayBitmapResId, which is 0 if never set.
                    listener.onClick(SwitchType.COLOR,displayColorResId);
                }
            }else {
                selectSwitchType = SwitchType.BITMAP;
                if(listener != null){
                    listener.onClick(SwitchType.BITMAP,displayBitmapResId);
                }
            }
            invalidate();
        }
        // Returning true for every event keeps the gesture routed here, though only down acts.
        return true;
    }
    public void setDefaultBitmap(int rid,SwitchType switchType){
        if(switchType == SwitchType.BITMAP){
            displayBitmapResId = rid;
            // Decodes on the calling thread and replaces the shown bitmap.
            displayBitmap = BitmapFactory.decodeResource(getResources(),rid);
            invalidate();
        }
    }
    /**
     * The value is stored and drawn as a colour int as given, not looked up as a resource.
     */
    public void setDisplayColorResId(int colorResId,SwitchType type){
        if(type == SwitchType.COLOR){
            displayColorResId = colorResId;
            invalidate();
        }
    }
    public void setListener(OnSwitchClickListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the highlight and does not notify the listener.
     */
    public void setSelectSwitchType(SwitchType type) {
        selectSwitchType = type;
        invalidate();
    }

    /**
     * 监听控价点击事件
     */
    public interface OnSwitchClickListener {
        /**
         * rid carries the colour int for COLOR or the bitmap resource id for BITMAP.
         */
        void onClick(SwitchType type,int rid);
    }

    /**
     * 控价类型。
     */
    public enum SwitchType{
        COLOR,BITMAP
    }
}
