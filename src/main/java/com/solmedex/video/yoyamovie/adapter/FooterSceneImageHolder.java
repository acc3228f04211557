/*
 * Holds one scene row of FooterSceneAdapter; its SimpleDraweeView, found by imgv_scene in the
 * item_img_background layout, receives the thumbnail through ImageCache.loadIntoView.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;

class FooterSceneImageHolder extends RecyclerView.ViewHolder {

    final FooterSceneAdapter adapter;
    public SimpleDraweeView image;

    public FooterSceneImageHolder(final FooterSceneAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = (SimpleDraweeView) view.findViewById(R.id.imgv_scene);
    }
}
