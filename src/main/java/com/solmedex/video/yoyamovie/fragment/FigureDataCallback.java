package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.models.AssetActorModel;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.util.List;

class FigureDataCallback extends ResultCallback<List<AssetActorModel>> {
    final FigureFragment fragment;

    FigureDataCallback(FigureFragment figureFragment) {
        this.fragment = figureFragment;
    }

    @Override
    public void onResult(int code, String message, List<AssetActorModel> resultData) {
        // Stores the response list as it comes, whatever the result code; a reply without a list
        // changes nothing. File and thumbnail paths are normalized before the adapter gets the list.
        if (resultData == null) {
            return;
        }
        this.fragment.actors = resultData;
        for (int i = 0; i < this.fragment.actors.size(); i++) {
            this.fragment.actors.get(i).file_path = StringUtils.normalizePath(this.fragment.actors.get(i).file_path);
            this.fragment.actors.get(i).thumbnail_path = StringUtils.normalizePath(this.fragment.actors.get(i).thumbnail_path);
        }
        this.fragment.adapter.setActors(this.fragment.actors);
    }
}
