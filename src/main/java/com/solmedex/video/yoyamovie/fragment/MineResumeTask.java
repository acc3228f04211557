package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.util.UserPreferences;

class MineResumeTask implements Runnable {
    final MineFragment fragment;

    MineResumeTask(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.prefs = new UserPreferences(fragment.getActivity());
        fragment.userId = fragment.prefs.getPreference("login", "user_id");
        // Skips both loads when the stored id is null or empty, so logged-out users send no
        // requests.
        if (fragment.userId != null && !fragment.userId.equals("")) {
            fragment.loadUserInfo();
            // An empty cursor reloads the list from its first page, as a refresh does.
            fragment.cursor = "";
            fragment.loadMovies();
        }
    }
}
