package com.solmedex.video.yoyamovie.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

class FindDataScrollListener extends RecyclerView.OnScrollListener {
    final FindDataFragment fragment;

    FindDataScrollListener(FindDataFragment findDataFragment) {
        this.fragment = findDataFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Returns unless the layout manager's value plus one equals the adapter's item count.
        if (((LinearLayoutManager) this.fragment.mRlvFind.getLayoutManager()).findLastVisibleItemPosition() + 1 != this.fragment.movieAdapter.getItemCount()) {
            return;
        }
        if (this.fragment.canLoadMore()) {
            // hasMore is cleared before the request, so scroll events cannot start another one.
            // FindDataMovieCallback sets it again from the response, or back to true when this
            // page fails.
            this.fragment.hasMore = false;
            this.fragment.movieAdapter.notifyDataSetChanged();
            this.fragment.loadMovies(this.fragment.dataType);
            Log.e("加载", "加载");
            return;
        }
        this.fragment.movieAdapter.notifyDataSetChanged();
    }
}
