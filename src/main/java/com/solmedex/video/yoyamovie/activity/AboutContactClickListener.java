/*
 * Passes each click on a bound AboutActivity view to its onClick, while DebouncingOnClickListener
 * drops repeat clicks that arrive before the first has finished.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutContactClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  AboutContactClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
