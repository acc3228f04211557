package com.solmedex.video.yoyamovie.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the popup when the user touches outside it.
 */
class DismissOnTouchListener implements View.OnTouchListener
{
    final ActionAdapter dialog;

    DismissOnTouchListener(ActionAdapter paramActionAdapter)
    {
        this.dialog = paramActionAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        boolean result = false;
        switch (event.getAction())
        {
            // Only outside touches are consumed. Every other event returns false, so the popup's
            // normal handling continues.
            case MotionEvent.ACTION_OUTSIDE:
                this.dialog.popupWindow.dismiss();
                result = true;
                break;
        }
        return result;
    }
}
