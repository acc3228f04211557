/*
 * Opens PersonalActivity, started from MineFragment, whenever the avatar in the list header is
 * tapped; the clicked view is not read.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.content.Intent;
import android.view.View;

import com.solmedex.video.yoyamovie.activity.PersonalActivity;

class MineAvatarClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineAvatarClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), PersonalActivity.class));
    }
}
