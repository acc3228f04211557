/*
 * Success-or-failure signal shared by ImageCache's view loading, prefetching and file lookups.
 */
package com.solmedex.video.yoyamovie.util;

public interface ImageLoadCallback {
    abstract public void onSuccess();

    abstract public void onFailure();
}
