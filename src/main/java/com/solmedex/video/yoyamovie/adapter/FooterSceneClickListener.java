/*
 * On a scene tap, tells the item listener, shows a loading dialog, and looks up the disk-cached
 * full image for the tapped row. It hands that image with the filled scene model to the activity,
 * then dismisses the dialog.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageCache;

import java.io.File;

class FooterSceneClickListener implements View.OnClickListener {
    final FooterSceneAdapter adapter;
    final RecyclerView.ViewHolder holder;
    /**
     * Position captured when the row was bound; it picks the model fields, while the layout
     * position picks the file.
     */
    final int position;

    FooterSceneClickListener(FooterSceneAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view) {
        // The row as laid out: BackgroundScrollListener's notifyDataSetChanged at the end of a
        // layout leaves adapter positions unset (-1) until the grid is laid out again.
        int layoutPosition = holder.getLayoutPosition();
        adapter.itemListener.onItemClick(holder.itemView, layoutPosition);

        final Dialog dialog = DialogFactory.createLoadingDialog(adapter.activity, "\u6570\u636E\u52A0\u8F7D\u4E2D\u2026\u2026");
        dialog.show();

        File imgfile = ImageCache.getDiskCacheFile(adapter.scenes.get(layoutPosition).base_url + adapter.scenes.get(layoutPosition).file_path_kp);
        AppLogger.logDebug("imgfile = " + imgfile);
        adapter.sceneModel.sceneID = adapter.scenes.get(position).id;
        adapter.sceneModel.sceneName = adapter.scenes.get(position).name;
        adapter.sceneModel.file_path = adapter.scenes.get(position).file_path_kp;
        adapter.sceneModel.thumbnail_path = adapter.scenes.get(position).thumbnail_path;
        adapter.sceneActivity.onSceneExported(adapter.sceneModel, imgfile);

        // onClick runs on the UI thread, so runOnUiThread runs the dismiss at once, after
        // onSceneExported returns.
        adapter.activity.runOnUiThread(new FooterDismissTask(this, dialog));
    }
}
