/*
 * Handles taps and long presses on the balls in EditeActivity's action list. Both gestures reuse
 * the one popup owned by the action adapter and swap its tv_del label and click target each time.
 * A tap plays the action and binds EditActionClickListener. A long press binds
 * DeleteActionClickListener with the list index.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.SceneItemListener;
import com.solmedex.video.yoyamovie.util.DensityUtil;

class ActionItemGestureListener implements SceneItemListener {
    final EditeActivity activity;

    ActionItemGestureListener(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSceneClick(View view, int actionIndex) {
        TCAgent.onEvent(activity, "创作模块动作列表圆球点击", "");
        // actionIndex indexes actionList directly, so the adapter's item order must match
        // actionList.
        String action = activity.actionList.get(actionIndex);
        activity.stage.playAction(action, false);

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        TextView tvDel = (TextView) activity.actionAdapter.popupView.findViewById(R.id.tv_del);
        tvDel.setText("编辑");
        // NO_GRAVITY with screen coordinates puts the popup at the ball's left edge, 45 dp above
        // its top.
        activity.actionAdapter.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - DensityUtil.dip2px(EditeActivity.instance, 45.0F));
        // The action name is captured here, so editing targets the tapped action rather than
        // whatever later sits at this index.
        tvDel.setOnClickListener(new EditActionClickListener(this, action));
    }

    @Override
    public void onSceneLongClick(View view, int actionIndex) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        TextView tvDel = (TextView) activity.actionAdapter.popupView.findViewById(R.id.tv_del);
        tvDel.setText("删除");
        // Same placement as the tap popup: the ball's left edge, 45 dp above its top.
        activity.actionAdapter.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - DensityUtil.dip2px(EditeActivity.instance, 45.0F));
        // Only the index is captured, and it is looked up in actionList when the label is clicked.
        tvDel.setOnClickListener(new DeleteActionClickListener(this, actionIndex));
    }
}
