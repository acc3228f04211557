/*
 * Pull-to-refresh handler for FindDataFragment: emptying the cursor makes FindDataMovieCallback
 * clear the list, so the same dataType is loaded again from the start.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class FindDataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FindDataFragment fragment;

    FindDataRefreshListener(FindDataFragment findDataFragment) {
        this.fragment = findDataFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.cursor = "";
        this.fragment.loadMovies(this.fragment.dataType);
    }
}
