/*
 * Handles the role-detail reply for a role being added: closes the waiting dialog, then adds an
 * actor built from the file, name and returned detail.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

import java.io.File;

class RoleDetailCallback extends ResultCallback<RoleDetailQueryModel> {
    final EditeActivity activity;
    final Dialog dialog;
    final File file;
    final String name;

    RoleDetailCallback(EditeActivity activity, Dialog dialog, File file, String name) {
        this.activity = activity;
        this.dialog = dialog;
        this.file = file;
        this.name = name;
    }

    @Override
    public void onResult(int statusCode, String message, RoleDetailQueryModel roleDetail) {
        // Dismissed before the status check, so the dialog closes on failure too.
        dialog.dismiss();
        // Only status 200 with a non-null body adds the actor; any other result adds nothing and
        // shows nothing.
        if (statusCode == 200) {
            if (roleDetail != null) {
                activity.stage.addRoleActor(file, name, roleDetail);
            }
        }
    }
}
