package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FooterSceneLongClickListener implements View.OnLongClickListener {
    final FooterSceneAdapter adapter;
    final RecyclerView.ViewHolder holder;

    FooterSceneLongClickListener(FooterSceneAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        adapter.itemListener.onItemLongClick(holder.itemView, position);
        // The long press is consumed, so the click listener does not also run when the finger lifts.
        return true;
    }
}
