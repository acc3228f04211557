/*
 * Handles the confirm button of the about screen's tips dialog by placing a phone call, asking for
 * the phone-call permission first when it is missing. Cancel does nothing.
 */
package com.solmedex.video.yoyamovie.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.solmedex.video.yoyamovie.dialog.TipsDialogListener;

class AboutCallPermissionListener implements TipsDialogListener {
    final AboutActivity activity;

    AboutCallPermissionListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    /**
     * When CALL_PHONE is not granted, only the permission request (request code 1) is made, and no
     * call is placed in this pass.
     */
    @Override
    public void onConfirm() {
        // 检查该权限是否已经获取
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 提示用户应该去启动打电话的权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                    .CALL_PHONE}, 1);
        } else {
            // The permission is already held, so the activity places the call at once.
            activity.callPhone();
        }
    }
}
