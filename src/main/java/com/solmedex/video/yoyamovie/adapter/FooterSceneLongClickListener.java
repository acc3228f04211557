package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.et;
import android.view.View;

class FooterSceneLongClickListener implements View.OnLongClickListener {
    final FooterSceneAdapter adapter;
    final et holder;

    FooterSceneLongClickListener(FooterSceneAdapter adapter1, et lVHolder) {
        adapter = adapter1;
        holder = lVHolder;
    }

    public boolean onLongClick(View view) {
        int i = holder.d();
        adapter.itemListener.onItemLongClick(holder.a, i);
        // Returning false leaves the long press unconsumed, so the click listener also runs when
        // the finger lifts.
        return false;
    }
}
