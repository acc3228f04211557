package com.solmedex.video.yoyamovie.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for the sign-in error dialog's cancel view; a click dismisses the dialog it was
 * given.
 */
class SignInErrorDismissListener implements View.OnClickListener {
  final SignInErrorDialogFactory factory;
  final Dialog dialog;

  SignInErrorDismissListener(SignInErrorDialogFactory factory, Dialog dialog) {
    this.factory = factory;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.dismiss();
  }
}
