/*
 * Receives the chosen category, 0 to 2, on confirm, or a cancel notice.
 */
package com.solmedex.video.yoyamovie.dialog;

public interface PublishListener {
    public void onConfirm(int theme);
    public void onCancel();
}
