/*
 * Binds SettingActivity's views in ButterKnife's ViewBinder form. Each id is looked up with
 * findRequiredView and cast into its field. Each of the four buttons gets its own click listener,
 * which holds this binder and the activity. unbind nulls every bound field so the activity drops
 * its view references.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;

public class SettingActivity$$ViewBinder<T extends com.solmedex.video.yoyamovie.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error message.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBtnBack' and method 'onClick'");
    target.llBtnBack = finder.castView(view, R.id.ll_back, "field 'llBtnBack'");
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_about_us, "field 'llBtnAboutUs' and method 'onClick'");
    target.llBtnAboutUs = finder.castView(view, R.id.ll_btn_about_us, "field 'llBtnAboutUs'");
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_logout, "field 'llBtnLogout' and method 'onClick'");
    target.llBtnLogout = finder.castView(view, R.id.ll_btn_logout, "field 'llBtnLogout'");
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_update, "field 'llBtnUpdate' and method 'onClick'");
    target.llBtnUpdate = finder.castView(view, R.id.ll_btn_update, "field 'llBtnUpdate'");
    view.setOnClickListener(new SettingUpdateClickListener(this, target));
    // ivRedPoint is bound without a listener.
    view = finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'");
    target.ivRedPoint = finder.castView(view, R.id.iv_red_point, "field 'ivRedPoint'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llBtnBack = null;
    target.llBtnAboutUs = null;
    target.llBtnLogout = null;
    target.llBtnUpdate = null;
    target.ivRedPoint = null;
  }
}
