package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Profiles (J12): one's own from the Mine tab's avatar, another user's from their page's avatar. */
public class PersonalActivityTest extends AppTestSupport {

    /** J12 own: every row filled from getUserInfo; the exit closes the screen. */
    @Test
    public void ownProfileFromMineAvatar() {
        logIn("", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lly_home_nav_mine).performClick();
        waitFor(() -> home.mineFragment.getView() != null);
        home.mineFragment.getView().findViewById(R.id.imgv_logo).performClick();
        PersonalActivity personal = startedActivity(PersonalActivity.class);
        waitFor(() -> personal.tvUserName.getText().length() > 0);
        assertEquals("demo_user", personal.tvUserName.getText().toString());
        assertEquals("演示用户", personal.tvNick.getText().toString());
        assertEquals("Demo User", personal.tvName.getText().toString());
        assertEquals("2000-01-01", personal.tvBirth.getText().toString());
        assertEquals("摩羯座", personal.tvConstellation.getText().toString());
        assertEquals("男", personal.tvSex.getText().toString());
        assertEquals("北京", personal.tvAre.getText().toString());
        assertEquals("演示账号", personal.tvIntroduction.getText().toString());
        assertEquals(View.VISIBLE, personal.rlyName.getVisibility());
        assertEquals(View.VISIBLE, personal.rlyBirth.getVisibility());
        personal.llyExit.performClick();
        assertTrue(personal.isFinishing());
        // ButterKnife's debounced click is enabled again (a static flag) by a task posted to the view
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J12 another's: getUserInfoById fills the public rows; the name and birthday rows are hidden. */
    @Test
    public void otherProfileFromTheirPageHidesPrivateRows() {
        OtherActivity other = OtherActivityTest.openSecondUsersPage(1);
        other.avatarView.performClick();
        PersonalActivity personal = startedActivity(PersonalActivity.class);
        assertEquals("2", personal.getIntent().getStringExtra("user_id"));
        waitFor(() -> personal.tvUserName.getText().length() > 0);
        assertEquals("second_user", personal.tvUserName.getText().toString());
        assertEquals("女", personal.tvSex.getText().toString());
        assertEquals("上海", personal.tvAre.getText().toString());
        assertEquals("", personal.tvName.getText().toString());
        for (View row : new View[] {personal.rlyName, personal.viewName, personal.rlyBirth, personal.viewBirth}) {
            assertEquals(View.GONE, row.getVisibility());
        }
    }
}
