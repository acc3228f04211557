/*
 * Touch handler that closes the adapter's popup window when a touch lands outside it, and reports
 * all other events as unhandled.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener
{
    final ActionAdapter adapter;

    DismissOnTouchListener(ActionAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        boolean result = false;
        switch (event.getAction())
        {
            // Only ACTION_OUTSIDE consumes the event; every other action returns false.
            case MotionEvent.ACTION_OUTSIDE:
                this.adapter.popupWindow.dismiss();
                result = true;
                break;
        }
        return result;
    }
}
