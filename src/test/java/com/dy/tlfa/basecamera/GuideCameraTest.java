/*
 * Runs GuideInterface end to end against FakeThermalCamera. setUp wires a PlugInMonitor listener
 * the way a screen would, plugs the camera in and grants permission, so every test starts with
 * init done and frames arriving. The tests then check values read back from frames, temperature
 * matrix files, settings that travel to the camera and return in its block, values that are
 * refused before sending, upgrade result codes and cleanup on unplug. Frames and commands move on
 * the camera's own threads, which is why await polls.
 */
package com.dy.tlfa.basecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.usb.UsbDevice;
import android.view.Surface;

import com.dy.tlfa.basecamera.widget.TestTextureView;
import com.dy.tlfa.wcc.utils.PlugInMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Connect, live frames, getters/setters, upgrade and disconnect against the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeThermalCamera.ShadowCameraUsbManager.class)
public class GuideCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FakeThermalCamera camera = new FakeThermalCamera();
    private TestTextureView view;
    private PlugInMonitor monitor;
    private GuideInterface gi;
    /**
     * Stays -1 until onConnect runs init.
     */
    private int initResult = -1;

    @Before
    public void setUp() {
        view = new TestTextureView(app);
        // the screen's part (ConnectListener): permission on attach, init on the preview surface, exit on detach
        monitor = new PlugInMonitor(app, new PlugInMonitor.OnUsbDeviceConnectListener() {
            @Override
            public void onAttach(UsbDevice usbDevice) {
                // With no permission yet, the answer comes only through answerPermission's
                // broadcast.
                monitor.requestDevicePermission(usbDevice);
            }

            @Override
            public void onConnect(UsbDevice usbDevice, PlugInMonitor.UsbControlBlock ctrlBlock, boolean flag) {
                gi = new GuideInterface();
                // 256 x 192 matches the camera's frames.
                initResult = gi.init(app, new Surface(view.getPreviewSurfaceTexture()), 256, 192, view.aDCallback, "configs_tnv256i.txt", 0);
                view.setWeakRefNativeGuideCore(gi.getNativeGuideCore());
            }

            @Override
            public void onDetach(UsbDevice usbDevice) {
                // The tests check what exit leaves behind once the detach has run.
                gi.exit();
            }

            // Kotlin interface bodies are not Java default methods
            public void onAttached(UsbDevice device) {}
            public void onGranted(UsbDevice usbDevice, boolean granted) {}
            public void onCancel(UsbDevice usbDevice) {}
            public void onDisconnect(UsbDevice usbDevice, PlugInMonitor.UsbControlBlock ctrlBlock) {}
            public void onDetached(UsbDevice device) {}
        });
        monitor.register();
        camera.plugIn(app);
        assertNull(gi);                                   // waits for the user's answer
        // The grant runs onConnect through the main looper, so gi and initResult are set when
        // setUp returns.
        camera.answerPermission(app, true);
    }

    @After
    public void tearDown() {
        // Also runs after a test has unplugged the camera.
        if (gi != null) gi.exit();
        monitor.unRegister();
    }

    private static void await(BooleanSupplier condition) {
        // Polls every 10 ms for up to 10 s; running out fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void connectStreamAndDisconnect() throws Exception {
        assertEquals(GuideUsbManager.CONNECTED, initResult);
        // Waits for the first frame and for the block's brightness of 50 to be read.
        await(() -> view.frameValues != null && gi.getBright() == 50);
        int[] values = view.frameValues;
        assertTrue(values[0] > values[1]);                // max AD above min AD
        assertNotNull(view.captureStillImage());
        assertEquals(50, gi.getContrast());
        assertEquals(95, gi.getEmiss());
        // The block's distance byte 10 reads as 1.0.
        assertEquals(1.0f, gi.getDistance(), 0.001f);
        assertEquals("1.1.2.20240115", gi.getFirmwareVersion());
        assertEquals("TNV256I0001234567", gi.getId());

        // the saved temperature matrix is the last frame's data region; the hot spot moves, so a later save differs
        File first = new File(app.getCacheDir(), "first.raw"), later = new File(app.getCacheDir(), "later.raw");
        gi.saveTempMatrix(first.getPath());
        // A new frame has its hot spot 3 columns further along.
        await(() -> view.frameValues != values);
        gi.saveTempMatrix(later.getPath());
        byte[] matrix = Files.readAllBytes(first.toPath());
        // The image plus the 16-bit values: 2 x 98304 bytes.
        assertEquals(196608, matrix.length);
        assertEquals(8000, (matrix[98304] & 0xFF) | (matrix[98305] & 0xFF) << 8);   // 16-bit value at (0, 0): 20.0 ℃
        assertFalse(Arrays.equals(matrix, Files.readAllBytes(later.toPath())));

        camera.unplug(app);
        // The detach ran onDetach, whose exit cleared the core, the USB manager and both thread
        // flags.
        assertNull(gi.getNativeGuideCore());
        assertNull(gi.mGuideUsbManager);
        assertFalse(gi.mReadThreadFlag || gi.mWriteThreadFlag);
    }

    @Test
    public void settersReachTheCameraAndComeBackInFrames() {
        gi.setBright(40);
        gi.setContrast(60);
        gi.setEmiss(90);
        gi.setDistance(2.5f);
        // All four values come back only through later frames' parameter blocks.
        await(() -> gi.getBright() == 40 && gi.getContrast() == 60 && gi.getEmiss() == 90 && gi.getDistance() == 2.5f);

        // switch 1 (space noise) is off: it is turned on, then given the value
        assertEquals(1, gi.setSwitchValue(1, 300));
        await(() -> (camera.params[FakeThermalCamera.MODULE9 + 2] & 2) != 0);
        // 300 arrives as the bytes 0x2C 0x01.
        assertEquals(300, (camera.params[FakeThermalCamera.MODULE9 + 12] & 0xFF) | (camera.params[FakeThermalCamera.MODULE9 + 13] & 0xFF) << 8);

        // out-of-range values are not sent
        int sent = camera.commands.size();
        gi.setBright(101);
        gi.setEmiss(0);
        gi.changePalette(10);
        gi.shutterClose();
        // Waits until the camera reports the shutter closed before counting commands.
        await(() -> gi.getShutterStatus() == 1);
        // Of the four calls, only shutterClose reached the camera, so the count grows by one.
        assertEquals(sent + 1, camera.commands.size());
        // The refused brightness of 101 left the earlier 40 in place.
        assertEquals(40, gi.getBright());
    }

    @Test
    public void upgradeResultCodes() throws Exception {
        // A new interface has no USB connection.
        assertEquals(FirmwareUpgradeResultCode.USB_DEVICE_ERROR, new GuideInterface().upgrade("x"));
        assertEquals(FirmwareUpgradeResultCode.FILE_ERROR, gi.upgrade(""));
        assertEquals(FirmwareUpgradeResultCode.FILE_NOT_EXISTS, gi.upgrade("/no/such/firmware.bin"));
        File dir = app.getCacheDir();
        // A directory exists but can't be read as a firmware file.
        assertEquals(FirmwareUpgradeResultCode.FILE_READ_ERROR, gi.upgrade(dir.getPath()));

        File image = new File(dir, "fw.bin");
        byte[] bytes = new byte[10000];
        // A varying pattern, so misplaced or missing bytes show up in the comparison.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(bytes);
        }
        assertEquals(FirmwareUpgradeResultCode.SUCCESS, gi.upgrade(image.getPath()));
        // Waits until all 10000 data bytes have reached the camera.
        await(() -> camera.firmware.size() == bytes.length);
        assertTrue(java.util.Arrays.equals(bytes, camera.firmware.toByteArray()));

        camera.acceptCommands = false;                    // the camera stops taking data
        // nuc sends one more packet, which completes the command thread's pending read so that the
        // thread ends.
        gi.nuc();
        // Nothing reads bulk OUT after this, so the upgrade's writes fail.
        camera.commandThread.join(5000);
        assertEquals(FirmwareUpgradeResultCode.FILE_WRITE_ERROR, gi.upgrade(image.getPath()));

        monitor.unRegister();                             // unplugged while nobody listens: the interface stays
        camera.unplug(app);
        // The camera is gone even though gi was never closed, so the upgrade reports a device
        // error.
        assertEquals(FirmwareUpgradeResultCode.USB_DEVICE_ERROR, gi.upgrade(image.getPath()));
    }
}
