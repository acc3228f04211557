/*
 * Binds a list of actor models to a RecyclerView, loading each avatar from a media URL built from
 * the model's file_path and showing its name. The hosting activity must implement FileListener
 * because the constructor casts it. ActorClickListener later hands that host the cached image
 * file. Click handlers are attached only when a listener is set.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.callback.FileListener;
import com.solmedex.video.yoyamovie.models.AssetActorModel;
import com.solmedex.video.yoyamovie.util.ImageCache;

import java.util.List;

public class ActorAdapter extends RecyclerView.Adapter {
    private Resources resources;
    List<AssetActorModel> actors;
    ActorActionListener listener;
    public FileListener host;

    public ActorAdapter(FragmentActivity activity){
        // This throws ClassCastException if the activity does not implement FileListener.
        this.host = (FileListener)activity;
        this.resources = activity.getResources();
    }

    @Override
    public int getItemCount() {
        // Zero rows until setActors is given a list.
        return actors != null ? actors.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return createActorViewHolder(parent, viewType);
    }

    @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindActor((ActorViewHolder) holder, position);
    }

    public void setListener(ActorActionListener listener) {
        this.listener = listener;
    }

    public void bindActor(ActorViewHolder holder, int position) {
        if (actors != null && actors.size()!=0) {
            // The URL is the fixed media prefix followed directly by file_path, with no separator
            // added, so file_path has to carry its own leading slash. No load callback is passed.
            ImageCache.loadIntoView("http://nss-public.assets.example/media" + actors.get(position).file_path, holder.avatar, null);
            holder.nameText.setText(actors.get(position).name);
        }

        if (listener != null) {
            // The click listener keeps the position from bind time for its file lookup, while the
            // long-click listener reads the holder's position when the tap happens.
            holder.itemView.setOnClickListener(new ActorClickListener(this,holder,position));
            holder.itemView.setOnLongClickListener(new ActorLongClickListener(this,holder));
        }
    }

    public void setActors(List<AssetActorModel> actors) {
        this.actors = actors;
        notifyDataSetChanged();
    }

    public ActorViewHolder createActorViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_figure, parent, false);
        return new ActorViewHolder(this, view);
    }
}
