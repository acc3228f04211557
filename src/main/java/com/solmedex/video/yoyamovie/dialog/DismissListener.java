/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {
  final Dialog dialog;

  DismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
