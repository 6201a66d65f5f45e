/*
 * Bridges a USB thermal camera to a native renderer. After init connects the device, one thread
 * pulls bulk USB reads into a UsbBuffer. A second thread takes whole frames out of that buffer,
 * copies the header, temperature bytes and parameter block into shared arrays under mLock, and
 * passes the frame to NativeGuideCore. Getters decode fields from a locked copy of the parameter
 * block. Setters check for null and range, then forward to GuideUsbManager or NativeGuideCore.
 * exit stops both threads before it disconnects USB and releases the native core.
 */
package com.dy.tlfa.basecamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.dy.tlfa.basecamera.utils.FileUtils;
import com.dy.tlfa.basecamera.utils.HexDump;
import com.dy.tlfa.basecamera.widget.IADCallBack;
import com.dy.tlfa.basecamera.widget.OnTextureUIInterface;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.Triple;

public class GuideInterface {
    private static final String TAG = "guidecore";

    // usb 传输的最大buf大小
    private static final int MAX_BULK_TRANSFER_SIZE = 16384;

    // 帧大小，head:64 ; data:196608 ; param:512
    private static final int FRAME_SIZE = 197184;
    // 帧头大小
    private static final int HEAD_SIZE = 64;
    // 参数大小
    private static final int PARAM_SIZE = 512;

    // 温度矩阵字节大小
    private final static int TEMP_MATRIX_SIZE = 196608;

    // IR 中的宽
    private static final int IR_WIDTH = 256;
    // IR 中的高
    private static final int IR_HEIGHT = 192;


    private static final int IR_SIZE = IR_WIDTH * IR_HEIGHT;
    /**
     * Two bytes per pixel: 256 × 192 × 2 = 98304. It is passed to the native core as the data
     * size.
     */
    private static final int YUV_SIZE = IR_SIZE * 2;

    // 从usb中读取bulk数据
    final byte[] mUsbReadbuffer = new byte[MAX_BULK_TRANSFER_SIZE];
    // 帧数据
    final byte[] mFrame = new byte[FRAME_SIZE];

    // yuv 数据
    private final byte[] mYuv = new byte[YUV_SIZE];
    // 参数
    final byte[] mParam = new byte[PARAM_SIZE];
    // 帧头数据
    final byte[] mHeadData = new byte[HEAD_SIZE];
    private final byte[] mTempMatrixByte = new byte[TEMP_MATRIX_SIZE];
    private final float[] mTempMatrixFloat = new float[IR_HEIGHT * IR_WIDTH];

    private byte[] heada = new byte[512];
    private int Shuterstatus = 0;
    private boolean needWriteUserSn = true;

    // 广流usb帮助类
    GuideUsbManager mGuideUsbManager;

    // 广流核心层
    private NativeGuideCore mNativeGuideCore;

    // 变量锁
    final Object mLock = new Object();

    int maxAD;
    int minAD;

    /**
     * 读线程
     */
    private Thread mUsbBufferReadThread;

    /**
     * 写线程
     */
    private Thread mUsbBufferWriteThread;

    /**
     * Volatile so that the stop methods' write is seen by the loop in the frame thread.
     */
    volatile boolean mReadThreadFlag;

    /**
     * Volatile for the same reason, for the USB-reading thread's loop.
     */
    volatile boolean mWriteThreadFlag;

    /**
     * usb数据帧缓存管理类
     */
    UsbBuffer mUsbBuffer;

    /**
     * 字节数组前 len 个字节转十六进制字符串，每 16 个字节换行
     */
    public static String bytes2HexString(byte[] buffer, int len) {
        // Each byte becomes a space and two uppercase hex digits, and a newline goes before bytes
        // 0, 16, 32 and so on. For example, {0x0A, 0xFF} with len 2 gives "\n 0A FF". len must not
        // exceed buffer.length.
        String str = "";
        for (int i = 0; i < len; i++) {
            int b = buffer[i] & 0xff;
            String hex = Integer.toHexString(b);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            str += (i % 16 == 0 ? "\n" : "") + " " + hex.toUpperCase();
        }
        return str;
    }

