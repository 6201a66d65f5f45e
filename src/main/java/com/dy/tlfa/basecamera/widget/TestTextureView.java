/*
 * Hosts the live camera preview and the features layered on it. The native core draws into the
 * texture from getPreviewSurfaceTexture and calls aDCallback for every frame. That callback stores
 * the frame values and, while recording, passes the core's preview bitmap to a VideoRecorder,
 * which encodes it to H.264 and muxes an MP4. Touch gestures change a brightness fraction and a
 * zoom factor and report both through uiCallBack. The host toggles tracking markers, compass and
 * GPS. The core is held only weakly, so every path that uses it checks for null first.
 */
package com.dy.tlfa.basecamera.widget;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dy.tlfa.basecamera.NativeGuideCore;
import com.dy.tlfa.wcc.R;
import com.dy.tlfa.wcc.utils.CompassSensor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 预览画面：native 核心把每帧画到 previewSurfaceTexture 上；手势、录像、拍照、指南针和定位叠加
 */
public class TestTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "TestTextureView";
    /**
     * Upper limit for the zoom factor; the lower limit is 1.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Receives brightness, tap, zoom and saved-video events; it may be null, and every call site
     * checks.
     */
    public OnTextureUIInterface uiCallBack;
    /**
     * While false, onTouchEvent consumes nothing and no gesture is reported.
     */
    public boolean isGestureAble;
    /** native 核心每帧的值：{maxAD, minAD, maxX, maxY, minX, minY, centerAD} */
    public volatile int[] frameValues;
    /**
     * mRecorder is read once into a local, so a stopRecording that nulls it between the check and
     * addFrame can't cause a null dereference.
     */
    public final IADCallBack aDCallback = arg -> {
        frameValues = arg;
        VideoRecorder recorder = this.mRecorder;
        if (recorder != null) {
            Bitmap frame = getPreviewBitmap();
            if (frame != null) recorder.addFrame(frame);
        }
    };

    private SurfaceTexture mSurfaceTexture;
    /**
     * Starts as an empty reference, so get() returns null until setWeakRefNativeGuideCore is
     * called.
     */
    private WeakReference<NativeGuideCore> mNativeGuideCore = new WeakReference<>(null);
    private Bitmap mStartBitmap, mEndBitmap, mCoverBitmap;
    private int mFeatureSize;
    /** 温度追踪：0 最高温，1 最低温，-1 未选 */
    private int mFeaturePoints = -1;
    /**
     * Starts mid-range, and onScroll keeps it within 0..1.
     */
    private float mBrightnessPercent = 0.5f;
    private float mScale = 1f;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    private CompassSensor mCompassSensor;
    private LocationListener mLocationListener;
    /**
     * volatile, so aDCallback sees start and stop from whichever thread runs it.
     */
    private volatile VideoRecorder mRecorder;
    private File mVideoFile;

    public TestTextureView(Context context) {
        this(context, null);
    }

    public TestTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // 竖直拖动调亮度，上移变亮
                if (Math.abs(distanceY) <= Math.abs(distanceX) || getHeight() == 0) return false;
                // Drags that are mostly horizontal, and a view with height 0, are not handled;
                // height 0 would divide by zero. A drag across the full view height moves the
                // value by 1: with height 1000, distanceY 50 adds 0.05.
                mBrightnessPercent = Math.max(0f, Math.min(1f, mBrightnessPercent + distanceY / getHeight()));
                if (uiCallBack != null) uiCallBack.onBrightnessChanged(mBrightnessPercent);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (uiCallBack != null) uiCallBack.onSingleTapUp();
                return true;
            }
        });
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // 从核心当前的缩放开始（复位后为 1）
                NativeGuideCore core = mNativeGuideCore.get();
                // Reading the core's scale first keeps the gesture in step with zoom changes made
                // elsewhere.
                if (core != null) mScale = core.getPreviewScale();
                // Example: scale 2 with a pinch factor of 1.5 gives 3, while a factor of 3 would
                // give 6 and is clamped to 4.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                if (uiCallBack != null) uiCallBack.onScaleRate(mScale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isGestureAble) return false;
        mScaleGestureDetector.onTouchEvent(event);
        // Scroll and tap detection is skipped during a pinch, so a two-finger zoom doesn't also
        // change brightness. Returning true keeps the later events of the gesture coming here.
        if (!mScaleGestureDetector.isInProgress()) mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * 预览用的 SurfaceTexture：视图的纹理可用前先用自建的一个
     */
    public SurfaceTexture getPreviewSurfaceTexture() {
        // Once set, the same texture is always returned. A texture created before layout is kept
        // even after the view's own arrives, because onSurfaceTextureAvailable only fills an empty
        // field.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = getSurfaceTexture() != null ? getSurfaceTexture() : new SurfaceTexture(false);
        }
        return mSurfaceTexture;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mSurfaceTexture == null) mSurfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void setWeakRefNativeGuideCore(NativeGuideCore nativeGuideCore) {
        // Applies the current tracking choice again, so a new core draws the markers at once.
        mNativeGuideCore = new WeakReference<>(nativeGuideCore);
        applyFeature();
    }

    /**
     * 最高温/最低温标记和文字底图
     */
    public void setFeaturesBitmap(Bitmap start, Bitmap end, Bitmap cover, int size) {
        mStartBitmap = start;
        mEndBitmap = end;
        mCoverBitmap = cover;
        mFeatureSize = size;
    }

    public void setFeaturePoints(int featurePoints) {
        mFeaturePoints = featurePoints;
        applyFeature();
    }

    /** 追踪的点和它的标记交给 native 核心，核心每帧画出 */
    private void applyFeature() {
        NativeGuideCore core = mNativeGuideCore.get();
        // Point 0 passes mStartBitmap, and any other value, -1 included, passes mEndBitmap.
        // Bitmaps set later through setFeaturesBitmap reach the core only on the next
        // setFeaturePoints or core change.
        if (core != null) core.setFeature(mFeaturePoints, mFeaturePoints == 0 ? mStartBitmap : mEndBitmap, mCoverBitmap, mFeatureSize);
    }

    public int getFeaturePoints() {
        return mFeaturePoints;
    }

    private Bitmap getPreviewBitmap() {
        NativeGuideCore core = mNativeGuideCore.get();
        return core == null ? null : core.getPreviewBitmap();
    }

    /**
     * 拍照：当前预览画面，没有画面时取视图内容
     */
    public Bitmap captureStillImage() {
        Bitmap bitmap = getPreviewBitmap();
        // getBitmap copies what the view shows and can itself be null when no surface is ready.
        return bitmap != null ? bitmap : getBitmap();
    }

    public void setCompassFunction(boolean open) {
        // The compass is looked up from the root view, so it is found only when attached in a
        // layout that has it. A missing view just skips the UI changes.
        ImageView compass = getRootView().findViewById(R.id.iv_compass_main_center_content);
        if (open) {
            // A second open keeps the existing sensor rather than registering another listener.
            if (mCompassSensor != null) return;
            mCompassSensor = new CompassSensor(getContext(), new CompassSensor.SensorChangedListener() {
                @Override
                public void onSensorChanged(RotateAnimation anim) {
                    if (compass != null) compass.startAnimation(anim);
                }

                @Override
                public void onError(String msg) {
                    Log.e(TAG, "compass: " + msg);
                }
            });
            mCompassSensor.sensorRegister();
            if (compass != null) compass.setVisibility(View.VISIBLE);
        } else {
            // Unregistered and cleared, so the next open creates a fresh sensor.
            if (mCompassSensor != null) mCompassSensor.sensorUnregister();
            mCompassSensor = null;
            if (compass != null) {
                compass.clearAnimation();
                compass.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void setGpsFunction(boolean open) {
        TextView location = getRootView().findViewById(R.id.tv_location_main_center_content);
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Any earlier listener is removed first, so repeated calls leave at most one listener
        // registered.
        if (mLocationListener != null) manager.removeUpdates(mLocationListener);
        mLocationListener = null;
        if (location != null) location.setVisibility(open ? View.VISIBLE : View.GONE);
        if (!open) return;
        // Shows latitude and longitude with six decimals in US format, e.g. 12.345678, 98.765432.
        mLocationListener = fix -> {
            if (location != null)
                location.setText(String.format(Locale.US, "%.6f, %.6f", fix.getLatitude(), fix.getLongitude()));
        };
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The last known fix fills the text at once instead of waiting for the first update.
            if (last != null) mLocationListener.onLocationChanged(last);
            // Updates come at most once a second with no distance filter, on the main looper so
            // the listener can touch the TextView. A missing permission or GPS provider is only
            // logged.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, mLocationListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e(TAG, "setGpsFunction: " + e);
        }
    }

    /**
     * 录像：预览帧编码为 H.264 写入 DCIM/NightVision{name}/VID_*.mp4
     */
    public void startRecording(int type, String name) {
        // Only one recording at a time; a second start is ignored.
        if (mRecorder != null) return;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "NightVision" + name);
        dir.mkdirs();
        // The name holds the current local time to the second, in yyyyMMdd_HHmmss form.
        mVideoFile = new File(dir, "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp4");
        try {
            // The constructor creates the MP4 container. If that fails, mRecorder stays null and
            // nothing is recorded apart from a log line.
            mRecorder = new VideoRecorder(mVideoFile.getPath());
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording: " + e);
        }
    }

    /**
     * 停止录像，存入媒体库并回调 onVideoSaved(path, uri)
     */
    public void stopRecording() {
        VideoRecorder recorder = mRecorder;
        if (recorder == null) return;
        // Cleared before stop, so aDCallback stops passing new frames while the encoder finishes.
        mRecorder = null;
        recorder.stop();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, mVideoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The DATA column points the media store at the file already written. uri is null if the
        // insert fails and is passed to onVideoSaved unchanged.
        values.put(MediaStore.MediaColumns.DATA, mVideoFile.getPath());
        Uri uri = getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uiCallBack != null) uiCallBack.onVideoSaved(mVideoFile.getPath(), uri);
    }

    /**
     * 预览帧 -> H.264 编码器 -> MP4
     */
    private static class VideoRecorder {
        /**
         * Presentation times use this fixed rate: frame n is stamped n*1000000/25 µs, so frame 50
         * lands at 2 s.
         */
        private static final int FRAME_RATE = 25;
        private final MediaMuxer mMuxer;
        private MediaCodec mCodec;
        private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
        /**
         * Stays -1 until the encoder reports its output format; samples before then are dropped,
         * and the muxer is stopped only if a track was added.
         */
        private int mTrack = -1;
        private int mWidth, mHeight;
        private int[] mArgb;
        private byte[] mNv12;
        private long mFrames;
        private final String mPath;

        VideoRecorder(String path) throws IOException {
            mPath = path;
            mMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        }

        /**
         * The first frame fixes the encoder size. Synchronized with stop, so no frame is queued
         * while the encoder shuts down. If no input buffer frees within 10 ms, the frame is
         * dropped.
         */
        synchronized void addFrame(Bitmap frame) {
            try {
                if (mCodec == null) start(frame.getWidth(), frame.getHeight());
                int index = mCodec.dequeueInputBuffer(10000);
                if (index < 0) return;
                ByteBuffer input = mCodec.getInputBuffer(index);
                byte[] nv12 = toNv12(frame);
                input.clear();
                // Copies no more than the buffer has room for, so a smaller input buffer gets a
                // cut frame instead of an overflow.
                input.put(nv12, 0, Math.min(nv12.length, input.remaining()));
                // Timestamps come from the frame counter rather than the clock, so playback runs
                // at 25 fps however fast frames arrive.
                mCodec.queueInputBuffer(index, 0, input.position(), mFrames++ * 1000000L / FRAME_RATE, 0);
                drain(false);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "record frame: " + e);
            }
        }

        /**
         * Buffers are sized once here, and toNv12 reads every later frame at this width and
         * height.
         */
        private void start(int width, int height) throws IOException {
            mWidth = width;
            mHeight = height;
            mArgb = new int[width * height];
            // NV12 holds a full-size Y plane plus half as much again for interleaved UV: 640x480
            // gives 307200 + 153600 = 460800 bytes.
            mNv12 = new byte[width * height * 3 / 2];
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 2000000);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            // A key frame every second.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            mCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            mCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mCodec.start();
        }

        private byte[] toNv12(Bitmap frame) {
            int w = mWidth, h = mHeight;
            int[] argb = mArgb;
            frame.getPixels(argb, 0, w, 0, 0, w, h);
            byte[] out = mNv12;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = argb[y * w + x], r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                    // Fixed-point BT.601 luma with the studio range, so black gives 16 and white
                    // gives 235.
                    out[y * w + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                    // One U,V pair per 2x2 block, taken from its top-left pixel and stored after
                    // the Y plane, U first. With w 4 and h 4, pixel (2,2) writes to 16 + 4 + 2 =
                    // 22.
                    if ((x & 1) == 0 && (y & 1) == 0) {
                        int uv = w * h + (y / 2) * w + x;
                        out[uv] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                        out[uv + 1] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    }
                }
            }
            return out;
        }

        /**
         * With end false it takes only output that is ready and returns at the first empty poll.
         * With end true it waits up to 10 ms per poll and continues past other status codes until
         * the end-of-stream buffer arrives or a poll times out.
         */
        private void drain(boolean end) {
            while (true) {
                int index = mCodec.dequeueOutputBuffer(mInfo, end ? 10000 : 0);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The track can only be added once the encoder's real output format is known,
                    // and the muxer must have its track before start.
                    mTrack = mMuxer.addTrack(mCodec.getOutputFormat());
                    mMuxer.start();
                } else if (index >= 0) {
                    // Codec config buffers are skipped, since that data already reached the muxer
                    // in the format given to addTrack.
                    if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0 && mTrack >= 0) {
                        mMuxer.writeSampleData(mTrack, mCodec.getOutputBuffer(index), mInfo);
                    }
                    mCodec.releaseOutputBuffer(index, false);
                    if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
                } else if (!end || index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return;
                }
            }
        }

        /**
         * An empty buffer flagged end-of-stream lets drain(true) flush the frames still inside the
         * encoder. If no input buffer frees within 10 ms, draining ends at the first poll that
         * times out.
         */
        synchronized void stop() {
            try {
                if (mCodec != null) {
                    int index = mCodec.dequeueInputBuffer(10000);
                    if (index >= 0) mCodec.queueInputBuffer(index, 0, 0, mFrames * 1000000L / FRAME_RATE, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    drain(true);
                    mCodec.stop();
                    mCodec.release();
                }
                // The muxer is stopped only if it was started, because stopping one that never
                // started throws.
                if (mTrack >= 0) mMuxer.stop();
                mMuxer.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop recording " + mPath + ": " + e);
            }
        }
    }
}
