/*
 * Publish button handler for one row. It shows a dialog listing three channels and passes the
 * choice, with this row and its button, to PublishChannelListener.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

class OtherMoviePublishClickListener implements View.OnClickListener
{
    final int position;

    final ImageView imageView;

    final OtherMovieListAdapter adapter;

    OtherMoviePublishClickListener(OtherMovieListAdapter adapter, int position, ImageView imageView)
    {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("发布到示例网");
        // This order must match the index-to-code switch in PublishChannelListener.
        String[] items = { "教育", "娱乐", "宣传" };
        builder.setItems(items, new PublishChannelListener(this));
        builder.create().show();
    }
}
