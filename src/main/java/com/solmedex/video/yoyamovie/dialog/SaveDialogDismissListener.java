package com.solmedex.video.yoyamovie.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for the save dialog's cancel view; a click dismisses the dialog it was given.
 */
class SaveDialogDismissListener implements View.OnClickListener {
  final SaveDialogFactory factory;
  final Dialog dialog;

  SaveDialogDismissListener(SaveDialogFactory factory, Dialog dialog) {
    this.factory = factory;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.dismiss();
  }
}
