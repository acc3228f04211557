/*
 * Network state listener tied to HomeActivity; onNetworkStateChanged receives the state code and
 * leaves the activity unchanged.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.service.NetworkStateListener;

class HomeServiceListener implements NetworkStateListener {
    final HomeActivity activity;

    HomeServiceListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkStateChanged(int e) {
    }
}
