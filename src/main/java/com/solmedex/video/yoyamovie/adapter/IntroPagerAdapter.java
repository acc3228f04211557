/*
 * Pages a fixed list of prepared views in a ViewPager. instantiateItem adds the view for a
 * position to the pager and returns that same view as the page key, destroyItem removes it, and
 * isViewFromObject matches the two by identity. Only the page at index 3 gets its enter button
 * wired to the listener.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solmedex.video.yoyamovie.R;

import java.util.List;

//Intro页面的适配器
public class IntroPagerAdapter extends PagerAdapter {
    OnIntroButtonClickListener listener;

    private List<View> pages;
    private Context context;

    public IntroPagerAdapter(Context context, List<View> pages, OnIntroButtonClickListener listener) {
        this.context = context;
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        // The fourth page must contain btn_into_home. With fewer than four pages this branch never
        // runs, and each time page 3 is instantiated its click listener is replaced.
        if (position == 3){
            ImageView btn_into_home=(ImageView)view.findViewById(R.id.btn_into_home);
            btn_into_home.setOnClickListener(new IntroButtonClickListener(this));
        }

        ViewPager pager=(ViewPager) container;
        // A view can have only one parent, so destroyItem has to remove it before the same view
        // can be added again.
        pager.addView(view);
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }


}
