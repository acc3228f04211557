/*
 * Shows a duration in tvTime, formatted by TimeFormat.formatDuration; the value is fixed at
 * construction, so each update needs a new task.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.util.TimeFormat;

class TimeDisplayTask implements Runnable {
    final EditeActivity activity;
    final long time;

    TimeDisplayTask(EditeActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void run() {
        activity.tvTime.setText(TimeFormat.formatDuration(time));
    }
}
