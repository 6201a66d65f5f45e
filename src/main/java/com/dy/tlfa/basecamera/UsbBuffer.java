/*
 * Turns a USB byte stream that arrives in chunks of any size into whole frames held in a ring of
 * fixed slots. write builds each frame in mCurrent, first resyncing on the two-byte mark when one
 * is set, and hands every full frame to pushFrame. readFrame copies the oldest frame out. The ring
 * is guarded by the object monitor, and pushFrame's notifyAll wakes a reader waiting in readFrame.
 * When the ring is full the oldest frame is overwritten, so a slow reader loses frames and the
 * writer never blocks.
 */
package com.dy.tlfa.basecamera;

/**
 * usb 数据帧缓存：USB 线程按任意长度写入，读线程按整帧取出。
 * 每帧以帧头前两个字节的帧标记（小端）开始，标记之前的字节丢弃。
 */
public class UsbBuffer {
    private final int mFrameSize;
    private final int mHeadSize;
    private final byte[][] mFrames;
    private final byte[] mCurrent;
    private int mFill;
    /**
     * -1 means no mark is set, and write then fills frames straight from the stream with no
     * resync.
     */
    private int mMarkLo = -1;
    private int mMarkHi = -1;
    private int mReadIndex;
    private int mCount;

    public UsbBuffer(int frameSize, int headSize, int count) {
        mFrameSize = frameSize;
        mHeadSize = headSize;
        mFrames = new byte[count][frameSize];
        mCurrent = new byte[frameSize];
    }

    /**
     * Only the low 16 bits count, low byte first: mark 0x1234 expects 0x34 and then 0x12 in the
     * stream.
     */
    public void setFrameMark(int mark) {
        mMarkLo = mark & 0xFF;
        mMarkHi = (mark >> 8) & 0xFF;
    }

    public void write(byte[] buf, int off, int len) {
        int end = off + len;
        while (off < end) {
            if (mMarkLo >= 0 && mFill < 2) {
                // 同步帧标记
                int b = buf[off++] & 0xFF;
                if (mFill == 0) {
                    if (b == mMarkLo) mCurrent[mFill++] = (byte) b;
                } else if (b == mMarkHi) {
                    mCurrent[mFill++] = (byte) b;
                } else {
                    // A wrong second byte restarts the search, but if it equals the low mark byte
                    // it may begin a new mark, so one byte is kept.
                    mFill = b == mMarkLo ? 1 : 0;
                }
                continue;
            }
            // Copies as much as fits in the frame being built; the two mark bytes count toward the
            // frame size.
            int n = Math.min(end - off, mFrameSize - mFill);
            System.arraycopy(buf, off, mCurrent, mFill, n);
            mFill += n;
            off += n;
            if (mFill == mFrameSize) {
                pushFrame();
                // With a mark set, the next byte must match the mark again before filling resumes.
                mFill = 0;
            }
        }
    }

    private synchronized void pushFrame() {
        int slots = mFrames.length;
        if (mCount == slots) {
            // 满了丢弃最旧的一帧
            mReadIndex = (mReadIndex + 1) % slots;
            mCount--;
        }
        // The write slot sits just past the newest frame. Example: 3 slots, read index 1 and count
        // 2 write slot 0.
        System.arraycopy(mCurrent, 0, mFrames[(mReadIndex + mCount) % slots], 0, mFrameSize);
        mCount++;
        notifyAll();
    }

    /**
     * 取一整帧，最多等 100 ms
     *
     * @return 是否取到
     */
    public synchronized boolean readFrame(byte[] dst) {
        // Waits once, for up to 100 ms. If the ring is still empty after a wake or timeout it
        // returns false and the caller tries again; dst must hold at least frameSize bytes.
        if (mCount == 0) {
            try {
                wait(100);
            } catch (InterruptedException e) {
                return false;
            }
            if (mCount == 0) return false;
        }
        System.arraycopy(mFrames[mReadIndex], 0, dst, 0, mFrameSize);
        mReadIndex = (mReadIndex + 1) % mFrames.length;
        mCount--;
        return true;
    }
}
