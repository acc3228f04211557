package com.solmedex.video.yoyamovie.dialog;

/**
 * Callbacks from TipsDialog, one per button; the dialog dismisses right after each one.
 */
public interface TipsDialogListener {
    public void onConfirm();
    public void onCancel();
}
