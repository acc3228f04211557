package com.facebook.imagepipeline.memory;

import java.io.Closeable;

/**
 * Stand-in for Fresco 0.14.1's NativeMemoryChunk, whose memory comes from Fresco's native library
 * (libimagepipeline), which has no build for the JVM that Robolectric runs on. Without it no image
 * download reaches Fresco's disk cache here. This one keeps the same bytes in a Java array; the
 * build leaves the library's own class out of the class path.
 */
public class NativeMemoryChunk implements Closeable {
    private final byte[] mBytes;
    private boolean mClosed;

    public NativeMemoryChunk(int size) {
        mBytes = new byte[size];
    }

    public NativeMemoryChunk() {
        mBytes = new byte[0];
        mClosed = true;
    }

    @Override
    public synchronized void close() {
        mClosed = true;
    }

    public synchronized boolean isClosed() {
        return mClosed;
    }

    public int getSize() {
        return mBytes.length;
    }

    /** Copies up to count bytes of byteArray from offset to this chunk at nativeMemoryOffset. */
    public synchronized int write(int nativeMemoryOffset, byte[] byteArray, int byteArrayOffset, int count) {
        int actualCount = Math.min(Math.max(0, mBytes.length - nativeMemoryOffset), count);
        System.arraycopy(byteArray, byteArrayOffset, mBytes, nativeMemoryOffset, actualCount);
        return actualCount;
    }

    /** Copies up to count bytes of this chunk from nativeMemoryOffset into byteArray. */
    public synchronized int read(int nativeMemoryOffset, byte[] byteArray, int byteArrayOffset, int count) {
        int actualCount = Math.min(Math.max(0, mBytes.length - nativeMemoryOffset), count);
        System.arraycopy(mBytes, nativeMemoryOffset, byteArray, byteArrayOffset, actualCount);
        return actualCount;
    }

    public synchronized byte read(int offset) {
        return mBytes[offset];
    }

    public void copy(int offset, NativeMemoryChunk other, int otherOffset, int count) {
        int actualCount = Math.min(Math.max(0, Math.min(mBytes.length - offset, other.mBytes.length - otherOffset)), count);
        System.arraycopy(mBytes, offset, other.mBytes, otherOffset, actualCount);
    }

    /** There is no native address; nothing on the JVM reads one. */
    public long getNativePtr() {
        return 0;
    }
}
