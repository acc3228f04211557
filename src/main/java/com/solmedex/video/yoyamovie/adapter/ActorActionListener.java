/*
 * Callback for a tap or a long press on an actor row, given the row view and its position.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

public interface ActorActionListener {
    void onActorClick(View view, int position);

    void onActorLongClick(View view, int position);
}
