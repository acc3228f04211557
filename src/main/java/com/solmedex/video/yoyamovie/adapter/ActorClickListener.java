/*
 * On a tap, reports the holder's current adapter position to the adapter's listener. It then looks
 * up the disk-cache file for that actor's avatar URL and passes it, with the actor id, to the
 * host.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

import com.solmedex.video.yoyamovie.util.ImageCache;

import java.io.File;

class ActorClickListener implements View.OnClickListener {

    final ActorAdapter adapter;
    final ActorViewHolder holder;
    final int position;

    ActorClickListener(ActorAdapter adapter, ActorViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        adapter.listener.onActorClick(holder.itemView, adapterPosition);
        // This builds the same URL as bindActor, so the cache key matches the image loaded for the
        // row. It uses the position from bind time, not adapterPosition.
        File file = ImageCache.getDiskCacheFile("http://nss-public.assets.example/media" + adapter.actors.get(position).file_path);
        adapter.host.onFileReady(file,adapter.actors.get(position).id);
    }
}
