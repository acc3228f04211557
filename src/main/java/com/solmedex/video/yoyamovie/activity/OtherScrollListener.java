package com.solmedex.video.yoyamovie.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * Loads the next page when an idle list rests on its last row.
 */
class OtherScrollListener implements AbsListView.OnScrollListener{
    final OtherActivity activity;

    OtherScrollListener(OtherActivity target) {
        activity = target;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当屏幕停止滚动时
            case SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (activity.lvMyMovie.getLastVisiblePosition() == (activity.lvMyMovie.getCount() - 1)) {
                    // loading is true while a page is on its way, and once OtherMoviesCallback has
                    // seen a short page, meaning no more pages. The footer is hidden instead of
                    // requesting again.
                    if (activity.loading) {
                        activity.footerProgress.setVisibility(View.GONE);
                        activity.footerTextView.setVisibility(View.GONE);
                    } else {
                        activity.loading = true;
                        activity.loadMore();
                    }
                }
                break;

            case SCROLL_STATE_TOUCH_SCROLL:
                break;

            // 滑动状态
            case SCROLL_STATE_FLING:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
