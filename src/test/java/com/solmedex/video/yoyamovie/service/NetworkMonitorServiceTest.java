/*
 * Drives the app from launch to the editor, then fakes connectivity changes. StartupActivity is
 * built first, and the service it asked to start is created from its recorded intent. The test
 * then logs in and clicks the home screen's create button. Once the editor opens, the connection
 * is switched between none, mobile and Wi-Fi, and the test checks which dialog or toast each
 * change produces.
 */
package com.solmedex.video.yoyamovie.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.activity.HomeActivity;
import com.solmedex.video.yoyamovie.activity.StartupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Network state (J4): the service StartupActivity starts tells the editor of each change. */
public class NetworkMonitorServiceTest extends AppTestSupport {

    /** The device's connection changes to type (or to none), and the system broadcasts it. */
    static void connect(Integer type) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null leaves Robolectric's ConnectivityManager with no active network. Any other
        // value installs a connected network of the given type.
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        // Registered receivers react to the connectivity broadcast. Idling the main looper runs
        // them before this method returns, so callers can assert right after calling connect.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String content(Dialog dialog) {
        // Only works on dialogs whose layout contains tv_dailog_content; for any other dialog,
        // findViewById returns null.
        return ((TextView) dialog.findViewById(R.id.tv_dailog_content)).getText().toString();
    }

    /** J4: on mobile data the editor warns once; no network shows the toast; after Wi-Fi, mobile data warns again. */
    @Test
    public void editorWarnsOnceOnMobileDataAndToastsWithoutNetwork() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(StartupActivity.class, launch).setup();
        // Robolectric does not start services by itself. The test therefore takes the intent
        // StartupActivity passed to startService and creates the service by hand.
        Robolectric.buildService(NetworkMonitorService.class, shadowOf(app()).getNextStartedService()).create();
        logIn("", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lly_home_nav_create).performClick();
        // The click records the next activity rather than starting it. The test waits until one is
        // recorded before building it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        startedActivity(EditeActivity.class);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("当前为无WIFI状态，是否继续使用数据流量", content(warning));
        warning.findViewById(R.id.tv_dialog_confirm).performClick();
        connect(null);
        assertEquals("当前无可用网络，请检查网络连接", ShadowToast.getTextOfLatestToast());
        connect(ConnectivityManager.TYPE_MOBILE);
        // The same dialog object means that returning to mobile data after losing the network
        // showed no new warning.
        assertSame(warning, ShadowDialog.getLatestDialog());
        connect(ConnectivityManager.TYPE_WIFI);
        connect(ConnectivityManager.TYPE_MOBILE);
        // After a Wi-Fi spell, switching back to mobile data must produce a new warning dialog.
        assertNotSame(warning, ShadowDialog.getLatestDialog());
        assertEquals("当前为无WIFI状态，是否继续使用数据流量", content(ShadowDialog.getLatestDialog()));
    }
}
