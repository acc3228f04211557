/*
 * Grid item decoration for FindDataFragment that gives each item the same top and left inset of
 * spacing pixels; right and bottom are left unchanged, and the fragment field is not read.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FindDataSpacingDecoration extends RecyclerView.ItemDecoration {
    final FindDataFragment fragment;
    private int spacing;

    public FindDataSpacingDecoration(FindDataFragment findDataFragment, int spacing) {
        this.fragment = findDataFragment;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = this.spacing;
        outRect.left = this.spacing;
    }
}
