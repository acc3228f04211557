/*
 * Long-press handler attached to each custom scene row when an item listener is set.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class CustomSceneLongClickListener implements View.OnLongClickListener {
    final CustomSceneAdapter adapter;
    final CustomSceneViewHolder holder;

    CustomSceneLongClickListener(CustomSceneAdapter adapter, CustomSceneViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean onLongClick(View view) {
        holder.getAdapterPosition();
        // Returning false leaves the press unconsumed, so Android also runs the row's click
        // listener on release.
        return false;
    }
}
