/*
 * Contract between the doodle view and its gesture and item code. It covers the current pen,
 * shape, colour and size that new items copy, the item list with undo and redo, and requests to
 * redraw and to save.
 */
package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Bitmap;

/**
 * 涂鸦视图：画笔、形状、颜色、大小与涂鸦物件
 */
public interface IDoodle {

    Bitmap getBitmap();

    /**
     * Stroke width or text size, in bitmap pixels.
     */
    int getSize();

    void setSize(int size);

    IDoodleColor getColor();

    void setColor(IDoodleColor color);

    IDoodlePen getPen();

    void setPen(IDoodlePen pen);

    IDoodleShape getShape();

    void setShape(IDoodleShape shape);

    /**
     * In DoodleView, adding an item also discards whatever was waiting to be redone.
     */
    void addItem(IDoodleItem item);

    int getItemCount();

    /**
     * Removes the last item; false when there is none.
     */
    boolean undo();

    /**
     * Brings back up to step undone items; false when none was undone.
     */
    boolean redo(int step);

    void refresh();

    /**
     * Renders the bitmap with every item and hands it to IDoodleListener.onSaved.
     */
    void save();
}
