package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.fragment.FindFragmentTest;
import com.solmedex.video.yoyamovie.fragment.MineFragmentTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Another user's page (J11) as the avatar of their movie in Find opens it. */
public class OtherActivityTest extends AppTestSupport {

    /** second_user publishes n movies; signed in as demo_user, their avatar in Find opens their page's first answer. */
    static OtherActivity openSecondUsersPage(int movies) {
        logIn("second_user", "second-pass");
        FindFragmentTest.publish("他", movies, "30004");
        logIn("", "");
        FindFragmentTest.grid(FindFragmentTest.openHome(), 0).getChildAt(0).findViewById(R.id.imgv_logo).performClick();
        OtherActivity other = startedActivity(OtherActivity.class);
        waitFor(() -> other.lvMyMovie.getCount() > 2);
        frames();
        return other;
    }

    /** A slow upward drag to the end of the list, let go without a fling. */
    static void dragToEnd(ListView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - 200 * i, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - 2000, 0));
    }

    /**
     * J11: the header from the server, 8 movies a page (a cover plays), the end loads the rest (asked for once
     * when the list comes to rest there again before the answer), refresh starts over.
     */
    @Test
    public void headerAndMoviesPageAndRefresh() {
        OtherActivity other = openSecondUsersPage(9);
        TextView name = (TextView) other.findViewById(R.id.tv_user_name);
        assertEquals("second_user", name.getText().toString());
        assertEquals(R.mipmap.my_sex_girl, shadowOf(name.getCompoundDrawables()[2]).getCreatedFromResId());
        assertEquals("她的作品  9", ((TextView) other.findViewById(R.id.tv_num)).getText().toString());
        ListView list = other.lvMyMovie;
        assertEquals(1 + 8 + 1, list.getCount());
        assertEquals(View.VISIBLE, other.footerProgress.getVisibility());
        list.getChildAt(1).findViewById(R.id.imgv_cover).performClick();
        Intent play = shadowOf(app()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://player.example/play-1009.html", play.getStringExtra("id"));
        assertEquals(1, MineFragmentTest.requestsSent(() -> {
            dragToEnd(list);
            shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        }));
        waitFor(() -> list.getCount() == 1 + 9 + 1);
        assertEquals(View.GONE, other.footerProgress.getVisibility());
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(other.srlMine, "mListener").onRefresh();
        waitFor(() -> list.getCount() == 1 + 8 + 1);
        assertEquals(View.VISIBLE, other.footerProgress.getVisibility());
    }
}
