package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;

class CustomSceneClickListener implements View.OnClickListener {
    final CustomSceneAdapter adapter;
    final CustomSceneViewHolder holder;

    CustomSceneClickListener(CustomSceneAdapter adapter, CustomSceneViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        adapter.itemListener.onItemClick(holder.itemView, position);

        // A new model per tap: the design keeps the one it is given as that scene's own.
        adapter.sceneModel = new DesignSceneModel();
        // the scene id and name are the file name (without extension) of the tenth URL segment
        adapter.sceneModel.sceneID = adapter.scenes.get(position).getUrl().split("/")[9].split("\\.")[0];
        adapter.sceneModel.sceneName = adapter.scenes.get(position).getUrl().split("/")[9].split("\\.")[0];
        // file_path and thumbnail_path are the server's path, the URL without buildFileUrl's prefix.
        adapter.sceneModel.file_path = adapter.scenes.get(position).getUrl().replace(StringUtils.buildFileUrl(""), "");
        adapter.sceneModel.thumbnail_path = adapter.sceneModel.file_path;
        adapter.activity.onSceneExported(adapter.sceneModel, new File(adapter.scenes.get(position).getPath()));
    }
}
