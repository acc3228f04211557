/*
 * Applies one page of the user's own movies to MineFragment. On code 200 it resets or extends the
 * list according to the cursor, stores last_rec_datetime as the next cursor, and updates the
 * adapter, the footer and the total-count label; other codes show the server message as a toast.
 * The refresh spinner stops either way.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;

import java.util.ArrayList;

class MineMovieListCallback extends ResultCallback<MyMovieListApiRespBean.MyMovieList> {
    final MineFragment fragment;

    MineMovieListCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onResult(int code, String message, MyMovieListApiRespBean.MyMovieList resultData) {
        if (code == 200) {
            if (this.fragment.movies == null) {
                this.fragment.movies = new ArrayList<>();
            }
            // A null or empty cursor marks a first-page load, so earlier movies are dropped before
            // the new ones are added.
            if (this.fragment.cursor == null || this.fragment.cursor.equals("")) {
                this.fragment.movies.clear();
            }
            this.fragment.movies.addAll(resultData.movies);
            this.fragment.cursor = resultData.last_rec_datetime;
            this.fragment.movieAdapter.setMovies(this.fragment.movies);
            this.fragment.movieAdapter.notifyDataSetChanged();
            // The end is judged by page length, not by total count: with pageSize 20, a reply of
            // 12 movies sets noMore and hides the footer, while 20 keeps it shown.
            if (resultData.movies.size() < this.fragment.pageSize) {
                this.fragment.noMore = true;
                this.fragment.footerProgress.setVisibility(View.GONE);
                this.fragment.footerTextView.setVisibility(View.GONE);
            } else {
                this.fragment.noMore = false;
                this.fragment.footerProgress.setVisibility(View.VISIBLE);
                this.fragment.footerTextView.setVisibility(View.VISIBLE);
            }
            this.fragment.movieCountView.setText("我的作品  " + resultData.count);
        } else {
            Toast.makeText(this.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
            // A failed page can be asked for again at the list end.
            this.fragment.noMore = false;
        }
        if (this.fragment.srlMine != null) {
            this.fragment.srlMine.setRefreshing(false);
        }
    }
}
