package com.solmedex.video.yoyamovie.gdx;

/**
 * Runs owner.loadDesign() on whatever thread executes this Runnable.
 */
class OwnerRunnable implements Runnable {
    final FilmDesignScreen owner;

    OwnerRunnable(FilmDesignScreen owner) {
        this.owner = owner;
    }

    public void run() {
        owner.loadDesign();
    }
}
