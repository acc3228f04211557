package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.fragment.FindFragmentTest;

import org.junit.Test;

/** Playing a published movie (J9) from its cover in Home's Find grid. */
public class PlayActivityTest extends AppTestSupport {

    /** J9: the cover opens the player, whose page is the movie's play_url with the session values; exit closes it. */
    @Test
    public void coverPlaysMovieWithSessionAndExitCloses() {
        logIn("", "");
        FindFragmentTest.publish("片", 1, "30004");
        FindFragmentTest.grid(FindFragmentTest.openHome(), 0).getChildAt(0).findViewById(R.id.imgv_cover).performClick();
        PlayActivity play = startedActivity(PlayActivity.class);
        WebView web = (WebView) play.findViewById(R.id.wv_play);
        SharedPreferences login = app().getSharedPreferences("login", 0);
        assertFalse(login.getString("SSO_COOKIE", "").isEmpty());
        assertEquals("http://player.example/play-1001.html?_SESSIONID_COOKIE_NAME="
                + login.getString("_SESSIONID_COOKIE_NAME", "") + "&SSO_COOKIE=" + login.getString("SSO_COOKIE", "")
                + "&ck_ClientId=YOUR_APP_ID", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        play.findViewById(R.id.lly_exit_play).performClick();
        assertTrue(play.isFinishing());
    }
}
