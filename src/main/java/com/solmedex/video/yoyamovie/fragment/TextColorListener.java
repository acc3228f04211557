/*
 * Color-change listener for TextColorFragment whose sub text, title text and footer callbacks are
 * all empty, so picked colors are not applied through it.
 */
package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.view.ColorChangeListener;

class TextColorListener implements ColorChangeListener {
    final TextColorFragment fragment;

    TextColorListener(TextColorFragment textColorFragment) {
        this.fragment = textColorFragment;
    }

    @Override
    public void onSubTextColorChanged(int subTextColor) {
    }

    @Override
    public void onTitleTextColorChanged(int titleTextColor) {
    }

    @Override
    public void onFooterColorChanged(int footerColor) {
    }
}
