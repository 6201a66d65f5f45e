/*
 * Drives the preview screen in Robolectric with FakeThermalCamera and the media-store shadows:
 * privacy consent, media permission, camera connection, palette, rotation, brightness and
 * contrast, touch gestures, temperature trace, photo capture and video recording. Each test calls
 * start to seed consent and permissions and build the activity, then usually connect to plug in
 * the camera and wait for its first brightness reading. Asynchronous work such as coroutine delays
 * and posts advances only when the main looper is pumped, which await and click do. tearDown
 * unplugs a still-connected camera, exits the guide interface and destroys the activity so no
 * camera state carries into the next test.
 */
package com.dy.tlfa.wcc.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.dy.tlfa.basecamera.FakeThermalCamera;
import com.dy.tlfa.basecamera.GuideInterface;
import com.dy.tlfa.basecamera.NativeGuideCore;
import com.dy.tlfa.host.StandIns;
import com.dy.tlfa.wcc.R;
import com.dy.tlfa.wcc.databinding.ActivityPreviewBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import razerdp.basepopup.BasePopupWindow;

/** Privacy consent, camera controls, photo capture and video recording on the preview screen, with the camera and media-store stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FakeThermalCamera.ShadowCameraUsbManager.class, StandIns.MediaScanner.class})
public class PreviewActivityTest {
    // The three media read permissions granted together in start; the agree test expects
    // READ_MEDIA_IMAGES to be the first one the activity requests.
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
    private final Application app = RuntimeEnvironment.getApplication();
    private final FakeThermalCamera camera = new FakeThermalCamera();
    private ActivityController<PreviewActivity> controller;
    private PreviewActivity activity;
    private ActivityPreviewBinding ui;
    // Set by connect and cleared by a test that unplugs the camera itself, so tearDown never
    // unplugs twice.
    private boolean plugged;

    @After
    public void tearDown() {
        // Unplugs only when connect ran and the activity still reports a connection.
        if (plugged && activity.getConnectting()) camera.unplug(app);
        // The guide interface may be null when no camera was connected, as in
        // withoutCameraButtonsDoNothing.
        if (activity.getMGuideInterface() != null) activity.getMGuideInterface().exit();
        controller.pause().stop().destroy();
    }

    // The preference file the activity shares with these checks: consent flag, palette,
    // brightness, contrast and the last media path.
    private SharedPreferences prefs() {
        return app.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE);
    }

    // agreed stores the consent flag before launch so no policy dialog appears; granted grants
    // MEDIA before launch so no denial path runs. setup takes the activity through create, start
    // and resume, so both must be in place first.
    private void start(boolean agreed, boolean granted) {
        StandIns.installMediaStore();
        if (agreed) prefs().edit().putBoolean("privatePolicy", true).commit();
        if (granted) shadowOf(app).grantPermissions(MEDIA);
        controller = Robolectric.buildActivity(PreviewActivity.class).setup();
        activity = controller.get();
        ui = activity.getMViewBinding();
    }

    // Plugs in the camera, grants its USB permission request and waits until brightness reads 50,
    // the first value the connected camera reports, before handing back the interface.
    private GuideInterface connect() {
        plugged = true;
        camera.plugIn(app);
        camera.answerPermission(app, true);
        GuideInterface gi = activity.getMGuideInterface();
        await(() -> gi.getBright() == 50);
        return gi;
    }

    /** runs the main looper (coroutine delays, posts) until the condition holds */
    private static void await(BooleanSupplier condition) {
        // Deadline of 15 s of real time; each pass advances looper time by 50 ms and sleeps 10 ms
        // so work on other threads can progress, and an unmet condition fails with "timed out"
        // instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static void click(View root, int id) {
        // performClick returns true only when the view has a click listener, so this also proves
        // the button is wired; the idle then runs whatever the listener posted.
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAsksForPrivacyConsentAndExitCloses() {
        start(false, false);
        // With no consent stored, the policy dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The buttons live in the dialog's own view tree, not in the activity binding, so the
        // dialog's root view is searched.
        click(dialog.findViewById(R.id.tvPolicyExit).getRootView(), R.id.tvPolicyExit);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkOpensPolicyAgreeStoresAndAsksForMedia() {
        start(false, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.findViewById(R.id.tvPolicyAgree).getRootView();
        click(root, R.id.tvPolicyContent);
        // The policy link starts an ACTION_VIEW intent whose data is the tv_privacy_detail string.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(R.string.tv_privacy_detail), link.getDataString());

        click(root, R.id.tvPolicyAgree);
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean("privatePolicy", false));
        // Agreeing stores the flag, then requests the media permissions with images first.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granting them starts monitoring, so the camera plugged in next is picked up.
        StandIns.answerPermissions(activity, true);
        // monitoring started: an attached camera connects
        connect();
        assertTrue(activity.getConnectting());
    }

    @Test
    public void acceptedStartShowsNoDialog() {
        start(true, true);
        // Consent was stored before launch, so no dialog was ever created and the latest one is
        // null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cameraControls() {
        start(true, true);
        GuideInterface gi = connect();

        // each palette option sends its code, and the core's table looks like the option's name
        for (int[] option : new int[][]{{R.id.palette_layout_Tiehong, 4}, {R.id.palette_layout_Hongre, 1}}) {
            int[] reds = choosePalette(gi, option[0], option[1]);     // iron red, red hot: dark to bright through reds
            // Brightness is measured as the channel sum, rising from lowest to highest value, and
            // the middle colour must be mostly red (strongest is 0).
            assertTrue(sum(reds[0]) < sum(reds[1]) && sum(reds[1]) < sum(reds[2]) && strongest(reds[1]) == 0);
        }
        // Rainbow runs from blue through green to red, so the strongest channels 2, 1 and 0 join
        // into the string "210".
        int[] rainbow = choosePalette(gi, R.id.palette_layout_Caihong, 0);
        assertEquals("blue, green, red", "210", "" + strongest(rainbow[0]) + strongest(rainbow[1]) + strongest(rainbow[2]));
        // Only the middle colour is checked for this palette: blue above green above red.
        int coldBlue = choosePalette(gi, R.id.palette_layout_Lenglan, 7)[1];
        assertTrue(Color.blue(coldBlue) > Color.green(coldBlue) && Color.green(coldBlue) > Color.red(coldBlue));
        // White hot and black hot are both greys and differ only in direction: dark to bright
        // versus bright to dark.
        int[] whiteHot = choosePalette(gi, R.id.palette_layout_Baire, 2);
        assertTrue(grey(whiteHot) && sum(whiteHot[0]) < sum(whiteHot[2]));
        int[] blackHot = choosePalette(gi, R.id.palette_layout_Heire, 3);
        assertTrue(grey(blackHot) && sum(blackHot[0]) > sum(blackHot[2]));
        // Black hot was chosen last, so its code 3 is the one saved under sp_palette.
        assertEquals(3, prefs().getInt("sp_palette", 0));

        // Two presses go 0, 180, 0: each press adds 180 degrees and the second wraps back.
        click(ui.getRoot(), R.id.bt_main_left_rotate);
        assertEquals(180, gi.getNativeGuideCore().getRotate());
        click(ui.getRoot(), R.id.bt_main_left_rotate);
        assertEquals(0, gi.getNativeGuideCore().getRotate());

        // Progress is set directly on the settings pop-up's sliders; the camera picks the values
        // up asynchronously, hence the await, and they are also saved as brightness and contrast.
        View settings = activity.getPreviewSettingPop().getContentView();
        ((SeekBar) settings.findViewById(R.id.sbBrightness)).setProgress(40);
        ((SeekBar) settings.findViewById(R.id.sbContrast)).setProgress(60);
        await(() -> gi.getBright() == 40 && gi.getContrast() == 60);
        assertEquals(40, prefs().getInt("brightness", 0));
        assertEquals(60, prefs().getInt("contrast", 0));

        // default: 35/83 on the sliders and the camera; intelligent optimisation reads the results back
        click(settings, R.id.btnPreviewSettingDefault);
        // The wait also needs the optimisation label to switch and the threshold slider to match
        // the camera's threshold, which must differ from 10, the value shown later once no
        // optimisation is chosen.
        await(() -> gi.getBright() == 35 && gi.getContrast() == 83
                && activity.getString(R.string.intelligent_optimization).contentEquals(ui.cbOptimize.getText())
                && ui.sbDdeThreshold2.getProgress() == gi.getDdeThreshold() && gi.getDdeThreshold() != 10);
        // After default the settings slider shows 35 too, and the DDE gain slider mirrors the
        // camera's gain.
        assertEquals(35, ((SeekBar) settings.findViewById(R.id.sbBrightness)).getProgress());
        assertEquals(gi.getDdeGain(), ui.sbDdeGain2.getProgress());

        // default optimisation when the image settings open
        click(ui.getRoot(), R.id.btnPreviewSetting);
        // Opening image settings resets to no optimisation with threshold 10, while brightness 35
        // carries over to the optimisation panel's slider.
        await(() -> activity.getString(R.string.no_opt).contentEquals(ui.cbOptimize.getText())
                && ui.sbDdeThreshold2.getProgress() == 10);
        assertEquals(35, ui.sbBrightness2opt.getProgress());

        // a vertical drag shows the brightness overlay, which hides again
        long t = android.os.SystemClock.uptimeMillis();
        // Down at y 300, then moves to 200 and 100 while x drifts only 4 px, so the gesture reads
        // as a vertical drag.
        ui.testView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        ui.testView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 102, 200, 0));
        ui.testView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 104, 100, 0));
        ui.testView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 104, 100, 0));
        assertEquals(View.VISIBLE, ui.llBrightnessContainer.getVisibility());
        // After 1.1 s of looper time the overlay has hidden itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, ui.llBrightnessContainer.getVisibility());

        // pinch zooms, tap shows restore, restore sets 1, and the same pinch then starts again from 1
        pinch(ui.testView);
        // The pinch spreads the fingers from 200 to 300 px apart, so the scale must end above 1.2.
        float pinched = gi.getNativeGuideCore().getPreviewScale();
        assertTrue(String.valueOf(pinched), pinched > 1.2f);
        // The tap is fed straight to the view's callback rather than as touch events.
        ui.testView.uiCallBack.onSingleTapUp();
        assertEquals(View.VISIBLE, ui.groupRestoreScale.getVisibility());
        click(ui.getRoot(), R.id.tv_restore_screen_scale);
        assertEquals(1f, gi.getNativeGuideCore().getPreviewScale(), 0.001f);
        // The restore group likewise hides itself within 1.1 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, ui.groupRestoreScale.getVisibility());
        pinch(ui.testView);
        // The repeated pinch gives the same scale as the first one, so restore reset the base to 1
        // instead of letting the zoom compound.
        assertEquals(pinched, gi.getNativeGuideCore().getPreviewScale(), 0.001f);

        // min/max labels from the frames: the scene's coldest point is 20.0 ℃, its hot spot 27.5..30.0 ℃
        await(() -> ui.ivMaxHot.length() > 0);
        assertEquals("20.0℃", ui.ivMinHot.getText().toString());
        // The degree sign is stripped before parsing so the value can be range-checked.
        float max = Float.parseFloat(ui.ivMaxHot.getText().toString().replace("℃", ""));
        assertTrue(String.valueOf(max), max >= 27.5f && max <= 30.0f);
    }

    /** taps a palette option; gives the core's colours for the lowest, middle and highest image value */
    private int[] choosePalette(GuideInterface gi, int option, int code) {
        // The click goes through the pop-up's listener, which must set the core's display palette
        // index to code.
        activity.getPalettePop().getContentView().findViewById(option).performClick();
        assertEquals(code, gi.getNativeGuideCore().getDisplayPaletteIndex());
        // Six bytes for three pixels, two per pixel, with the first byte of each pair carrying 0,
        // 128 and 255 and the second 0.
        Bitmap bitmap = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        gi.getNativeGuideCore().yuv2Bitmap(bitmap, new byte[]{0, 0, (byte) 128, 0, (byte) 255, 0});
        return new int[]{bitmap.getPixel(0, 0), bitmap.getPixel(1, 0), bitmap.getPixel(2, 0)};
    }

    // Overall brightness as the plain channel sum, from 0 to 765.
    private static int sum(int color) {
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    /** 0 red, 1 green, 2 blue */
    private static int strongest(int color) {
        // Red wins only when strictly above both others; a green and blue tie goes to blue, so an
        // exact grey gives 2.
        return Color.red(color) > Color.green(color) && Color.red(color) > Color.blue(color) ? 0
                : Color.green(color) > Color.blue(color) ? 1 : 2;
    }

    // True only when every colour has equal red, green and blue; an empty array gives true.
    private static boolean grey(int[] colors) {
        for (int c : colors) if (Color.red(c) != Color.green(c) || Color.green(c) != Color.blue(c)) return false;
        return true;
    }

    /** two fingers on the preview, spread from 200 to 300 px apart */
    private static void pinch(View view) {
        long t = SystemClock.uptimeMillis();
        // Pointer index 1 shifted into the action's index bits, so POINTER_DOWN and POINTER_UP
        // refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(view, t, MotionEvent.ACTION_DOWN, 1, 200);
        touch(view, t, MotionEvent.ACTION_POINTER_DOWN | second, 2, 200);
        // Moves at spans 220, 240, 260, 280 and 300, all sharing one down time.
        for (int span = 220; span <= 300; span += 20) touch(view, t, MotionEvent.ACTION_MOVE, 2, span);
        touch(view, t, MotionEvent.ACTION_POINTER_UP | second, 2, 300);
        touch(view, t, MotionEvent.ACTION_UP, 1, 300);
    }

    // Places the fingers symmetrically about x 160 at y 120: with span 200 the two pointers sit at
    // x 60 and 260, and a single pointer sits at 160 minus half the span.
    private static void touch(View view, long downTime, int action, int pointers, int span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 160 + (i == 0 ? -span : span) / 2f;
            coords[i].y = 120;
        }
        // Event time is always downTime plus 10; meta and button state are 0, x and y precision 1,
        // and device, edge flags, source and flags 0.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 10, action, pointers, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Temperature trace on the scene of the camera stand-in: High marks its hottest point (the hot spot, on row 96)
     * and the bar takes the frame's maximum; Low marks the coldest point, (0, 0) at 20.0 ℃.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void temperatureTraceMarksThePointAndMovesTheBar() {
        // Native graphics mode makes bitmaps hold real pixels, so marker colours can be read back
        // from the preview.
        start(true, true);
        NativeGuideCore core = connect().getNativeGuideCore();
        // tempTrace is a private field reached by reflection; its pop-up holds the high and low
        // toggles.
        View trace = ((BasePopupWindow) ReflectionHelpers.getField(activity, "tempTrace")).getContentView();

        click(trace, R.id.cb_preview_temp_trace_high);
        // Turning on the high trace shows the temperature bar.
        assertEquals(View.VISIBLE, ui.seekBarSaturation.getVisibility());
        // The marker colour is sampled at (8, 8) of the start-marker drawable, and the preview
        // pixel is compared with it.
        int hot = BitmapFactory.decodeResource(activity.getResources(), R.drawable.monitor_main_temper_start_bg).getPixel(8, 8);
        // frameValues entries 2 and 3 give the high point's x and y; the wait ends once the marker
        // is drawn on row 96.
        await(() -> marked(core, hot, 2) == 96);
        // The max label must equal the bar's current temperature formatted to one decimal with the
        // degree sign.
        await(() -> ui.ivMaxHot.getText().toString().equals(String.format("%.1f℃", ui.seekBarSaturation.getCurTem())));

        click(trace, R.id.cb_preview_temp_trace_low);
        int cold = BitmapFactory.decodeResource(activity.getResources(), R.drawable.monitor_main_temper_end_bg).getPixel(8, 8);
        // Low uses entries 4 and 5; the cold point is on row 0 and the bar reads 20.0.
        await(() -> marked(core, cold, 4) == 0 && ui.seekBarSaturation.getCurTem() == 20.0f);
        // Its x is 0 as well, so the coldest point is the frame's top-left corner.
        assertEquals(0, ui.testView.frameValues[4]);
    }

    /**
     * With the frame values and picture of one frame: the row of the point at values[x], values[x + 1] when the
     * picture shows the marker colour there, else -1.
     */
    private int marked(NativeGuideCore core, int color, int x) {
        // Holding the core's monitor is how this helper reads the values and the bitmap as one
        // frame.
        synchronized (core) {
            int[] values = ui.testView.frameValues;
            return core.getPreviewBitmap().getPixel(values[x], values[x + 1]) == color ? values[x + 1] : -1;
        }
    }

    @Test
    public void capturePhoto() throws Exception {
        start(true, true);
        connect();
        click(ui.getRoot(), R.id.bt_main_right_photograph);
        // The first press sets isCapture at once, before any file is written.
        assertTrue(activity.isCapture());
        click(ui.getRoot(), R.id.bt_main_right_photograph);       // refused while the first is in flight
        // Capture is done when the flag clears and display_path has been stored.
        await(() -> !activity.isCapture() && prefs().getString("display_path", null) != null);

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "NightVisionTNV256I");
        // Names are IMG_, 8 digits, 6 digits and five hex-or-dash characters, then .jpg; exactly
        // one match shows the refused second press wrote nothing.
        File[] photos = dir.listFiles((d, name) -> name.matches("IMG_\\d{8}_\\d{6}_[0-9a-f-]{5}\\.jpg"));
        assertEquals(1, photos.length);
        byte[] head = new byte[2];
        try (java.io.FileInputStream in = new java.io.FileInputStream(photos[0])) {
            assertEquals(2, in.read(head));
        }
        assertEquals(0xFFD8, (head[0] & 0xFF) << 8 | (head[1] & 0xFF));      // JPEG start-of-image
        // The saved photo decodes as a 256 px wide image.
        assertEquals(256, BitmapFactory.decodeFile(photos[0].getPath()).getWidth());
        // display_path points at the file just written, which the gallery button then shows.
        assertEquals(photos[0].getPath(), prefs().getString("display_path", null));
        await(() -> ui.btMainRightGallery.getDrawable() instanceof BitmapDrawable);    // Glide showed the photo
        // The media-store row is looked up by its DATA path; one row or more counts as scanned.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.DATA + "=?",
                new String[]{photos[0].getPath()}, null)) {
            assertTrue(c.getCount() >= 1);
        }
    }

    @Test
    public void deniedPermissionRunsNoCapture() {
        start(true, false);
        // Consent is stored but the media request made at launch is denied.
        StandIns.answerPermissions(activity, false);
        connect();
        // Capture asks for permission again; that request is denied too, so no capture starts.
        click(ui.getRoot(), R.id.bt_main_right_photograph);
        StandIns.answerPermissions(activity, false);
        assertFalse(activity.isCapture());
    }

    @Test
    public void recordShowsTimerAndStopsOnDetach() {
        start(true, true);
        connect();
        click(ui.getRoot(), R.id.bt_main_right_video);
        assertTrue(activity.isRecording());
        // The timer text starts visible and ticks once a second of looper time.
        assertEquals(View.VISIBLE, ui.tvRecordingTime.getVisibility());
        await(() -> "00:00:01".contentEquals(ui.tvRecordingTime.getText()));
        await(() -> "00:00:02".contentEquals(ui.tvRecordingTime.getText()));

        // Unplugging the camera stops the recording at once; the flag is cleared so tearDown does
        // not unplug again.
        camera.unplug(app);
        plugged = false;
        assertFalse(activity.isRecording());
        // The saved video path matches VID_ and .mp4 inside NightVisionTNV256I.
        await(() -> String.valueOf(prefs().getString("display_path", "")).matches(".*/NightVisionTNV256I/VID_.*\\.mp4"));
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            // Exactly one video row, so the recording was saved once.
            assertEquals(1, c.getCount());
        }
        await(() -> ui.btMainRightGallery.getDrawable() instanceof BitmapDrawable);    // and its thumbnail
    }

    @Test
    public void secondPressStopsRecording() {
        start(true, true);
        connect();
        click(ui.getRoot(), R.id.bt_main_right_video);
        click(ui.getRoot(), R.id.bt_main_right_video);
        assertFalse(activity.isRecording());
        // Stopping hides the timer as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ui.tvRecordingTime.getVisibility());
    }

    @Test
    public void withoutCameraButtonsDoNothing() {
        start(true, true);
        // connect was not called, so neither button starts capture or recording.
        click(ui.getRoot(), R.id.bt_main_right_photograph);
        click(ui.getRoot(), R.id.bt_main_right_video);
        assertFalse(activity.isCapture());
        assertFalse(activity.isRecording());
    }

    @Test
    public void timerTextAndFileNames() {
        start(true, true);
        // Two digits each for hours, minutes and seconds: 3725 s is 1 h 2 min 5 s, and hours widen
        // past 99, so 360000 s, 100 hours, gives 100:00:00.
        assertEquals("00:00:01", activity.second2Str(1));
        assertEquals("01:02:05", activity.second2Str(3725));
        assertEquals("99:59:59", activity.second2Str(359999));
        assertEquals("100:00:00", activity.second2Str(360000));
        // An empty extension gives the photo pattern without .jpg.
        assertTrue(activity.createMediaFileName("IMG_", "").matches("IMG_\\d{8}_\\d{6}_[0-9a-f-]{5}"));
    }
}
