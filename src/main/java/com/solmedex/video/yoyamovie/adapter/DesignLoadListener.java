/*
 * Passes the outcome of the asset preload back to the UI thread. Success posts OpenEditorTask and
 * failure posts LoadFailRunnable, both on the activity behind the adapter's context.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Activity;

import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

class DesignLoadListener implements ImageLoadCallback
{
    final DesignLoadCallback owner;

    DesignLoadListener(DesignLoadCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess()
    {
        // This cast and the one below need the adapter's context to be an Activity.
        AppLogger.logDebug("MyMoviesAdapter", "onLoadSucess");
        ((Activity) this.owner.owner.adapter.context).runOnUiThread(new OpenEditorTask(this));
    }

    @Override
    public void onFailure()
    {
        ((Activity) this.owner.owner.adapter.context).runOnUiThread(new LoadFailRunnable(this));
    }
}
