package com.solmedex.video.yoyamovie.activity;

import android.support.design.widget.av;
import android.support.design.widget.az;

class DialogPageChangeListener implements av {
    final DialogActivity activity;

    DialogPageChangeListener(DialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes tab.c() to setCurrentItem; b and c do nothing.
     */
    @Override
    public void a(az tab) {
        activity.viewPager.setCurrentItem(tab.c());
    }

    @Override
    public void b(az tab) {

    }

    @Override
    public void c(az tab) {

    }

}
