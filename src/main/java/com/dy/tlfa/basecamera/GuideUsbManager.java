/*
 * Finds the USB camera by vendor and product id and opens its first interface. It keeps a bulk IN
 * endpoint for frame data and a bulk OUT endpoint for commands. connnectUsbDevice must succeed
 * before read, the setters or upgrade do anything; until then read returns -1 and send returns
 * false. read blocks on one reusable UsbRequest. Every command goes through the synchronized send,
 * which frames the payload as 0x55 0xAA, command byte, 16-bit little-endian length, then the
 * payload. upgrade streams an image as a begin packet, 4096-byte data packets and an end packet,
 * and disconnectUsbDevice releases the request, interface and connection.
 */
package com.dy.tlfa.basecamera;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * 广流 usb 帮助类：找到并打开相机，读 bulk IN 数据，命令走 bulk OUT。
 * 命令包：0x55 0xAA cmd len(2 字节小端) payload
 */
public class GuideUsbManager {
    private static final String TAG = "GuideUsbManager";
    /**
     * Each attached device is compared against this and PRODUCT_ID, and both must match.
     */
    public static final int VENDOR_ID = 1241;
    public static final int PRODUCT_ID = 22384;

    // connnectUsbDevice 的结果
    public static final int NO_USB_SERVICE = 0;
    public static final int NO_DEVICE = 1;
    public static final int NO_PERMISSION = 2;
    public static final int OPEN_FAILED = 3;
    public static final int INTERFACE_FAILED = 4;
    public static final int CONNECTED = 5;

    /**
     * Command codes go into byte 2 of every packet built by send.
     */
    public static final int CMD_BRIGHT = 0x01;
    public static final int CMD_CONTRAST = 0x02;
    public static final int CMD_EMISS = 0x03;
    public static final int CMD_DISTANCE = 0x04;
    public static final int CMD_RANGE = 0x05;
    public static final int CMD_SHARPNESS = 0x06;
    public static final int CMD_PALETTE = 0x07;
    public static final int CMD_SCENARIO = 0x08;
    public static final int CMD_TDANC_SWITCH = 0x09;
    public static final int CMD_TDANC = 0x0A;
    public static final int CMD_SPACE_NOISE_SWITCH = 0x0B;
    public static final int CMD_SPACE_NOISE = 0x0C;
    public static final int CMD_ORIENTATION_TEXTURE_SWITCH = 0x0D;
    public static final int CMD_VERTICAL_TEXTURE_SWITCH = 0x0E;
    public static final int CMD_VERTICAL_TEXTURE = 0x0F;
    public static final int CMD_DDE = 0x10;
    public static final int CMD_SHUTTER = 0x11;
    public static final int CMD_SHUTTER_OPEN = 0x12;
    public static final int CMD_SHUTTER_CLOSE = 0x13;
    public static final int CMD_NUC = 0x14;
    public static final int CMD_SAVE_ALL = 0x15;
    public static final int CMD_USER_SN = 0x16;
    public static final int CMD_ROBOT_SN = 0x17;
    public static final int CMD_UPGRADE_BEGIN = 0x18;
    public static final int CMD_UPGRADE_DATA = 0x19;
    public static final int CMD_UPGRADE_END = 0x1A;

    /**
     * Payload size of each CMD_UPGRADE_DATA packet; the last packet carries the remainder.
     */
    private static final int UPGRADE_CHUNK = 4096;

    private final Context mContext;
    private final NativeGuideCore mNativeGuideCore;
    private UsbManager mUsbManager;
    private UsbDevice mDevice;
    private UsbDeviceConnection mConnection;
    private UsbInterface mInterface;
    private UsbEndpoint mEndpointIn;
    private UsbEndpoint mEndpointOut;
    private UsbRequest mRequest;

    public GuideUsbManager(Context context, NativeGuideCore nativeGuideCore) {
        mContext = context;
        mNativeGuideCore = nativeGuideCore;
    }

