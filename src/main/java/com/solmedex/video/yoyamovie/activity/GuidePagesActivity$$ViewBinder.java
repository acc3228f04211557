/*
 * Binds the single guide pager into a GuidePagesActivity by id, failing with the field description
 * if the layout lacks it; unbind clears the field.
 */
package com.solmedex.video.yoyamovie.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class GuidePagesActivity$$ViewBinder<T extends com.solmedex.video.yoyamovie.activity.GuidePagesActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.vpGuide = finder.castView(finder.findRequiredView(source, R.id.vp_guide, "field 'vpGuide'"), R.id.vp_guide, "field 'vpGuide'");
  }

  @Override
  public void unbind(T target) {
    target.vpGuide = null;
  }
}
