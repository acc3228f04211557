/*
 * Opens a confirmation prompt for any adapter action, whatever its action code, and passes the
 * movie id on to DeleteConfirmListener.
 */
package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.adapter.ActionListener;
import com.solmedex.video.yoyamovie.dialog.TipsDialog;

class MineItemDeleteListener implements ActionListener {
    final MineFragment fragment;

    MineItemDeleteListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(int action, String movieId) {
        new TipsDialog(fragment.getActivity(), "温馨提示", "确定要删除？", new DeleteConfirmListener(this, movieId)).show();
    }
}
