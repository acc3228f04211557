/*
 * Shows a full-screen picker whose tabs and pages come from ViewpageProvider. onCreate binds the
 * views and builds the pager with its adapter. It then reads the type extra to fill the pager with
 * either background or figure pages and to set the title. The tab layout and pager are linked both
 * ways: swipes move the selected tab, and tab taps move the page. backgrounds and people cache
 * each page list once it is loaded, and one adapter is shared by both lists.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.ViewpageFragmentAdapter;
import com.solmedex.video.yoyamovie.base.ViewpageProvider;
import com.solmedex.video.yoyamovie.models.ViewpageModel;

import java.util.ArrayList;
import java.util.List;

public class DialogActivity extends AppCompatActivity {

    @Bind(R.id.btn_dialog_close) ImageView btnDialogClose;
    @Bind(R.id.tv_dialog_title) TextView tvDialogTitle;
    @Bind(R.id.tly_type) TabLayout tabLayout;
    @Bind(R.id.vp_data) ViewPager viewPager;

    ViewpageFragmentAdapter adapter;

    /**
     * Both lists start empty, and an empty list counts as not yet loaded, so a provider that
     * returns an empty list is asked again on the next call.
     */
    List<ViewpageModel> backgrounds = new ArrayList<>();
    List<ViewpageModel> people = new ArrayList<>();

    private void setupViewPager() {
        // Keep the tab selection in sync with page swipes
        TabLayout.TabLayoutOnPageChangeListener dispatcher = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(dispatcher);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // The check keeps a tab position past the adapter's page count from reaching the
                // pager; e.g. tab index 3 with three pages is ignored.
                if (index < adapter.getCount()) {
                    viewPager.setCurrentItem(index, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter is created last in setup, so showBackgrounds and showPeople must run after
        // setupViewPager, or adapter is still null.
        adapter = new ViewpageFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

    }

    private void showBackgrounds() {
        if (backgrounds.size() == 0) {
            backgrounds = ViewpageProvider.getBackgroundTabs();
        }
        adapter.setPages(backgrounds);
        // The tabs are rebuilt from the adapter after its pages change, so the tab count and
        // titles follow the new list.
        tabLayout.setTabsFromPagerAdapter(adapter);

    }

    private void showPeople() {
        if (people.size() == 0) {
            people = ViewpageProvider.getFigureTabs();
        }
        adapter.setPages(people);
        tabLayout.setTabsFromPagerAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen is set before setContentView, so the window is already flagged when the
        // layout first appears.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);

        setupViewPager();

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // Any value other than background selects the people pages and their title.
        if (type.equals("background")) {
            showBackgrounds();
            tvDialogTitle.setText("选择背景");
        } else {
            showPeople();
            tvDialogTitle.setText("选择人物");
        }
    }

    @OnClick(R.id.btn_dialog_close)
    void setBtnDialogClose() {
        finish();
    }
}
