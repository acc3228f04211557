/*
 * When a highlighted motion is tapped, logs a TCAgent event with its name, applies its type to the
 * current element, requests a redraw and marks that position selected.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tendcloud.tenddata.TCAgent;

class MotionItemClickListener implements AdapterView.OnItemClickListener {
    final EditeActivity activity;

    MotionItemClickListener(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TCAgent.onEvent(activity, "创作模块动作按钮点击", activity.highlightMotions.get(position).name);
        // position indexes highlightMotions, which MotionSelectItemClickListener reorders, so the
        // adapter must be refreshed after each reorder to keep positions aligned.
        activity.stage.setActorMotion(activity.elementId, activity.highlightMotions.get(position).type);
        com.badlogic.gdx.Gdx.graphics.requestRendering();
        activity.behaviorAdapter.setBehaviors(activity.highlightMotions, position);
    }
}
