package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** CreateActivity (nothing in the app starts it; started here as the system would). */
public class CreateActivityTest extends AppTestSupport {

    /** Opens the name dialog from the custom button, types name and confirms; returns the dialog. */
    static Dialog confirmName(CreateActivity create, String name) {
        create.findViewById(R.id.create_ibtn_custom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, create.rlyFunction.getVisibility());
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText(name);
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** J1/J23: blank, over 20 characters and special characters are refused; a valid name creates the movie and opens the editor. */
    @Test
    public void nameDialogCreatesMovieAndOpensEditor() {
        logIn("", "");
        shadowOf(app()).clearNextStartedActivities();
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class).setup().get();
        Dialog blank = confirmName(create, "   ");
        assertTrue(blank.isShowing());
        blank.findViewById(R.id.tv_dialog_cancel).performClick();
        confirmName(create, "一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("电影名称不能超过20个字符", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, create.rlyFunction.getVisibility());
        confirmName(create, "我的<电影>");
        assertEquals("电影名称不能有特殊符号\"' & $ ? > < / \\ |", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).peekNextStartedActivity());

        confirmName(create, "我的电影");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app()).getNextStartedActivity();
        assertEquals(EditeActivity.class.getName(), editor.getComponent().getClassName());
        // the only movie the server created
        assertEquals("1001", editor.getStringExtra("movie_id"));
    }
}
