/*
 * Shows a paged grid of server scene thumbnails with a trailing load-more row, and hands a tapped
 * scene to the hosting activity. The item count is the scene count plus one, and the last position
 * is always the footer type. The other rows bind a thumbnail and, when an item listener exists,
 * click and long-click listeners that read back into this adapter's scenes, activity and
 * sceneModel fields. setShowFooter changes the footer only when it is next bound.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Activity;
import android.graphics.Color;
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

public class FooterSceneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    SceneExportListener sceneActivity;
    Activity activity;
    FooterItemListener itemListener;
    List<AssetQueryModel> scenes;
    /**
     * One model shared by every tap: the click listener fills it in place and passes the same
     * object to onSceneExported.
     */
    DesignSceneModel sceneModel;

    private boolean showFooter = true;


    public FooterSceneAdapter(android.support.v4.app.FragmentActivity activity) {
        this.activity = activity;
        sceneActivity = (SceneExportListener) activity;
        sceneModel = new DesignSceneModel();
    }

    // the last position is the load-more footer
    @Override
    public int getItemViewType(int position) {
        return (position + 1 == getItemCount()) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // With 3 scenes this gives 4 rows: positions 0 to 2 are scenes and 3 is the footer. A null
        // list gives 0 rows, so no footer either.
        return scenes != null ? scenes.size() + 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 is a scene row and any other type is the footer, matching getItemViewType.
        if (viewType == 0) {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_background, parent, false);
            holder = new FooterSceneImageHolder(this, itemview);
        } else {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view_load_more, parent, false);
            holder = new LoadMoreHolder(this, itemview);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof FooterSceneImageHolder) {
            FooterSceneImageHolder sceneHolder = (FooterSceneImageHolder) holder;
            if (scenes != null && scenes.size() != 0) {
                // Both URLs join base_url with a path: the thumbnail is shown now, and the full
                // file_path_kp image is fetched to disk for a later tap.
                ImageCache.loadIntoView(scenes.get(position).base_url + scenes.get(position).thumbnail_path, sceneHolder.image, null);
                ImageCache.prefetchToDisk(activity, scenes.get(position).base_url + scenes.get(position).file_path_kp, null);
            }
            if (itemListener != null) {
                holder.itemView.setOnClickListener(new FooterSceneClickListener(this, holder, position));
                holder.itemView.setOnLongClickListener(new FooterSceneLongClickListener(this, holder));
            }
        } else {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;

            if (showFooter) {
                loadMoreHolder.itemView.setVisibility(View.VISIBLE);
                loadMoreHolder.progressBar.setVisibility(View.VISIBLE);
                loadMoreHolder.contentText.setVisibility(View.VISIBLE);
                loadMoreHolder.contentText.setTextColor(Color.rgb(255, 255, 255));
            } else {
                // Zero padding and GONE make the hidden footer take no space in the grid.
                loadMoreHolder.itemView.setPadding(0, 0, 0, 0);
                loadMoreHolder.itemView.setVisibility(View.GONE);
            }

        }
    }

    public void setItemListener(FooterItemListener listener) {
        itemListener = listener;
    }

    public void setScenes(List<AssetQueryModel> scenes) {
        this.scenes = scenes;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean show) {

        // Nothing is notified here, so the change shows only when the footer row is next bound.
        this.showFooter = show;
    }
}
