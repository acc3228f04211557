/*
 * Sizes items of BackgroundFragment's adapter in a grid: the last position takes 5 spans and every
 * other position takes 1.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.support.v7.widget.GridLayoutManager;

class BackgroundSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BackgroundFragment fragment;

    BackgroundSpanSizeLookup(BackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With 6 items, only position 5 matches, since 5 + 1 == 6.
        return (position + 1) == fragment.adapter.getItemCount() ? 5 : 1;
    }
}
