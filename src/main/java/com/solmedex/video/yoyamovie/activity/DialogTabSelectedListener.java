/*
 * Keeps DialogActivity's view pager in step with its tab layout, moving the pager whenever a tab
 * is selected.
 */
package com.solmedex.video.yoyamovie.activity;

import android.support.design.widget.TabLayout;

class DialogTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Its viewPager is read on every selection, so it must be set before the first tab is chosen.
     */
    final DialogActivity activity;

    DialogTabSelectedListener(DialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes tab.getPosition() to setCurrentItem; onTabUnselected and onTabReselected do nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
