/*
 * Applies a motion picked from the full motionList popup to the current element. It then promotes
 * that motion to the front of the fixed-size highlightMotions list, refreshes the behavior adapter
 * with it selected, and closes the popup.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;
import android.widget.AdapterView;

class MotionSelectItemClickListener implements AdapterView.OnItemClickListener {
    final EditeActivity activity;

    MotionSelectItemClickListener(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.stage.setActorMotion(activity.elementId, activity.motionList.get(position).type);

        // For a new motion, the last entry is dropped and the pick goes first, so the size stays
        // the same: [a,b] plus e gives [e,a].
        if (!activity.highlightMotions.contains(activity.motionList.get(position))) {
            // highlightMotions must be non-empty here, since remove(size() - 1) on an empty list
            // throws IndexOutOfBoundsException.
            activity.highlightMotions.remove(activity.highlightMotions.size() - 1);
            activity.highlightMotions.add(0, activity.motionList.get(position));
        } else {
            // A motion already present moves to the front: [a,b,c] with c picked gives [c,a,b].
            // The loop continues past the move, but the moved entry now sits at 0, behind i.
            for (int i = 0; i < activity.highlightMotions.size(); i++) {
                if (activity.highlightMotions.get(i).type.equals(activity.motionList.get(position).type)) {
                    activity.highlightMotions.remove(i);
                    activity.highlightMotions.add(0, activity.motionList.get(position));
                }
            }
        }

        // Selection 0 points at the pick, which both branches have just placed first.
        activity.behaviorAdapter.setBehaviors(activity.highlightMotions, 0);
        activity.popupWindow.dismiss();
    }
}
