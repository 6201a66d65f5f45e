/*
 * Unit checks for three helpers that run work on a schedule: a handler that owns its own worker
 * thread, the preview activity's count-down coroutine, and the compass filter that drops small
 * turns. The handler test waits on a queue with a real timeout, while the count-down test moves
 * main-looper time forward in steps and reads the callbacks seen so far. The compass is fed
 * synthetic accelerometer and magnetic readings and only the produced animations and last angle
 * are checked.
 */
package com.dy.tlfa.wcc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.os.Looper;
import android.view.animation.RotateAnimation;

import com.dy.tlfa.host.StandIns;
import com.dy.tlfa.wcc.AsyncThreadHandler;
import com.dy.tlfa.wcc.ui.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** AsyncThreadHandler, PreviewActivity.countDownCoroutines and CompassSensor's 1-degree rule. */
@RunWith(RobolectricTestRunner.class)
public class HandlersTest {
    @Test
    public void asyncHandlerRunsMessagesOnItsOwnThread() throws Exception {
        // Capacity 1 makes add throw if the callback runs twice before the poll.
        ArrayBlockingQueue<String> ran = new ArrayBlockingQueue<>(1);
        AsyncThreadHandler handler = AsyncThreadHandler.Companion.createHandler("worker", msg -> {
            // Records the thread name with what, so "worker:7" shows the message ran on the thread
            // named at creation.
            ran.add(Thread.currentThread().getName() + ":" + msg.what);
            return true;
        });
        handler.sendEmptyMessage(7);
        assertEquals("worker:7", ran.poll(5, TimeUnit.SECONDS));
        // Quits the worker's looper so its thread can end after the test.
        handler.getLooper().quit();
    }

    @Test
    public void countDownTicksDownOnceASecondThenFinishes() {
        StandIns.installMediaStore();
        // A full PreviewActivity is needed for countDownCoroutines, so the media store is
        // installed before it is built.
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        List<String> seen = new ArrayList<>();
        activity.countDownCoroutines(3, i -> { seen.add("" + i); return Unit.INSTANCE; },
                () -> { seen.add("start"); return Unit.INSTANCE; }, () -> { seen.add("finish"); return Unit.INSTANCE; });
        // After 1.5 s: start fires at once, 3 immediately and 2 one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("[start, 3, 2]", seen.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // By 3.5 s: 1 at two seconds, then finish at three.
        assertEquals("[start, 3, 2, 1, finish]", seen.toString());
        seen.clear();
        // A count of 0 skips every tick, leaving only start and finish.
        activity.countDownCoroutines(0, i -> { seen.add("" + i); return Unit.INSTANCE; },
                () -> { seen.add("start"); return Unit.INSTANCE; }, () -> { seen.add("finish"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start, finish]", seen.toString());
    }

    @Test
    public void compassTurnsOnlyOnChangesOverOneDegree() {
        List<RotateAnimation> turns = new ArrayList<>();
        CompassSensor compass = new CompassSensor(RuntimeEnvironment.getApplication(), new CompassSensor.SensorChangedListener() {
            @Override public void onSensorChanged(RotateAnimation anim) { turns.add(anim); }
            @Override public void onError(String msg) { }
        });
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Gravity along z with field (30, 0, -40): the first pair of readings gives one turn at
        // about 90 degrees.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[]{0, 0, 9.8f}).build());
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[]{30, 0, -40}).build());
        assertEquals(1, turns.size());                                   // the image turns against the heading
        assertEquals(90f, compass.getLastRotateDegree(), 1f);
        // A y of 0.3 against 30 moves the heading by about 0.57 degrees, under the 1-degree rule,
        // so no animation follows.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[]{30, 0.3f, -40}).build());
        assertEquals(1, turns.size());                                   // under one degree: no turn
        // A y of 30 against 30 turns the field 45 degrees, so a second animation follows and the
        // angle moves more than 30 degrees from 90.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[]{30, 30, -40}).build());
        assertEquals(2, turns.size());
        assertTrue(Math.abs(compass.getLastRotateDegree() - 90f) > 30f);
    }
}
