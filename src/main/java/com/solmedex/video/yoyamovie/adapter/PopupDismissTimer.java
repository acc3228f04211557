/*
 * Countdown that closes the popup of the adapter reached through its owner once the given time has
 * passed.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.os.CountDownTimer;

/**
 * Dismisses the scene popup when the countdown ends. Ticks are ignored.
 */
class PopupDismissTimer extends CountDownTimer
{
    final SceneClickListener owner;

    /**
     * millisInFuture sets when onFinish runs; countDownInterval only paces onTick, which does
     * nothing here.
     */
    PopupDismissTimer(SceneClickListener owner, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish()
    {
        this.owner.adapter.popupWindow.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
    }
}
