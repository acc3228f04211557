/*
 * Binds TextColorFragment's color picker: bind finds the required view by id in source and casts
 * it into seekBarColorPicker. unbind sets the field back to null.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class TextColorFragment$$ViewBinder<T extends TextColorFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.seekBarColorPicker, "field 'seekBarColorPicker'");
    target.seekBarColorPicker = finder.castView(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'");
  }

  @Override public void unbind(T target) {
    target.seekBarColorPicker = null;
  }
}
