/*
 * Chooses where the app goes after startup. A missing or empty isFristBoot value in the Config
 * preferences opens the guide pages, and any other value opens home. Both paths store "false" and
 * then finish the startup screen.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;

import com.solmedex.video.yoyamovie.util.UserPreferences;

class StartupRunnable implements Runnable {
    final StartupActivity activity;

    StartupRunnable(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserPreferences preferences = new UserPreferences(activity);
        String isFirst = preferences.getPreference("Config", "isFristBoot");
        // Storing "false" after the guide starts means later launches take the home branch; the
        // else branch writes the same value again.
        if (isFirst == null || isFirst.equals("")) {
            Intent intent = new Intent(activity, GuidePagesActivity.class);
            activity.startActivity(intent);
            preferences.putPreference("Config", "isFristBoot", "false");
            activity.finish();
        } else {
            preferences.putPreference("Config", "isFristBoot", "false");
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
