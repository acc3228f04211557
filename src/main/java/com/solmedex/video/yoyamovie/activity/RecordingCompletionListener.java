/*
 * When playback of the recording ends, stops the time display and the player, unchecks the play
 * toggle and clears isPlaying, returning the screen to its not-playing state.
 */
package com.solmedex.video.yoyamovie.activity;

import android.media.MediaPlayer;

class RecordingCompletionListener implements MediaPlayer.OnCompletionListener {
    final RecordingActivity activity;

    RecordingCompletionListener(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.tvTime.stop();
        activity.player.stop();
        activity.cbPlay.setChecked(false);
        activity.isPlaying = false;
    }
}
