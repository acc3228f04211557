package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debounce flag is shared by every DebouncingOnClickListener, so one tap briefly
 * blocks all bound views.
 */
class HomeImgBtnClickListener extends DebouncingOnClickListener {
    final HomeActivity$$ViewBinder binder;
    final HomeActivity activity;

    HomeImgBtnClickListener(HomeActivity$$ViewBinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.imgBtnClick(p0);
    }
}
