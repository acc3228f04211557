package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FooterSceneLongClickListener implements View.OnLongClickListener {
    final FooterSceneAdapter adapter;
    final RecyclerView.ViewHolder holder;

    FooterSceneLongClickListener(FooterSceneAdapter adapter1, RecyclerView.ViewHolder lVHolder) {
        adapter = adapter1;
        holder = lVHolder;
    }

    public boolean onLongClick(View view) {
        int i = holder.getAdapterPosition();
        adapter.itemListener.onItemLongClick(holder.itemView, i);
        // Returning false leaves the long press unconsumed, so the click listener also runs when
        // the finger lifts.
        return false;
    }
}
