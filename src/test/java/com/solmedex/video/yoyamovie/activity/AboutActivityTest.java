package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** About, opened from Settings: the name with the version, and "contact us" placing a call. */
public class AboutActivityTest extends AppTestSupport {

    /** Taps "contact us" and confirms the question. */
    static void contactUs(AboutActivity about) {
        about.findViewById(R.id.ll_btn_contact_us).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打？", ((TextView) tips.findViewById(R.id.tv_dailog_content)).getText().toString());
        tips.findViewById(R.id.tv_dialog_confirm).performClick();
    }

    /** J16: Settings' About row shows the app name with the manifest's version; with CALL_PHONE granted the call is placed. */
    @Test
    public void aboutShowsVersionAndCalls() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_btn_about_us).performClick();
        AboutActivity about = startedActivity(AboutActivity.class);
        assertEquals("示例 V1.0", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        contactUs(about);
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100", call.getDataString());
    }

    /** Without CALL_PHONE the app asks for it: the call follows a grant, a denial only toasts. */
    @Test
    public void callAsksPermissionFirst() {
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        contactUs(about);
        ShadowActivity.PermissionsRequest request = shadowOf(about).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // what starts is the system's permission question, not a call
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        about.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:5550100", shadowOf(app()).getNextStartedActivity().getDataString());
    }
}
