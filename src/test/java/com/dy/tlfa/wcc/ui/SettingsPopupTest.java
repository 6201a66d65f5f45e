/*
 * Opens PreviewActivity with the media provider installed and the privatePolicy flag already
 * saved, then works its settings popup through real touch events on the two-tab switches. Compass
 * on must register one sensor listener, show the compass overlay and turn it from accelerometer
 * and magnetic-field events; compass off must unregister the listener and hide the overlay. GPS on
 * shows the location line, filled from a simulated fix. When location is not granted, GPS on first
 * asks through a dialog and the runtime permission. The chosen tabs are kept in sp_name_tnv256i
 * and read back by any new popup.
 */
package com.dy.tlfa.wcc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.dy.tlfa.baselib.view.SwitchMultiButton;
import com.dy.tlfa.host.StandIns;
import com.dy.tlfa.wcc.R;
import com.dy.tlfa.wcc.databinding.ActivityPreviewBinding;
import com.dy.tlfa.wcc.ui.preview.PreviewActivity;
import com.dy.tlfa.wcc.ui.preview.SwitchTypeListener;
import com.dy.tlfa.wcc.ui.preview.widget.SettingPopWindow;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

/** The settings popup of the preview screen: compass and GPS overlays, tabs kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPopupTest {
  /**
   * Fine and coarse location together, granted as a pair where a test needs location.
   */
  private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION};
  private final Application app = RuntimeEnvironment.getApplication();
  private PreviewActivity activity;
  private ActivityPreviewBinding ui;
  private SettingPopWindow pop;

  @Before
  public void start() {
    StandIns.installMediaStore();
    // Written before the activity is built, so the saved value is already there on its first
    // start.
    prefs().edit().putBoolean("privatePolicy", true).commit();
    activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
    ui = activity.getMViewBinding();
    // settingPop is private to the activity and read by reflection; the tests tap this very popup.
    pop = ReflectionHelpers.getField(activity, "settingPop");
  }

  private android.content.SharedPreferences prefs() {
    return app.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE);
  }

  private SwitchMultiButton button(SettingPopWindow p, int id) {
    return p.findViewById(id);
  }

  /** A finger tap on tab of the two-tab switch (0 = on, 1 = off). */
  private void tap(int id, int tab) {
    SwitchMultiButton b = button(pop, id);
    // The switch is given 200 by 40 pixels so each of its two tabs is 100 wide.
    b.layout(0, 0, 200, 40);
    long now = SystemClock.uptimeMillis();
    // Aims at the middle of a tab: tab 0 gives x = 50, tab 1 gives x = 150, with y = 20 at half
    // height.
    float x = tab * 100 + 50;
    b.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
    b.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 20, 0));
    // Down and up at the same point make a tap; idling runs what the switch posts after it.
    ShadowLooper.idleMainLooper();
  }

  /** The screen's own location service (the activity's context, not the application's). */
  private LocationManager locationManager() {
    return (LocationManager) ui.testView.getContext().getSystemService(Context.LOCATION_SERVICE);
  }

  private void sendLocationFix() {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(30.5);
    fix.setLongitude(114.25);
    fix.setTime(System.currentTimeMillis());
    // The shadow hands the fix to the listeners registered on this screen's location service;
    // idling lets the label update.
    shadowOf(locationManager()).simulateLocation(fix);
    ShadowLooper.idleMainLooper();
  }

  private TextView location() {
    return activity.findViewById(R.id.tv_location_main_center_content);
  }

  @Test
  public void compassOnTurnsOverlayWithSensorEventsAndOffReleasesSensors() {
    ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    // Both sensors are added before the tap, so they exist when the compass registers its
    // listener.
    sensors.addSensor(accel);
    sensors.addSensor(magnet);
    View compass = activity.findViewById(R.id.iv_compass_main_center_content);

    tap(R.id.switch_compass_pop_setting, 0);
    assertEquals(0, button(pop, R.id.switch_compass_pop_setting).getSelectedTab());
    // One listener in total, though two sensors are in use.
    assertEquals(1, sensors.getListeners().size());
    assertEquals(View.VISIBLE, compass.getVisibility());
    // lying flat, the magnetic field along the device's x axis: heading -90, the overlay turns +90
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[] {0f, 0f, 9.81f}).build());
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[] {20f, 0f, -40f}).build());
    RotateAnimation turn = (RotateAnimation) compass.getAnimation();
    // mToDegrees of the running RotateAnimation is read by reflection, with 0.5 degrees allowed
    // for rounding.
    assertEquals(90f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0.5f);

    tap(R.id.switch_compass_pop_setting, 1);
    assertTrue(sensors.getListeners().isEmpty());
    assertEquals(View.GONE, compass.getVisibility());
  }

  @Test
  public void gpsWithPermissionShowsTheFixAndOffHidesIt() {
    shadowOf(app).grantPermissions(LOCATION);
    tap(R.id.switch_gps_pop_setting, 0);
    assertEquals(0, button(pop, R.id.switch_gps_pop_setting).getSelectedTab());
    assertEquals(View.VISIBLE, location().getVisibility());
    sendLocationFix();
    // Latitude 30.5 and longitude 114.25 are shown with six decimals each, joined by a comma and a
    // space.
    assertEquals("30.500000, 114.250000", location().getText().toString());

    tap(R.id.switch_gps_pop_setting, 1);
    assertEquals(1, button(pop, R.id.switch_gps_pop_setting).getSelectedTab());
    assertEquals(View.GONE, location().getVisibility());
    // Turning GPS off also removes its update listener from the activity's location service.
    assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
  }

  /** Without permission the tab waits for the dialog and the permission; a denial leaves GPS off. */
  @Test
  public void gpsWithoutPermissionAsksFirst() {
    tap(R.id.switch_gps_pop_setting, 0);
    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(ask.isShowing());
    // The tab stays on 1 while the dialog waits; nothing is switched on before permission.
    assertEquals(1, button(pop, R.id.switch_gps_pop_setting).getSelectedTab());
    assertEquals(View.GONE, location().getVisibility());

    // The positive button hands over to the permission request, which answerPermissions then
    // answers with a denial.
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    StandIns.answerPermissions(activity, false);
    ShadowLooper.idleMainLooper();
    assertEquals(1, button(pop, R.id.switch_gps_pop_setting).getSelectedTab());
    assertEquals(View.GONE, location().getVisibility());
    // A denial writes no sp_gps entry at all.
    assertFalse(prefs().contains("sp_gps"));

    tap(R.id.switch_gps_pop_setting, 0);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // The second round grants the permission, so the tab moves to 0 and the next fix is shown.
    StandIns.answerPermissions(activity, true);
    ShadowLooper.idleMainLooper();
    assertEquals(0, button(pop, R.id.switch_gps_pop_setting).getSelectedTab());
    sendLocationFix();
    assertEquals("30.500000, 114.250000", location().getText().toString());
  }

  @Test
  public void tabsComeBackAsChosen() {
    shadowOf(app).grantPermissions(LOCATION);
    tap(R.id.switch_compass_pop_setting, 0);
    tap(R.id.switch_gps_pop_setting, 0);
    // A fresh popup over the same activity has only what the first one saved, so its tabs show the
    // stored choices.
    SettingPopWindow next = new SettingPopWindow(activity, R.layout.pop_setting, new SwitchTypeListener(activity));
    assertEquals(0, button(next, R.id.switch_compass_pop_setting).getSelectedTab());
    assertEquals(0, button(next, R.id.switch_gps_pop_setting).getSelectedTab());

    tap(R.id.switch_compass_pop_setting, 1);
    next = new SettingPopWindow(activity, R.layout.pop_setting, new SwitchTypeListener(activity));
    // Only the compass changed; the GPS choice saved earlier still reads back as on.
    assertEquals(1, button(next, R.id.switch_compass_pop_setting).getSelectedTab());
    assertEquals(0, button(next, R.id.switch_gps_pop_setting).getSelectedTab());
  }
}
