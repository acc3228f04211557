/*
 * Receives the result of an update check for the settings screen, closes the progress dialog, and
 * shows or hides the settings red dot by comparing build numbers. The showToast flag marks a check
 * that also reports its outcome to the user, with an update dialog or a toast; without it, the
 * check only sets the dot.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.UpdateInfoApiResp;
import com.solmedex.video.yoyamovie.util.StringUtils;
import com.solmedex.video.yoyamovie.util.VersionUtils;

class CheckUpdateCallback extends ResultCallback<UpdateInfoApiResp.UpdateInfo> {
    final Dialog dialog;
    /**
     * Build number of the installed app, compared as an integer with the server's build number.
     */
    final int currentVersion;
    final boolean showToast;
    final SettingActivity activity;

    CheckUpdateCallback(SettingActivity activity, Dialog dialog, int currentVersion, boolean
            showToast) {
        this.activity = activity;
        this.dialog = dialog;
        this.currentVersion = currentVersion;
        this.showToast = showToast;
    }

    @Override
    public void onResult(int code, String msg, UpdateInfoApiResp.UpdateInfo updateInfo) {
        // Dismissed first, so the dialog closes on success and failure alike.
        dialog.dismiss();
        if (code == 200 && !StringUtils.isEmpty(updateInfo.bulid_no)) {
            // Example: currentVersion 12 and bulid_no "13" give 12 < 13, so the update branch runs
            // and the dot is shown.
            int latestVersion = Integer.valueOf(updateInfo.bulid_no);
            if (currentVersion < latestVersion) {
                if (showToast) {
                    VersionUtils.showUpdateDialog(activity, updateInfo);
                }
                activity.ivRedPoint.setVisibility(View.VISIBLE);
            } else {
                if (showToast) {
                    Toast.makeText(activity, "已是最新版", Toast.LENGTH_SHORT).show();
                }
                activity.ivRedPoint.setVisibility(View.GONE);
            }
        } else {
            if (showToast) {
                Toast.makeText(activity, "检查更新失败", Toast.LENGTH_SHORT).show();
            }
            // A non-200 code or an empty build number counts as a failed check and clears the dot.
            activity.ivRedPoint.setVisibility(View.GONE);
        }
    }
}
