/*
 * Replaces FigureRightFragment's actor list with each non-null reply, whatever the result code,
 * normalizes every actor's file and thumbnail path in place, then hands the list to the adapter. A
 * null list leaves the current actors shown.
 */
package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.models.AssetActorModel;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.util.List;

class FigureRightDataCallback extends ResultCallback<List<AssetActorModel>> {
    final FigureRightFragment fragment;

    FigureRightDataCallback(FigureRightFragment figureRightFragment) {
        this.fragment = figureRightFragment;
    }

    @Override
    public void onResult(int code, String message, List<AssetActorModel> resultData) {
        if (resultData != null) {
            // The reply list is stored as it is, not merged, so an empty reply clears the actors.
            this.fragment.actors = resultData;
            for (int i = 0; i < this.fragment.actors.size(); i++) {
                this.fragment.actors.get(i).file_path = StringUtils.normalizePath(this.fragment.actors.get(i).file_path);
                this.fragment.actors.get(i).thumbnail_path = StringUtils.normalizePath(this.fragment.actors.get(i).thumbnail_path);
            }
            this.fragment.adapter.setActors(this.fragment.actors);
        }
    }
}
