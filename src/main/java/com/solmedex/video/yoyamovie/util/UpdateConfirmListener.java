/*
 * Click handler for an update prompt. It dismisses the dialog before calling
 * VersionUtils.downloadUpdate with the activity and update info it was built with.
 */
package com.solmedex.video.yoyamovie.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.solmedex.video.yoyamovie.jsonbean.UpdateInfoApiResp;

final class UpdateConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;
    final UpdateInfoApiResp.UpdateInfo updateInfo;

    UpdateConfirmListener(Dialog dialog, Activity activity, UpdateInfoApiResp.UpdateInfo updateInfo) {
        this.dialog = dialog;
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        VersionUtils.downloadUpdate(activity, updateInfo);
    }
}
