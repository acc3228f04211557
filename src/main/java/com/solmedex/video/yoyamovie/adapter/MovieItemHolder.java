/*
 * View holder that caches one row's views for OtherMovieListAdapter; it is stored as the row's tag
 * so recycled rows skip findViewById.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class MovieItemHolder
{
    SimpleDraweeView cover;

    TextView nameText;

    TextView timeText;

    ImageView deleteButton;

    ImageView editButton;

    ImageView publishButton;

    LinearLayout renameLayout;

    ImageView imgTitle;
}
