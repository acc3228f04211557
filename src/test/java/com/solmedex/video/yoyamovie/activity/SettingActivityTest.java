/*
 * Robolectric tests that drive the real Settings and Home screens against the stub server,
 * clicking views and confirming dialogs as a user would. Network answers arrive off the main
 * thread, so each test polls with waitFor before asserting on shadow dialogs, toasts, started
 * intents or preferences. updateOffer is the shared wait used by both the Home and the Settings
 * update paths.
 */
package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings as a user reaches it from Mine: log out and the update check; and Home's silent update check. */
public class SettingActivityTest extends AppTestSupport {

    /** The update offer once it shows. */
    static AlertDialog updateOffer() {
        // The instanceof check comes first so the cast cannot fail while another dialog, such as
        // the checking progress, is still the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "发现新版本 1.1".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** J14/J7: Mine's settings, log out: asked first, the session cleared, then Home goes back to Find. */
    @Test
    public void logoutClearsSessionAndHomeShowsFind() {
        logIn("", "");
        // The select extra is passed so that Home opens with the settings button the next click
        // needs.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("select", 2)).setup().get();
        home.findViewById(R.id.imgv_setting).performClick();
        SettingActivity setting = startedActivity(SettingActivity.class);
        setting.findViewById(R.id.ll_btn_logout).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", ((TextView) tips.findViewById(R.id.tv_dailog_content)).getText().toString());
        tips.findViewById(R.id.tv_dialog_confirm).performClick();
        // Confirming finishes Settings only after the logout work runs, so the test polls rather
        // than asserting at once.
        waitFor(setting::isFinishing);
        assertFalse(tips.isShowing());
        // An empty "login" preferences file is how the cleared session shows.
        assertTrue(app().getSharedPreferences("login", 0).getAll().isEmpty());
        // Advancing the looper clock by 500 ms lets Home's delayed work run before its tabs are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("FindFragment").isVisible());
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("MineFragment").isVisible());
        // A disabled nav icon marks the tab currently shown, matching the Find and Mine checks
        // above.
        assertFalse(home.findViewById(R.id.imgv_home_nav_find).isEnabled());
    }

    /** J6: Home checks on start and offers the server's newer build; confirming downloads it and hands it to the installer. */
    @Test
    public void homeOffersUpdateAndInstallsDownload() throws IOException {
        Robolectric.buildActivity(HomeActivity.class).setup();
        AlertDialog offer = updateOffer();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(offer.isShowing());
        // Once the offer closes, the latest dialog is the download progress, not the offer.
        Dialog downloading = ShadowDialog.getLatestDialog();
        assertEquals("下载中", shadowOf((AlertDialog) downloading).getMessage().toString());
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(downloading.isShowing());
        // The installer request is the next activity intent recorded on the application shadow.
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file behind the intent's URI must equal the stub server's APK byte for byte, so the
        // whole download was written.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/app-update.apk")),
                Files.readAllBytes(Paths.get(install.getData().getPath())));
    }

    /** J15: opening Settings checks silently (only the red dot); the update row shows "检查中", then the offer. */
    @Test
    public void updateRowOffersNewerBuild() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> setting.findViewById(R.id.iv_red_point).getVisibility() == View.VISIBLE);
        // A silent check shows no dialog at all, only the red dot.
        assertNull(ShadowDialog.getLatestDialog());
        setting.findViewById(R.id.ll_btn_update).performClick();
        Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(checking.isShowing());
        assertEquals("检查中", shadowOf((AlertDialog) checking).getMessage().toString());
        updateOffer();
        // The checking progress must close once the offer appears.
        assertFalse(checking.isShowing());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.iv_red_point).getVisibility());
    }

    /** With the server's build already installed the row says so and hides the dot; a failed check says it failed. */
    @Test
    public void updateRowSaysLatestOrFailed() {
        // Setting the package's versionCode to 2 makes the installed build match the server's, so
        // the check finds nothing newer.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 2;
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_btn_update).performClick();
        waitFor(() -> "已是最新版".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, setting.findViewById(R.id.iv_red_point).getVisibility());
        // With the stub server stopped, the second check cannot connect and takes the failure
        // path.
        server.stop();
        setting.findViewById(R.id.ll_btn_update).performClick();
        waitFor(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // The checking dialog is dismissed on failure too, not just on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
