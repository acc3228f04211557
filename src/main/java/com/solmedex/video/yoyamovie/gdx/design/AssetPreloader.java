/*
 * Runs the pre-stage preload in two phases, images first and then sounds. Scene background URLs
 * are collected first. Then each fetched actor's task adds role thumbnails and motion frames to
 * the same list, and the whole list is prefetched to disk only when the last role reply arrives.
 * After that, ImageDownloadCallback starts preloadSounds. The caller's callback hears success only
 * after both phases, or a failure from whichever phase fails.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import android.app.Activity;
import android.content.Context;

import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;
import com.solmedex.video.yoyamovie.util.VoiceDownloader;
import com.solmedex.video.yoyamovie.models.design.DesignDiDianModel;
import com.solmedex.video.yoyamovie.models.design.DesignRenWuModel;
import com.solmedex.video.yoyamovie.models.design.DesignSoundModel;
import com.solmedex.video.yoyamovie.models.design.YyFilmDesignMetadataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置LibGDX舞台前预加载资源：
 * <ul>
 * <li>场景背景图片</li>
 * <li>台本中演员的图片</li>
 * <li>台本中的音频</li>
 * </ul>
 */
public class AssetPreloader {

    /**
     * Counts actors whose details will be fetched, skipping any whose actorID equals "elfin11".
     * preloadImages applies the same test, so this total matches the number of ActorDownloadTask
     * posts. A null actorID throws here.
     */
    private static int countActors(List<DesignRenWuModel> list) {
        int count = 0;
        for (DesignRenWuModel scenarioRenwu : list) {
            if (!scenarioRenwu.actorID.equals("elfin11")) {
                count++;
            }
        }
        return count;
    }

    /**
     * 预加载。
     */
    public static void preload(final Activity activity, final YyFilmDesignMetadataModel model, ImageLoadCallback callback) {
        preloadImages(activity, model, new ImageDownloadCallback(activity, model, callback));
    }

    /**
     * 编辑时加载背景图片地址。
     *
     * @param context  所在activity
     * @param model    预加载台本
     * @param callback 图片结果监听
     */
    private static void preloadImages(final Context context, YyFilmDesignMetadataModel model, ImageLoadCallback callback) {
        final List<String> imgUrls = new ArrayList<>();
        // Shared by all actor tasks of this call; each successful role reply increments it until
        // it reaches roleCount.
        final int[] count = {0};
        if (model != null && model.didian != null && model.didian.didianList != null) {
            List<DesignDiDianModel> list = model.didian.didianList;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Scene file paths are appended to a fixed resource prefix; these URLs sit at
                    // the front of the list, ahead of any role URLs added later.
                    imgUrls.add("http://assets.example/resources" + list.get(i).scene.file_path);
                }
            }

            if (model.renwu.renwuList != null) {
                int roleCount = countActors(model.renwu.renwuList);
                // With no actor to fetch, only the scene backgrounds are prefetched and no role
                // details are requested.
                if (roleCount == 0) {
                    ImageCache.prefetchBatchToDisk(context, imgUrls, new ImageListCallback(callback));
                } else {
                    // Tasks are posted with runOnUiThread, so the context passed in must be an
                    // Activity.
                    for (DesignRenWuModel scenarioRenwu : model.renwu.renwuList) {
                        if (!scenarioRenwu.actorID.equals("elfin11")) {
                            ((Activity) context).runOnUiThread(new ActorDownloadTask(context, scenarioRenwu, imgUrls, count, roleCount, callback));
                        }
                    }
                }
            }
        } else {
            AppLogger.logError("编辑时加载背景图片 is null.");
        }
    }

    /**
     * Starts every sound download at once, each with its own SoundCountCallback sharing one
     * counter; with three sounds, success fires on the third onSuccess. An empty list succeeds
     * immediately.
     */
    static void preloadSounds(Activity activity, YyFilmDesignMetadataModel scenario, ImageLoadCallback callback) {
        List<DesignSoundModel> soundModels = scenario.sound.soundList;
        final int[] count = {0};
        if (soundModels != null) {
            if (soundModels.size() == 0) {
                AppLogger.logDebug(" soundModels size 0");
                callback.onSuccess();
                return;
            }
            for (int i = 0; i < soundModels.size(); i++) {
                String url = soundModels.get(i).url;
                AppLogger.logDebug("sound url " + url);
                VoiceDownloader.downloadVoice(activity, url, new SoundCountCallback(count, soundModels, callback));
            }
        }
    }

}
