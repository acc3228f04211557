package com.solmedex.video.yoyamovie.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.HomeActivity;
import com.solmedex.video.yoyamovie.activity.LoginActivity;
import com.solmedex.video.yoyamovie.activity.OtherActivity;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.util.UserPreferences;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Home's Find tab: the public movies by type, their paging and refresh (J8), and an author's avatar (J10). */
public class FindFragmentTest extends AppTestSupport {

    /** The signed-in user creates and publishes movies name0..name(n-1) of a type in turn, through the app's ApiClient. */
    public static void publish(String name, int n, String type) {
        for (int i = 0; i < n; i++) {
            String id = MineFragmentTest.createMovie(name + i);
            MineFragmentTest.<String>call(l -> ApiClient.publishMovie(app(), id, type, l));
        }
    }

    /** Home as the app opens it, once its first Find grid holds the server's answer and is laid out. */
    public static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = grid(home, 0);
        waitFor(() -> grid.getChildCount() > 1);
        frames();
        return home;
    }

    /** The grid on a Find tab's page. */
    public static RecyclerView grid(HomeActivity home, int tab) {
        FindFragment find = (FindFragment) home.getSupportFragmentManager().findFragmentByTag("FindFragment");
        return (RecyclerView) find.pagerAdapter.getItem(tab).getView().findViewById(R.id.rlv_find);
    }

    static String title(RecyclerView grid, int row) {
        return ((TextView) grid.getChildAt(row).findViewById(R.id.tv_movie)).getText().toString();
    }

    static int footer(RecyclerView grid) {
        return grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.pb_footer).getVisibility();
    }

    /** J8: 18 movies a page, the footer shown while more exist; scrolling to the end loads the rest once. */
    @Test
    public void gridPagesToTheEnd() {
        logIn("second_user", "second-pass");
        publish("片", 19, "30001");
        RecyclerView grid = grid(openHome(), 0);
        assertEquals(18 + 1, grid.getAdapter().getItemCount()); // + 1: the footer row
        assertEquals("片18", title(grid, 0));
        grid.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, footer(grid));
        waitFor(() -> grid.getAdapter().getItemCount() == 19 + 1);
        frames();
        grid.scrollBy(0, 100000);
        assertEquals(View.GONE, footer(grid));
        frames();
        assertEquals(19 + 1, grid.getAdapter().getItemCount());
    }

    /** J8: a next page that fails (the server unreachable) is asked for again at the next scroll to the end. */
    @Test
    public void failedNextPageIsAskedForAgain() throws IOException {
        logIn("", "");
        publish("片", 19, "30001");
        RecyclerView grid = grid(openHome(), 0);
        server.stop();
        assertEquals(1, MineFragmentTest.requestsSent(() -> grid.scrollBy(0, 100000)));
        // back, but started afresh: its answer to the next page is an empty last page, which hides the footer
        server = StubServer.start();
        grid.scrollBy(0, -100);
        grid.scrollBy(0, 100000);
        waitForFrames(() -> footer(grid) == View.GONE);
    }

    /** J8: each type tab shows its own movies; pull-to-refresh reloads the tab from the newest. */
    @Test
    public void tabsShowTheirTypeAndRefreshReloads() {
        logIn("", "");
        publish("教", 2, "30001");
        publish("宣", 1, "30005");
        HomeActivity home = openHome();
        assertEquals(3 + 1, grid(home, 0).getAdapter().getItemCount());
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tly_type);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(3, ((FindFragment) home.getSupportFragmentManager().findFragmentByTag("FindFragment"))
                .viewPager.getCurrentItem());
        RecyclerView promo = grid(home, 3);
        waitFor(() -> promo.getChildCount() == 1 + 1);
        assertEquals(View.GONE, footer(promo));
        publish("新", 1, "30005");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) promo.getParent();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor(() -> promo.getAdapter().getItemCount() == 2 + 1);
        frames();
        assertEquals("新0", title(promo, 0));
        assertFalse(refresh.isRefreshing());
    }

    /** J10 signed in: another author's avatar opens their page, one's own switches to the Mine tab. */
    @Test
    public void avatarOpensAuthorPageOrMineTab() {
        logIn("second_user", "second-pass");
        publish("他", 1, "30004");
        logIn("", "");
        publish("我", 1, "30004");
        HomeActivity home = openHome();
        RecyclerView grid = grid(home, 0);
        grid.getChildAt(1).findViewById(R.id.imgv_logo).performClick();
        Intent other = shadowOf(app()).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("2", other.getStringExtra("dir_user_id"));
        grid.getChildAt(0).findViewById(R.id.imgv_logo).performClick();
        frames();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("MineFragment").isVisible());
        assertFalse(home.findViewById(R.id.imgv_home_nav_mine).isEnabled());
    }

    /** J10 signed out: the avatar asks for login first, which then opens the author's page. */
    @Test
    public void avatarSignedOutLogsInThenOpensAuthorPage() {
        logIn("second_user", "second-pass");
        publish("他", 1, "30004");
        new UserPreferences(app()).clearPreferences("login");
        grid(openHome(), 0).getChildAt(0).findViewById(R.id.imgv_logo).performClick();
        LoginActivity login = startedActivity(LoginActivity.class);
        signIn(login, "demo_user", "YOUR_PASSWORD");
        waitFor(login::isFinishing);
        OtherActivity other = startedActivity(OtherActivity.class);
        assertEquals("2", other.getIntent().getStringExtra("dir_user_id"));
    }
}
