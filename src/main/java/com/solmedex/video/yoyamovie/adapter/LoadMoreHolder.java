/*
 * Holds the load-more footer row of FooterSceneAdapter: a progress bar and a text view from
 * footer_view_load_more. onBindViewHolder shows or hides them together with the row, according to
 * setShowFooter.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.R;

class LoadMoreHolder extends RecyclerView.ViewHolder {

    final FooterSceneAdapter adapter;
    ProgressBar progressBar;
    TextView contentText;

    public LoadMoreHolder(final FooterSceneAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        progressBar = (ProgressBar) view.findViewById(R.id.pb_footer);
        contentText = (TextView) view.findViewById(R.id.tv_content);
    }
}
