/*
 * Binds FigureRightFragment's views: bind finds the required list and more-text views by id in
 * source and casts them into the fragment's fields, and gives the more view a
 * FigureRightMoreClickListener. unbind sets both fields to null.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class FigureRightFragment$$ViewBinder<T extends FigureRightFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error Butter Knife raises when the view is absent.
    view = finder.findRequiredView(source, R.id.rlv_backgroud, "field 'rlvBackgroud'");
    target.rlvBackgroud = finder.castView(view, R.id.rlv_backgroud, "field 'rlvBackgroud'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'setTvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view.setOnClickListener(
      new FigureRightMoreClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.rlvBackgroud = null;
    target.tvMore = null;
  }
}
