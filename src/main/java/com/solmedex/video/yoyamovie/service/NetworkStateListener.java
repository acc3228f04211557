package com.solmedex.video.yoyamovie.service;

/**
 * Told by NetworkMonitorService of the current network state: 0 none, 1 Wi-Fi, 2 mobile data,
 * 3 another connection that is not Wi-Fi.
 */
public interface NetworkStateListener {
    void onNetworkStateChanged(int currentNetworkType);
}
