/*
 * Switches HomeActivity to tab 0 when run; LogoutReceiver posts it half a second after a logout
 * broadcast.
 */
package com.solmedex.video.yoyamovie.activity;

class LogoutDelayRunnable implements Runnable {
    final LogoutReceiver receiver;

    LogoutDelayRunnable(LogoutReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.activity.switchTab(0);
    }
}
