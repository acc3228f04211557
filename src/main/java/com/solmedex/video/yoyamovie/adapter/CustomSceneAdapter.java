/*
 * Shows locally made scene images in a RecyclerView, one row per CustomSceneImage, and passes a
 * tapped scene on to the hosting activity. Rows are bound to bitmaps from the list given to
 * setScenes. When an item listener is set, each bind attaches fresh click and long-click listeners
 * that read the adapter's scenes, listener and activity fields.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.callback.SceneExportListener;
import com.solmedex.video.yoyamovie.models.CustomSceneImage;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;

import java.util.List;

public class CustomSceneAdapter extends RecyclerView.Adapter {
    List<CustomSceneImage> scenes;
    CustomSceneItemListener itemListener;
    DesignSceneModel sceneModel;
    /**
     * Receives each tapped scene. The constructor casts the activity, so it must implement
     * SceneExportListener or construction throws ClassCastException.
     */
    public SceneExportListener activity;

    public CustomSceneAdapter(android.support.v4.app.FragmentActivity activity) {
        this.activity = (SceneExportListener)activity;
        sceneModel = new DesignSceneModel();
    }

    /**
     * 得到item的总数
     */
    public int getItemCount() {
        return scenes != null ? scenes.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type does not pick a layout; every row is the same.
        return createCustomSceneHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindCustomScene((CustomSceneViewHolder) viewHolder, position);
    }

    public void bindCustomScene(CustomSceneViewHolder holder, final int position) {
        if (scenes != null) {
            holder.imageView.setImageBitmap(scenes.get(position).getBmp());
        }
        // Listeners are attached only when an item listener exists at bind time, so
        // setItemListener must come before rows are bound.
        if (itemListener != null) {
            holder.itemView.setOnClickListener(new CustomSceneClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new CustomSceneLongClickListener(this, holder));
        }
    }

    public void setItemListener(CustomSceneItemListener listener) {
        itemListener = listener;
    }

    /**
     * Replaces the list and redraws every row; a null list shows none.
     */
    public void setScenes(List<CustomSceneImage> imgs) {
        scenes = imgs;
        notifyDataSetChanged();
    }

    public CustomSceneViewHolder createCustomSceneHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_img_custome_scene, parent, false);
        return new CustomSceneViewHolder(this, view);
    }
}