    /**
     * The checks run in order and the first failure is returned, so the result tells how far setup
     * got. NO_PERMISSION means the caller must get permission and call again. The whole device
     * list is scanned, so with several matches the last one is used.
     */
    public int connnectUsbDevice() {
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (mUsbManager == null) return NO_USB_SERVICE;
        for (UsbDevice device : mUsbManager.getDeviceList().values()) {
            if (device.getVendorId() == VENDOR_ID && device.getProductId() == PRODUCT_ID) {
                mDevice = device;
            }
        }
        if (mDevice == null) return NO_DEVICE;
        if (!mUsbManager.hasPermission(mDevice)) return NO_PERMISSION;
        if (mDevice.getInterfaceCount() == 0) return INTERFACE_FAILED;
        mInterface = mDevice.getInterface(0);
        for (int i = 0; i < mInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = mInterface.getEndpoint(i);
            // Only bulk endpoints count. Any bulk endpoint that is not IN is taken as OUT, and
            // with several of one direction the last one wins.
            if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
            if (ep.getDirection() == UsbConstants.USB_DIR_IN) mEndpointIn = ep;
            else mEndpointOut = ep;
        }
        if (mEndpointIn == null || mEndpointOut == null) return INTERFACE_FAILED;
        mConnection = mUsbManager.openDevice(mDevice);
        if (mConnection == null) return OPEN_FAILED;
        // With force true Android may detach a kernel driver holding the interface. On failure the
        // connection is closed and cleared, so no half-open connection is left.
        if (!mConnection.claimInterface(mInterface, true)) {
            mConnection.close();
            mConnection = null;
            return INTERFACE_FAILED;
        }
        // One request on the IN endpoint is made here and reused by every read. If initialize
        // fails, everything is torn down through disconnectUsbDevice.
        mRequest = new UsbRequest();
        if (!mRequest.initialize(mConnection, mEndpointIn)) {
            disconnectUsbDevice();
            return INTERFACE_FAILED;
        }
        Logger.d(TAG, "connected " + mDevice.getDeviceName());
        return CONNECTED;
    }

    /**
     * 读 bulk IN 数据
     *
     * @return 读到的字节数，失败返回 -1
     */
    public int read(byte[] buf) {
        // The fields are copied to locals, so a disconnect that nulls them during this call can't
        // change what this read uses. Any RuntimeException from the USB calls is mapped to -1.
        UsbRequest request = mRequest;
        UsbDeviceConnection connection = mConnection;
        if (request == null || connection == null) return -1;
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(buf);
            if (!request.queue(byteBuffer)) return -1;
            // requestWait returns whichever queued request finished, and only this request counts.
            // The byte count is read from the buffer position, so one call returns at most
            // buf.length bytes.
            return connection.requestWait() == request ? byteBuffer.position() : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public boolean isUsbValid() {
        // True only while a connection is open and the device name is still in the system device
        // list, so an unplugged camera reads as invalid before disconnect is called.
        return mConnection != null && mUsbManager.getDeviceList().containsKey(mDevice.getDeviceName());
    }

    /**
     * Each field is nulled after it is closed, so a second call does nothing. mDevice and
     * mInterface are kept, and isUsbValid turns false because mConnection is null.
     */
    public void disconnectUsbDevice() {
        if (mRequest != null) {
            mRequest.close();
            mRequest = null;
        }
        if (mConnection != null) {
            mConnection.releaseInterface(mInterface);
            mConnection.close();
            mConnection = null;
        }
    }

    /**
     * Synchronized so packets from different threads don't interleave on the OUT endpoint.
     * Example: cmd 0x04 with payload {0x19, 0x00} becomes 55 AA 04 02 00 19 00. True only if the
     * whole packet went out within the 1000 ms timeout.
     */
    private synchronized boolean send(int cmd, byte[] payload) {
        if (mConnection == null) return false;
        byte[] packet = new byte[5 + payload.length];
        packet[0] = 0x55;
        packet[1] = (byte) 0xAA;
        packet[2] = (byte) cmd;
        packet[3] = (byte) payload.length;
        packet[4] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, packet, 5, payload.length);
        return mConnection.bulkTransfer(mEndpointOut, packet, packet.length, 1000) == packet.length;
    }

