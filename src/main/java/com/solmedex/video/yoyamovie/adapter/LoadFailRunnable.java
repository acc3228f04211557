/*
 * Runs on the UI thread after a failed asset preload: it closes the loading dialog and shows a
 * failure toast.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.widget.Toast;

class LoadFailRunnable implements Runnable
{
    final DesignLoadListener owner;

    LoadFailRunnable(DesignLoadListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        this.owner.owner.loadingDialog.dismiss();
        Toast.makeText(this.owner.owner.owner.adapter.context, "加载电影素材失败！！", Toast.LENGTH_SHORT).show();
    }
}
