package com.solmedex.video.yoyamovie.fragment;

import android.view.View;
import android.widget.AbsListView;

class MineScrollListener implements AbsListView.OnScrollListener {
    final MineFragment fragment;

    MineScrollListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Acts only when scrolling stops with the final row visible. Because getCount
                // includes header and footer, the footer itself must be on screen.
                if ((fragment.lvMyMovie.getLastVisiblePosition() == (fragment.lvMyMovie.getCount() - 1))) {
                    // With no more data, the footer is hidden. Otherwise the next page is loaded
                    // from the current cursor. noMore is set until MineMovieListCallback answers,
                    // so a second stop at the end sends no second request.
                    if (fragment.noMore) {
                        fragment.footerProgress.setVisibility(View.GONE);
                        fragment.footerTextView.setVisibility(View.GONE);
                    } else {
                        fragment.noMore = true;
                        fragment.loadMovies();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
