/*
 * Shows the intro pages. onCreate binds the pager, then setupPages inflates four page layouts, in
 * order, into a list. That list goes to an IntroPagerAdapter together with a GuideSkipListener
 * that holds this activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.IntroPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePagesActivity extends Activity {

    private List<View> pageViews;

    @Bind(R.id.vp_guide) ViewPager vpGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_pages);
        ButterKnife.bind(this);

        // setupPages uses vpGuide, so it has to run after bind.
        setupPages();
    }

    private void setupPages(){
        pageViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // With a null root, each page is created detached from any parent.
        View page_one = inflater.inflate(R.layout.guide_page_one, null);
        View page_two = inflater.inflate(R.layout.guide_page_two, null);
        View page_three = inflater.inflate(R.layout.guide_page_three, null);
        View page_item = inflater.inflate(R.layout.guide_page_item, null);

        // The add order sets the page order: the three numbered pages first, then the item page
        // last.
        pageViews.add(page_one);
        pageViews.add(page_two);
        pageViews.add(page_three);
        pageViews.add(page_item);

        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this, pageViews,
                new GuideSkipListener(this));
        vpGuide.setAdapter(introPagerAdapter);
    }
}
