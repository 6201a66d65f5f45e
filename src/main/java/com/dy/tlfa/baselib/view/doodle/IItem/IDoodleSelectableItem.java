/*
 * Doodle item that keeps a selected flag, hit-tests points and reports its bounding Rect.
 */
package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Rect;

/**
 * 涂鸦物件的选择状态管理
 */
public interface IDoodleSelectableItem extends IDoodleItem {

    void setSelect(boolean selected);

    boolean isSelected();

    boolean contains(float x, float y);

    Rect getBounds();
}
