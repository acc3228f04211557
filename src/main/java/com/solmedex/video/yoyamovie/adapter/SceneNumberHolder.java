/*
 * Holds a row showing a scene number, with its number TextView from tv_num and an ImageView from
 * imgv_line, and keeps the ActionAdapter passed in.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.R;

class SceneNumberHolder extends RecyclerView.ViewHolder {

    final ActionAdapter adapter;
    public TextView numberText;
    public ImageView lineImage;

    public SceneNumberHolder(ActionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        numberText = (TextView) itemView.findViewById(R.id.tv_num);
        lineImage = (ImageView) itemView.findViewById(R.id.imgv_line);
    }

}
