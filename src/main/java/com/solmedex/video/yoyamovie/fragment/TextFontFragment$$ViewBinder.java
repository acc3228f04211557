/*
 * Binds TextFontFragment's font text view: bind finds tv_text_font in source and casts it into
 * tvTextFont. unbind sets the field to null.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class TextFontFragment$$ViewBinder<T extends TextFontFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text_font, "field 'tvTextFont'");
    target.tvTextFont = finder.castView(view, R.id.tv_text_font, "field 'tvTextFont'");
  }

  @Override public void unbind(T target) {
    target.tvTextFont = null;
  }
}
