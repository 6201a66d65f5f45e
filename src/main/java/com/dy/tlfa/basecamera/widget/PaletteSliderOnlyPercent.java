/*
 * A vertical slider view with two thumbs that keeps an upper and a lower position as fractions
 * from 0 to 1 of the track height, counted from the bottom. onMeasure records the view size, and
 * onLayout derives the track's vertical extent from it. onDraw turns the two fractions into
 * rectangles for the track, both thumbs and the highlighted span between them. Touch input only
 * has an effect when sliding is enabled: ACTION_DOWN picks the thumb under the finger, ACTION_MOVE
 * shifts it by the vertical drag, and ACTION_UP releases it. Every drag keeps the two fractions at
 * least MIN_INTERVAL apart.
 */
package com.dy.tlfa.basecamera.widget;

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

import com.dy.tlfa.basecamera.R;
import com.dy.tlfa.baselib.utils.UiUnitUtils;

/**
 * 调色板滑动选择器
 */
public class PaletteSliderOnlyPercent extends View {


    /**
     * Smallest gap allowed between the two fractions; on a 500 px track this is 10 px.
     */
    private static final float MIN_INTERVAL = 0.02f; // 最小间隔
    private final Paint mPaint = new Paint();
    private int mTabHeight = 0;  // 滑动条高度
    private Bitmap mBitmapSlideBg; // 滑动条的图片
    private Rect mRectSlideBg = new Rect();
    private Bitmap mBitmapSlideSelectBg = null;

    private Rect mRectSlideSelectBg = new Rect();
    private Bitmap mMaxThumbBp; // 滑块
    /**
     * onDraw maps a fraction to y = top + (1 - percent) * mTabHeight, so 1.0 puts the thumb at the
     * top of the track.
     */
    private float mMaxThumbPercent = 1.0f; //thumb的位置百分比
    private Rect mMaxThumbRectF = new Rect();

    private Bitmap mMinThumbBp; // 最小值滑块
    /**
     * Starts at 0, which is the bottom of the track.
     */
    private float mMinThumbPercent = 0.0f; //最小值thumb的位置百分比
    private Rect mMinThumbRectF = new Rect();

    /**
     * Defaults to 2dp when the layout does not set the attribute.
     */
    private int mSlideTabWidth = 0; // 滑动条宽度
    private int mSlideViewTop;//滑动条上部
    private int mSlideViewRight;//（滑动条）容器右边
    private int mSlideViewLeft;//容器左边
    private int mSlideViewBottom;

    private int mViewHeight, mViewWidth;
    /**
     * y of the previous touch event, so each move applies only the delta since that event.
     */
    private float mLastY;
    private enum PressThumb {
        MIN, MAX,
    }
    /**
     * Null when the touch started outside both thumb hit zones; moves are then ignored.
     */
    private PressThumb pressThumb = null;

    public PaletteSliderOnlyPercent(Context context) {
        this(context, null);
    }

