/*
 * Binds the list and the "more" label of BackgroundRightFragment: bind looks up both required
 * views by id, stores them in rlvBackgroud and tvMore, and routes clicks on tv_more to setTvMore.
 * unbind clears both fields.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class BackgroundRightFragment$$ViewBinder<T extends BackgroundRightFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_backgroud, "field 'rlvBackgroud'");
    target.rlvBackgroud = finder.castView(view, R.id.rlv_backgroud, "field 'rlvBackgroud'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'setTvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    // setTvMore takes no argument, so the clicked view v is not passed on.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View v
      ) {
        target.setTvMore(
        );
      }
    });
  }

  @Override public void unbind(T target) {
    target.rlvBackgroud = null;
    target.tvMore = null;
  }
}
