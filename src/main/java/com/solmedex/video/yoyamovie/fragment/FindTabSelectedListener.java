/*
 * Tab listener for FindFragment: selecting a tab moves the ViewPager to the same index and logs an
 * analytics event through TCAgent that carries a category label for that tab. Unselect and
 * reselect are ignored.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.support.design.widget.TabLayout;

import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

class FindTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final FindFragment fragment;

    FindTabSelectedListener(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        this.fragment.viewPager.setCurrentItem(position);
        Map map = new HashMap<>();
        // Only positions 0 to 3 get a label; any other tab sends the event with an empty map.
        switch (position) {
            case 0:
                map.put("类别", "最新");
                break;
            case 1:
                map.put("类别", "教育");
                break;
            case 2:
                map.put("类别", "娱乐");
                break;
            case 3:
                map.put("类别", "宣传");
                break;
        }
        TCAgent.onEvent(this.fragment.getActivity(), "发现模块标签页切换", "", map);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
