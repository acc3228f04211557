/*
 * Runs owner.loadDesign() on whatever thread executes this Runnable.
 */
package com.solmedex.video.yoyamovie.gdx;

class LoadDesignRunnable implements Runnable {
    final FilmDesignScreen owner;

    LoadDesignRunnable(FilmDesignScreen owner) {
        this.owner = owner;
    }

    public void run() {
        owner.loadDesign();
    }
}
