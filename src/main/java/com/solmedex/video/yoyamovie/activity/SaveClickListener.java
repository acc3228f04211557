/*
 * Runs the save button in the save dialog. An empty work is refused. Otherwise, with a scene
 * selected, the save waits for the stage's capture callback; without one, it saves at once, asking
 * for a movie name first when there is no design_file extra.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.util.StringUtils;

class SaveClickListener implements View.OnClickListener {
    final EditeActivity activity;
    final Dialog dialog;

    SaveClickListener(EditeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty work keeps the dialog open, since dismiss is only reached in the else branch.
        if (activity.stage.getDesignItemCount() == 0) {
            Toast.makeText(activity, "该作品为空", Toast.LENGTH_SHORT).show();
        } else {
            if (activity.hasSceneSelected()) {
                activity.showLoadingMessage("数据处理中");
                // SaveCallback later runs SaveFinishTask, which applies the same naming rule as
                // the branch below.
                activity.stage.setLoadCallback(new SaveCallback(this));
            } else {
                TCAgent.onEvent(activity, "创作模块保存按钮点击", "");
                if (StringUtils.isEmpty(activity.getIntent().getStringExtra("design_file"))) {
                    activity.showMovieNameDialog();
                } else {
                    activity.stage.saveDesign(false);
                }
            }

            // Closed right away in both branches, even while a deferred save is still pending.
            dialog.dismiss();
        }
    }
}
