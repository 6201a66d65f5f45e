/*
 * Custom view that draws a bar: a rounded track across the padded width and, over it, a rounded
 * selected part whose length is a fraction of the track. onMeasure records the size, onLayout
 * derives both rectangles from it and the padding, and onDraw paints a gray line, the track and
 * the selection in that order. setPercent clamps the fraction and requests layout and redraw, so
 * the rectangles are rebuilt before drawing.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dy.tlfa.baselib.utils.UiUnitUtils
import com.dy.tlfa.wcc.R

class SlideView : View {

    /**
     * view view size
     */
    private var mViewHeight = 0
    private var mViewWidth = 0
    /**
     * Replaced by an anti-aliased paint when attributes are read; its colour is set anew before
     * each shape in onDraw.
     */
    private var mPaint: Paint = Paint()
    /**
     * Filled in onLayout from the measured size and padding; mViewTop holds the height minus top
     * padding and mViewBottom the bottom padding.
     */
    private var mViewLeft = 0
    private var mViewRight = 0
    private var mViewTop = 0
    private var mViewBottom = 0

    /**
     * tab view info
     */
    private var selectedPercent = 0.0f
    enum class SlideOrientation {
        HORIZONTAL, //0
        VERTICAL   //1
    }

    private var rectFTab: RectF =
        RectF(0.0f, 0.0f, 0.0f, 0.0f)
    private var rectFSelectedTab: RectF =
        RectF(0.0f, 0.0f, 0.0f, 0.0f)
    private var tabColor = Color.WHITE
    private var selectedColor = Color.BLACK
    /**
     * Thickness of the bar in pixels, also used as the corner radius and as the inset of the gray
     * line's ends.
     */
    private var tabWidth = 5
    private var slideOrientation = SlideOrientation.HORIZONTAL

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0, 0) {
        // Only this constructor reads attributes and runs initPaint. The other paths keep the
        // default colours and a plain paint.
        initAttrs(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)



    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SlideView)
        tabColor = typedArray.getColor(R.styleable.SlideView_slide_tab_color, Color.WHITE)
        selectedColor = typedArray.getColor(R.styleable.SlideView_slide_selected_color, Color.BLACK)
        // The attribute is already converted to pixels, truncated to Int. The default is 1 dp.
        tabWidth = typedArray.getDimension(R.styleable.SlideView_slide_tab_width, UiUnitUtils.dp2px(context, 1).toFloat()).toInt()
        selectedPercent = typedArray.getFloat(R.styleable.SlideView_slide_percent, 0.0f)
        val iOrientation = typedArray.getInteger(R.styleable.SlideView_slide_orientation, 0)
        // Any value other than 0 selects VERTICAL.
        slideOrientation = if (iOrientation == 0) {
            SlideOrientation.HORIZONTAL
        } else {
            SlideOrientation.VERTICAL
        }
        // Recycled once all values are read; the TypedArray must not be used after this.
        typedArray.recycle()
        initPaint()
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        Log.i(
            TAG,
            "-onDraw--mViewLeft: $mViewLeft-,mViewRight: $mViewRight-,-mViewTop: $mViewTop-,mViewBottom: $mViewBottom----"
        )
        // A gray vertical line at x = mViewLeft / 4, running from tabWidth short of the height up
        // to y = tabWidth; with 8 px left padding it sits at x = 2.
        mPaint.color = Color.GRAY
        canvas?.drawLine(
            mViewLeft / 4.0f,
            (mViewHeight - tabWidth).toFloat(),
            mViewLeft / 4.0f,
            tabWidth.toFloat(),
            mPaint
        )

        //绘制白线
        mPaint.color = tabColor
        canvas?.drawRoundRect(
            rectFTab,
            tabWidth.toFloat(),
            tabWidth.toFloat(),
            mPaint
        )

        //绘制选中的黑线
        mPaint.color = selectedColor
        // Drawn after the track so the selected part covers it.
        canvas?.drawRoundRect(
            rectFSelectedTab,
            tabWidth.toFloat(),
            tabWidth.toFloat(),
            mPaint
        )
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Relies on mViewWidth and mViewHeight from onMeasure; the left, top, right and bottom
        // arguments are not read.
        this.mViewLeft = paddingLeft
        this.mViewRight = mViewWidth - paddingRight
        this.mViewTop = mViewHeight - paddingTop
        // Both rectangles are centred on half of mViewTop - mViewBottom with tabWidth as
        // thickness. With height 100, no padding and tabWidth 4 the track spans y 48 to 52; with
        // width 200, side padding 10 and percent 0.5 the selected part runs from x 10 to 100.
        this.mViewBottom = paddingBottom

        //绘制白线
        rectFTab.set(
            mViewLeft.toFloat(),
            (mViewTop - mViewBottom + tabWidth) / 2.0f,
            mViewRight.toFloat(),
            (mViewTop - mViewBottom - tabWidth) / 2.0f
        )

        //绘制黑线肯定是从左边特定距离绘制多长（根据距离）
        rectFSelectedTab.set(
            mViewLeft.toFloat(),
            (mViewTop - mViewBottom + tabWidth) / 2.0f,
            (mViewLeft + (mViewRight - mViewLeft) * selectedPercent),
            (mViewTop - mViewBottom - tabWidth) / 2.0f
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Sizes are taken from the specs whatever the mode, so wrap_content gets the full space
        // the parent offers.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        //可用于确定子视图的大小
        mViewWidth = widthSize
        mViewHeight = heightSize

        //最后记得把宽高值传进去
        setMeasuredDimension(widthSize, heightSize)
    }

    fun setPercent(selectedPercent: Float) {
        var percent = selectedPercent
        // Negative input is raised to 0.01, not 0, and values above 1 are cut to 1: -0.3 gives
        // 0.01 and 1.4 gives 1.
        if (percent < 0) {
            percent = 0.01f
        } else if (percent > 1) {
            percent = 1f
        }
        this.selectedPercent = percent
        // A layout pass is needed because the rectangles are recomputed in onLayout; the redraw
        // is asked for too, since a layout of the same size does not redraw.
        requestLayout()
        invalidate()
    }

    companion object {
        private const val TAG = "-SlideView-"
    }
}
