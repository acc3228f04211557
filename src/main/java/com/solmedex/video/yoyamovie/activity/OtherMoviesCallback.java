/*
 * Merges one page of another user's movies into OtherActivity's list and updates the paging state
 * that OtherScrollListener reads. An empty lastMovieId marks a first page, which clears the list
 * before the new rows are added. The cursor is then set to the page's last record time for the
 * next request.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean.MyMovieList;

import java.util.ArrayList;

class OtherMoviesCallback extends ResultCallback<MyMovieList> {
    final OtherActivity activity;

    OtherMoviesCallback(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, MyMovieList data) {
        if (code == 200) {
            if (activity.movies == null) {
                activity.movies = new ArrayList<>();
            }
            // OtherPersonCallback and OtherRefreshListener set lastMovieId to empty before calling
            // loadMore, so a refresh replaces the list instead of appending to it.
            if (activity.lastMovieId == null || activity.lastMovieId.equals("")) {
                activity.movies.clear();
            }
            activity.movies.addAll(data.movies);
            activity.lastMovieId = data.last_rec_datetime;
            activity.movieAdapter.setMovies(activity.movies);
            activity.movieAdapter.notifyDataSetChanged();
            // A page shorter than pageSize marks the end. For example, with pageSize 10 a page of
            // 7 sets loading true and hides the footer, so scrolling to the bottom asks for
            // nothing more.
            if (data.movies.size() < activity.pageSize) {
                activity.loading = true;
                activity.footerProgress.setVisibility(View.GONE);
                activity.footerTextView.setVisibility(View.GONE);
            } else {
                activity.loading = false;
                activity.footerProgress.setVisibility(View.VISIBLE);
                activity.footerTextView.setVisibility(View.VISIBLE);
            }
            if (activity.isMale) {
                activity.movieCountView.setText("他的作品" + "  " + data.count);
            } else {
                activity.movieCountView.setText("她的作品" + "  " + data.count);
            }
        } else {
            // A failed page can be asked for again at the list end.
            activity.loading = false;
        }
        // Stops the swipe refresh spinner whatever the result.
        activity.srlMine.setRefreshing(false);
    }
}
