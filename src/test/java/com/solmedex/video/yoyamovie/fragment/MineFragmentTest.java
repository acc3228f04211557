package com.solmedex.video.yoyamovie.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.HomeActivity;
import com.solmedex.video.yoyamovie.activity.PersonalActivity;
import com.solmedex.video.yoyamovie.activity.PlayActivity;
import com.solmedex.video.yoyamovie.activity.SettingActivity;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.DelMovieApiRespBean;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Mine tab as a signed-in user meets it: the header, the own movies, and each row's actions. */
public class MineFragmentTest extends AppTestSupport {

    /** Sends one ApiClient request from the test (to set up data) and returns its data; the server must accept it. */
    public static <T> T call(Consumer<ResultCallback<T>> request) {
        Object[] answer = new Object[2];
        request.accept(new ResultCallback<T>() {
            @Override
            public void onResult(int code, String message, T data) {
                answer[1] = data;
                answer[0] = code;
            }
        });
        waitFor(() -> answer[0] != null);
        assertEquals(200, answer[0]);
        @SuppressWarnings("unchecked") T data = (T) answer[1];
        return data;
    }

    /** A movie of the signed-in user, made as Home's Create makes one; returns its id. */
    public static String createMovie(String name) {
        return call(l -> ApiClient.createMovie(app(), name, "", l));
    }

    /** Home, then its Mine nav, until the list shows rows movies (the tab loads 500 ms after it resumes). */
    public static HomeActivity openMine(int rows) {
        return openMine(Robolectric.buildActivity(HomeActivity.class).setup(), rows);
    }

