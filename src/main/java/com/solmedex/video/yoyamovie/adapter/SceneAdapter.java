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

/**
 * Lists scenes without a footer, using one layout and holder type for every row; a null list shows
 * nothing.
 */
public class SceneAdapter extends RecyclerView.Adapter
{
    Activity activity;
    SceneExportListener sceneActivity;
    List<AssetQueryModel> scenes;
    SceneImageItemListener itemListener;
    DesignSceneModel sceneModel;

    /**
     * The activity must implement SceneExportListener, or this cast throws ClassCastException.
     */
    public SceneAdapter(android.support.v4.app.FragmentActivity act)
    {
        activity = act;
        sceneActivity = (SceneExportListener)act;
        sceneModel = new DesignSceneModel();
    }

    public int getItemCount()
    {
        if(scenes != null)
            return scenes.size();
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
    {
        return createSceneHolder(viewgroup, viewType);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder RecyclerViewHolder, int i)
    {
        // The cast holds because createSceneHolder is the only source of holders for this adapter.
        bindSceneItem((SceneImageHolder)RecyclerViewHolder, i);
    }

    public void setItemListener(SceneImageItemListener listener)
    {
        itemListener = listener;
    }

    public void bindSceneItem(SceneImageHolder sceneholder, int i)
    {
        // The size check only guards the image loads; listeners are still attached below.
        if(scenes != null && scenes.size() != 0)
        {
            ImageCache.loadIntoView((new StringBuilder()).append(scenes.get(i).base_url).append(scenes.get(i).thumbnail_path).toString(), sceneholder.image, null);
            // The full-size file is prefetched to disk so a later tap can read it through
            // ImageCache.getDiskCacheFile.
            ImageCache.prefetchToDisk(activity, (new StringBuilder()).append(scenes.get(i).base_url).append(scenes.get(i).file_path_kp).toString(), null);
        }
        // Without a listener the row gets no click handlers, and rows bound before setItemListener
        // stay without them until rebound.
        if(itemListener != null)
        {
            sceneholder.itemView.setOnClickListener(new SceneImageClickListener(this, sceneholder, i));
            sceneholder.itemView.setOnLongClickListener(new SceneImageLongClickListener(this, sceneholder));
        }
    }

    public void setScenes(List<AssetQueryModel> list)
    {
        scenes = list;
        notifyDataSetChanged();
    }

    /**
     * The second argument is ignored, since every row uses the same layout.
     */
    public SceneImageHolder createSceneHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_img_background, viewgroup, false);
        return new SceneImageHolder(this, view);
    }
}
