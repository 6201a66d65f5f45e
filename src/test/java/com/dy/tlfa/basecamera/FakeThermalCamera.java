/*
 * Plays the camera's part inside Robolectric's USB shadows. plugIn lists the device, starts two
 * threads and broadcasts the attach. The frame thread keeps writing whole frames into the app's
 * connection in uneven pieces. The command thread reads command packets from that connection and
 * applies them to params. answerPermission and unplug send the matching broadcasts and run the
 * main looper, so the app's receivers have run when they return. Both threads retry until
 * ShadowCameraUsbManager has captured the connection the app opens, and stop once unplugged; they
 * touch params only under its own lock.
 */
package com.dy.tlfa.basecamera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.dy.tlfa.wcc.utils.PlugInMonitor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the USB thermal camera (a device; test helper, it needs Robolectric's USB shadows).
 * It shows up in UsbManager, streams frames (64-byte head with the 0xBB66 mark, YUYV image +
 * 16-bit AD values of a made-up scene, 512-byte parameter block) into the app's UsbRequest, and
 * applies every command packet (0x55 0xAA cmd len16 payload) read from bulk OUT to that block.
 * The 16-bit values are the scene's temperatures by a linear rule: value = 40 x tenths of a degree
 * Celsius (8000 = 20.0 ℃); the native-core stand-in (GuideCoreJni) divides by 40 for onMinMax.
 * Use with {@code @Config(shadows = FakeThermalCamera.ShadowCameraUsbManager.class)}.
 */
public class FakeThermalCamera {
    /**
     * Frame layout: 64-byte head, then the image and the 16-bit values, W*H*2 = 98304 bytes each,
     * then the 512-byte block: 197184 bytes in all.
     */
    static final int W = 256, H = 192, HEAD = 64, IMAGE = W * H * 2, PARAM = 512;
    /**
     * Offset of module 9's record in the block; apply uses data at +2 (switch bits), +4
     * brightness, +5 contrast copy, +6, +7 sharpness, +8, +10..11 and +12..13.
     */
    static final int MODULE9 = 0x2c;
    /**
     * The camera whose device ShadowCameraUsbManager watches; plugIn sets it, so one camera works
     * at a time.
     */
    static volatile FakeThermalCamera current;

    public final UsbDevice device;
    /** the parameter block, as the next frame will carry it (lock on it) */
    public final byte[] params = new byte[PARAM];
    /** commands received, in order */
    public final List<Integer> commands = new CopyOnWriteArrayList<>();
    /**
     * Collects upgrade data payloads in arrival order; the begin command resets it.
     */
    public final java.io.ByteArrayOutputStream firmware = new java.io.ByteArrayOutputStream();
    /** set false to stop reading bulk OUT after the next command (commandThread then ends) */
    public volatile boolean acceptCommands = true;
    /**
     * Open to tests so they can join it after turning acceptCommands off.
     */
    Thread commandThread;
    /**
     * Null until the app opens the device; until then, and whenever a write or read throws, the
     * threads sleep 5 ms and retry.
     */
    private volatile UsbDeviceConnection connection;
    /**
     * Cleared by unplug, which ends both thread loops.
     */
    private volatile boolean plugged;
    /**
     * Touched only by the frame thread; its low 16 bits go into head bytes 2..3.
     */
    private int frameNo;

    public FakeThermalCamera() {
        // One interface with a bulk IN endpoint 0x81 and a bulk OUT endpoint 0x01, both with
        // 512-byte packets.
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        UsbInterface intf = new UsbInterface(0, 0, "thermal", 0xFF, 0, 0);
        intf.setEndpoints(new UsbEndpoint[]{in, out});
        UsbConfiguration config = new UsbConfiguration(1, "default", 0x80, 250);
        config.setInterfaces(new UsbInterface[]{intf});
        device = new UsbDevice.Builder("/dev/bus/usb/001/002", GuideUsbManager.VENDOR_ID, GuideUsbManager.PRODUCT_ID,
                0, 0, 0, "maker", "TNV256I", "1.0", new UsbConfiguration[]{config}, "0001",
                false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        // Records from 0x1e on are a length byte counted in 2-byte words and a module byte,
        // followed by 2 x length data bytes: 0x1e + 2 + 4 = 0x24, 0x24 + 2 + 6 = 0x2c, 0x2c + 2 +
        // 14 = 0x3c.
        byte[] p = params;
        p[0x1e] = 2; p[0x1f] = 1;                       // module 1, 4 bytes
        p[0x24] = 3; p[0x25] = 5;                       // module 5, 6 bytes: palette, scenario, range
        p[MODULE9] = 7; p[MODULE9 + 1] = 9;             // module 9, 14 bytes
        // Module 9 data: the switch byte at +2 stays 0 (all switches off), brightness 50, +5 50,
        // +6 3, sharpness 20.
        p[MODULE9 + 4] = 50; p[MODULE9 + 5] = 50; p[MODULE9 + 6] = 3; p[MODULE9 + 7] = 20;
        p[0x3c] = 1; p[0x3d] = 10;                      // module 10 ends the walk
        p[64] = 0x42; p[65] = 0x10; p[66] = 0x24; p[67] = 0x20; p[68] = 0x15; p[69] = 0x01;
        // Emissivity 95 at 324, distance 10 at 326 (the tests read it back as 1.0), contrast 50 at
        // 329.
        p[324] = 95; p[326] = 10; p[329] = 50;
        System.arraycopy("TNV256I0001234567".getBytes(), 0, p, 384, 17);
    }

    /** plugs the camera in: listed by UsbManager (no permission yet), attach broadcast sent */
    public void plugIn(Context context) {
        // Set before the threads start, so an openDevice during the attach handling finds this
        // camera.
        current = this;
        plugged = true;
        // false: listed without permission, so the app has to ask.
        shadowOf(usbManager(context)).addOrUpdateUsbDevice(device, false);
        new Thread(this::stream, "camera-frames").start();
        commandThread = new Thread(this::readCommands, "camera-commands");
        commandThread.start();
        // The broadcast comes after both threads are running; they wait until the app opens the
        // device.
        broadcast(context, new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
    }

    /** the user's answer to the permission dialog */
    public void answerPermission(Context context, boolean granted) {
        // A refusal leaves the device without permission; either way the answer goes out under the
        // action the app's PendingIntent uses, as the system's would.
        if (granted) shadowOf(usbManager(context)).addOrUpdateUsbDevice(device, true);
        broadcast(context, new Intent(PlugInMonitor.ACTION_USB_PERMISSION).setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
    }

    public void unplug(Context context) {
        // Ends both thread loops before the detach handling runs.
        plugged = false;
        shadowOf(usbManager(context)).removeUsbDevice(device);
        broadcast(context, new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED));
    }

    private void broadcast(Context context, Intent intent) {
        // Every broadcast carries the device, since PlugInMonitor ignores ones without it.
        context.sendBroadcast(intent.putExtra(UsbManager.EXTRA_DEVICE, device));
        // Runs the queued receivers now, so callers see the app's reaction as soon as this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UsbManager usbManager(Context context) {
        return (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    private void stream() {
        while (plugged) {
            byte[] frame = nextFrame();
            // A frame goes out whole before the next, in pieces of 10000 to 16000 bytes chosen by
            // offset: 10000 at offset 0, then 14000 at offset 10000 (10000 % 7 = 4). The app
            // therefore sees frames split across reads; unplugging stops even in mid-frame.
            for (int off = 0; off < frame.length && plugged; ) {
                int n = Math.min(frame.length - off, 10000 + (off % 7) * 1000);
                byte[] piece = java.util.Arrays.copyOfRange(frame, off, off + n);
                try {
                    // Feeds the piece to the app's reads on this connection.
                    shadowOf(connection).writeIncomingData(piece);
                    off += n;
                } catch (RuntimeException notReady) {
                    sleep(5);
                }
            }
            // Roughly 20 ms between frames.
            sleep(20);
        }
    }

    private byte[] nextFrame() {
        byte[] f = new byte[HEAD + 2 * IMAGE + PARAM];
        // The 0xBB66 mark is stored low byte first.
        f[0] = 0x66; f[1] = (byte) 0xBB;
        int n = frameNo++;
        f[2] = (byte) n; f[3] = (byte) (n >> 8);
        int[] ad = new int[W * H];
        // The hot spot sits on the middle row and moves 3 columns per frame, wrapping at 256.
        int min = Integer.MAX_VALUE, max = 0, hx = (n * 3) % W, hy = H / 2;
        for (int y = 0; y < H; y++)
            for (int x = 0; x < W; x++) {
                // The spot never comes near row 0: at (0, 0) d2 is at least 96 * 96 = 9216, so the
                // value there is 8000 in every frame.
                int d2 = (x - hx) * (x - hx) + (y - hy) * (y - hy);
                // 20.0 ℃ warming 0.1 ℃ per 10 columns, a hot spot up to 7.5 ℃ warmer moving right
                int v = 8000 + x * 4 + (int) (3000 * Math.exp(-d2 / 200.0));
                ad[y * W + x] = v;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        // Locked so that a command can't change the block while a frame is being built.
        synchronized (params) {
            int bright = params[MODULE9 + 4], contrast = params[329];
            for (int i = 0; i < ad.length; i++) {
                // Spreads the frame's values over 0..255 from min to max, scales the distance from
                // 128 by contrast/50, shifts by (brightness - 50) * 2 and clamps. With both at 50,
                // min gives 128 - 128 = 0 and max gives 128 + 127 = 255.
                int y = 128 + ((ad[i] - min) * 255 / (max - min) - 128) * contrast / 50 + (bright - 50) * 2;
                f[HEAD + 2 * i] = (byte) Math.max(0, Math.min(255, y));
                // Chroma byte 128 on every YUYV pair, so the picture is grey.
                f[HEAD + 2 * i + 1] = (byte) 128;
                // The 16-bit values follow the image, low byte first.
                f[HEAD + IMAGE + 2 * i] = (byte) ad[i];
                f[HEAD + IMAGE + 2 * i + 1] = (byte) (ad[i] >> 8);
            }
            // This frame's min and max go into block bytes 162..165, low byte first, where the
            // tests' initMAXMINAD reads them.
            params[162] = (byte) min; params[163] = (byte) (min >> 8);
            params[164] = (byte) max; params[165] = (byte) (max >> 8);
            // Copied after the min/max update, so each frame carries its own.
            System.arraycopy(params, 0, f, HEAD + 2 * IMAGE, PARAM);
            if (params[0x18] == 2) params[0x18] = 0;    // a shutter click shows closed for one frame
        }
        return f;
    }

    private void readCommands() {
        // The flags are checked only between packets, so a read already waiting finishes first.
        while (plugged && acceptCommands) {
            try {
                ShadowUsbDeviceConnection shadow = shadowOf(connection);
                DataInputStream in = new DataInputStream(shadow.getOutgoingDataStream());
                byte[] head = new byte[5];
                in.readFully(head);
                // Length in bytes 3..4, low byte first: 0x05 0x00 means a 5-byte payload.
                byte[] payload = new byte[(head[3] & 0xFF) | (head[4] & 0xFF) << 8];
                in.readFully(payload);
                // The payload is read even when the two mark bytes don't match; the packet is then
                // dropped.
                if (head[0] == 0x55 && head[1] == (byte) 0xAA) apply(head[2], payload);
            } catch (Exception notReady) {
                sleep(5);
            }
        }
    }

    private void apply(int cmd, byte[] v) {
        // Recorded before the switch, so every packet with a good mark counts, known or not.
        commands.add(cmd);
        // The first one or two payload bytes read as an unsigned low-byte-first value, 0 when the
        // payload is empty; 0x2C 0x01 gives 300.
        int value = v.length > 0 ? (v[0] & 0xFF) | (v.length > 1 ? (v[1] & 0xFF) << 8 : 0) : 0;
        synchronized (params) {
            byte[] p = params;
            switch (cmd) {
                case GuideUsbManager.CMD_BRIGHT: p[MODULE9 + 4] = (byte) value; break;
                // Contrast is kept at 329 and in module 9; frames render with the one at 329.
                case GuideUsbManager.CMD_CONTRAST: p[329] = (byte) value; p[MODULE9 + 5] = (byte) value; break;
                case GuideUsbManager.CMD_EMISS: p[324] = (byte) value; break;
                case GuideUsbManager.CMD_DISTANCE: p[326] = (byte) value; break;
                case GuideUsbManager.CMD_PALETTE: p[0x26] = (byte) value; break;
                case GuideUsbManager.CMD_SCENARIO: p[0x27] = (byte) value; break;
                case GuideUsbManager.CMD_RANGE: p[0x28] = (byte) value; break;
                case GuideUsbManager.CMD_SHARPNESS: p[MODULE9 + 7] = (byte) value; break;
                case GuideUsbManager.CMD_TDANC_SWITCH: setBit(0, value); break;
                case GuideUsbManager.CMD_SPACE_NOISE_SWITCH: setBit(1, value); break;
                case GuideUsbManager.CMD_ORIENTATION_TEXTURE_SWITCH: setBit(2, value); break;
                case GuideUsbManager.CMD_VERTICAL_TEXTURE_SWITCH: setBit(3, value); break;
                case GuideUsbManager.CMD_TDANC: p[MODULE9 + 6] = (byte) value; break;
                case GuideUsbManager.CMD_VERTICAL_TEXTURE: p[MODULE9 + 8] = (byte) value; break;
                // DDE and space noise keep both raw bytes and need a payload of at least 2 bytes.
                case GuideUsbManager.CMD_DDE: p[MODULE9 + 10] = v[0]; p[MODULE9 + 11] = v[1]; break;
                case GuideUsbManager.CMD_SPACE_NOISE: p[MODULE9 + 12] = v[0]; p[MODULE9 + 13] = v[1]; break;
                // Status 2 goes out in the next frame and is then cleared to 0.
                case GuideUsbManager.CMD_SHUTTER: case GuideUsbManager.CMD_NUC: p[0x18] = 2; break;
                case GuideUsbManager.CMD_SHUTTER_OPEN: p[0x18] = 0; break;
                case GuideUsbManager.CMD_SHUTTER_CLOSE: p[0x18] = 1; break;
                case GuideUsbManager.CMD_ROBOT_SN: writeText(384, 17, v); break;
                case GuideUsbManager.CMD_USER_SN: writeText(388, 20, v); break;
                case GuideUsbManager.CMD_UPGRADE_BEGIN: firmware.reset(); break;
                case GuideUsbManager.CMD_UPGRADE_DATA: firmware.write(v, 0, v.length); break;
                default: break;                          // save-all, upgrade end: nothing to show
            }
        }
    }

    private void setBit(int bit, int on) {
        int b = params[MODULE9 + 2];
        // One bit per switch: 0 TDANC, 1 space noise, 2 orientation texture, 3 vertical texture;
        // turning switch 1 on over 0 gives 0b0010.
        params[MODULE9 + 2] = (byte) (on != 0 ? b | 1 << bit : b & ~(1 << bit));
    }

    private void writeText(int offset, int size, byte[] text) {
        // Clears the whole field first so that a shorter text leaves no old bytes; longer text is
        // cut at size.
        java.util.Arrays.fill(params, offset, offset + size, (byte) 0);
        System.arraycopy(text, 0, params, offset, Math.min(size, text.length));
    }

    /**
     * Interrupts are ignored; the loops end only through plugged or acceptCommands.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    /** hands the app's connection to the camera when the app opens it */
    @Implements(UsbManager.class)
    public static class ShadowCameraUsbManager extends ShadowUsbManager {
        @Implementation
        @Override
        protected UsbDeviceConnection openDevice(UsbDevice device) {
            UsbDeviceConnection connection = super.openDevice(device);
            FakeThermalCamera camera = current;
            // Only the current camera's device, matched by name, has its connection captured;
            // other devices open as usual.
            if (camera != null && camera.device.getDeviceName().equals(device.getDeviceName())) camera.connection = connection;
            return connection;
        }
    }
}
