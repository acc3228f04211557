/*
 * Hosts the find screen's tabs: a ViewPager whose child fragments come from
 * ViewpageProvider.getFindDataTabs, with a TabLayout above it. Page swipes update the tab strip
 * through TabLayoutOnPageChangeListener, and tab selections go to FindTabSelectedListener. The
 * views are bound before setupViewPager runs and unbound in onDestroyView.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.ViewpageFragmentAdapter;
import com.solmedex.video.yoyamovie.base.ViewpageProvider;
import com.solmedex.video.yoyamovie.models.ViewpageModel;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends Fragment {
    ViewpageFragmentAdapter pagerAdapter;
    @Bind(R.id.tly_type)
    TabLayout tabLayout;
    @Bind(R.id.vp_data)
    ViewPager viewPager;
    /**
     * Starts empty and is replaced by the provider's list in setupViewPager.
     */
    List<ViewpageModel> tabs = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        ButterKnife.bind(this, view);

        setupViewPager();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupViewPager() {
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new
                TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener);
        tabLayout.setOnTabSelectedListener(new FindTabSelectedListener(this));
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        pagerAdapter = new ViewpageFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabs = ViewpageProvider.getFindDataTabs();
        pagerAdapter.setPages(tabs);
        // Builds the tabs from the adapter's pages, so it must follow setPages.
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }
}
