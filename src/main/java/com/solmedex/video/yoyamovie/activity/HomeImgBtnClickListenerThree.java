package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third home image button. All three share imgBtnClick, which dispatches on the view it is given.
 */
class HomeImgBtnClickListenerThree extends DebouncingOnClickListener {
    final HomeActivity$$ViewBinder binder;
    final HomeActivity activity;

    HomeImgBtnClickListenerThree(HomeActivity$$ViewBinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.imgBtnClick(p0);
    }
}
