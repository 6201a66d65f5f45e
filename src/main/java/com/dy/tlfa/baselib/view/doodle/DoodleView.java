/*
 * Shows a bitmap scaled to fit and centred, draws doodle items over it in the bitmap's own pixel
 * space, and keeps the item list with an undo/redo stack. fit() derives one scale and offset from
 * the view and bitmap sizes; onDraw applies them to the canvas, and toX/toY invert them so touch
 * points land in bitmap pixels. Touches reach the touch detector only when gesture recognition is
 * on and a bitmap is set. Pen, shape, colour and size are the current settings that new items copy
 * at creation, and save() renders the items onto an unscaled copy of the bitmap.
 */
package com.dy.tlfa.baselib.view.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleColor;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleItem;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleListener;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodlePen;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleSelectableItem;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleShape;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleTouchDetector;
import com.dy.tlfa.baselib.view.doodle.params.DoodleColor;
import com.dy.tlfa.baselib.view.doodle.params.DoodlePen;
import com.dy.tlfa.baselib.view.doodle.params.DoodleShape;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦视图：图片按比例居中显示，涂鸦物件以图片坐标保存，触摸交给默认的触摸检测器
 */
public class DoodleView extends FrameLayout implements IDoodle {
    private Bitmap mBitmap;
    /**
     * Drawn in insertion order, so later items cover earlier ones; findSelectableItem searches
     * from the end so that the top item wins.
     */
    private final List<IDoodleItem> mItems = new ArrayList<>();
    /**
     * Stack of undone items; the last element is the most recently undone and is the first to come
     * back.
     */
    private final List<IDoodleItem> mRedoItems = new ArrayList<>();
    /**
     * Stroke in progress. It is drawn after the items but kept out of the list, so undo and save
     * do not see it.
     */
    private IDoodleItem mDrawingItem;
    private IDoodlePen mPen = DoodlePen.BRUSH;
    private IDoodleShape mShape = DoodleShape.HAND_WRITE;
    private IDoodleColor mColor = new DoodleColor(Color.RED);
    private int mSize = 4;
    private boolean mGestureRecognitionAble;
    private IDoodleTouchDetector mTouchDetector;
    private IDoodleListener mListener;
    /**
     * Bitmap-to-view transform: view coordinate = bitmap coordinate * mScale + translation.
     */
    private float mScale = 1, mTransX, mTransY;
    private final Paint mSelectionPaint = new Paint();

    public DoodleView(Context context) {
        this(context, null);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; without this line neither the bitmap nor the
        // items would appear.
        setWillNotDraw(false);
        mSelectionPaint.setStyle(Paint.Style.STROKE);
        mSelectionPaint.setColor(Color.WHITE);
        mSelectionPaint.setStrokeWidth(2);
    }

    @Override
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // Needs a non-zero view size. Before layout, fit returns early and onSizeChanged computes
        // the transform later.
        fit();
        refresh();
        if (mListener != null && bitmap != null) {
            mListener.onReady(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        // Without a bitmap or before layout, the previous transform stays in place.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio keeps the whole bitmap visible. Example: a 1080x1920 view with a
        // 2000x1000 bitmap gives scale min(0.54, 1.92) = 0.54, drawn size 1080x540, mTransX 0 and
        // mTransY (1920 - 540) / 2 = 690.
        mScale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
        mTransX = (getWidth() - mBitmap.getWidth() * mScale) / 2;
        mTransY = (getHeight() - mBitmap.getHeight() * mScale) / 2;
    }

    /**
     * View x -> bitmap x.
     */
    public float toX(float x) {
        // Continuing that example, view x 540 maps to (540 - 0) / 0.54 = 1000, the bitmap's middle
        // column.
        return (x - mTransX) / mScale;
    }

    /**
     * View y -> bitmap y.
     */
    public float toY(float y) {
        return (y - mTransY) / mScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        // Translate comes before scale so that items in bitmap pixels land on the bitmap;
        // save/restore keeps this transform off any later drawing.
        canvas.save();
        canvas.translate(mTransX, mTransY);
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        for (IDoodleItem item : mItems) {
            item.draw(canvas);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).isSelected()) {
                // The selection frame is drawn inside the scaled canvas, so its stroke width
                // scales with the bitmap.
                canvas.drawRect(((IDoodleSelectableItem) item).getBounds(), mSelectionPaint);
            }
        }
        if (mDrawingItem != null) {
            mDrawingItem.draw(canvas);
        }
        // Pen and shape helpers are drawn last, on top of every item.
        mPen.drawHelpers(canvas, this);
        mShape.drawHelpers(canvas, this);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With recognition off, or with no detector or bitmap, FrameLayout's default touch
        // handling applies.
        if (mGestureRecognitionAble && mTouchDetector != null && mBitmap != null) {
            return mTouchDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector detector) {
        mTouchDetector = detector;
    }

    public void setDoodleListener(IDoodleListener listener) {
        mListener = listener;
    }

    public boolean isGestureRecognitionAble() {
        return mGestureRecognitionAble;
    }

    public void setGestureRecognitionAble(boolean able) {
        mGestureRecognitionAble = able;
    }

    /**
     * The stroke being drawn, shown until the drag ends and it is added as an item.
     */
    public void setDrawingItem(IDoodleItem item) {
        mDrawingItem = item;
    }

    /**
     * Topmost selectable item at bitmap point (x, y), or null.
     */
    public IDoodleSelectableItem findSelectableItem(float x, float y) {
        for (int i = mItems.size() - 1; i >= 0; i--) {
            IDoodleItem item = mItems.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                return (IDoodleSelectableItem) item;
            }
        }
        return null;
    }

    @Override
    public int getSize() {
        return mSize;
    }

    @Override
    public void setSize(int size) {
        mSize = size;
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        mPen = pen;
    }

    @Override
    public IDoodleShape getShape() {
        return mShape;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        mShape = shape;
    }

    /**
     * A new item clears what undo had set aside for redo.
     */
    @Override
    public void addItem(IDoodleItem item) {
        mItems.add(item);
        mRedoItems.clear();
        refresh();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public boolean undo() {
        if (mItems.isEmpty()) {
            return false;
        }
        // Moves the newest item onto the redo stack.
        mRedoItems.add(mItems.remove(mItems.size() - 1));
        refresh();
        return true;
    }

    @Override
    public boolean redo(int step) {
        boolean done = false;
        // Stops early once the redo stack runs out. A step of 0 or less restores nothing and
        // returns false, but still redraws.
        for (int i = 0; i < step && !mRedoItems.isEmpty(); i++) {
            mItems.add(mRedoItems.remove(mRedoItems.size() - 1));
            done = true;
        }
        refresh();
        return done;
    }

    @Override
    public void refresh() {
        invalidate();
    }

    /**
     * Draws every item onto a copy of the bitmap at its own size; the listener gets the copy.
     */
    @Override
    public void save() {
        if (mBitmap == null) {
            return;
        }
        // A mutable ARGB_8888 copy leaves the displayed bitmap untouched. Items draw at scale 1
        // here because their coordinates are already bitmap pixels.
        Bitmap result = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Neither the in-progress stroke nor the selection frames are drawn into the result.
        for (IDoodleItem item : mItems) {
            item.draw(canvas);
        }
        if (mListener != null) {
            mListener.onSaved(this, result, 0, true);
        }
    }
}