    /**
     * 获取参数
     */
    private int getAllParam(final int ID) {
        // Copies the block under the lock, so the walk below reads one stable frame while the
        // frame thread keeps writing.
        byte[] params = new byte[mParam.length];
        synchronized (mLock) {
            System.arraycopy(mParam, 0, params, 0, mParam.length);
        }
        // Records start at 0x1e (30). Each record holds a length byte, then a module-id byte, then
        // len × 2 more bytes. If byte 30 is 3, the next record starts at 30 + 3 × 2 + 2 = 38.
        int offset = 0x1e;
        while (offset < params.length) {
            int len = params[offset];
            int module_id = params[offset + 1];

            // Only module 9 is decoded. Bytes are signed, so values above 127 come back negative.
            if (module_id == 0x9) {
                Log.e(TAG, " 亮度为：" + params[offset + 4] + "\n"
                        + "对比度为：" + params[offset + 5] + "\n"
                        + "锐化度为：" + params[offset + 7] + "\n"
                        + "时域降噪值为：" + params[offset + 6] + "\n"
                        + "去竖条纹：" + params[offset + 8] + "\n"
                        + "细节增强：" + params[offset + 10] + " --." + (params[offset + 11] << 8) + "\n"
                        + "空域降噪参数：" + params[offset + 12] + "--. " + (params[offset + 13] << 8)
                );
                // ID is an offset from the start of the record. getBright passes 4, which reads
                // the byte at offset + 4.
                return params[offset + ID];
            } else if (module_id > 9) {
                return -1;
            }

            offset += (len * 2 + 2);
        }
        return -1;
    }

    /**
     * Returns one signed byte, params[idx], from a copied slice. idx must be below length. It also
     * logs the whole parameter block while it holds the lock.
     */
    private byte getParam(int offset, int length, int idx) {
        byte[] params = new byte[length];
        synchronized (mLock) {
            System.arraycopy(mParam, offset, params, 0, length);
            printlnParams();
        }
        return params[idx];
    }


    /**
     * Returns a fresh copy of mParam[offset .. offset+length), so callers can keep it after later
     * frames overwrite mParam.
     */
    private byte[] getParam(int offset, int length) {
        byte[] params = new byte[length];
        synchronized (mLock) {
            System.arraycopy(mParam, offset, params, 0, length);
        }
        return params;
    }

    /**
     * 获取开关状态
     */
    private int getSwitchState(int bit) {
        // Walks the same record chain as getAllParam. It returns one bit of the first flag byte
        // (offset + 2) in the module 9 record, or -1 if that record is not found.
        byte[] params = new byte[mParam.length];
        synchronized (mLock) {
            System.arraycopy(mParam, 0, params, 0, mParam.length);
        }
        int offset = 0x1e;
        while (offset < params.length) {
            int len = params[offset];
            int module_id = params[offset + 1];

            if (module_id == 0x9) {
                return (getBit(params[offset + 2], bit));
            } else if (module_id > 9) {
                return -1;
            }

            offset += (len * 2 + 2);
        }
        return -1;
    }

    private void setVerticalTextureValue(int verticalTexture) {
        if (mGuideUsbManager == null) return;
        Log.d(TAG, "设置去竖纹参数的值:" + verticalTexture);
        mGuideUsbManager.setVerticalTextureValue(verticalTexture);
    }

