/*
 * Image-load callback that MineUserInfoCallback passes when loading the avatar; success and
 * failure are both empty, so the outcome changes nothing.
 */
package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

class AvatarLoadListener implements ImageLoadCallback {
    final MineUserInfoCallback callback;

    AvatarLoadListener(MineUserInfoCallback mineUserInfoCallback) {
        this.callback = mineUserInfoCallback;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
