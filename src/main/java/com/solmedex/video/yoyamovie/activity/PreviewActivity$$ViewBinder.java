/*
 * Binds PreviewActivity's back row, save text and WebView from its layout, and attaches click
 * listeners to the first two. Each listener is built with this binder and the target. unbind nulls
 * the same three fields and leaves the listeners on the views.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class PreviewActivity$$ViewBinder<T extends PreviewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lly_exit_pre, "field 'llyExitpre' and method 'setLlyExitPre'");
    target.llyExitpre = finder.castView(view, R.id.lly_exit_pre, "field 'llyExitpre'");
    view.setOnClickListener(new PreviewBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'setTvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new PreviewSaveClickListener(this,target));
    // The WebView gets no listener here; PreviewActivity configures it in initWebView after bind
    // returns.
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.wv_play, "field 'mWebView'"), R.id.wv_play, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.llyExitpre = null;
    target.tvSave = null;
    target.mWebView = null;
  }
}
