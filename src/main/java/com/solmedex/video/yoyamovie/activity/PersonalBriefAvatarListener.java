/*
 * Image load callback passed with the avatar request in PersonalBriefCallback; success and failure
 * both leave the screen unchanged.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

class PersonalBriefAvatarListener implements ImageLoadCallback {
    final PersonalBriefCallback parent;

    PersonalBriefAvatarListener(PersonalBriefCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
