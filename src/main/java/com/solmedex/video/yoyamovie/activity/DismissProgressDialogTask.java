/*
 * Dismisses the activity's shared progress dialog if it is showing and nulls the field; a second
 * run finds null and does nothing.
 */
package com.solmedex.video.yoyamovie.activity;

class DismissProgressDialogTask implements Runnable {
    final EditeActivity activity;

    DismissProgressDialogTask(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }
}
