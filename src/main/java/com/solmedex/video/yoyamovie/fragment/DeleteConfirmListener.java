/*
 * Runs when the delete prompt is answered. Confirming shows a loading dialog and sends the delete
 * request for movieId, and DeleteMovieCallback gets the dialog so it can close it. Cancelling does
 * nothing.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.app.Dialog;

import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.dialog.TipsDialogListener;
import com.solmedex.video.yoyamovie.handler.ApiClient;

class DeleteConfirmListener implements TipsDialogListener {
    final MineItemDeleteListener parent;
    final String movieId;

    DeleteConfirmListener(MineItemDeleteListener listener, String movieId) {
        this.parent = listener;
        this.movieId = movieId;
    }

    @Override
    public void onConfirm() {
        Dialog progressDialog = DialogFactory.createLoadingDialog(parent.fragment.getActivity(), "删除中");
        // The dialog is shown before the request goes out, so it is open when DeleteMovieCallback
        // dismisses it.
        progressDialog.show();
        ApiClient.deleteMovie(parent.fragment.getActivity(), movieId, new DeleteMovieCallback(this, progressDialog));

    }

    @Override
    public void onCancel() {

    }
}
