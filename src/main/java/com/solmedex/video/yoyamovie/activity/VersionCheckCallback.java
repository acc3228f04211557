/*
 * Compares the server's latest build number with the running build and shows the update dialog on
 * HomeActivity only when the server's build is higher.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.UpdateInfoApiResp.UpdateInfo;
import com.solmedex.video.yoyamovie.util.StringUtils;
import com.solmedex.video.yoyamovie.util.VersionUtils;

class VersionCheckCallback extends ResultCallback<UpdateInfo> {
    final HomeActivity activity;
    final int currentBuild;

    VersionCheckCallback(HomeActivity activity, int buildNo) {
        this.activity = activity;
        currentBuild = buildNo;
    }

    @Override
    public void onResult(int code, String msg, UpdateInfo data) {
        if (code == 200 && data != null) {
            // The build numbers are compared as integers: with currentBuild 12, a bulid_no of "15"
            // shows the dialog and "12" does not.
            if (!StringUtils.isEmpty(data.bulid_no)
                    && currentBuild < Integer.valueOf(data.bulid_no)) {
                VersionUtils.showUpdateDialog(activity, data);
            }

        }
    }
}
