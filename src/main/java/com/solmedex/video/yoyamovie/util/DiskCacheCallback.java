/*
 * Outcome of a disk-cache lookup; a failed lookup arrives as onNotCached.
 */
package com.solmedex.video.yoyamovie.util;

public interface DiskCacheCallback {
    abstract public void onCached();

    abstract public void onNotCached();
}
