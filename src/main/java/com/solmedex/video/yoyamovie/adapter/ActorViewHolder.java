/*
 * Holds the avatar and name views of one actor row, looked up once so that binding does not search
 * the view tree again.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;

class ActorViewHolder extends RecyclerView.ViewHolder {
    final ActorAdapter adapter;
    public SimpleDraweeView avatar;
    public TextView nameText;

    public ActorViewHolder(ActorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The layout element imgv_figure has to be a SimpleDraweeView or this cast fails.
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.imgv_figure);
        nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
    }
}
