package com.dy.tlfa.wcc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dy.tlfa.basecamera.FakeThermalCamera;
import com.dy.tlfa.basecamera.widget.TestTextureView;
import com.dy.tlfa.host.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start example (`mvn test -Dtest=StartApp`, not part of plain `mvn test`): does the host's part. Robolectric
 * boots the app, the launcher activity named by the manifest is started, the media store and the thermal camera
 * stand-ins are plugged in, and screenshots go to target/: start-privacy.png (first start) and start-screen.png
 * (after the user agrees and allows media access, with the camera streaming).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h450dp-land", shadows = {FakeThermalCamera.ShadowCameraUsbManager.class,
        StandIns.MediaScanner.class})
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.installMediaStore();
        // The launcher is taken from the manifest's launch intent, so no activity class is named
        // here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass fails at once if the manifest's component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle(500);
        screenshot(activity, "start-privacy.png");

        // the user's answers: agree to the privacy policy, allow media access
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The dialog may not appear at all. The privacy and media-permission answers are then
        // skipped.
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.tvPolicyAgree).performClick();
            idle(100);
            // Agreeing leads to a runtime-permission request, which is granted here.
            StandIns.answerPermissions(activity, true);
        }
        FakeThermalCamera camera = new FakeThermalCamera();
        camera.plugIn(app);
        // This answers the camera's USB permission, separate from the runtime permissions above.
        camera.answerPermission(app, true);
        idle(3000);
        screenshot(activity, "start-screen.png");
        // The camera is unplugged before the test ends.
        camera.unplug(app);
    }

    private static void idle(long millis) throws InterruptedException {
        // The looper clock advances in 50 ms steps, with a real 20 ms sleep after each so other
        // threads can post their results. For example, idle(500) takes 10 steps and about 200 ms
        // of real time.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** draws the activity window, the preview surface (what the compositor shows) and any dialog on top */
    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out again at the current size brings the layout up to date before
        // drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        TestTextureView preview = activity.findViewById(R.id.test_view);
        // The preview's frame is captured from the view itself and painted over its window
        // rectangle.
        Bitmap frame = preview == null ? null : preview.captureStillImage();
        if (frame != null) {
            int[] at = new int[2];
            preview.getLocationInWindow(at);
            // A null source rectangle scales the whole frame into the preview's bounds.
            canvas.drawBitmap(frame, null, new Rect(at[0], at[1], at[0] + preview.getWidth(), at[1] + preview.getHeight()), null);
            ViewGroup parent = (ViewGroup) preview.getParent();          // the views above the surface
            // Later siblings sit above the preview. They are redrawn over the pasted frame so
            // overlays stay visible, and hidden ones are skipped.
            for (int i = parent.indexOfChild(preview) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                if (above.getVisibility() != View.VISIBLE) continue;
                above.getLocationInWindow(at);
                // Save, translate and restore place each sibling at its window position without
                // shifting the draws that follow.
                canvas.save();
                canvas.translate(at[0], at[1]);
                above.draw(canvas);
                canvas.restore();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.save();
            // The dialog is centred on the shot. For example, a 400 px wide dialog on an 800 px
            // shot is shifted right by 200.
            canvas.translate((shot.getWidth() - d.getWidth()) / 2f, (shot.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, and the target folder must already exist.
        File out = new File("target", name);
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value has no effect here.
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
