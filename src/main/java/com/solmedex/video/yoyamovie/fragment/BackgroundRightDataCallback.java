/*
 * Normalizes the file and thumbnail paths of each asset in place and passes the list to
 * BackgroundRightFragment's adapter. The fragment holds the reply list object itself instead of
 * appending to an earlier one, so each reply replaces the whole shown set.
 */
package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.util.List;

/**
 * Replaces BackgroundRightFragment's assets with the response, whatever the result code; a reply
 * without a list changes nothing.
 */
class BackgroundRightDataCallback extends ResultCallback<List<AssetQueryModel>> {
    final BackgroundRightFragment fragment;

    BackgroundRightDataCallback(BackgroundRightFragment backgroundRightFragment) {
        this.fragment = backgroundRightFragment;
    }

    @Override
    public void onResult(int code, String message, List<AssetQueryModel> resultData) {
        if (resultData == null) {
            return;
        }
        this.fragment.assets = resultData;
        // Paths are rewritten in the model objects before the adapter receives the list, so the
        // adapter only ever sees normalized paths.
        for (int i = 0; i < this.fragment.assets.size(); i++) {
            this.fragment.assets.get(i).file_path_kp = StringUtils.normalizePath(this.fragment.assets.get(i).file_path_kp);
            this.fragment.assets.get(i).thumbnail_path_kp = StringUtils.normalizePath(this.fragment.assets.get(i).thumbnail_path_kp);
        }
        this.fragment.adapter.setScenes(this.fragment.assets);
    }
}
