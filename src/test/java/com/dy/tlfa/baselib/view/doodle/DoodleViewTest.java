/*
 * Drives DoodleView with synthetic touch sequences through a DoodleTouchDetector wrapped around a
 * DoodleOnTouchGestureListener. The tests then check item count, undo and redo, dialogs and
 * Rec-recorded output. setUp shows a 200×100 bitmap in a 400×200 view, so every touch position is
 * halved when mapped to bitmap coordinates: (100, 120) becomes (50, 60). The selection listener
 * appends to events in order, and tests read it by index.
 */
package com.dy.tlfa.baselib.view.doodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dy.tlfa.baselib.R;
import com.dy.tlfa.baselib.view.Rec;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleListener;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleSelectableItem;
import com.dy.tlfa.baselib.view.doodle.impl.DoodleOnTouchGestureListener;
import com.dy.tlfa.baselib.view.doodle.impl.DoodleText;
import com.dy.tlfa.baselib.view.doodle.impl.DoodleTouchDetector;
import com.dy.tlfa.baselib.view.doodle.params.DoodleColor;
import com.dy.tlfa.baselib.view.doodle.params.DoodlePen;
import com.dy.tlfa.baselib.view.doodle.util.DialogController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoodleViewTest {
    private Activity activity;
    private DoodleView doodle;
    private DoodleOnTouchGestureListener gestures;
    /**
     * Each entry is "selected" or "create x,y", where x and y are bitmap coordinates.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        doodle = new DoodleView(activity);
        doodle.setBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // At twice the bitmap's size, the view-to-bitmap scale is 2.
        doodle.measure(exactly(400), exactly(200)); // shown twice as large
        doodle.layout(0, 0, 400, 200);
        gestures = new DoodleOnTouchGestureListener(doodle);
        gestures.setSelectionListener(new DoodleOnTouchGestureListener.ISelectionListener() {
            public void onSelectedItem(IDoodle d, IDoodleSelectableItem item, boolean byTouch) { events.add("selected"); }
            public void onCreateSelectableItem(IDoodle d, float x, float y) { events.add("create " + x + "," + y); }
        });
        // The detector forwards touches to gestures, which holds the selection listener set above.
        doodle.setDefaultTouchDetector(new DoodleTouchDetector(activity, gestures));
        // Without this a drag adds no stroke, as the end of the first test shows.
        doodle.setGestureRecognitionAble(true);
    }

    private static int exactly(int px) {
        return android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY);
    }

    private void touch(int action, float x, float y) {
        doodle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // The midpoint MOVE gives the stroke an inner point before it ends.
        touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void dragDrawsStrokeOfChosenColourAndSize() {
        DoodleColor color = new DoodleColor(Color.BLUE);
        doodle.setColor(color);
        doodle.setPen(DoodlePen.BRUSH);
        doodle.setSize(6);
        drag(20, 20, 200, 150);
        assertEquals(1, doodle.getItemCount());
        // The stroke keeps the colour it was drawn with, even though this same DoodleColor object
        // is then changed.
        color.setColor(Color.RED); // a later colour change leaves the stroke as drawn
        Rec c = new Rec();
        doodle.draw(c);
        List<Object[]> paths = c.of("path");
        assertEquals(1, paths.size());
        assertEquals(Color.BLUE, (int) paths.get(0)[1]);
        // Slot 2 is the paint's stroke width, which is the chosen size 6.
        assertEquals(6f, (float) paths.get(0)[2], 0.001);
        // drawing is off until a tool turns gesture recognition on
        doodle.setGestureRecognitionAble(false);
        drag(20, 20, 200, 150);
        assertEquals(1, doodle.getItemCount());
    }

    @Test
    public void textToolTapAsksForTextAndPlacesIt() {
        doodle.setPen(DoodlePen.TEXT);
        doodle.setColor(new DoodleColor(Color.GREEN));
        doodle.setSize(20);
        drag(20, 20, 200, 150); // no stroke with the text pen
        assertEquals(0, doodle.getItemCount());
        tap(100, 120);
        // (100, 120) in the view maps to (50, 60) in the bitmap.
        assertEquals("create 50.0,60.0", events.get(0)); // bitmap coordinates
        List<Object> tags = new ArrayList<>();
        // The enter callback reads the typed text from the tag of the view it receives. The test
        // then builds, adds and selects the text item itself.
        DialogController.showInputTextDialog(activity, null, v -> {
            tags.add(v.getTag());
            DoodleText item = new DoodleText(doodle, "" + v.getTag(), doodle.getSize(), doodle.getColor().copy(), 50, 60);
            doodle.addItem(item);
            // Selecting the item makes the doodle draw a selection box, the single "rect" checked
            // below.
            gestures.setSelectedItem(item);
        }, v -> tags.add("cancel"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.doodle_selectable_edit)).setText("Hi");
        dialog.findViewById(R.id.doodle_text_enter_btn).performClick();
        assertEquals("Hi", tags.get(0));
        assertFalse(dialog.isShowing());
        assertEquals(1, doodle.getItemCount());
        Rec c = new Rec();
        doodle.draw(c);
        Object[] text = c.of("text").get(0);
        assertEquals("Hi", text[4]);
        assertEquals(Color.GREEN, (int) text[1]);
        assertEquals(20f, (float) text[3], 0.001);
        assertEquals(1, c.of("rect").size()); // selection box
        // tap on empty canvas while selected: deselects only; a second tap asks again
        tap(350, 20);
        // The anonymous Rec subclass draws the doodle in its initializer, so the recording is
        // ready once it is built.
        assertEquals(0, new Rec() {{ doodle.draw(this); }}.of("rect").size());
        // The count stays at 2, the create from the first tap and the selection, so this tap only
        // deselected.
        assertEquals(2, events.size());
        tap(350, 20);
        // (350, 20) maps to (175, 10).
        assertEquals("create 175.0,10.0", events.get(2));
        // tap on the text selects it
        tap(102, 115);
        assertEquals("selected", events.get(3));
        // cancel closes without calling enter
        DialogController.showInputTextDialog(activity, "Hi", v -> tags.add("enter"), v -> tags.add("cancel"));
        Dialog second = ShadowDialog.getLatestDialog();
        // The initial text is filled into the edit box.
        assertEquals("Hi", ((EditText) second.findViewById(R.id.doodle_selectable_edit)).getText().toString());
        second.findViewById(R.id.doodle_text_cancel_btn).performClick();
        assertEquals("cancel", tags.get(1));
        assertEquals(1, doodle.getItemCount());
    }

    @Test
    public void undoRemovesLastAndRedoBringsItBack() {
        doodle.setPen(DoodlePen.BRUSH);
        assertFalse(doodle.undo());
        drag(10, 10, 100, 100);
        drag(20, 10, 100, 150);
        drag(30, 10, 300, 100);
        // Each successful undo returns true and removes the newest stroke.
        assertTrue(doodle.undo());
        assertTrue(doodle.undo());
        assertEquals(1, doodle.getItemCount());
        assertTrue(doodle.redo(1));
        assertEquals(2, doodle.getItemCount());
        // Asking for five redos when only one remains still restores it and returns true.
        assertTrue(doodle.redo(5));
        assertEquals(3, doodle.getItemCount());
        assertFalse(doodle.redo(1));
        // a new stroke after undo drops what could be redone
        doodle.undo();
        drag(10, 10, 100, 100);
        assertFalse(doodle.redo(1));
        assertEquals(3, doodle.getItemCount());
    }

    @Test
    public void saveRendersItemsOntoACopyOfTheBitmap() {
        Bitmap[] saved = new Bitmap[1];
        doodle.setDoodleListener(new IDoodleListener() {
            public void onReady(IDoodle d) { }
            public void onSaved(IDoodle d, Bitmap bitmap, int savedPath, boolean selectImage) { saved[0] = bitmap; }
        });
        List<Canvas> drawnOn = new ArrayList<>();
        DoodleText text = new DoodleText(doodle, "T", 20, new DoodleColor(Color.YELLOW), 5, 30) {
            // The subclass logs every canvas it is drawn on.
            @Override public void draw(Canvas canvas) { drawnOn.add(canvas); super.draw(canvas); }
        };
        doodle.addItem(text);
        doodle.save();
        // The listener is called before save returns. It gets a different bitmap from the doodle's
        // own.
        assertNotSame(doodle.getBitmap(), saved[0]);
        assertEquals(200, saved[0].getWidth());
        assertEquals(100, saved[0].getHeight());
        // The item is drawn exactly once, on the save canvas, since the test never draws the view
        // itself.
        assertEquals(1, drawnOn.size());
        assertEquals(200, drawnOn.get(0).getWidth()); // at the bitmap's own size, not the view's
        assertTrue(saved[0].isMutable());
    }
}
