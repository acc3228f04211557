/*
 * Gives one span to each item and two to the final adapter position; with 11 items, position 10
 * gets 2 and positions 0 to 9 get 1.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.support.v7.widget.GridLayoutManager;

class FindDataSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FindDataFragment fragment;

    FindDataSpanSizeLookup(FindDataFragment findDataFragment) {
        this.fragment = findDataFragment;
    }

    // The last item (footer) spans both columns.
    @Override
    public int getSpanSize(int position) {
        return position + 1 == this.fragment.movieAdapter.getItemCount() ? 2 : 1;
    }
}