    private void startUsbBufferReadThread() {
        mReadThreadFlag = true;
        // Consumes frames: each time readFrame reports true, mFrame holds a full frame to split
        // and render.
        mUsbBufferReadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (mReadThreadFlag) {
                    if (mUsbBuffer.readFrame(mFrame)) {
                        // Everything runs under mLock, so getters and saveTempMatrix never see a
                        // half-updated frame. Because rendering also runs inside the lock, they
                        // wait while parse2Render runs.
                        synchronized (mLock) {
                            // 拷贝帧头和帧尾的参数区
                            System.arraycopy(mFrame, 0, mHeadData, 0, HEAD_SIZE);
                            System.arraycopy(mFrame, HEAD_SIZE, mTempMatrixByte, 0, TEMP_MATRIX_SIZE);
                            // The param block is the last 512 bytes: FRAME_SIZE − 512 = 196672,
                            // which is right after the 64 + 196608 bytes before it.
                            System.arraycopy(mFrame, FRAME_SIZE - PARAM_SIZE, mParam, 0, mParam.length);
                            parse2Render(mFrame, HEAD_SIZE, YUV_SIZE, PARAM_SIZE, IR_WIDTH, IR_HEIGHT);
                        }
                    }
                }
                Logger.d(TAG, "read thread exit");
            }
        });
        mUsbBufferReadThread.start();
    }

    private void startUsbBufferWriteThread() {
        mWriteThreadFlag = true;
        // Producer: moves raw USB bytes into mUsbBuffer, which reassembles them into frames for
        // the reading thread.
        mUsbBufferWriteThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.d(TAG, "write thread start");
                while (mWriteThreadFlag) {
                    // Reads at most 16384 bytes per call. Only a positive count is appended, so
                    // zero or error results never reach the buffer.
                    int len = mGuideUsbManager.read(mUsbReadbuffer);
                    if (len > 0) {
                        mUsbBuffer.write(mUsbReadbuffer, 0, len);
                    } else {
                        try {
                            // Waits 10 ms before polling again rather than retrying at once. An
                            // interrupt is only logged and the loop keeps running.
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Logger.d(TAG, "write thread exit");
            }
        });
        mUsbBufferWriteThread.start();
    }

    private void stopUsbBufferReadThread() {
        if (mUsbBufferReadThread != null) {
            // The flag is cleared before join so the loop can end. join then blocks the caller
            // until the thread's current iteration finishes.
            mReadThreadFlag = false;
            try {
                mUsbBufferReadThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mUsbBufferReadThread = null;
        }
    }

    private void stopUsbBufferWriteThread() {
        if (mUsbBufferWriteThread != null) {
            mWriteThreadFlag = false;
            try {
                mUsbBufferWriteThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mUsbBufferWriteThread = null;
        }
    }

    public void changePalette(int num) {
        Log.d(TAG, "changePalette() called with: i = [" + num + "]");
        if (mGuideUsbManager == null)
            return;
        // Only palettes 0–9 are forwarded. Other numbers are dropped without an error.
        if (num < 0 || num > 9)
            return;
        mGuideUsbManager.changePalette(num);
    }

    public void exit() {
        // Stops the USB producer first, then the frame consumer. Both threads are joined before
        // the native core is released, so parse2Render cannot run on a released core.
        stopUsbBufferWriteThread();

        stopUsbBufferReadThread();

        if (mGuideUsbManager != null) {
            mGuideUsbManager.disconnectUsbDevice();
            mGuideUsbManager = null;
        }
        if (mNativeGuideCore != null) {
            mNativeGuideCore.release();
            mNativeGuideCore = null;
        }
    }

    public int getBit(byte code, int b) {
        // Shifts the sign-extended byte, then masks the lowest bit, which gives 0 or 1 for b from
        // 0 to 7. For code 0x05 and b = 2, the result is 1.
        return (code >> b) & 1;
    }

    /**
     * 获取亮度
     */
    public int getBright() {
        final int ID = 4;
        // Works from the param block alone, so unlike the getters below it does not check for
        // mNativeGuideCore.
        return getAllParam(ID);
    }

    /**
     * 获取对比度
     */
    public int getContrast() {
        if (mNativeGuideCore == null)
            return -1;
        // 8 × 0x29 = 328. It reads two bytes and returns the second, mParam[329], as a signed
        // value.
        final int OFFEST_CONTRAST = 8 * 0x29;
        return getParam(OFFEST_CONTRAST, 2, 1);
    }

    /**
     * 获取参考距离
     */
    public float getDistance() {
        if (mNativeGuideCore == null)
            return -1;
        // 8 × 0x28 + 6 = 326. The stored byte is in tenths, so 25 reads as 2.5f. Stored values
        // above 127 read as negative.
        final int OFFEST_DISTANCE = 8 * 0x28 + 6;
        return (1.f * getParam(OFFEST_DISTANCE, 1, 0)) / 10.f;
    }

    /**
     * 获取辐射率
     */
    public int getEmiss() {
        if (mNativeGuideCore == null)
            return -1;
        // 8 × 0x28 + 4 = 324, returned as a signed byte.
        final int OFFEST_EMISS = 8 * 0x28 + 4;
        return getParam(OFFEST_EMISS, 1, 0);
    }

    /**
     * 获取固件版本
     */
    public String getFirmwareVersion() {
        // Bytes 64–69 of the param block. The first two form a little-endian 16-bit value: major
        // is bits 12–15, minor is bits 6–11 and minor2 is bits 0–5. For 0x41, 0x12 the value is
        // 0x1241, which gives "1.9.1". After that come bytes 3, 2, 5 and 4 in hex.
        byte[] version = getParam(64, 6);

        short values = (short) (((version[1] & 0xFF) << 8) | (version[0] & 0xFF));
        int major = (0xFFFF & values) >> (15 - 3);
        int minor = (values & (0b111111 << 6)) >> 6;
        int minor2 = (values & (0b111111));
        return major + "." + minor + "." + minor2 + "." + HexDump.toHexString(version[3]) + HexDump.toHexString(version[2]) + HexDump.toHexString(version[5]) + HexDump.toHexString(version[4]);
    }

    /**
     * 获取设备序列号
     */
    public String getId() {
        byte[] id = getParam(384, 17);
        // 17 bytes from offset 384 are decoded as ASCII. Nothing is trimmed, so any zero bytes
        // stay in the string as NUL characters.
        return new String(id, StandardCharsets.US_ASCII);
    }

    /**
     * 获取image状态
     */
    public int getImageStatus() {
        final int OFFEST_IMAGE_STATUS = 0x1a;
        return getParam(OFFEST_IMAGE_STATUS, 1, 0);
    }

    /**
     * 获取c++处理模块
     */
    public NativeGuideCore getNativeGuideCore() {
        return mNativeGuideCore;
    }

    /**
     * 获取快门状态
     */
    public int getShutterStatus() {
        final int OFFEST_SHUTTER_STATUS = 0x18;
        return getParam(OFFEST_SHUTTER_STATUS, 1, 0);
    }

    /**
     * 获取用户序列号
     */
    public String getUserSN() {
        // 20 bytes from offset 388, decoded the same way as getId.
        byte[] sn = getParam(388, 20);
        printlnParams();
        Log.e(TAG, "getSN: ------sn bytes-----194----" + Arrays.toString(sn));
        return new String(sn, StandardCharsets.US_ASCII);
    }

    /**
     * 初始化 广流核心代码，Usb模块
     *
     * @param context            android 上下文
     * @param livePreviewSurface 活体预览的 livePreviewSurface
     * @return usb 连接结果，5 表示连接成功
     */
    public int init(Context context, Surface livePreviewSurface, int surfaceWidth, int surfaceHeight, IADCallBack callBackForApk, String fileDirPath, int paletteNum) {
        // The native core is built and given the surface, frame layout and callbacks before
        // GuideUsbManager is created, because the USB manager is constructed with that core.
        mNativeGuideCore = new NativeGuideCore();
        mNativeGuideCore.setPreviewDisplay(livePreviewSurface, HEAD_SIZE, YUV_SIZE, PARAM_SIZE, surfaceWidth, surfaceHeight, IR_WIDTH, IR_HEIGHT, callBackForApk);
        mNativeGuideCore.setCallbacks(callBackForApk, encryptDataCallback);//设置加密
        String guidectPath = context.getExternalFilesDir(null).toString();
        mNativeGuideCore.prepareDisplay(guidectPath, "dy_palette_color", fileDirPath, paletteNum);

        // 初始化usb 帮助类
        mGuideUsbManager = new GuideUsbManager(context, mNativeGuideCore);
        // Only CONNECTED counts as connected. Any other code is returned as is, with no buffer
        // created and no threads started.
        int usbconnct = mGuideUsbManager.connnectUsbDevice();
        if (usbconnct != GuideUsbManager.CONNECTED) {
            return usbconnct;
        }

        // The buffer must exist before either thread starts, since both dereference mUsbBuffer.
        // Frames are assembled at FRAME_SIZE with a 64-byte header and mark 0xBB66.
        mUsbBuffer = new UsbBuffer(FRAME_SIZE, HEAD_SIZE, 8);
        mUsbBuffer.setFrameMark(0xBB66);
        startUsbBufferReadThread();
        startUsbBufferWriteThread();
        return usbconnct;
    }

    public void initNativeObj() {
    }

    public void initMAXMINAD(byte[] bt1) {
        // Unsigned little-endian 16-bit values: max from bytes 164–165 and min from bytes 162–163.
        // For bt1[164] = 0x10 and bt1[165] = 0x27, maxAD is 0x2710 = 10000. bt1 needs at least 166
        // bytes.
        maxAD = bt1[164] & 0xFF | (bt1[165] & 0xFF) << 8;
        minAD = bt1[162] & 0xFF | (bt1[163] & 0xFF) << 8;
    }

    public void nuc() {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.nuc();
    }

    public void openOrientationTexture(boolean openVertical) {
        if (mGuideUsbManager == null) return;
        Log.e(TAG, "openOrientationTexture: ");
        mGuideUsbManager.openOrientationTexture(openVertical);
    }

    /**
     * 打开时域降噪
     */
    public void openTDANC(boolean openTDANC) {
        if (mGuideUsbManager == null) return;
        Log.e(TAG, "openTDANC: --------------------------------" + openTDANC);
        mGuideUsbManager.openTDANC(openTDANC);
    }

    /**
     * 打开去竖纹
     */
    public void openVerticalTexture(boolean openVerticalTexture) {
        if (mGuideUsbManager == null) return;
        Log.d(TAG, "切换去竖纹开关");
        mGuideUsbManager.openVerticalTexture(openVerticalTexture);
    }


    /**
     * Only the frame array is passed on. The index, width and height arguments are not used here.
     */
    public void parse2Render(byte[] frame, int headIndex, int yuvIndex, int paramIndex, int width, int height) {
        if (mNativeGuideCore == null)
            return;
        if (frame != null) {
            mNativeGuideCore.parse2Render(frame);
        }
    }

    public void printlnHeadData(){
        StringBuilder sb = new StringBuilder();
        // Prints signed decimal values and adds a newline after indexes 20, 40 and 60. Index 0 is
        // excluded.
        for(int i=0;i<HEAD_SIZE;i++){
            sb.append(mHeadData[i]).append(" ");
            if(i!=0&&i%20==0){
                sb.append("\n");
            }
        }
        Log.e(TAG, "printlnHeadData: "+sb.toString() );
    }

    public void printlnParams(){
        StringBuilder sb = new StringBuilder();
        // Same layout as printlnHeadData, with a newline after every 40th index starting at 40.
        // Callers inside synchronized(mLock) read a stable block; other callers may see it while
        // it is being changed.
        for(int i=0;i<PARAM_SIZE;i++){
            sb.append(mParam[i]).append(" ");
            if(i!=0&&i%40==0){
                sb.append("\n");
            }
        }
        Log.e(TAG, "printlnParams: "+sb.toString() );
    }

    /**
     * 保存所有修改
     */
    public void saveAllEdit() {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.saveAllEdit();
    }

    /**
     * 保存温度矩阵
     */
    public void saveTempMatrix(String filePath) throws IOException {
        // Holding the lock while the file is written stops the frame thread from overwriting the
        // matrix mid-save. It also stalls frame processing until the write ends.
        synchronized (mLock) {
            FileUtils.Companion.saveFile(mTempMatrixByte, filePath, false);
        }
    }

    /**
     * 设置亮度
     *
     * @param brightness 亮度
     */
    public void setBright(int brightness) {
        if (mGuideUsbManager == null)
            return;
        // Values outside 0–100 are ignored silently, as in setContrast.
        if (brightness < 0 || brightness > 100)
            return;
        mGuideUsbManager.setBright(brightness);
    }

    /**
     * 设置对比度
     *
     * @param contrast 对比度
     */
    public void setContrast(int contrast) {
        if (mGuideUsbManager == null)
            return;
        if (contrast < 0 || contrast > 100)
            return;
        mGuideUsbManager.setContrast(contrast);
    }

    public void setDDEValue(int ddeId) {
        if (mGuideUsbManager == null) return;
        mGuideUsbManager.setDDEValue(ddeId);
    }

    /**
     * 设置参考距离
     *
     * @param distance 参考距离
     */
    public void setDistance(float distance) {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.setDistance(distance);
    }

    /**
     * 设置辐射率
     *
     * @param emiss 辐射率
     */
    public void setEmiss(int emiss) {
        if (mGuideUsbManager == null)
            return;
        // Only 1–99 is accepted. Zero and 100 are rejected along with everything outside.
        if (emiss < 1 || emiss > 99)
            return;

        mGuideUsbManager.setEmiss(emiss);
    }

    /**
     * @param range 量程
     */
    public void setRange(int range) {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.setRange(range);
    }

    public void setRotate(int degress) {
        if (mNativeGuideCore == null)
            return;
        mNativeGuideCore.setRotate(degress);
    }

    /**
     * 设置锐度
     *
     * @param sharpness 锐度
     */
    public void setSharpness(int sharpness) {
        if (mGuideUsbManager == null)
            return;
        // Accepts 0–255 inclusive. Anything else is dropped.
        if (sharpness < 0 || sharpness > 255)
            return;

        mGuideUsbManager.setSharpness(sharpness);
    }

    /**
     * 空域降噪
     */
    public void setSpaceNoiseReduce(boolean openSpaceNoise) {
        if (mGuideUsbManager == null) return;
        Log.e(TAG, "setSpaceNoiseReduce: --------------------------" + openSpaceNoise);
        mGuideUsbManager.setSpaceNoiseReduce(openSpaceNoise);
    }

    /**
     * 空域降噪
     */
    public void setSpaceNoiseReduceValue(int spaceNoise) {
        if (mGuideUsbManager == null) return;
        // Forwards only values from 0 to 511.
        if (spaceNoise >= 0 && spaceNoise <= 511) {
            mGuideUsbManager.setSpaceNoiseReduceValue(spaceNoise);
        }
    }

    /**
     * 开关
     */
    public int setSwitchValue(int position, int newValue) {
        // position selects a bit of the module 9 flag byte. If that record is missing the result
        // is -1 and nothing is sent.
        int switchState = getSwitchState(position);
        switch (switchState) {
            // The switch is already on, so only the value is updated. Position 2 has no value and
            // does nothing here.
            case 1:
                switch (position) {
                    case 0:
                        setTDANC(newValue);
                        break;
                    case 1:
                        setSpaceNoiseReduceValue(newValue);
                        break;
                    case 3:
                        setVerticalTextureValue(newValue);
                        break;
                }
                return 1;
            // The switch is off, so it is turned on before the value is written. For example,
            // position 1 enables spatial noise reduction and then sends newValue. Any position
            // returns 1, even one with no case.
            case 0:
                switch (position) {
                    case 0:
                        openTDANC(true);
                        setTDANC(newValue);
                        break;
                    case 1:
                        setSpaceNoiseReduce(true);
                        setSpaceNoiseReduceValue(newValue);
                        break;
                    case 2:
                        openOrientationTexture(true);
                        break;
                    case 3:
                        openVerticalTexture(true);
                        setVerticalTextureValue(newValue);
                        break;
                }
                return 1;
        }
        return -1;
    }

    public void setTDANC(int tdnacValue) {
        if (mGuideUsbManager == null) return;
        mGuideUsbManager.setTDANC(tdnacValue);
    }

    /**
     * 快门按钮
     */
    public void shutter() {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.shutter();
    }

    /**
     * 关闭快门
     */
    public void shutterClose() {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.shutterClose();
    }

    /**
     * 打开快门
     */
    public void shutterOpen() {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.shutterOpen();
    }

    /**
     * 更换资源
     */
    public void switchResource(boolean resource) {
        if (mNativeGuideCore == null)
            return;
        mNativeGuideCore.switchResource(resource);
    }

    /**
     * 进入不同的场景
     */
    public void switchScenario(int scene) {
        if (mGuideUsbManager == null)
            return;
        if (scene < 0 || scene > 6)
            return;

        mGuideUsbManager.switchScenario(scene);
    }

    public FirmwareUpgradeResultCode upgrade(String fileName) {
        // Checks run in order: manager present, name not empty, file exists, USB valid. The file
        // is read only after all of them pass.
        if (mGuideUsbManager == null)
            return FirmwareUpgradeResultCode.USB_DEVICE_ERROR;

        if (TextUtils.isEmpty(fileName)) {
            return FirmwareUpgradeResultCode.FILE_ERROR;
        }

        File file = new File(fileName);
        if (!file.exists()) {
            return FirmwareUpgradeResultCode.FILE_NOT_EXISTS;
        }

        boolean usbValid = mGuideUsbManager.isUsbValid();
        if (!usbValid) {
            return FirmwareUpgradeResultCode.USB_DEVICE_ERROR;
        }

        // The whole image is buffered in memory, read 1024 bytes at a time, before one upgrade
        // call. Any read exception maps to FILE_READ_ERROR.
        ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                baos.write(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            try {
                in.close();
                baos.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return FirmwareUpgradeResultCode.FILE_READ_ERROR;
        }

        byte[] fileBytes = baos.toByteArray();
        boolean isSuccess = mGuideUsbManager.upgrade(fileBytes);
        // A false result from the USB manager is reported as FILE_WRITE_ERROR.
        return isSuccess ? FirmwareUpgradeResultCode.SUCCESS : FirmwareUpgradeResultCode.FILE_WRITE_ERROR;
    }


    public void writeFileY8Y16(boolean isWrite) {
        mNativeGuideCore.writeFileY8Y16(isWrite);
    }

    /**
     * 写机器序列号
     */
    public void writeRobotSN(String newSnStr) {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.writeRobotSN(newSnStr);
    }

    /**
     * 写用户序列号
     */
    public void writeUserSN(String newSnStr) {
        if (mGuideUsbManager == null)
            return;
        mGuideUsbManager.writeUserSN(newSnStr);
    }

    public void yuv2Bitmap(Bitmap bitmap, byte[] yuv) {
        if (mNativeGuideCore == null)
            return;
        mNativeGuideCore.yuv2Bitmap(bitmap, yuv);
    }

    public void initTextureNative(Surface surface, OnTextureUIInterface uiCallBack) {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.initTextureNative(surface, uiCallBack);
    }

    /**
     * 停止出图
     */
    public void setDisable() {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.setDisable();
    }

    public void setVerticalDisplay(boolean vertical) {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.setVerticalDisplay(vertical);
    }

    public void setIntelligentIndex() {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.setIntelligentIndex();
    }

    public void setOptIndex(int index) {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.setOptIndex(index);
    }

    public void optParamChange(int mode, int param, boolean flag) {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.optParamChange(mode, param, flag);
    }

    /**
     * 优化参数是否已生效
     */
    public boolean getIntelligentOpt() {
        return mNativeGuideCore != null && mNativeGuideCore.getIntelligentOpt();
    }

    public int getDdeThreshold() {
        return mNativeGuideCore == null ? -1 : mNativeGuideCore.getDdeThreshold();
    }

    public int getDdeGain() {
        return mNativeGuideCore == null ? -1 : mNativeGuideCore.getDdeGain();
    }

    /**
     * @return (DDE 阈值, 对比度, DDE 增益)
     */
    public Triple<Integer, Integer, Integer> getControlParam1Res() {
        // Falls back to (-1, -1, -1) when there is no native core, matching the -1 returned by the
        // single-value getters.
        return mNativeGuideCore == null ? new Triple<>(-1, -1, -1) : mNativeGuideCore.getControlParam1Res();
    }

    public void setCoolWarmColorStripeBrightness(int value) {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.setCoolWarmColorStripeBrightness(value);
    }

    public void setCoolWarmColorStripeGradient(int value) {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.setCoolWarmColorStripeGradient(value);
    }

    public void setPIPRatio(int ratio) {
        if (mNativeGuideCore == null) return;
        mNativeGuideCore.setPIPRatio(ratio);
    }

    public interface IrDataCallback {
        void processIrData(byte[] irData, float[] irDataFloat);
    }

    /**
     * Passed to setCallbacks in init. It is a field initializer, so it is already set when init
     * runs.
     */
    public IEncryptDataCallback encryptDataCallback = new IEncryptDataCallback() {
        @Override
        public void onEncryptFinish(byte[] encryptData) {
        }
    };

    interface IEncryptDataCallback {
        void onEncryptFinish(byte[] encryptData);
    }
}
