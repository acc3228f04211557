/*
 * Binds MineFragment's views: bind finds the required movie ListView and refresh layout by id in
 * source and casts them into lvMyMovie and srlMine. unbind sets both back to null.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_my_movie, "field 'lvMyMovie'");
    target.lvMyMovie = finder.castView(view, R.id.lv_my_movie, "field 'lvMyMovie'");
    view = finder.findRequiredView(source, R.id.srl_mine, "field 'srlMine'");
    target.srlMine = finder.castView(view, R.id.srl_mine, "field 'srlMine'");
  }

  @Override public void unbind(T target) {
    target.lvMyMovie = null;
    target.srlMine = null;
  }
}
