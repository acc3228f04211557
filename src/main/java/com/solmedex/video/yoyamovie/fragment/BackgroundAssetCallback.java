/*
 * Handles one page of background assets for BackgroundFragment. On code 200 it appends the page to
 * the fragment's list, normalizes paths, hands the list to the adapter and decides from the page
 * length whether another page may be requested. BackgroundScrollListener checks getCanLoad before
 * calling loadData, so this callback is what re-arms paging.
 */
package com.solmedex.video.yoyamovie.fragment;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.util.List;

class BackgroundAssetCallback extends ResultCallback<List<AssetQueryModel>> {
    final BackgroundFragment fragment;

    BackgroundAssetCallback(BackgroundFragment backgroundFragment) {
        this.fragment = backgroundFragment;
    }

    @Override
    public void onResult(int code, String message, List<AssetQueryModel> resultData) {
        // Any other code leaves the list, page number and canLoad as they were.
        if (code == 200) {
            this.fragment.assets.addAll(resultData);
            // The loop runs over the whole list, not just the new page, so earlier items are
            // normalized again on every page.
            for (int i = 0; i < this.fragment.assets.size(); i++) {
                this.fragment.assets.get(i).file_path_kp = StringUtils.normalizePath(this.fragment.assets.get(i).file_path_kp);
                this.fragment.assets.get(i).thumbnail_path_kp = StringUtils.normalizePath(this.fragment.assets.get(i).thumbnail_path_kp);
            }
            this.fragment.adapter.setScenes(this.fragment.assets);
            AppLogger.logDebug(this.fragment.getArguments().getString("type") + " mList.size()---> " + this.fragment.assets.size());
            AppLogger.logDebug(this.fragment.getArguments().getString("type") + " data.size()---> " + resultData.size());
            AppLogger.logDebug(" page_no---> " + this.fragment.page);
            // A full page (pageSize 20 and 20 items back) means more may follow, so page advances
            // and loading re-arms; a shorter page ends paging and hides the footer.
            if (resultData.size() == this.fragment.pageSize) {
                this.fragment.page++;
                this.fragment.canLoad = true;
                this.fragment.adapter.setShowFooter(true);
                return;
            }
            this.fragment.canLoad = false;
            this.fragment.adapter.setShowFooter(false);
        }
    }
}
