/*
 * Forwards a debounced click on the publish dialog's confirm view to PublishDialog.onConfirmClick,
 * which reports selectedType to the listener and then dismisses.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final PublishDialog$$ViewBinder binder;
  final PublishDialog dialog;

  ConfirmClickListener(PublishDialog$$ViewBinder binder, PublishDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onConfirmClick(v);
  }
}
