/*
 * Supplies ready-made fragments and titles from a list of ViewpageModel to a ViewPager. setPages
 * swaps the list and notifies the pager. Because getItemPosition returns POSITION_NONE, the pager
 * then drops all its current pages and asks for them again.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solmedex.video.yoyamovie.models.ViewpageModel;

import java.util.List;

public class ViewpageFragmentAdapter extends FragmentPagerAdapter {
    private List<ViewpageModel> pages;
    private FragmentManager fragmentManager;


    public ViewpageFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is recreated after setPages calls notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the model's fragment as it is rather than creating one here.
        return pages.get(position).fragment;
    }

    public void setPages(List<ViewpageModel> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero pages until setPages is called.
        return pages != null ? pages.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to find fragments it has already added. Because ids
        // follow the model's hashCode rather than the position, a model with a different hash at
        // the same position is treated as a new fragment.
        return pages.get(position).hashCode();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
