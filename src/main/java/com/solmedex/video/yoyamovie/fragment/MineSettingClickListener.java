/*
 * Opens SettingActivity from MineFragment when the settings icon in the list header is tapped; the
 * clicked view is not read.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.content.Intent;
import android.view.View;

import com.solmedex.video.yoyamovie.activity.SettingActivity;

class MineSettingClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineSettingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
    }
}
