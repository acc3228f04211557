/*
 * Applies one page of FindDataFragment's movie feed. It stops the refresh spinner, and on code 200
 * either starts a fresh list (null or empty cursor) or appends to it, saves the reply's
 * last_rec_datetime as the next cursor, and shows or hides load-more by comparing the list size
 * with the reply's total count. FindDataRefreshListener empties the cursor to force a fresh list,
 * and the scroll listener relies on the hasMore value set here.
 */
package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;

import java.util.ArrayList;

class FindDataMovieCallback extends ResultCallback<MyMovieListApiRespBean.MyMovieList> {
    final FindDataFragment fragment;

    FindDataMovieCallback(FindDataFragment findDataFragment) {
        this.fragment = findDataFragment;
    }

    @Override
    public void onResult(int code, String message, MyMovieListApiRespBean.MyMovieList resultData) {
        if (this.fragment.mSwipeRefreshLayout != null) {
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        if (code == 200) {
            if (this.fragment.movies == null) {
                this.fragment.movies = new ArrayList<>();
            }
            if (this.fragment.cursor == null || this.fragment.cursor.equals("")) {
                this.fragment.movies.clear();
            }
            this.fragment.cursor = resultData.last_rec_datetime;
            this.fragment.movies.addAll(resultData.movies);
            // For example, holding 20 items with a count of 45 means more remain; at 45 of 45,
            // paging stops.
            if (this.fragment.movies.size() < resultData.count) {
                this.fragment.hasMore = true;
                this.fragment.movieAdapter.setLoadMoreVisible(true);
            } else {
                this.fragment.hasMore = false;
                this.fragment.movieAdapter.setLoadMoreVisible(false);
            }
            this.fragment.movieAdapter.setMovies(this.fragment.movies);
            this.fragment.movieAdapter.notifyDataSetChanged();
        } else if (this.fragment.cursor != null && !this.fragment.cursor.equals("")) {
            // A failed next page (the cursor is kept) can be asked for again at the list end.
            this.fragment.hasMore = true;
        }
    }
}
