/*
 * Turns raw touch events into the gesture listener's drag and tap calls. A down records the start
 * point. Once a move goes farther than the system touch slop, the drag begins at that recorded
 * start and every later move is forwarded. A lift or cancel ends a drag, and a lift with no drag
 * counts as a single tap.
 */
package com.dy.tlfa.baselib.view.doodle.impl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleTouchDetector;

/**
 * 触摸检测：按下、超过 touch slop 后的拖动、抬起；未拖动的抬起算单击
 */
public class DoodleTouchDetector implements IDoodleTouchDetector {
    private final DoodleOnTouchGestureListener mListener;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mScrolling;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        mListener = listener;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mScrolling && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mScrolling = true;
                    // Starting at the down point rather than the current one keeps the stretch of
                    // the stroke drawn within the slop.
                    mListener.onScrollBegin(mDownX, mDownY);
                }
                if (mScrolling) {
                    mListener.onScroll(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrolling) {
                    mListener.onScrollEnd(event.getX(), event.getY());
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mListener.onSingleTapUp(event.getX(), event.getY());
                }
                mScrolling = false;
                break;
        }
        // Always true so the view keeps receiving the rest of the gesture after the down.
        return true;
    }
}
