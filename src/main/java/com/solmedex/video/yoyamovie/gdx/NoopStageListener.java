package com.solmedex.video.yoyamovie.gdx;

import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

/**
 * Image load callback whose success and failure handlers both do nothing.
 */
class NoopStageListener implements ImageLoadCallback {
    final FilmDesignScreen owner;

    NoopStageListener(FilmDesignScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
    }
}
