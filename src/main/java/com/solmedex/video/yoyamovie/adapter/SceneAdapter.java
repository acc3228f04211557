/*
 * Shows server scene thumbnails in a RecyclerView, one row per AssetQueryModel with no footer, and
 * hands a tapped scene to the hosting activity. setScenes replaces the list and rebinds. Each bind
 * loads the thumbnail and, when an item listener is set, attaches click and long-click listeners
 * that read this adapter's scenes, activity, sceneActivity and sceneModel fields.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.callback.SceneExportListener;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.util.ImageCache;

import java.util.List;

public class SceneAdapter extends RecyclerView.Adapter
{
    Activity activity;
    /**
     * Same object as activity, cast at construction; an activity that does not implement
     * SceneExportListener makes the constructor throw ClassCastException.
     */
    SceneExportListener sceneActivity;
    List<AssetQueryModel> scenes;
    SceneImageItemListener itemListener;
    /**
     * Replaced by the click listener on each tap before being passed on.
     */
    DesignSceneModel sceneModel;

    public SceneAdapter(android.support.v4.app.FragmentActivity activity)
    {
        this.activity = activity;
        sceneActivity = (SceneExportListener)activity;
        sceneModel = new DesignSceneModel();
    }

    public int getItemCount()
    {
        if(scenes != null)
            return scenes.size();
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createSceneHolder(parent, viewType);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindSceneItem((SceneImageHolder)holder, position);
    }

    public void setItemListener(SceneImageItemListener listener)
    {
        itemListener = listener;
    }

    public void bindSceneItem(SceneImageHolder holder, int position)
    {
        if(scenes != null && scenes.size() != 0)
        {
            ImageCache.loadIntoView(scenes.get(position).base_url + scenes.get(position).thumbnail_path, holder.image, null);
            // The full-size file is prefetched to disk so a later tap can read it through
            // ImageCache.getDiskCacheFile.
            ImageCache.prefetchToDisk(activity, scenes.get(position).base_url + scenes.get(position).file_path_kp, null);
        }
        // Listeners exist only if setItemListener ran before this bind. The click listener also
        // keeps this bind's position for the model fields.
        if(itemListener != null)
        {
            holder.itemView.setOnClickListener(new SceneImageClickListener(this, holder, position));
            holder.itemView.setOnLongClickListener(new SceneImageLongClickListener(this, holder));
        }
    }

    public void setScenes(List<AssetQueryModel> list)
    {
        scenes = list;
        notifyDataSetChanged();
    }

    /**
     * Every row uses item_img_background regardless of viewType.
     */
    public SceneImageHolder createSceneHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_background, parent, false);
        return new SceneImageHolder(this, view);
    }
}
