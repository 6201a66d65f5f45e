/*
 * Single-method handler that receives a MotionEvent and returns a boolean.
 */
package com.dy.tlfa.baselib.view.doodle.IItem;

import android.view.MotionEvent;

/**
 * 触摸事件检测
 */
public interface IDoodleTouchDetector {

    boolean onTouchEvent(MotionEvent event);
}
