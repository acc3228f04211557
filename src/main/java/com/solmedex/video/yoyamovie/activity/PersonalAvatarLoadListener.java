/*
 * Image load callback passed with the avatar request in PersonalInfoCallback; success and failure
 * both leave the screen unchanged.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

class PersonalAvatarLoadListener implements ImageLoadCallback {
    final PersonalInfoCallback parent;

    PersonalAvatarLoadListener(PersonalInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
