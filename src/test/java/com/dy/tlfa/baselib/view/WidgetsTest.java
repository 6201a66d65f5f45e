/*
 * Sizes custom views exactly, feeds them synthetic touches and draws them onto a Rec to check what
 * they paint and what they report to listeners. The helpers size, touch and draw are shared by
 * every test, and size must run first because the views work out their geometry from their
 * laid-out size. Each test builds a view from a generated attribute set, or from none, and then
 * alternates touches with redraws. Recorded entries are read by kind and index: index 1 is the
 * colour, and index 4 is the first geometry or text argument.
 */
package com.dy.tlfa.baselib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dy.tlfa.basecamera.widget.PaletteSliderOnlyPercent;
import com.dy.tlfa.baselib.R;
import com.dy.tlfa.wcc.ui.preview.widget.MyProgressBar;
import com.dy.tlfa.wcc.ui.preview.widget.SlideView;
import com.dy.tlfa.wcc.ui.view.GalleryInfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    static void size(View v, int w, int h) {
        // EXACTLY specs force the requested size whatever the view would ask for. Laying out at
        // the origin makes touch coordinates equal view coordinates.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    static void touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are all 0. One pointer is placed at (x, y).
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static Rec draw(View v) {
        Rec c = new Rec();
        v.draw(c);
        return c;
    }

    @Test
    public void paletteSliderThumbsDragAndKeepTheirGap() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.dy.tlfa.basecamera.R.attr.defaultSliderAble, "true").build();
        PaletteSliderOnlyPercent slider = new PaletteSliderOnlyPercent(activity, attrs);
        // The thumb bitmap's height h is the inset at each end of the track, so the usable length
        // is 400 - 2h.
        int h = BitmapFactory.decodeResource(activity.getResources(), com.dy.tlfa.basecamera.R.mipmap.ic_temp_seekbar_thumb_max_arrow).getHeight();
        size(slider, 100, 400);
        int tab = 400 - 2 * h;
        Rec c = draw(slider);
        assertEquals(3, c.of("bitmap").size()); // track + both thumbs
        Rect sel = (Rect) c.of("rect").get(0)[4];
        assertEquals(h, sel.top);                // max = 1 at the track top
        assertEquals(400 - h, sel.bottom);       // min = 0 at the track bottom
        // drag the max thumb a tenth of the track down
        touch(slider, MotionEvent.ACTION_DOWN, 50, h - 1);
        // Moving tab/10 lowers the max value from 1 to 0.9, so the selection top should move down
        // by tab/10 pixels.
        touch(slider, MotionEvent.ACTION_MOVE, 50, h - 1 + tab / 10f);
        sel = (Rect) draw(slider).of("rect").get(0)[4];
        // The tolerance of 1 allows for rounding to whole pixels.
        assertEquals(h + tab / 10, sel.top, 1);
        // far past the min thumb: stops 0.02 above it
        touch(slider, MotionEvent.ACTION_MOVE, 50, 2000);
        touch(slider, MotionEvent.ACTION_UP, 50, 2000);
        sel = (Rect) draw(slider).of("rect").get(0)[4];
        // A 0.02 gap leaves a selection 0.02 × tab tall, and both ends may round, hence the
        // tolerance of 1.5.
        assertEquals(0.02f * tab, sel.bottom - sel.top, 1.5);
        assertEquals(Color.RED, (int) draw(slider).of("rect").get(0)[1]);
    }

    /** Created in code, without attributes: the art loads all the same and dragging stays off. */
    @Test
    public void paletteSliderWithoutSliderAbleNeitherDrawsThumbsNorMoves() {
        PaletteSliderOnlyPercent slider = new PaletteSliderOnlyPercent(activity);
        size(slider, 100, 400);
        // This is the selection rectangle before any touch, compared again after the drag.
        Rect before = (Rect) draw(slider).of("rect").get(0)[4];
        touch(slider, MotionEvent.ACTION_DOWN, 50, 10);
        touch(slider, MotionEvent.ACTION_MOVE, 50, 300);
        Rec c = draw(slider);
        // Only the track bitmap is drawn, with no thumbs.
        assertEquals(1, c.of("bitmap").size());
        assertEquals(before, c.of("rect").get(0)[4]);
    }

    @Test
    public void switchVerticalSelectsBySideTouched() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.defaultColor, "@color/white_define")
                .addAttribute(R.attr.selectColor, "@color/select_mti448").build();
        SwitchVertical sv = new SwitchVertical(activity, attrs);
        size(sv, 100, 200);
        List<Object[]> calls = new ArrayList<>();
        // The listener logs each report as {type, value}, where the value is a resource id or a
        // colour.
        sv.setListener((type, rid) -> calls.add(new Object[]{type, rid}));
        sv.setDefaultBitmap(R.mipmap.photo_detail_tools_size_1_select, SwitchVertical.SwitchType.BITMAP);
        int selectColor = activity.getColor(R.color.select_mti448);
        // starts on COLOR: the top ring is drawn in the select colour
        List<Object[]> rings = draw(sv).of("circle");
        assertEquals(selectColor, (int) rings.get(0)[1]);
        // y = 150 is in the lower half of the 200 px view, which is the BITMAP side.
        touch(sv, MotionEvent.ACTION_DOWN, 50, 150);
        assertEquals(SwitchVertical.SwitchType.BITMAP, calls.get(0)[0]);
        assertEquals(R.mipmap.photo_detail_tools_size_1_select, calls.get(0)[1]);
        rings = draw(sv).of("circle");
        // After the switch the lower ring takes the select colour and the upper ring loses it.
        assertEquals(selectColor, (int) rings.get(1)[1]);
        assertTrue(selectColor != (int) rings.get(0)[1]);
        sv.setDisplayColorResId(Color.BLUE, SwitchVertical.SwitchType.COLOR);
        // y = 40 is in the upper half, which is the COLOR side.
        touch(sv, MotionEvent.ACTION_DOWN, 50, 40);
        assertEquals(SwitchVertical.SwitchType.COLOR, calls.get(1)[0]);
        assertEquals(Color.BLUE, calls.get(1)[1]);
    }

    @Test
    public void switchMultiButtonTabsFromAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.switchTabs, "@array/switch_tabs_on_off")
                .addAttribute(R.attr.selectedTab, "1").build();
        SwitchMultiButton b = new SwitchMultiButton(activity, attrs);
        size(b, 200, 40);
        List<String> heard = new ArrayList<>();
        b.setOnSwitchListener((position, tabText) -> heard.add(position + tabText));
        List<Object[]> texts = draw(b).of("text");
        assertEquals("On", texts.get(0)[4]);
        assertEquals("Off", texts.get(1)[4]);
        // x = 20 falls in the left half of the 200 px width, which is tab 0.
        touch(b, MotionEvent.ACTION_DOWN, 20, 20);
        touch(b, MotionEvent.ACTION_UP, 20, 20);
        assertEquals(0, b.getSelectedTab());
        assertEquals("0On", heard.get(0));
        // canSwitch off: the listener hears the tap, the selection waits for setSelectedTab
        b.setCanSwitch(false);
        // Only an UP is sent, and it is enough to be heard: x = 180 is in the right half, which is
        // tab 1.
        touch(b, MotionEvent.ACTION_UP, 180, 20);
        assertEquals("1Off", heard.get(1));
        assertEquals(0, b.getSelectedTab());
        // With notify set to false the selection changes without a listener call, which is why
        // heard stays at 2.
        b.setSelectedTab(1, false);
        assertEquals(1, b.getSelectedTab());
        assertEquals(2, heard.size());
        // disabled: taps are ignored
        b.setEnabled(false);
        touch(b, MotionEvent.ACTION_UP, 20, 20);
        assertEquals(2, heard.size());
    }

    @Test
    public void colorSliderReportsColourAndPercentOfTouch() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.slider_orientation, "vertical").build();
        ColorSliderView v = new ColorSliderView(activity, attrs);
        size(v, 24, 212); // bar runs 6..206
        float[] got = new float[2];
        v.setOnColorPickerChangeListener(new ColorSliderView.OnColorPickerChangeListener() {
            public void onColorChanged(ColorSliderView picker, int color, float alphaPercent) { got[0] = color; got[1] = alphaPercent; }
            public void onStartTrackingTouch(ColorSliderView picker) { }
            public void onStopTrackingTouch(ColorSliderView picker) { }
        });
        // y = 206 is the bar's bottom end, giving 100 % and black.
        touch(v, MotionEvent.ACTION_DOWN, 12, 206);
        assertEquals(1f, got[1], 0.001);
        assertEquals(Color.BLACK, (int) got[0]);
        // A point one seventh of the 200 px bar below its top reports red.
        touch(v, MotionEvent.ACTION_MOVE, 12, 6 + 200 / 7f);
        assertEquals(Color.RED, (int) got[0]);
        v.setSelectPercent(0f);
        // At 0 % the thumb circle is drawn white.
        assertEquals(Color.WHITE, (int) draw(v).of("circle").get(0)[1]);
    }

    @Test
    public void penpointSelectorPicksOneOfSixSizes() {
        PenpointDIASelectorView v = new PenpointDIASelectorView(activity, Robolectric.buildAttributeSet().build());
        size(v, 40, 240);
        int[] got = new int[2];
        v.setSelectorListener((index, size) -> { got[0] = index; got[1] = size; });
        // 240 px split into six cells gives 40 px per cell, and y = 100 lies in 80..120, so index
        // 2 is chosen. That cell reports size 12.
        touch(v, MotionEvent.ACTION_UP, 20, 100); // third cell of 40 px
        assertEquals(2, got[0]);
        assertEquals(12, got[1]);
        assertEquals(6, draw(v).of("circle").size());
        // The selected cell's circle, the third one drawn, is white.
        assertEquals(Color.WHITE, (int) draw(v).of("circle").get(2)[1]);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void slideViewDrawsItsAttributesAndPercent() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.dy.tlfa.wcc.R.attr.slide_tab_color, "#FF00FF00")
                .addAttribute(com.dy.tlfa.wcc.R.attr.slide_selected_color, "#FF0000FF")
                .addAttribute(com.dy.tlfa.wcc.R.attr.slide_tab_width, "4dp")
                .addAttribute(com.dy.tlfa.wcc.R.attr.slide_percent, "0.25").build();
        SlideView v = new SlideView(activity, attrs);
        size(v, 200, 40);
        List<Object[]> bars = draw(v).of("rrect");
        assertEquals(0xFF00FF00, (int) bars.get(0)[1]);
        assertEquals(0xFF0000FF, (int) bars.get(1)[1]);
        // A percent of 0.25 across the 200 px width puts the selected bar's right edge at 50.
        assertEquals(50f, ((RectF) bars.get(1)[4]).right, 0.01);
        assertEquals(8f, ((RectF) bars.get(0)[4]).top - ((RectF) bars.get(0)[4]).bottom, 0.01); // 4dp at 2x
        v.setPercent(2f);
        // setPercent must invalidate on its own. Relaying out at the same size below would not by
        // itself trigger a redraw.
        assertTrue(v.isDirty()); // marked for redraw even when the size stays
        size(v, 200, 40);
        // A percent of 2 ends the bar at the full width of 200, not at 400.
        assertEquals(200f, ((RectF) draw(v).of("rrect").get(1)[4]).right, 0.01);
        // created in code: drawn with the default colours
        SlideView plain = new SlideView(activity);
        size(plain, 200, 40);
        assertEquals(Color.WHITE, (int) draw(plain).of("rrect").get(0)[1]);
    }

    @Test
    public void myProgressBarKnobDrags() {
        MyProgressBar bar = new MyProgressBar(activity, Robolectric.buildAttributeSet().build());
        size(bar, 400, 80); // track 60..340, knob at 60
        touch(bar, MotionEvent.ACTION_DOWN, 60, 40);
        // Slot 6 of a circle entry is its radius, and the pressed knob is drawn at 26.
        assertEquals(26f, (float) draw(bar).of("circle").get(0)[6], 0.01); // pressed knob grows
        touch(bar, MotionEvent.ACTION_MOVE, 180, 40);
        touch(bar, MotionEvent.ACTION_UP, 180, 40);
        Rec c = draw(bar);
        // Slot 4 is the circle's centre x, which follows the drag to 180.
        assertEquals(180f, (float) c.of("circle").get(0)[4], 0.01);
        // After UP the radius is back to 20.
        assertEquals(20f, (float) c.of("circle").get(0)[6], 0.01);
        assertEquals(180f, ((RectF) c.of("rectf").get(1)[4]).right, 0.01); // the fill ends at the knob
    }

    @Test
    public void galleryInfoViewIsAnImageViewThatPopsIn() {
        GalleryInfoView v = new GalleryInfoView(activity, Robolectric.buildAttributeSet().build());
        assertTrue(v instanceof ImageView);
        v.startAnimator();
        // Advancing the main looper's clock by 100 ms leaves the animation partway. The scale is
        // checked only to be above 0 and below 1.1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(v.getScaleX() > 0f && v.getScaleX() < 1.1f);
        // By 500 ms in total the scale has settled at exactly 1 on both axes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1f, v.getScaleX(), 0.001);
        assertEquals(1f, v.getScaleY(), 0.001);
    }
}
