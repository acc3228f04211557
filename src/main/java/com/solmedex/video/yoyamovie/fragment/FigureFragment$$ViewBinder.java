/*
 * Binds the required RecyclerView with id rlv_figure into FigureFragment.rlvFigure when the view
 * is created, and clears the field in unbind.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class FigureFragment$$ViewBinder<T extends FigureFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_figure, "field 'rlvFigure'");
    target.rlvFigure = finder.castView(view, R.id.rlv_figure, "field 'rlvFigure'");
  }

  @Override public void unbind(T target) {
    target.rlvFigure = null;
  }
}
