// Stand-in for the camera maker's native image core (the JNI library behind NativeGuideCore, not available); the class comment says what it does.
package com.dy.tlfa.basecamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.dy.tlfa.basecamera.widget.IADCallBack;
import com.dy.tlfa.basecamera.widget.OnTextureUIInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.Triple;

/**
 * Stand-in for the camera maker's native image core (the JNI library behind NativeGuideCore),
 * which is not available. It keeps what it is told (rotation, scale, palette, optimisation
 * settings) and, per frame, maps the frame's Y8 image through the palette onto the preview
 * surface and reports the frame's hottest/coldest points and centre value (from the Y16 part)
 * to the IADCallBack it was given: {maxAD, minAD, maxX, maxY, minX, minY, centerAD}, and the
 * frame's lowest/highest temperature, in tenths of a degree Celsius, to the OnTextureUIInterface's
 * onMinMax (posted to the main thread). Linear rule: tenths of a degree = Y16 value / 40
 * (8000 = 20.0 ℃), as the camera stand-in (FakeThermalCamera) writes its scene.
 * Temperature trace (setFeature): the hottest (0) or coldest (1) point is marked on the preview with
 * the marker art, its temperature written beside it, and reported to onGetIRThermometryValue in ℃.
 * Frame layout: head, Y8 image as YUYV (yuvSize bytes), Y16 values (yuvSize bytes), param block.
 */
public class GuideCoreJni {
    static volatile boolean sUvcEnabled;
    private static final int DEFAULT_DDE_THRESHOLD = 10;
    private static final int DEFAULT_DDE_GAIN = 10;
    private static final int OFFSET_CONTRAST = 329;
    private static final int AD_PER_TENTH_DEGREE = 40;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Surface mSurface;
    private int mHeadSize, mYuvSize, mParamSize, mSurfaceWidth, mSurfaceHeight, mIrWidth, mIrHeight;
    private IADCallBack mAdCallBack;
    private OnTextureUIInterface mUiCallBack;
    private String mPaletteDir, mPaletteName, mConfigName;
    private volatile int mPaletteIndex = -1;
    private int[] mPalette;
    private volatile int mRotate;
    private volatile float mScale = 1f;
    private volatile int mScaleX, mScaleY;
    private volatile boolean mDisabled, mVerticalDisplay, mResource, mWriteY8Y16;
    private volatile int mIntelligentIndex, mOptIndex, mOptMode, mOptParam;
    private volatile boolean mOptFlag, mOptPending, mIntelligentOpt;
    private volatile int mDdeThreshold = DEFAULT_DDE_THRESHOLD, mDdeGain = DEFAULT_DDE_GAIN, mOptContrast;
    private volatile int mStripeBrightness, mStripeGradient, mPIPRatio;
    private Bitmap mPreview;
    private int[] mArgb;
    private int mFeaturePoint = -1, mFeatureSize;
    private Bitmap mFeatureMark, mFeatureCover;
    private Canvas mFeatureCanvas;
    private final Paint mFeaturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setPreviewDisplay(Surface surface, int headSize, int yuvSize, int paramSize, int surfaceWidth,
                                  int surfaceHeight, int irWidth, int irHeight, IADCallBack callBack) {
        mSurface = surface;
        mHeadSize = headSize;
        mYuvSize = yuvSize;
        mParamSize = paramSize;
        mSurfaceWidth = surfaceWidth;
        mSurfaceHeight = surfaceHeight;
        mIrWidth = irWidth;
        mIrHeight = irHeight;
        mAdCallBack = callBack;
    }

    public void initTextureNative(Surface surface, OnTextureUIInterface uiCallBack) {
        mSurface = surface;
        mUiCallBack = uiCallBack;
    }

    public void prepareDisplay(String paletteDir, String paletteName, String configName, int paletteNum) {
        mPaletteDir = paletteDir;
        mPaletteName = paletteName;
        mConfigName = configName;
        setDisplayPaletteIndex(paletteNum);
    }

    /** 色板 paletteDir/paletteName+index.dat：256 组 RGB；没有文件时用灰度 */
    public void setDisplayPaletteIndex(int index) {
        int[] palette = new int[256];
        for (int i = 0; i < 256; i++) palette[i] = 0xFF000000 | i << 16 | i << 8 | i;
        File file = new File(mPaletteDir, mPaletteName + index + ".dat");
        try (InputStream in = new FileInputStream(file)) {
            byte[] rgb = new byte[768];
            int n = in.readNBytes(rgb, 0, rgb.length);
            for (int i = 0; i < n / 3; i++)
                palette[i] = 0xFF000000 | (rgb[i * 3] & 0xFF) << 16 | (rgb[i * 3 + 1] & 0xFF) << 8 | (rgb[i * 3 + 2] & 0xFF);
        } catch (IOException ignored) {
        }
        synchronized (this) {
            mPalette = palette;
            mPaletteIndex = index;
        }
    }

