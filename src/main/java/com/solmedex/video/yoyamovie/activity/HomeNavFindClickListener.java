/*
 * Sends debounced clicks on this home navigation button to HomeActivity.imgBtnClick with the
 * clicked view; HomeNavMineClickListener calls the same method for its button.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeNavFindClickListener extends DebouncingOnClickListener {
    final HomeActivity$$ViewBinder binder;
    final HomeActivity activity;

    HomeNavFindClickListener(HomeActivity$$ViewBinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.imgBtnClick(view);
    }
}
