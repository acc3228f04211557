/*
 * Handles the result of fetching a movie's design metadata. On code 200 it serializes the model to
 * JSON, writes it to a file named by the movie id plus "_design", and hands the model to the asset
 * preloader with a DesignLoadListener, which closes the loading dialog later. Any other code
 * closes the dialog here and shows a failure toast.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.gdx.design.AssetPreloader;
import com.solmedex.video.yoyamovie.handler.JsonUtils;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.models.design.YyFilmDesignMetadataModel;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.StorageUtil;

class DesignLoadCallback extends ResultCallback<YyFilmDesignMetadataModel>
{
    final EditClickListener owner;

    final String movieId;

    final Dialog loadingDialog;

    /**
     * OpenEditorTask checks the first element of this array for "cancel" before it opens the
     * editor.
     */
    final String[] actions;

    DesignLoadCallback(EditClickListener owner, String movieId, Dialog loadingDialog, String[] actions)
    {
        this.owner = owner;
        this.movieId = movieId;
        this.loadingDialog = loadingDialog;
        this.actions = actions;
    }

    @Override
    public void onResult(int code, String msg, YyFilmDesignMetadataModel film)
    {
        if (code == 200)
        {
            String strFilm = JsonUtils.toJson(film);
            AppLogger.logDebug("获取电影数据成功,并缓存到文件：" + StorageUtil.writeArtifactJson(movieId + "_design", strFilm));
            AssetPreloader.preload((Activity) this.owner.adapter.context, film, new DesignLoadListener(this));
        }
        else
        {
            loadingDialog.dismiss();
            Toast.makeText(this.owner.adapter.context, "获取电影数据失败！！", Toast.LENGTH_SHORT).show();
        }
    }
}
