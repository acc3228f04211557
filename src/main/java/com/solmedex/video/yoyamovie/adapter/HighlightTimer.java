package com.solmedex.video.yoyamovie.adapter;

import android.os.CountDownTimer;

/**
 * Dismisses the scene popup when the countdown ends. Ticks are ignored.
 */
class HighlightTimer extends CountDownTimer
{
    final SceneClickListener owner;

    HighlightTimer(SceneClickListener paramSceneClickListener, long paramLong1, long paramLong2)
    {
        super(paramLong1, paramLong2);
        this.owner = paramSceneClickListener;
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
