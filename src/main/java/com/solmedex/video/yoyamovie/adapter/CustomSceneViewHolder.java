/*
 * Holds the image view of a custom scene row, found once at construction so that binding can reuse
 * it without another lookup. It also keeps a reference to its adapter.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.solmedex.video.yoyamovie.R;

class CustomSceneViewHolder extends RecyclerView.ViewHolder {
    final CustomSceneAdapter adapter;
    public ImageView imageView;
    public CustomSceneViewHolder(CustomSceneAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView=(ImageView)itemView.findViewById(R.id.imgv_custome_scene);
    }
}
