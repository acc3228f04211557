/*
 * Binds four views into a DialogActivity. The close button gets a listener built from this binder
 * and the target, while the title, tab layout and view pager are only looked up and cast. unbind
 * sets the same four fields back to null.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class DialogActivity$$ViewBinder<T extends com.solmedex.video.yoyamovie.activity.DialogActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If btn_dialog_close is missing, binding fails with this description before any of the other
    // views are looked up.
    view = finder.findRequiredView(source, R.id.btn_dialog_close, "field 'btnDialogClose' and method 'setBtnDialogClose'");
    target.btnDialogClose = finder.castView(view, R.id.btn_dialog_close, "field 'btnDialogClose'");
    view.setOnClickListener(new DialogCloseClickListener(this, target));
    target.tvDialogTitle = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_title, "field 'tvDialogTitle'"), R.id.tv_dialog_title, "field 'tvDialogTitle'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tly_type, "field 'tabLayout'"), R.id.tly_type, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.vp_data, "field 'viewPager'"), R.id.vp_data, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.btnDialogClose = null;
    target.tvDialogTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