    public int getDisplayPaletteIndex() {
        return mPaletteIndex;
    }

    public synchronized void parse2Render(byte[] frame) {
        if (mDisabled || mPalette == null) return;
        int w = mIrWidth, h = mIrHeight, n = w * h;
        int yOff = mHeadSize, adOff = mHeadSize + mYuvSize;
        int maxAD = -1, minAD = Integer.MAX_VALUE, maxI = 0, minI = 0;
        long sumY = 0;
        for (int i = 0; i < n; i++) {
            int ad = (frame[adOff + 2 * i] & 0xFF) | (frame[adOff + 2 * i + 1] & 0xFF) << 8;
            if (ad > maxAD) { maxAD = ad; maxI = i; }
            if (ad < minAD) { minAD = ad; minI = i; }
            sumY += frame[yOff + 2 * i] & 0xFF;
        }
        if (mArgb == null) mArgb = new int[n];
        int[] argb = mArgb;
        float scale = mScale;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // 缩放：以 (mScaleX, mScaleY) 为中心放大 scale 倍
                int sx = Math.min(w - 1, Math.max(0, (int) (mScaleX + (x - mScaleX) / scale)));
                int sy = Math.min(h - 1, Math.max(0, (int) (mScaleY + (y - mScaleY) / scale)));
                int src = sy * w + sx;
                int dst = mRotate == 180 ? n - 1 - (y * w + x) : y * w + x;
                argb[dst] = mPalette[frame[yOff + 2 * src] & 0xFF];
            }
        }
        if (mPreview == null) mPreview = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mPreview.setPixels(argb, 0, w, 0, 0, w, h);
        int trace = mFeaturePoint, traced = tenths(trace == 0 ? maxAD : minAD), tracedI = trace == 0 ? maxI : minI;
        boolean tracing = trace == 0 || trace == 1;
        if (tracing) drawFeature(tracedI % w, tracedI / w, traced);
        drawToSurface();
        if (mOptPending) {
            int contrast = frame[mHeadSize + 2 * mYuvSize + OFFSET_CONTRAST];
            if (mOptMode == 1) {
                // 智能优选：温差越大阈值越高，画面越暗增益越高
                mDdeThreshold = Math.min(100, (maxAD - minAD) / 64);
                mDdeGain = (int) (100 - sumY * 100 / (255L * n));
            } else {
                mDdeThreshold = DEFAULT_DDE_THRESHOLD;
                mDdeGain = DEFAULT_DDE_GAIN;
            }
            mOptContrast = contrast;
            mOptPending = false;
            mIntelligentOpt = true;
        }
        IADCallBack callBack = mAdCallBack;
        if (callBack != null) {
            int c = (h / 2) * w + w / 2;
            int centerAD = (frame[adOff + 2 * c] & 0xFF) | (frame[adOff + 2 * c + 1] & 0xFF) << 8;
            callBack.onADCallBack(new int[]{maxAD, minAD, maxI % w, maxI / w, minI % w, minI / w, centerAD});
        }
        OnTextureUIInterface ui = mUiCallBack;
        if (ui != null) {
            int min = tenths(minAD), max = tenths(maxAD);
            mMainHandler.post(() -> ui.onMinMax(min, max));
            if (tracing) mMainHandler.post(() -> ui.onGetIRThermometryValue(traced / 10f));
        }
    }

    private static int tenths(int ad) {
        return ad / AD_PER_TENTH_DEGREE;
    }

    /** 温度追踪：featurePoint 0 标最高温点，1 标最低温点，其他不标；size 为预览面上标记的边长 */
    public synchronized void setFeature(int featurePoint, Bitmap mark, Bitmap cover, int size) {
        mFeaturePoint = featurePoint;
        mFeatureMark = mark;
        mFeatureCover = cover;
        mFeatureSize = size;
    }

    /** 在画面上 (x, y) 点（帧坐标）画标记，旁边文字底图上写温度；标记大小从预览面换算到画面 */
    private void drawFeature(int x, int y, int tenths) {
        int w = mIrWidth, h = mIrHeight;
        x = Math.round(mScaleX + (x - mScaleX) * mScale);
        y = Math.round(mScaleY + (y - mScaleY) * mScale);
        if (mRotate == 180) { x = w - 1 - x; y = h - 1 - y; }
        if (x < 0 || y < 0 || x >= w || y >= h) return;
        int s = Math.max(1, mFeatureSize * w / (mSurfaceWidth > 0 ? mSurfaceWidth : w));
        int left = Math.max(0, Math.min(w - s, x - s / 2)), top = Math.max(0, Math.min(h - s, y - s / 2));
        if (mFeatureCanvas == null) mFeatureCanvas = new Canvas(mPreview);
        mFeatureCanvas.drawBitmap(mFeatureMark, null, new Rect(left, top, left + s, top + s), null);
        String text = String.format(Locale.US, "%.1f℃", tenths / 10f);
        float th = s * 1.5f, textTop = Math.max(0, Math.min(h - th, top + s / 2f - th / 2));
        mFeaturePaint.setColor(0xFFFFFFFF);
        mFeaturePaint.setTextSize(th * 0.8f);
        float textWidth = mFeaturePaint.measureText(text) + th / 4, textLeft = left + s + textWidth > w ? left - textWidth : left + s;
        mFeatureCanvas.drawBitmap(mFeatureCover, null, new RectF(textLeft, textTop, textLeft + textWidth, textTop + th), null);
        mFeatureCanvas.drawText(text, textLeft + th / 8, textTop + th * 0.78f, mFeaturePaint);
    }

    private void drawToSurface() {
        Surface surface = mSurface;
        if (surface == null || !surface.isValid()) return;
        try {
            Canvas canvas = surface.lockCanvas(null);
            int sw = mSurfaceWidth > 0 ? mSurfaceWidth : mIrWidth, sh = mSurfaceHeight > 0 ? mSurfaceHeight : mIrHeight;
            canvas.drawBitmap(mPreview, null, new Rect(0, 0, sw, sh), null);
            surface.unlockCanvasAndPost(canvas);
        } catch (RuntimeException ignored) {
            // 画面已释放
        }
    }

    /** 当前预览画面（拷贝），还没有画面时为 null */
    public synchronized Bitmap getPreviewBitmap() {
        return mPreview == null ? null : mPreview.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void yuv2Bitmap(Bitmap bitmap, byte[] yuv) {
        int n = bitmap.getWidth() * bitmap.getHeight();
        int[] argb = new int[n];
        int[] palette = mPalette;
        for (int i = 0; i < n && 2 * i < yuv.length; i++) argb[i] = palette[yuv[2 * i] & 0xFF];
        bitmap.setPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public void setRotate(int degrees) { mRotate = degrees; }

    public int getRotate() { return mRotate; }

    public void nativePreviewScale(int x, int y, float rate) {
        mScaleX = x;
        mScaleY = y;
        mScale = Math.max(1f, rate);
    }

    public float getPreviewScale() { return mScale; }

    public void setDisable() { mDisabled = true; }

    public void setVerticalDisplay(boolean vertical) { mVerticalDisplay = vertical; }

    public void switchResource(boolean resource) { mResource = resource; }

    public void writeFileY8Y16(boolean write) { mWriteY8Y16 = write; }

    public void setIntelligentIndex() { mIntelligentIndex = mPaletteIndex; }

    public void setOptIndex(int index) { mOptIndex = index; }

    /** 优化参数改变，下一帧生效后 getIntelligentOpt() 为 true */
    public void optParamChange(int mode, int param, boolean flag) {
        mOptMode = mode;
        mOptParam = param;
        mOptFlag = flag;
        mIntelligentOpt = false;
        mOptPending = true;
    }

    public boolean getIntelligentOpt() { return mIntelligentOpt; }

    public int getDdeThreshold() { return mDdeThreshold; }

    public int getDdeGain() { return mDdeGain; }

    /** (DDE 阈值, 对比度, DDE 增益) */
    public Triple<Integer, Integer, Integer> getControlParam1Res() {
        return new Triple<>(mDdeThreshold, mOptContrast, mDdeGain);
    }

    public void setCoolWarmColorStripeBrightness(int value) { mStripeBrightness = value; }

    public void setCoolWarmColorStripeGradient(int value) { mStripeGradient = value; }

    public void setPIPRatio(int ratio) { mPIPRatio = ratio; }

    public void release() {
        synchronized (this) {
            mDisabled = true;
            mSurface = null;
            mAdCallBack = null;
            mUiCallBack = null;
        }
    }
}
