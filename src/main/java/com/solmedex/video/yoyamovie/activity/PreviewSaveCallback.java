/*
 * Handles the server reply to saving a movie from the preview screen.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;

class PreviewSaveCallback extends ResultCallback<String> {
    final PreviewActivity activity;

    PreviewSaveCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String data) {
        // On 200 the preview closes and HomeActivity opens with select=2; FLAG_ACTIVITY_CLEAR_TOP
        // removes activities above an existing home instance.
        if (code == 200) {
            activity.finish();
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("select", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            // On any other code, the server's message is shown unchanged.
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
