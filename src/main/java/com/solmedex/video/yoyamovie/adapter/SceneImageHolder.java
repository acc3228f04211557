/*
 * Holds one SceneAdapter row: its SimpleDraweeView from the imgv_scene id receives the scene
 * thumbnail, and its itemView carries the click listeners.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;

class SceneImageHolder extends RecyclerView.ViewHolder {

    final SceneAdapter adapter;
    public SimpleDraweeView image;

    public SceneImageHolder(final SceneAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = (SimpleDraweeView) view.findViewById(R.id.imgv_scene);
    }
}
