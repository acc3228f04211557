/*
 * Validates a movie name from the preview screen's name dialog with the same three checks and
 * messages used at creation, then saves the movie under the trimmed name. Cancel and empty input
 * do nothing.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.dialog.EditTextListener;
import com.solmedex.video.yoyamovie.util.StringUtils;

class PreviewNameInputListener implements EditTextListener {
    final PreviewActivity activity;

    PreviewNameInputListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmptyInput() {

    }

    @Override
    public void onConfirm(String content) {
        // Every check uses the trimmed text, so surrounding spaces neither count toward the
        // 20-character limit nor reach saveMovie.
        if (content.trim().isEmpty()) {
            Toast.makeText(activity, "电影名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.getCharLength(content.trim()) > 20) {
            Toast.makeText(activity, "电影名称不能超过20个字符", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.hasSpecialChars(content.trim())) {
            Toast.makeText(activity, "电影名称不能有特殊符号\"' & $ ? > < / \\ |", Toast.LENGTH_SHORT).show();
        } else {
            activity.saveMovie(content.trim());
        }
    }
}
