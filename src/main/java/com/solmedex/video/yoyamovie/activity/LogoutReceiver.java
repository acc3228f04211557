/*
 * Reacts to app broadcasts for HomeActivity. A logout switches it to the first tab after 500 ms,
 * and the finish-home action, which LoginResponseHandler sends, finishes it.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class LogoutReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    public LogoutReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (action.equals("com.solmedex.video.yoyamovie.LOGOUT_ACTION")) {
            // new Handler() binds to the Looper of the thread running onReceive, so the delayed
            // tab switch runs on that thread.
            final Handler handler = new Handler();
            handler.postDelayed(new LogoutDelayRunnable(this), 500);
        } else if (action.equals("com.solmedex.video.yoyamovie.FINISH_HOME_ACTION")) {
            activity.finish();
        } else if (action.equals("com.solmedex.video.yoyamovie.CHANGE_TO_MINE_MOVIES_ACTION")) {

        }
    }
}
