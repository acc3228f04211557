/*
 * Wraps a fixed MemoryCacheParams as a Fresco Supplier; get always returns the instance given to
 * the constructor, so the cache limits never change while the app runs.
 */
package com.solmedex.video.yoyamovie.base;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

final class MemoryCacheParamsSupplier implements Supplier {
    final MemoryCacheParams config;

    MemoryCacheParamsSupplier(MemoryCacheParams memoryCacheParams) {
        this.config = memoryCacheParams;
    }

    public MemoryCacheParams getConfig() {
        return this.config;
    }

    @Override
    public Object get() {
        return getConfig();
    }
}
