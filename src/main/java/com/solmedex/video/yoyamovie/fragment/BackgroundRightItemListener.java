/*
 * Scene item listener for BackgroundRightFragment; both click and long click are empty, so tapping
 * a scene item triggers nothing through this listener.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import com.solmedex.video.yoyamovie.adapter.SceneImageItemListener;

class BackgroundRightItemListener implements SceneImageItemListener {
    final BackgroundRightFragment fragment;

    BackgroundRightItemListener(BackgroundRightFragment backgroundRightFragment) {
        this.fragment = backgroundRightFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
