/*
 * Binds FindFragment's views: bind finds the required tab strip and view pager by id in source and
 * casts them into tabLayout and viewPager. unbind sets both back to null.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tly_type, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tly_type, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_data, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_data, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
