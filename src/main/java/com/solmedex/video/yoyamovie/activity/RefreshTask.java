/*
 * Pushes the activity's current sceneThumbnails into the scene adapter when run.
 */
package com.solmedex.video.yoyamovie.activity;

class RefreshTask implements Runnable {
    final EditeActivity activity;

    RefreshTask(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sceneAdapter.setThumbnails(activity.sceneThumbnails);
    }
}
