package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;
import android.view.View;

import com.solmedex.video.yoyamovie.util.StringUtils;

class ExitConfirmClickListener implements View.OnClickListener {
    final EditeActivity activity;
    final Dialog dialog;

    ExitConfirmClickListener(EditeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only a work without a design_file extra calls deleteMovie before finishing. Both
        // paths finish, then dismiss the dialog.
        if (StringUtils.isEmpty(activity.getIntent().getStringExtra("design_file"))) {
            activity.deleteMovie();
            activity.finish();
        } else {
            activity.finish();
        }
        dialog.dismiss();
    }
}
