/*
 * Builds a sign-in error dialog with the custom_dialog style that touches outside do not close,
 * wires its cancel view to dismiss it, and returns it already showing.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.app.Dialog;
import android.content.Context;

import com.solmedex.video.yoyamovie.R;

public class SignInErrorDialogFactory {
    public Dialog show(Context context){
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_sign_in_err);
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.tv_signInErr_cancel).setOnClickListener(new SignInErrorDismissListener(this, dialog));
        dialog.show();
        return dialog;
    }
}
