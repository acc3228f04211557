/*
 * Refreshes the custom scene list held by the fragment in EditeActivity's fifth background tab;
 * UploadSceneCallback posts it to the UI thread after an upload succeeds.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.fragment.CustomSceneRightFragment;

class AddSceneRunnable implements Runnable {
    final UploadSceneCallback parent;

    AddSceneRunnable(UploadSceneCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ((CustomSceneRightFragment) parent.activity.backgroundTabModels.get(4).fragment).refreshData();
    }
}
