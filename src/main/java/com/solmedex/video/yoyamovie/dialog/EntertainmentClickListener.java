/*
 * Forwards a debounced click on the entertainment tab to PublishDialog.onEntertainmentClick, which
 * highlights that tab and sets selectedType to 1.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntertainmentClickListener extends DebouncingOnClickListener {
  final PublishDialog$$ViewBinder binder;
  final PublishDialog dialog;

  EntertainmentClickListener(PublishDialog$$ViewBinder binder, PublishDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onEntertainmentClick(v);
  }
}
