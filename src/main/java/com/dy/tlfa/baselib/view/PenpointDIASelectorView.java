/*
 * Draws a rounded bar holding a row or column of circles that grow from first to last, fills the
 * selected one white, and picks the circle under the finger when it lifts. Drawing and touch both
 * go through cell(), which splits the long side, less the margin at each end, into itemCount equal
 * cells, so a drawn circle and its hit area always share a cell. A lift selects that index and
 * reports it together with getSize, the pixel size interpolated between the start and end
 * attributes. setSelectIndex on its own redraws without reporting.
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
 * 笔尖大小选择：itemCount 个（默认 6 个）由小到大的圆点，尺寸从 fontSizeStart 等距增到 fontSizeEnd
 */
public class PenpointDIASelectorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemCount;
    private final int mSizeStart, mSizeEnd;
    private final int mBgColor;
    private final int mMarginTopBottom;
    private final boolean mVertical;
    private final float mWidthPercent;
    private int mSelectIndex;
    private OnPaintSizeSelectorListener mListener;

    public PenpointDIASelectorView(Context context) {
        this(context, null);
    }

    public PenpointDIASelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PenpointDIASelectorView);
        // At least two items, so getSize never divides by zero on itemCount - 1.
        mItemCount = Math.max(2, ta.getInt(R.styleable.PenpointDIASelectorView_itemCount, 6));
        mSizeStart = ta.getDimensionPixelSize(R.styleable.PenpointDIASelectorView_fontSizeStart, 4);
        mSizeEnd = ta.getDimensionPixelSize(R.styleable.PenpointDIASelectorView_fontSizeEnd, 24);
        mBgColor = ta.getColor(R.styleable.PenpointDIASelectorView_bg_all, Color.DKGRAY);
        mMarginTopBottom = ta.getDimensionPixelSize(R.styleable.PenpointDIASelectorView_marginTopBottom, 0);
        // Attribute value 1, which is also the default, lays the items out top to bottom; any
        // other value lays them left to right.
        mVertical = ta.getInt(R.styleable.PenpointDIASelectorView_scrollOrientation, 1) == 1;
        mWidthPercent = ta.getFloat(R.styleable.PenpointDIASelectorView_widthPercentWidget, 0.8f);
        ta.recycle();
    }

    /**
     * Size of item index: fontSizeStart + index * (fontSizeEnd - fontSizeStart) / (itemCount - 1).
     */
    public int getSize(int index) {
        // Integer arithmetic truncates. With the defaults 4 and 24 over 6 items, index 1 gives 4 +
        // 20/5 = 8 and index 5 gives 24; with ends 4 and 10 over 6 items, index 1 gives 4 + 6/5 =
        // 5.
        return mSizeStart + index * (mSizeEnd - mSizeStart) / (mItemCount - 1);
    }

    private float cell() {
        // Example: a vertical view of height 400 with margin 20 and 6 items gives (400 - 40) / 6 =
        // 60 pixels per cell.
        return ((mVertical ? getHeight() : getWidth()) - 2f * mMarginTopBottom) / mItemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBgColor);
        float across = mVertical ? getWidth() : getHeight();
        // A corner radius of half the short side rounds both ends fully into a pill shape.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), across / 2, across / 2, mPaint);
        // The largest circle fits both the cell length and the bar thickness, scaled by
        // widthPercent. Drawn radii only express order and are independent of the size that
        // getSize reports.
        float maxRadius = Math.min(cell(), across) * mWidthPercent / 2;
        for (int i = 0; i < mItemCount; i++) {
            float along = mMarginTopBottom + cell() * (i + 0.5f);
            // Radii step linearly: with maxRadius 24 and 6 items, item 0 gets 4 and item 5 gets
            // 24.
            float radius = maxRadius * (i + 1) / mItemCount;
            mPaint.setStyle(i == mSelectIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            mPaint.setColor(i == mSelectIndex ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(mVertical ? across / 2 : along, mVertical ? along : across / 2, radius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float along = (mVertical ? event.getY() : event.getX()) - mMarginTopBottom;
            // Clamped so that a lift in the end margins or beyond the view still maps to the first
            // or last item; with 60-pixel cells and margin 20, y = 150 gives (150 - 20) / 60 = 2.
            int index = Math.max(0, Math.min(mItemCount - 1, (int) (along / cell())));
            setSelectIndex(index);
            if (mListener != null) {
                mListener.onItemSelect(index, getSize(index));
            }
        }
        // Every event is consumed, including the down, so the view keeps receiving the gesture
        // until the lift.
        return true;
    }

    /**
     * Marks index as selected without calling the listener.
     */
    public void setSelectIndex(int index) {
        mSelectIndex = index;
        invalidate();
    }

    public void setSelectorListener(OnPaintSizeSelectorListener listener) {
        mListener = listener;
    }

    public interface OnPaintSizeSelectorListener {
        void onItemSelect(int index, int size);
    }
}
