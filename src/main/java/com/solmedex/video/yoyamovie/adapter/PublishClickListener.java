/*
 * On a tap, opens PublishDialog. PublishTypeListener receives the chosen type and calls back into
 * the adapter with this listener's position and anchor. The fields stay final so that the dialog
 * callback reads the row that was bound.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;
import android.widget.ImageView;

import com.solmedex.video.yoyamovie.dialog.PublishDialog;

class PublishClickListener implements View.OnClickListener {
    final MyMovieAdapter adapter;
    final int position;
    final ImageView anchor;

    PublishClickListener(MyMovieAdapter adapter, int position, ImageView anchor) {
        this.adapter = adapter;
        this.position = position;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        PublishDialog dialog = new PublishDialog(adapter.context, new PublishTypeListener(this));
        dialog.show();
    }
}