    public PaletteSliderOnlyPercent(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PaletteSliderOnlyPercent, 0, 0);
        mBitmapSlideBg = BitmapFactory.decodeResource(getResources(), R.mipmap.seekbar_bg);
        mSlideTabWidth = a.getDimensionPixelSize(R.styleable.PaletteSliderOnlyPercent_SlideTabWidth,
                UiUnitUtils.dp2px(context,2));
        mSlideAble = a.getBoolean(R.styleable.PaletteSliderOnlyPercent_defaultSliderAble,false);
        mMaxThumbBp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_temp_seekbar_thumb_max_arrow);
        mMinThumbBp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_temp_seekbar_thumb_min_arrow);
        a.recycle();
    }

    /**
     * Holds the unclamped new fraction while a drag is being checked against the limits.
     */
    float temp = -1;

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is mSlideTabWidth wide around x = (mSlideViewRight - mSlideViewLeft) / 2 and
        // fills the laid-out vertical extent.
        mRectSlideBg.set((mSlideViewRight - mSlideViewLeft - mSlideTabWidth) / 2, mSlideViewTop,
                (mSlideViewRight - mSlideViewLeft + mSlideTabWidth) / 2, mSlideViewBottom);
        // The max thumb sits just above its position line and runs from the track's right edge to
        // the view's right edge. With top 40, mTabHeight 400 and percent 0.75, the line is at 140
        // and the thumb spans 140 - h to 140.
        mMaxThumbRectF.set(mRectSlideBg.right, (int) (mRectSlideBg.top + (1 - mMaxThumbPercent) * mTabHeight - mMaxThumbBp.getHeight()), mViewWidth, (int) (mRectSlideBg.top + (1 - mMaxThumbPercent) * mTabHeight));
        // The min thumb hangs just below its line and is sized with the max thumb bitmap's height.
        mMinThumbRectF.set(mRectSlideBg.right, (int) (mRectSlideBg.top + (1 - mMinThumbPercent) * mTabHeight), mViewWidth, (int) (mRectSlideBg.top + (1 - mMinThumbPercent) * mTabHeight + mMaxThumbBp.getHeight()));
        // The highlighted span runs from the max thumb's line down to the min thumb's line.
        mRectSlideSelectBg.set((mSlideViewRight - mSlideViewLeft - mSlideTabWidth) / 2,(int) (mRectSlideBg.top + (1 - mMaxThumbPercent) * mTabHeight), (mSlideViewRight - mSlideViewLeft + mSlideTabWidth) / 2, (int) (mRectSlideBg.top + (1 - mMinThumbPercent) * mTabHeight));
        canvas.drawBitmap(mBitmapSlideBg, null, mRectSlideBg, mPaint);//背景
        if (mSlideAble){
            canvas.drawBitmap(mMaxThumbBp, null, mMaxThumbRectF, mPaint); //max滑块
            canvas.drawBitmap(mMinThumbBp, null, mMinThumbRectF, mPaint); //min滑块
        }
        // With no selection bitmap set, the span is filled solid red.
        if (mBitmapSlideSelectBg == null) {
            mPaint.setColor(Color.RED);
            canvas.drawRect(mRectSlideSelectBg, mPaint);
        } else {
            canvas.drawBitmap(mBitmapSlideSelectBg, null, mRectSlideSelectBg, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // One thumb height is reserved above and below the track, so thumbs at 0 or 1 still fit
        // inside the view.
        mSlideViewTop = getPaddingTop()+ mMaxThumbBp.getHeight();
        mSlideViewRight = (mViewWidth - getPaddingEnd());
        mSlideViewBottom =  mViewHeight - getPaddingBottom() - mMaxThumbBp.getHeight();
        mSlideViewLeft = getPaddingStart();
        mTabHeight = mSlideViewBottom - mSlideViewTop;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are taken as-is, whatever the measure mode.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mViewWidth, mViewHeight);
    }

    private boolean mSlideAble = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When sliding is disabled, events are still consumed but change nothing.
        if (!mSlideAble){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (pressThumb != null){
                    if (pressThumb == PressThumb.MAX) {
                        // Moving down increases y and lowers the fraction; a 50 px drag down on a
                        // 400 px track subtracts 0.125.
                        temp = mMaxThumbPercent - ((event.getY() - mLastY) / mTabHeight) ;
                        // The gap check comes before the top limit. Because min is at most 0.98,
                        // min + MIN_INTERVAL never passes 1.
                        if (temp - mMinThumbPercent < MIN_INTERVAL) {
                            mMaxThumbPercent = mMinThumbPercent + MIN_INTERVAL;
                        } else if (temp > 1) {
                            mMaxThumbPercent = 1;
                        } else {
                            mMaxThumbPercent = temp;
                        }
                        mLastY = event.getY();
                        invalidate();
                    }
                    if (pressThumb == PressThumb.MIN){
                        temp = mMinThumbPercent - ((event.getY() - mLastY) / mTabHeight) ;
                        // Mirrors the max case: the gap to max is enforced first, then the bottom
                        // limit of 0.
                        if (mMaxThumbPercent - temp < MIN_INTERVAL) {
                            mMinThumbPercent = mMaxThumbPercent - MIN_INTERVAL;
                        } else if (temp < 0) {
                            mMinThumbPercent = 0;
                        } else {
                            mMinThumbPercent = temp;
                        }
                        mLastY = event.getY();
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN: {
                calculate(event);
                if (pressThumb != null){
                    // mLastY is only recorded when a thumb was hit, since moves are ignored
                    // otherwise.
                    mLastY = event.getY();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                pressThumb = null;
                break;
        }
        return true;
    }

    private void calculate(MotionEvent event){
        // The max zone runs from 1.5 thumb heights above its line to half a thumb height below it.
        // It is tested first, so the max thumb wins wherever the two zones overlap.
        if (event.getY() < (mRectSlideBg.top + (1 - mMaxThumbPercent) * mTabHeight) + mMaxThumbBp.getHeight() / 2f &&
                event.getY() > (mRectSlideBg.top + (1 - mMaxThumbPercent) * mTabHeight) - mMaxThumbBp.getHeight() / 2f * 3f){
            pressThumb = PressThumb.MAX;
        }else if (event.getY() > (mRectSlideBg.top + (1 - mMinThumbPercent) * mTabHeight) - mMaxThumbBp.getHeight() / 2f &&
                event.getY() < (mRectSlideBg.top + (1 - mMinThumbPercent) * mTabHeight) + mMaxThumbBp.getHeight() / 2f * 3f){
            pressThumb = PressThumb.MIN;
        } else {
            pressThumb = null;
        }
    }

    /**
     * Passing null brings back the red fill for the selected span.
     */
    public void setBitmapSlideSelectBg(Bitmap bp) {
        this.mBitmapSlideSelectBg = bp;
        invalidate();
    }
}
