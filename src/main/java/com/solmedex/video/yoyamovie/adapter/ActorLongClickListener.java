/*
 * Forwards a long press on an actor row to the adapter's listener, using the holder's current
 * adapter position.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class ActorLongClickListener implements View.OnLongClickListener {
    final ActorAdapter adapter;
    final ActorViewHolder holder;

    ActorLongClickListener(ActorAdapter adapter, ActorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onActorLongClick(holder.itemView, position);
        // Returning false leaves the long press unconsumed, so Android may also deliver the click
        // on release.
        return false;
    }
}
