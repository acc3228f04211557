/*
 * Feeds a RecyclerView with a list of movies plus one trailing footer row. Each movie row shows
 * its title, cover and owner logo. Cover taps go through MovieClickListener to
 * OnMovieClickListener, and logo taps go to OwnerClickListener. The footer follows
 * loadMoreVisible. setMovies and setLoadMoreVisible only store values, so the caller must notify
 * the adapter afterwards for the list to redraw.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.base.BaseApplication;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean.MyMovieListData;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageLoadCallback {

    Context context;
    OnMovieClickListener clickListener;
    /**
     * Starts empty rather than null, so the count is 1 (only the footer) before any data arrives.
     * setMovies must not pass null, or getItemCount fails.
     */
    List<MyMovieListData> movies = new ArrayList<>();
    boolean loadMoreVisible = true;
    private RecyclerView recyclerView;

    public MovieListAdapter(FragmentActivity activity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = activity;
    }

    //下面几个public int对应的类在Recycler View复用中自带的方法
    @Override
    public int getItemCount() {
        // The extra row is the load-more footer.
        return movies.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes type 1. With 4 movies the count is 5, so position 4
        // becomes 5, matches and is the footer, while positions 0–3 are movies. The increment
        // changes only the local parameter.
        return (position += 1) == getItemCount() ? 1 : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find, parent, false);
            holder = new MovieViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view_load_more, parent, false);
            holder = new LoadMoreViewHolder(this, view);
        }
        return holder;
    }


    //这个position是在线发现投放模块里面的position，用于切换到对应人的个人主页
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MovieViewHolder) {
            final MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            // When movies is empty, only the footer exists, so this guard is not reached in that
            // case.
            if (movies != null && movies.size() != 0) {
                final MyMovieListData movie = movies.get(position);
                movieViewHolder.titleText.setText(movie.name);
                // The cover URL joins base_url and img_path with "/", while dir_img_path is used
                // as it is for the logo. This adapter's callback methods do nothing.
                ImageCache.loadIntoView(movie.base_url + "/" + movie.img_path, movieViewHolder.cover, this);
                ImageCache.loadIntoView(movie.dir_img_path, movieViewHolder.logo, this);
                movieViewHolder.cover.setOnClickListener(new MovieClickListener(this,movieViewHolder));

                // The owner listener keeps the position from bind time, while the cover listener
                // reads the holder's layout position at tap time.
                movieViewHolder.logo.setOnClickListener(new OwnerClickListener(this,position));
            }
        } else {
            LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            // Both views change together, and both branches set visibility because the footer
            // holder may be reused.
            if (loadMoreVisible) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.contentText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.contentText.setVisibility(View.GONE);
            }
        }


    }


    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    public void setClickListener(OnMovieClickListener listener) {
        this.clickListener = listener;
    }

    public void setMovies(List<MyMovieListData> movies) {
        this.movies = movies;
    }

    public void setLoadMoreVisible(boolean visible) {
        this.loadMoreVisible = visible;
    }
    boolean isLoggedIn(Context context){
        return BaseApplication.isLoggedIn(context);
    }





}
