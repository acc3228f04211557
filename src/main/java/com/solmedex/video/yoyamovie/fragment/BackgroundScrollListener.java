/*
 * Infinite-scroll trigger for BackgroundFragment: on each scroll it checks whether the adapter's
 * last item is visible and, if the fragment can load, starts the next page through loadData.
 * BackgroundAssetCallback later sets canLoad again from the page size.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

class BackgroundScrollListener extends RecyclerView.OnScrollListener {
    final BackgroundFragment fragment;

    BackgroundScrollListener(BackgroundFragment backgroundFragment) {
        this.fragment = backgroundFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The end counts as reached when the last visible position plus one equals the item count,
        // e.g. position 19 with 20 items.
        if (((LinearLayoutManager) this.fragment.rlvFigure.getLayoutManager()).findLastVisibleItemPosition() + 1 != this.fragment.adapter.getItemCount()) {
            return;
        }
        if (this.fragment.getCanLoad()) {
            // canLoad is cleared before the request so further scroll events cannot start a second
            // load while this one runs.
            this.fragment.canLoad = false;
            this.fragment.adapter.notifyDataSetChanged();
            this.fragment.loadData();
            Log.e("加载", "加载");
            return;
        }
        this.fragment.adapter.notifyDataSetChanged();
    }
}
