/*
 * Reacts to network type changes for the edit activity: type 0 shows a no-network toast, types 2
 * and 3 warn about mobile data, and other types clear the shared mobileDataWarned flag.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.service.NetworkStateListener;
import com.solmedex.video.yoyamovie.util.AppLogger;

class NetworkStateHandler implements NetworkStateListener {
    final EditeActivity activity;

    NetworkStateHandler(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkStateChanged(int currentNetworkType) {
        AppLogger.logDebug("test", "当前网络状态-->" + currentNetworkType);
        if (0 == currentNetworkType) {
            // The toast is posted through runOnUiThread so it runs on the UI thread whatever
            // thread reports the change.
            activity.runOnUiThread(new NoNetworkToastTask(this));
        } else if (3 == currentNetworkType || 2 == currentNetworkType) {
            // states 2 and 3 use mobile data; warn only once until the state changes
            if (!activity.mobileDataWarned) {
                activity.mobileDataWarned = true;
                activity.runOnUiThread(new WifiWarningTask(this));
            }
        } else {
            // Only these types reset the flag; type 0 keeps it, so a change 3, 0, 3 warns once.
            activity.mobileDataWarned = false;
        }
    }

}
