/*
 * Callback for a tap on the intro's enter button, given the tapped view.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

public interface OnIntroButtonClickListener {
    void onButtonClick(View view);
}
