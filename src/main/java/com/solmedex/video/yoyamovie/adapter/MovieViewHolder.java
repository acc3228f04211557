/*
 * Keeps the cover, logo and title views of a movie grid row. MovieListAdapter fills them and
 * attaches the listeners.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;

class MovieViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView cover, logo;
    TextView titleText;

    final MovieListAdapter adapter;
    public MovieViewHolder(MovieListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The layout elements imgv_cover and imgv_logo have to be SimpleDraweeViews or these casts
        // fail.
        cover = (SimpleDraweeView) view.findViewById(R.id.imgv_cover);
        logo = (SimpleDraweeView) view.findViewById(R.id.imgv_logo);
        titleText = (TextView) view.findViewById(R.id.tv_movie);
    }
}
