package com.solmedex.video.yoyamovie.activity;

import android.support.design.widget.TabLayout;

/**
 * Keeps the view pager in step with the tab bar: selecting tab n shows page n; unselect and
 * reselect take no action.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final EditeActivity activity;

    TabSelectedListener(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions and pager pages must share order and count.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
