/*
 * Item listener for CustomSceneFragment whose click finishes the hosting activity.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import com.solmedex.video.yoyamovie.adapter.CustomSceneItemListener;

class CustomSceneBackListener implements CustomSceneItemListener {
    final CustomSceneFragment fragment;

    CustomSceneBackListener(CustomSceneFragment customSceneFragment) {
        this.fragment = customSceneFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is ignored, so tapping any item closes the whole screen.
        this.fragment.getActivity().finish();
    }
}
