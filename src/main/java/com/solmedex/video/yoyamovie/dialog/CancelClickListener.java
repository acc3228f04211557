/*
 * Forwards a click on the publish dialog's cancel view to PublishDialog.onCancel, after
 * ButterKnife's debouncing filters out rapid repeat clicks.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final PublishDialog$$ViewBinder binder;
  final PublishDialog dialog;

  CancelClickListener(PublishDialog$$ViewBinder binder, PublishDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onCancel();
  }
}
