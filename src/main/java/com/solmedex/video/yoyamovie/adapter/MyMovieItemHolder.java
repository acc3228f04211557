/*
 * Plain field bag with no logic of its own; it holds the same row views as MovieItemHolder,
 * without the title image.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class MyMovieItemHolder
{
    SimpleDraweeView cover;

    TextView nameText;

    TextView timeText;

    ImageView deleteButton;

    ImageView editButton;

    ImageView publishButton;

    LinearLayout renameLayout;
}
