package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.dialog.DialogFactory;

/**
 * Creates and shows a progress dialog with the given title and stores it in the activity's field,
 * where DismissProgressDialogTask later finds and closes it.
 */
class ShowProgressDialogTask implements Runnable {
    final EditeActivity activity;
    final String title;

    ShowProgressDialogTask(EditeActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        activity.progressDialog = DialogFactory.createProgressDialog(activity, title);
        activity.progressDialog.show();
    }
}
