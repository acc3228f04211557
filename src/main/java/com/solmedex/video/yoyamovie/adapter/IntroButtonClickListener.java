/*
 * Forwards a tap on the intro's enter button to the adapter's OnIntroButtonClickListener, passing
 * the tapped view.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class IntroButtonClickListener implements View.OnClickListener {
    final IntroPagerAdapter adapter;

    IntroButtonClickListener(IntroPagerAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onButtonClick(v);
    }
}
