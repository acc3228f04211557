/*
 * Reads the installed package's version and drives the in-app update. showUpdateDialog asks the
 * user, with UpdateConfirmListener on the confirm button. downloadUpdate shows a progress dialog
 * and fetches the package to update.apk under StorageUtil.appDir through UpdateDownloadCallback.
 * installFile hands a saved file to the system package installer.
 */
package com.solmedex.video.yoyamovie.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.jsonbean.UpdateInfoApiResp;

import java.io.File;

/**
 * 版本号、检查更新对话框、下载和安装新版本
 */
public class VersionUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError("getVersionCode: " + e);
            // Returns 0 if the package info cannot be found.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError("getVersionName: " + e);
            return "";
        }
    }

    /**
     * 显示更新提示，确定后开始下载
     */
    public static void showUpdateDialog(Activity activity, UpdateInfoApiResp.UpdateInfo updateInfo) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + updateInfo.version_no)
                .setMessage(updateInfo.version_content)
                .setPositiveButton("立即更新", null)
                .setNegativeButton("以后再说", null)
                .create();
        // The button exists only after show(), so the listener is attached afterwards. Setting it
        // directly replaces the dialog's automatic dismiss on click, leaving closing to
        // UpdateConfirmListener.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new UpdateConfirmListener(dialog, activity, updateInfo));
    }

    public static void downloadUpdate(Activity activity, UpdateInfoApiResp.UpdateInfo updateInfo) {
        Dialog dialog = DialogFactory.createProgressDialog(activity, "下载中");
        dialog.show();
        StorageUtil.createAppSubDir("");
        // appDir is concatenated directly, so it must end with a separator.
        String filePath = StorageUtil.appDir + "update.apk";
        ApiClient.downloadFile(activity, updateInfo.download_url, new UpdateDownloadCallback(filePath, dialog, activity));
    }

    public static void installFile(String filePath, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        // NEW_TASK starts the installer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
