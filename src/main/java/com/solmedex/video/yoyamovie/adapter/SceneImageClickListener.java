/*
 * On a scene tap, tells the item listener, shows a loading dialog, and finds the full image in the
 * disk cache. It fills a new DesignSceneModel from the row and passes both to the activity, then
 * dismisses the dialog.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.view.View;

import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageCache;

import java.io.File;

class SceneImageClickListener implements View.OnClickListener
{
    final SceneAdapter adapter;
    final SceneImageHolder holder;
    /**
     * Bind-time position; it picks the model fields, while the holder's current adapter position
     * picks the file and the listener call.
     */
    final int position;

    SceneImageClickListener(SceneAdapter adapter, SceneImageHolder holder, int position)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view)
    {
        int adapterPosition = holder.getAdapterPosition();
        adapter.itemListener.onItemClick(holder.itemView, adapterPosition);
        final Dialog dialog = DialogFactory.createLoadingDialog(adapter.activity, "\u6570\u636E\u52A0\u8F7D\u4E2D\u2026\u2026");
        dialog.show();

        File file = ImageCache.getDiskCacheFile(adapter.scenes.get(adapterPosition).base_url + adapter.scenes.get(adapterPosition).file_path_kp);
        AppLogger.logDebug("imgfile = " + file);
        // A new model per tap: the design keeps the one it is given as that scene's own.
        adapter.sceneModel = new DesignSceneModel();
        adapter.sceneModel.sceneID = adapter.scenes.get(position).id;
        adapter.sceneModel.sceneName = adapter.scenes.get(position).name;
        adapter.sceneModel.file_path = adapter.scenes.get(position).file_path_kp;
        adapter.sceneModel.thumbnail_path = adapter.scenes.get(position).thumbnail_path;
        adapter.sceneActivity.onSceneExported(adapter.sceneModel, file);
        // Called from onClick on the UI thread, so the DismissTask runs at once, after
        // onSceneExported has returned.
        adapter.activity.runOnUiThread(new DismissTask(this, dialog));
    }
}
