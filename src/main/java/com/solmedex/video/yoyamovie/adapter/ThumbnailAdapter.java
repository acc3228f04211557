/*
 * RecyclerView adapter for a row of thumbnails in EditeActivity, which is both its context and its
 * PageLoadListener. Each bind loads the image, shows the delete button only on the selected item
 * when its url is not empty, and attaches click and delete listeners. Those listeners update
 * selectedIndex or the list and report to the activity through onPageLoaded.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.callback.PageLoadListener;
import com.solmedex.video.yoyamovie.models.ThumbnailModel;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageCache;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter
{
    PageLoadListener listener;

    List<ThumbnailModel> thumbnails = new ArrayList();

    /**
     * Index of the selected thumbnail, written by ThumbnailClickListener; it starts at the first
     * item.
     */
    Integer selectedIndex = 0;

    final Context context;

    public ThumbnailAdapter(EditeActivity activity)
    {
        this.listener = activity;
        this.context = activity;
    }

    @Override
    public int getItemCount()
    {
        return this.thumbnails.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindThumbnail((ThumbnailViewHolder) holder, position);
    }

    public void bindThumbnail(ThumbnailViewHolder holder, int position)
    {
        // The last slot shows the empty placeholder image
        if (position == this.thumbnails.size() - 1)
        {
            holder.cover.setImageResource(R.mipmap.null_thumbnail);
        }
        else
        {
            AppLogger.logDebug(" 缩略图－－>   http://media.example/public" + this.thumbnails.get(position).url);
            // The item's url is appended to a fixed base with no separator added, and no load
            // callback is given.
            ImageCache.loadIntoView("http://media.example/public" + this.thumbnails.get(position).url, holder.cover, null);
        }
        // The delete button shows only on the selected item when its url is not empty; e.g.
        // selectedIndex 2 with url "" stays hidden.
        if ((position == this.selectedIndex.intValue()) && (!this.thumbnails.get(position).url.equals("")))
        {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }
        // Listeners are rebuilt on every bind; the click listener also takes the holder so it can
        // read its live position.
        holder.cover.setOnClickListener(new ThumbnailClickListener(this, holder, position));
        holder.deleteButton.setOnClickListener(new ThumbnailDeleteClickListener(this, position));
    }

    public void setThumbnails(List<ThumbnailModel> thumbnails)
    {
        this.thumbnails = thumbnails;
        notifyDataSetChanged();
    }

    /**
     * Returns true for the id "defalut", or when the list is not empty and its first item's
     * didianId equals id; only the first item is checked.
     */
    public boolean hasDidian(String id)
    {
        boolean found = false;
        if (id.equals("defalut"))
        {
            found = true;
        }
        else if ((this.thumbnails != null) && (this.thumbnails.size() > 0) && ((this.thumbnails.get(0)).didianId.equals(id)))
        {
            found = true;
        }
        return found;
    }

    public ThumbnailViewHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail, parent, false);
        return new ThumbnailViewHolder(this, view);
    }

    public void removeThumbnail(int position)
    {
        // Removes the item and redraws every row; selectedIndex keeps its number, so it may now
        // point at the next item.
        this.thumbnails.remove(position);
        notifyDataSetChanged();
    }
}
