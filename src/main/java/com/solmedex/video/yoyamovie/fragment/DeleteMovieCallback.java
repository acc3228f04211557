/*
 * Handles the delete-movie response: the loading dialog is dismissed on every result, then a 200
 * code reloads MineFragment's list and any other code shows the server's message as a toast.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.app.Dialog;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.DelMovieApiRespBean;

class DeleteMovieCallback extends ResultCallback<DelMovieApiRespBean> {
    final DeleteConfirmListener parent;
    final Dialog progressDialog;

    DeleteMovieCallback(DeleteConfirmListener parent, Dialog progressDialog) {
        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResult(int code, String message, DelMovieApiRespBean data) {
        progressDialog.dismiss();
        if (code == 200) {
            // parent.parent.fragment leads through DeleteConfirmListener and
            // MineItemDeleteListener to the MineFragment; clearing its cursor makes the reload
            // start from the first page.
            parent.parent.fragment.cursor = "";
            parent.parent.fragment.loadMovies();
        } else {
            Toast.makeText(parent.parent.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
