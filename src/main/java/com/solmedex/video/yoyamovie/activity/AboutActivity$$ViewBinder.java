/*
 * Wires the about screen's views into an AboutActivity. bind looks up each required view in the
 * source by resource id and casts it into the matching target field. The three clickable rows each
 * get their own listener, built from this binder and the target. unbind clears the same four
 * fields, so the activity stops holding the views.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class AboutActivity$$ViewBinder<T extends com.solmedex.video.yoyamovie.activity.AboutActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the id is absent from the layout, so
    // a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.ll_btn_contact_us, "field 'llBtnContactUs' and method 'onClick'");
    target.llBtnContactUs = finder.castView(view, R.id.ll_btn_contact_us, "field 'llBtnContactUs'");
    view.setOnClickListener(new AboutContactClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_focus_us, "field 'llBtnFocusUss' and method 'onClick'");
    target.llBtnFocusUss = finder.castView(view, R.id.ll_btn_focus_us, "field 'llBtnFocusUss'");
    view.setOnClickListener(new AboutFocusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBtnBack' and method 'onClick'");
    target.llBtnBack = finder.castView(view, R.id.ll_back, "field 'llBtnBack'");
    view.setOnClickListener(new AboutBackClickListener(this, target));
    // The app name label gets no listener; it is only looked up and cast.
    target.tvAppName = finder.castView(finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"), R.id.tv_app_name, "field 'tvAppName'");
  }

  @Override
  public void unbind(T target) {
    target.llBtnContactUs = null;
    target.llBtnFocusUss = null;
    target.llBtnBack = null;
    target.tvAppName = null;
  }
}
