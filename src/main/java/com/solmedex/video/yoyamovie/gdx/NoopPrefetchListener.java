/*
 * Image-load callback whose success and failure handlers both do nothing, so the outcome of the
 * load is ignored.
 */
package com.solmedex.video.yoyamovie.gdx;

import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

class NoopPrefetchListener implements ImageLoadCallback {
    final FilmDesignScreen owner;

    NoopPrefetchListener(FilmDesignScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
    }
}
