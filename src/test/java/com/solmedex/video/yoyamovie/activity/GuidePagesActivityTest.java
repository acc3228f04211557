/*
 * Checks the guide's last-page button: the guide is reached through the startup launch, moved to
 * page index 3, and its button must start Home and finish the guide.
 */
package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;

import org.junit.Test;

public class GuidePagesActivityTest extends AppTestSupport {

    /** J3: on the last guide page the button leads home and closes the guide. */
    @Test
    public void lastPageButtonLeadsHome() {
        StartupActivityTest.launch();
        GuidePagesActivity guide = startedActivity(GuidePagesActivity.class);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);
        // Runs the main looper's pending tasks so the move to page 3 takes effect before the
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_into_home).performClick();
        startedActivity(HomeActivity.class);
        assertTrue(guide.isFinishing());
    }
}
