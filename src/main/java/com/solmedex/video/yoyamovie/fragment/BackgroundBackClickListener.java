/*
 * Footer item listener for BackgroundFragment: a click closes the hosting activity, while a long
 * click does nothing.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import com.solmedex.video.yoyamovie.adapter.FooterItemListener;

class BackgroundBackClickListener implements FooterItemListener {
    final BackgroundFragment fragment;

    BackgroundBackClickListener(BackgroundFragment backgroundFragment) {
        this.fragment = backgroundFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is ignored, so a click at any position finishes the activity.
        this.fragment.getActivity().finish();
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
