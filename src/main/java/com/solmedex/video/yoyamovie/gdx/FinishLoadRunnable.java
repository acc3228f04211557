/*
 * Once run, it resets all actors with the false flag, hides the manager overlays, then sets
 * owner.callbackPending.
 */
package com.solmedex.video.yoyamovie.gdx;

class FinishLoadRunnable implements Runnable {
    final FilmDesignScreen owner;

    FinishLoadRunnable(FilmDesignScreen owner) {
        this.owner = owner;
    }

    public void run() {
        owner.resetActorsExcept(null, false);
        owner.actorManager.setVisibility(false, false, false);
        owner.callbackPending = true;
    }
}
