package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.service.NetworkMonitorService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The start as a user meets it: the manifest's launcher screen, then the guide or home. */
public class StartupActivityTest extends AppTestSupport {

    /** Launches what the manifest names as launcher and lets its 1.5 s delay run. */
    static StartupActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(StartupActivity.class.getName(), intent.getComponent().getClassName());
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, intent).setup().get();
        assertEquals(NetworkMonitorService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(startup.isFinishing());
        return startup;
    }

    /** J2/J3: the first launch opens the four guide pages. */
    @Test
    public void firstLaunchOpensGuide() {
        launch();
        GuidePagesActivity guide = startedActivity(GuidePagesActivity.class);
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.vp_guide)).getAdapter().getCount());
    }

    /** J2/J5/J8: a later launch goes home: Find tab with its tabs, the grid answered by the server, the bottom bar. */
    @Test
    public void laterLaunchOpensHome() {
        launch();
        shadowOf(app()).getNextStartedActivity();
        launch();
        HomeActivity home = startedActivity(HomeActivity.class);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tly_type);
        assertEquals(4, tabs.getTabCount());
        assertEquals("最新", tabs.getTabAt(0).getText().toString());
        assertFalse(home.findViewById(R.id.imgv_home_nav_find).isEnabled());
        assertTrue(home.findViewById(R.id.imgv_home_nav_mine).isEnabled());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lly_home_nav_create).getVisibility());
        // the server has no published movie yet: its answer leaves only the footer, now hidden
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.rlv_find);
        waitFor(() -> grid.getChildCount() == 1
                && grid.getChildAt(0).findViewById(R.id.pb_footer).getVisibility() == View.GONE);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Leaving the start screen before its delay starts nothing; coming back starts the next screen once. */
    @Test
    public void leavingBeforeDelayStartsNextScreenOnceOnReturn() {
        ActivityController<StartupActivity> startup = Robolectric.buildActivity(StartupActivity.class).setup();
        startup.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(app()).getNextStartedActivity());
        startup.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        startedActivity(GuidePagesActivity.class);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A first Home without storage or audio permission asks for both in one request. */
    @Test
    public void homeAsksStorageAndAudioTogether() {
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }
}
