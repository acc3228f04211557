/*
 * Binds FindDataFragment's views: bind finds the required refresh layout and grid list by id in
 * source and casts them into the fragment's fields. unbind sets both fields back to null.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class FindDataFragment$$ViewBinder<T extends FindDataFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srl_find, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.srl_find, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rlv_find, "field 'mRlvFind'");
    target.mRlvFind = finder.castView(view, R.id.rlv_find, "field 'mRlvFind'");
  }

  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRlvFind = null;
  }
}