    /**
     * Sends the low 16 bits, low byte first, so 300 becomes 2C 01 and -1 becomes FF FF. The
     * boolean from send is dropped, so the setters can't report a failed transfer.
     */
    private void send(int cmd, int value) {
        send(cmd, new byte[]{(byte) value, (byte) (value >> 8)});
    }

    public void setBright(int brightness) { send(CMD_BRIGHT, brightness); }

    public void setContrast(int contrast) { send(CMD_CONTRAST, contrast); }

    public void setEmiss(int emiss) { send(CMD_EMISS, emiss); }

    /** 距离以 0.1 m 为单位发送 */
    public void setDistance(float distance) { send(CMD_DISTANCE, Math.round(distance * 10)); }

    public void setRange(int range) { send(CMD_RANGE, range); }

    public void setSharpness(int sharpness) { send(CMD_SHARPNESS, sharpness); }

    public void changePalette(int num) { send(CMD_PALETTE, num); }

    public void switchScenario(int scene) { send(CMD_SCENARIO, scene); }

    /**
     * Switch commands send 1 or 0 as a two-byte value.
     */
    public void openTDANC(boolean open) { send(CMD_TDANC_SWITCH, open ? 1 : 0); }

    public void setTDANC(int value) { send(CMD_TDANC, value); }

    public void setSpaceNoiseReduce(boolean open) { send(CMD_SPACE_NOISE_SWITCH, open ? 1 : 0); }

    public void setSpaceNoiseReduceValue(int value) { send(CMD_SPACE_NOISE, value); }

    public void openOrientationTexture(boolean open) { send(CMD_ORIENTATION_TEXTURE_SWITCH, open ? 1 : 0); }

    public void openVerticalTexture(boolean open) { send(CMD_VERTICAL_TEXTURE_SWITCH, open ? 1 : 0); }

    public void setVerticalTextureValue(int value) { send(CMD_VERTICAL_TEXTURE, value); }

    public void setDDEValue(int value) { send(CMD_DDE, value); }

    /**
     * These commands carry an empty payload, so the length bytes are 00 00.
     */
    public void shutter() { send(CMD_SHUTTER, new byte[0]); }

    public void shutterOpen() { send(CMD_SHUTTER_OPEN, new byte[0]); }

    public void shutterClose() { send(CMD_SHUTTER_CLOSE, new byte[0]); }

    public void nuc() { send(CMD_NUC, new byte[0]); }

    public void saveAllEdit() { send(CMD_SAVE_ALL, new byte[0]); }

    /**
     * The serial goes out as ASCII bytes with no terminator, and characters outside ASCII become
     * '?'.
     */
    public void writeUserSN(String sn) { send(CMD_USER_SN, sn.getBytes(StandardCharsets.US_ASCII)); }

    public void writeRobotSN(String sn) { send(CMD_ROBOT_SN, sn.getBytes(StandardCharsets.US_ASCII)); }

    /**
     * 升级固件：开始包（总长 4 字节小端），分块数据，结束包
     */
    public boolean upgrade(byte[] firmware) {
        // Example: a 10000-byte image sends begin with 10 27 00 00, then chunks of 4096, 4096 and
        // 1808, then end. The first failed packet returns false with no end packet, and an empty
        // image sends only begin and end.
        int len = firmware.length;
        if (!send(CMD_UPGRADE_BEGIN, new byte[]{(byte) len, (byte) (len >> 8), (byte) (len >> 16), (byte) (len >> 24)}))
            return false;
        for (int off = 0; off < len; off += UPGRADE_CHUNK) {
            byte[] chunk = new byte[Math.min(UPGRADE_CHUNK, len - off)];
            System.arraycopy(firmware, off, chunk, 0, chunk.length);
            if (!send(CMD_UPGRADE_DATA, chunk)) return false;
        }
        return send(CMD_UPGRADE_END, new byte[0]);
    }
}
