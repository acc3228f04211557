/*
 * Forwards a debounced click on the education tab to PublishDialog.onEducationClick, which
 * highlights that tab and sets selectedType to 0.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationClickListener extends DebouncingOnClickListener {
  final PublishDialog$$ViewBinder binder;
  final PublishDialog dialog;

  EducationClickListener(PublishDialog$$ViewBinder binder, PublishDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onEducationClick(v);
  }
}
