/*
 * Restores the create screen whenever its dialog is dismissed, by any route: the function area is
 * shown again and the empty-state layout is hidden.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.DialogInterface;
import android.view.View;

class CreateDialogDismissListener implements DialogInterface.OnDismissListener {
    final CreateActivity activity;

    CreateDialogDismissListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.rlyFunction.setVisibility(View.VISIBLE);
        activity.rlyNull.setVisibility(View.GONE);
    }
}
