package com.solmedex.video.yoyamovie.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Message dialogs with a spinner, returned not shown and not cancelable; callers show and dismiss
 * them.
 */
public class DialogFactory {
    public static Dialog createLoadingDialog(Context context, String msg) {
        return createProgressDialog(context, msg);
    }

    public static Dialog createProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        return dialog;
    }
}
