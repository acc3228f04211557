/*
 * Runnable for the UI thread that shows a short no-network toast, using the handler's activity as
 * context.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.Toast;

class NoNetworkToastTask implements Runnable {
    final NetworkStateHandler owner;

    NoNetworkToastTask(NetworkStateHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, "当前无可用网络，请检查网络连接", Toast.LENGTH_SHORT).show();
    }
}
