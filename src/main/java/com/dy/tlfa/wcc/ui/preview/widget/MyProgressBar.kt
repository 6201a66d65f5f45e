/*
 * Draws a horizontal slider: a white track, a black filled part up to the current fraction, and a
 * red knob on top. onMeasure records the full spec sizes, onLayout turns them into track and knob
 * geometry, onDraw paints from those fields, and onTouchEvent lets a press near the knob drag it,
 * updating mPercent and mCircleX. Every coordinate comes from the measured size, so the geometry
 * is only valid after layout.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

/***
 * @desc slider with a draggable circle
 */
class MyProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val mPaint: Paint
    private var mMeasureWidth // Width of canvas
            : Int = 0
    private var mMeasureHeight // Height of canvas
            : Int = 0
    private var mIndicatorTop // Top of slider
            : Float = 0.toFloat()
    private var mIndicatorBottom // Bottom of slider
            : Float = 0.toFloat()
    private var mIndicatorLeft // Left of slider
            : Float = 0.toFloat()
    private var mIndicatorRight // Right of slider
            : Float = 0.toFloat()
    private var mRadius // radius of circle
            : Int = 0

    // padding
    private var mPaddingTopBottom: Int = 0
    private var mPaddingLeftRight: Int = 0

    private var mIndicatorWidth // Width of slider
            : Float = 0.toFloat()
    private var mCircleX // X of circle center
            : Float = 0.toFloat()
    private var mCircleY // Y of circle center
            : Float = 0.toFloat()
    private var mTouchX // X of touch point
            : Float = 0.toFloat()
    private var mTouchY // Y of touch point
            : Float = 0.toFloat()
    /**
     * A fraction from 0 to 1, not a percentage; drawing and layout multiply it by mIndicatorWidth.
     */
    private var mPercent // percentage of progress
            : Float = 0.toFloat()
    private var mRadiusPressed // is circle pressed
            : Boolean = false

    private var mIndicatorBackColor = Color.WHITE // background color
    private var mIndicatorSelectColor = Color.BLACK // progress color

    init {
        mPaint = Paint()
        mPaint.setColor(Color.WHITE)
    }

    /**
     * Order matters: the full track first, the filled part over it, then the knob last so it sits
     * on top of both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.setColor(mIndicatorBackColor)
        canvas?.drawRect(mIndicatorLeft, mIndicatorTop, mIndicatorRight,
            mIndicatorBottom, mPaint)

        mPaint.setColor(mIndicatorSelectColor)
        canvas?.drawRect(mIndicatorLeft, mIndicatorTop, mIndicatorLeft + mIndicatorWidth * mPercent,
            mIndicatorBottom, mPaint)

        mPaint.setColor(Color.RED)
        canvas?.drawCircle(mCircleX, mCircleY, mRadius.toFloat(), mPaint)

    }

    /**
     * Example for a 400 by 80 view: radius 80/2/2 = 20, vertical padding 80*8/20 = 32, side
     * padding 40, so the track spans x 60 to 340 (width 280) and y 37 to 43, the knob centre sits
     * at y 40, and at mPercent 0.5 at x 200.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        mRadius = mMeasureHeight / 2 / 2
        mPaddingTopBottom = mMeasureHeight * 8 / 20
        mPaddingLeftRight = mRadius * 2
        mIndicatorLeft = (mPaddingLeftRight + mRadius).toFloat()
        mIndicatorTop = (mPaddingTopBottom + mRadius / 4).toFloat()
        mIndicatorRight = (mMeasureWidth - mPaddingLeftRight - mRadius).toFloat()
        mIndicatorBottom = (mMeasureHeight - mPaddingTopBottom - mRadius / 4).toFloat()
        mIndicatorWidth = mIndicatorRight - mIndicatorLeft
        mCircleX = mIndicatorLeft + mIndicatorWidth * mPercent
        mCircleY = mMeasureHeight / 2.0f

    }

    /**
     * Takes the spec sizes whatever the measure mode, so the view takes the full size its parent
     * offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        mMeasureWidth = MeasureSpec.getSize(widthMeasureSpec)
        mMeasureHeight = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(mMeasureWidth, mMeasureHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Hit test on x only, within two radii of the knob centre: with the numbers above
                // and the knob at 200, a press between 160 and 240 grabs it at any height, and the
                // grabbed knob grows to 80/3*2/2 = 26.
                if (event.x > mIndicatorLeft + mIndicatorWidth * mPercent - mRadius * 2 &&
                    event.x < mIndicatorLeft + mIndicatorWidth * mPercent + mRadius * 2
                ) {
                    // 在圆心半径2倍内
                    mRadius = mMeasureHeight / 3 * 2 / 2
                    mRadiusPressed = true                           // 压住小圆点
                    invalidate()
                    Log.e("ProgressBar", "onTouchEvent: --------------111")
                } else {
                    // A press elsewhere leaves the knob and fraction unchanged; the knob does not
                    // jump to the touch point.
                    mRadiusPressed = false
                    Log.e("ProgressBar", "onTouchEvent: -----222---------111")
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mRadiusPressed) {
                    // Positions outside the track are ignored rather than clamped, so the knob
                    // stays at its last in-range spot; x 340 gives 1.0 but x 350 is skipped.
                    if ((event.x - mIndicatorLeft) / mIndicatorWidth >= 0 && (event.x - mIndicatorLeft) / mIndicatorWidth <= 1) {
                        mPercent = (event.x - mIndicatorLeft) / mIndicatorWidth // 计算百分比
                        mCircleX = event.x
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Restores the unpressed radius with the same formula onLayout uses.
                mRadius = mMeasureHeight / 2 / 2
                mRadiusPressed = false
                invalidate()
            }
        }
        // Consuming every event keeps the view receiving the move and up events that follow a
        // down.
        return true
    }
}
