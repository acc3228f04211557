/*
 * On pull-to-refresh, clears MineFragment's cursor and reloads its movie list from the first page.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MineFragment fragment;

    MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.cursor = "";
        fragment.loadMovies();
    }
}