    /** As openMine(rows), on a Home whose lifecycle the test drives. */
    static HomeActivity openMine(ActivityController<HomeActivity> controller, int rows) {
        HomeActivity home = controller.get();
        home.findViewById(R.id.lly_home_nav_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        waitFor(() -> list(home).getAdapter().getCount() == rows + 2);
        return home;
    }

    public static ListView list(HomeActivity home) {
        return (ListView) home.findViewById(R.id.lv_my_movie);
    }

    /** Row i of the movie list as laid out (the header is child 0). */
    public static View row(HomeActivity home, int i) {
        return list(home).getChildAt(i + 1);
    }

    /**
     * Runs the action, then the main looper until the requests it sent are all finished (a failure is then
     * reported; a reply may still be parsing); returns how many it sent.
     */
    public static long requestsSent(Runnable action) {
        ThreadPoolExecutor requests = (ThreadPoolExecutor) ReflectionHelpers.<AsyncHttpClient>getStaticField(
                ApiClient.class, "client").getThreadPool();
        waitFor(() -> requests.getActiveCount() == 0);
        long before = requests.getCompletedTaskCount();
        action.run();
        waitFor(() -> requests.getActiveCount() == 0 && requests.getCompletedTaskCount() > before);
        shadowOf(Looper.getMainLooper()).idle();
        return requests.getCompletedTaskCount() - before;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * J17/J22: header from the profile, 8 movies a page, the next page at the list's end (asked for once
     * when the list comes to rest there again before the answer); cover, avatar, settings.
     */
    @Test
    public void listsMyMoviesPageByPage() {
        logIn("", "");
        for (int i = 1; i <= 9; i++) {
            createMovie("movie" + i);
        }
        HomeActivity home = openMine(8);
        assertEquals("我的作品  9", text(home.findViewById(R.id.tv_num)));
        TextView name = (TextView) home.findViewById(R.id.tv_user_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("演示用户", text(name));
        assertNotNull(name.getCompoundDrawables()[2]);
        assertEquals("movie9", text(row(home, 0).findViewById(R.id.tv_movie_name)));
        assertEquals(View.VISIBLE, list(home).findViewById(R.id.pb_footer).getVisibility());

        ListView list = list(home);
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        assertEquals(1, requestsSent(() -> {
            scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        }));
        waitFor(() -> list.getAdapter().getCount() == 9 + 2);
        // the short last page ends paging and hides the footer
        assertEquals(View.GONE, list(home).findViewById(R.id.pb_footer).getVisibility());

        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        row(home, 0).findViewById(R.id.imgv_cover).performClick();
        Intent play = shadowOf(app()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://player.example/play-1009.html", play.getStringExtra("id"));
        home.findViewById(R.id.imgv_logo).performClick();
        assertEquals(PersonalActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.imgv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** J17: back on the tab (from the profile or settings) the list reloads from the newest movie. */
    @Test
    public void resumeReloadsFromTheFirstPage() {
        logIn("", "");
        for (int i = 1; i <= 9; i++) {
            createMovie("movie" + i);
        }
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = openMine(controller, 8);
        createMovie("movie10");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        waitFor(() -> text(row(home, 0).findViewById(R.id.tv_movie_name)).equals("movie10"));
        assertEquals(8 + 2, list(home).getAdapter().getCount());
    }

    /** J18: delete asks first, then the server deletes and the list reloads; a refusal toasts the server's message. */
    @Test
    public void deleteAsksThenReloadsOrToastsRefusal() {
        logIn("", "");
        String first = createMovie("first");
        createMovie("second");
        HomeActivity home = openMine(2);
        row(home, 0).findViewById(R.id.btn_delete).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除？", text(tips.findViewById(R.id.tv_dailog_content)));
        tips.findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor(() -> list(home).getAdapter().getCount() == 1 + 2);
        assertEquals("我的作品  1", text(home.findViewById(R.id.tv_num)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", text(row(home, 0).findViewById(R.id.tv_movie_name)));

        // gone on the server meanwhile: the server refuses and the row stays
        MineFragmentTest.<DelMovieApiRespBean>call(l -> ApiClient.deleteMovie(app(), first, l));
        row(home, 0).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor(() -> "作品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1 + 2, list(home).getAdapter().getCount());
    }

    /** J20: the dialog holds the name; blank is refused, unchanged sends nothing, a new name is saved and shown. */
    @Test
    public void renameChecksThenRenames() {
        logIn("", "");
        createMovie("old");
        HomeActivity home = openMine(1);
        row(home, 0).findViewById(R.id.ll_btn_rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = (EditText) dialog.findViewById(R.id.et_dialog);
        assertEquals("old", edit.getText().toString());
        edit.setText("  ");
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        edit.setText("old");
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // unchanged: no "重命名中" progress, no request
        assertSame(dialog, ShadowDialog.getLatestDialog());

        row(home, 0).findViewById(R.id.ll_btn_rename).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText("new name");
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // the row changes only once the server has accepted the new name
        waitFor(() -> text(row(home, 0).findViewById(R.id.tv_movie_name)).equals("new name"));
    }

    /**
     * J19: the dialog opens with 教育 shown chosen; publish as 娱乐 (bs_code 30004): the button hides, also
     * after the list redraws (issue 14), a toast, and the Find tab 娱乐 lists the movie.
     */
    @Test
    public void publishHidesButtonAndListsInFind() {
        logIn("", "");
        createMovie("other");
        createMovie("to publish");
        HomeActivity home = openMine(2);
        View button = row(home, 0).findViewById(R.id.btn_publish);
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Color.WHITE, ((TextView) dialog.findViewById(R.id.tv_education)).getCurrentTextColor());
        dialog.findViewById(R.id.tv_entertainment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor(() -> button.getVisibility() == View.GONE);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        row(home, 1).findViewById(R.id.ll_btn_rename).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog)).setText("renamed");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor(() -> text(row(home, 1).findViewById(R.id.tv_movie_name)).equals("renamed"));
        assertEquals(View.GONE, row(home, 0).findViewById(R.id.btn_publish).getVisibility());

        home.findViewById(R.id.lly_home_nav_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FindFragment find = (FindFragment) home.getSupportFragmentManager().findFragmentByTag("FindFragment");
        find.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        FindDataFragment entertainment = (FindDataFragment) find.tabs.get(2).fragment;
        RecyclerView grid = entertainment.mRlvFind;
        waitFor(() -> grid.getAdapter().getItemCount() == 1 + 1);
    }
}
