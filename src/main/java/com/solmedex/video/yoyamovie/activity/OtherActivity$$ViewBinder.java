/*
 * Binds OtherActivity's movie list and swipe-refresh layout by id into its fields, failing when
 * either view is missing; unbind clears both.
 */
package com.solmedex.video.yoyamovie.activity;

import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;

@SuppressWarnings("ALL")
public class OtherActivity$$ViewBinder<T extends OtherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvMyMovie = finder.castView(finder.findRequiredView(source, R.id.lv_my_movie, "field 'lvMyMovie'"), R.id.lv_my_movie, "field 'lvMyMovie'");
    target.srlMine = finder.castView(finder.findRequiredView(source, R.id.srl_mine, "field 'srlMine'"), R.id.srl_mine, "field 'srlMine'");
  }

  @Override public void unbind(T target) {
    target.lvMyMovie = null;
    target.srlMine = null;
  }
}
