/*
 * Holds the footer row's spinner and text, which MovieListAdapter shows or hides together
 * according to loadMoreVisible.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.R;

class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    final MovieListAdapter adapter;
    ProgressBar progressBar;
    TextView contentText;

    public LoadMoreViewHolder(MovieListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        progressBar = (ProgressBar) view.findViewById(R.id.pb_footer);
        contentText = (TextView) view.findViewById(R.id.tv_content);
    }
}
