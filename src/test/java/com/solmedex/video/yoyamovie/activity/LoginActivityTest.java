package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.handler.JsonUtils;
import com.solmedex.video.yoyamovie.jsonbean.LoginStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Signing in as a user meets it: from Home's Mine and Create when logged out, and from an author's avatar. */
public class LoginActivityTest extends AppTestSupport {

    /** The text of the sign-in error dialog once it shows; then the dialog is closed as a user does. */
    static String signInError() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_signInErr_msg)).getText().toString();
        dialog.findViewById(R.id.tv_signInErr_cancel).performClick();
        assertFalse(dialog.isShowing());
        return text;
    }

    /** J13/J17: Mine while logged out: sign in by mobile number, the session is kept, the old Home closes and a new one opens on Mine. */
    @Test
    public void mineSignsInByMobileAndOpensMine() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lly_home_nav_mine).performClick();
        LoginActivity login = startedActivity(LoginActivity.class);
        EditText name = (EditText) login.findViewById(R.id.edt_name);
        EditText password = (EditText) login.findViewById(R.id.edt_password);
        // the clear icon follows the name field and empties it
        name.setText("x");
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_login_clear).getVisibility());
        login.findViewById(R.id.iv_login_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        assertEquals("", name.getText().toString());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.iv_login_clear).getVisibility());
        // the check box shows and hides the password
        login.findViewById(R.id.rbtn_login_show_hide_psw).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.rbtn_login_show_hide_psw).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        signIn(login, "13800000001", "YOUR_PASSWORD");
        waitFor(login::isFinishing);
        SharedPreferences prefs = app().getSharedPreferences("login", 0);
        assertEquals("1", prefs.getString("user_id", ""));
        assertEquals("demo_user", prefs.getString("user_code", ""));
        assertEquals("YOUR_APP_ID", prefs.getString("ck_ClientId", ""));
        assertFalse(prefs.getString("SSO_COOKIE", "").isEmpty());
        assertFalse(prefs.getString("_SESSIONID_COOKIE_NAME", "").isEmpty());
        assertTrue(home.isFinishing());
        HomeActivity mine = startedActivity(HomeActivity.class);
        assertTrue(mine.getSupportFragmentManager().findFragmentByTag("MineFragment").isVisible());
    }

    /** J13/J1: Create while logged out: sign in by user code, then the server creates a movie for the editor. */
    @Test
    public void createSignsInByCodeAndOpensEditor() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lly_home_nav_create).performClick();
        LoginActivity login = startedActivity(LoginActivity.class);
        signIn(login, "demo_user", "YOUR_PASSWORD");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app()).getNextStartedActivity();
        assertEquals(EditeActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("1001", editor.getStringExtra("movie_id"));
        assertTrue(login.isFinishing());
        assertEquals("1", app().getSharedPreferences("login", 0).getString("user_id", ""));
    }

    /** J10/J13: an author's avatar while logged out: sign in by e-mail, then that author's page. */
    @Test
    public void avatarSignsInByEmailAndOpensAuthor() {
        Intent intent = new Intent(app(), LoginActivity.class).putExtra("data", "OtherInfo").putExtra("user_id", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        signIn(login, "second_user@mail.example", "second-pass");
        waitFor(login::isFinishing);
        assertEquals("2", app().getSharedPreferences("login", 0).getString("user_id", ""));
        assertEquals("1", startedActivity(OtherActivity.class).getIntent().getStringExtra("dir_user_id"));
    }

    /** An empty name or password is refused on the spot, with no request. */
    @Test
    public void emptyNameOrPasswordShowsError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "  ", "");
        assertEquals("请输入账号或密码", signInError());
        signIn(login, "demo_user", "  ");
        assertEquals("请输入账号或密码", signInError());
        assertTrue(login.findViewById(R.id.btn_sign_in).isEnabled());
        assertFalse(login.isFinishing());
    }

    /** The server's refusal shows in the dialog and the button works again; once the server limits the attempts, the limit text. */
    @Test
    public void refusedLoginShowsRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            signIn(login, "demo_user", "wrong");
            assertEquals("账号或密码错误", signInError());
        }
        signIn(login, "demo_user", "YOUR_PASSWORD");
        assertEquals("密码错误超过次数限制\n请明天登录", signInError());
        assertFalse(login.isFinishing());
        assertEquals("", app().getSharedPreferences("login", 0).getString("user_id", ""));
    }

    /** A refusal that carries no data object shows the refusal and the button works again. */
    @Test
    public void refusalWithoutDataShowsRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.btnSignIn.setEnabled(false);
        String refusal = "{\"code\":401,\"msg\":\"账号或密码错误\"}";
        new LoginResponseHandler(login).onSuccess(200, null, refusal, JsonUtils.fromJson(refusal, LoginStatus.class));
        assertEquals("账号或密码错误", signInError());
        assertTrue(login.btnSignIn.isEnabled());
    }

    /** A request that fails shows the network error. */
    @Test
    public void failedRequestShowsNetworkError() {
        server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "demo_user", "YOUR_PASSWORD");
        assertEquals("网络连接错误", signInError());
    }
}
