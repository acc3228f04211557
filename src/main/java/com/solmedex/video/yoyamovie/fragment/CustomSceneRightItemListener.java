/*
 * Item listener for CustomSceneRightFragment; its click handler is empty, so item taps do nothing
 * through it.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import com.solmedex.video.yoyamovie.adapter.CustomSceneItemListener;

class CustomSceneRightItemListener implements CustomSceneItemListener {
    final CustomSceneRightFragment fragment;

    CustomSceneRightItemListener(CustomSceneRightFragment customSceneRightFragment) {
        this.fragment = customSceneRightFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
