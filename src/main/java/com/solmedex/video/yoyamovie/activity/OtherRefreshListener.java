/*
 * On a swipe refresh, clears the page cursor so that the next loadMore fetches the first page and
 * OtherMoviesCallback replaces the list.
 */
package com.solmedex.video.yoyamovie.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class OtherRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final OtherActivity activity;

    OtherRefreshListener(OtherActivity target) {
        activity = target;
    }

    @Override
    public void onRefresh() {
        activity.lastMovieId = "";
        activity.loadMore();
    }
}
