/*
 * Callbacks from EditTextDialog: cancel, confirmed trimmed text, or blank input.
 */
package com.solmedex.video.yoyamovie.dialog;

public interface EditTextListener {
    public void onCancel();
    public void onConfirm(String name);
    public void onEmptyInput();
}
