/*
 * Turns the touch detector's drag and tap callbacks into doodle edits. With the brush, a drag
 * creates a path that the view shows as its drawing item and adds to its item list when the drag
 * ends. With any other pen, a drag that starts inside the selected item moves it by the finger's
 * movement. With the text pen, a tap selects an item, clears the selection, or asks the selection
 * listener to create an item. mCurrentPath and mMovingSelected carry state from onScrollBegin
 * through onScrollEnd, so the three calls must arrive in that order.
 */
package com.dy.tlfa.baselib.view.doodle.impl;

import com.dy.tlfa.baselib.view.doodle.DoodleView;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleItem;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleSelectableItem;
import com.dy.tlfa.baselib.view.doodle.params.DoodlePen;

/**
 * 涂鸦手势：BRUSH 拖动画线；TEXT 单击选中文字，单击空白处取消选中或请求新建文字，拖动移动选中的文字。
 * Coordinates arrive in view pixels and are turned into bitmap pixels by the doodle view.
 */
public class DoodleOnTouchGestureListener {
    private final DoodleView mDoodle;
    private ISelectionListener mSelectionListener;
    private IDoodleSelectableItem mSelectedItem;
    private DoodlePath mCurrentPath;
    private boolean mMovingSelected;
    private float mLastX, mLastY;

    public DoodleOnTouchGestureListener(DoodleView doodle) {
        mDoodle = doodle;
    }

    public void setSelectionListener(ISelectionListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Clearing the old flag first keeps at most one item framed as selected. The listener only
     * hears of new selections, never of a clear.
     */
    public void setSelectedItem(IDoodleSelectableItem item) {
        if (mSelectedItem != null) {
            mSelectedItem.setSelect(false);
        }
        mSelectedItem = item;
        if (item != null) {
            item.setSelect(true);
            if (mSelectionListener != null) {
                mSelectionListener.onSelectedItem(mDoodle, item, true);
            }
        }
        mDoodle.refresh();
    }

    void onScrollBegin(float x, float y) {
        float dx = mDoodle.toX(x), dy = mDoodle.toY(y);
        if (mDoodle.getPen() == DoodlePen.BRUSH) {
            mCurrentPath = new DoodlePath(mDoodle, dx, dy);
            mDoodle.setDrawingItem(mCurrentPath);
        } else {
            // Decided once, when the drag starts: a drag that begins outside the selected item
            // never moves it, even if it later passes over it.
            mMovingSelected = mSelectedItem != null && mSelectedItem.contains(dx, dy);
            mLastX = dx;
            mLastY = dy;
        }
    }

    void onScroll(float x, float y) {
        float dx = mDoodle.toX(x), dy = mDoodle.toY(y);
        if (mCurrentPath != null) {
            mCurrentPath.lineTo(dx, dy);
        } else if (mMovingSelected && mSelectedItem instanceof DoodleText) {
            DoodleText text = (DoodleText) mSelectedItem;
            // Moves by the change since the last event rather than from the start, so the text
            // keeps its offset from the finger. Example: last x 100, current x 110 and text x 50
            // give a new text x of 60.
            text.setLocation(text.getX() + dx - mLastX, text.getY() + dy - mLastY);
            mLastX = dx;
            mLastY = dy;
        }
        mDoodle.refresh();
    }

    void onScrollEnd(float x, float y) {
        if (mCurrentPath != null) {
            // Adds the lift point before handing the path over, so the stroke ends where the
            // finger lifted.
            onScroll(x, y);
            IDoodleItem path = mCurrentPath;
            // Cleared before addItem so the finished path is not drawn twice, once as an item and
            // once as the drawing item.
            mCurrentPath = null;
            mDoodle.setDrawingItem(null);
            mDoodle.addItem(path);
        }
        mMovingSelected = false;
        mDoodle.refresh();
    }

    void onSingleTapUp(float x, float y) {
        if (mDoodle.getPen() != DoodlePen.TEXT) {
            return;
        }
        float dx = mDoodle.toX(x), dy = mDoodle.toY(y);
        IDoodleSelectableItem hit = mDoodle.findSelectableItem(dx, dy);
        if (hit != null) {
            setSelectedItem(hit);
        } else if (mSelectedItem != null) {
            setSelectedItem(null);
        } else if (mSelectionListener != null) {
            mSelectionListener.onCreateSelectableItem(mDoodle, dx, dy);
        }
    }

    public interface ISelectionListener {
        /**
         * An item was selected, by touch or by setSelectedItem.
         */
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem item, boolean createdOrSelectedByTouch);

        /**
         * A tap on empty canvas with nothing selected; (x, y) in bitmap pixels.
         */
        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }
}
