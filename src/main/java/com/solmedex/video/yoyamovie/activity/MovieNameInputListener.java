/*
 * Validates a movie name from the name dialog and hands a name that passes to the stage's
 * saveDesignThen. The checks run in order (empty, length, special characters), so only the first
 * failing rule is shown as a toast and nothing is saved.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.dialog.EditTextListener;
import com.solmedex.video.yoyamovie.util.StringUtils;

class MovieNameInputListener implements EditTextListener {
    final EditeActivity activity;

    MovieNameInputListener(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyInput() {

    }

    @Override
    public void onConfirm(String text) {
        // Every check uses the trimmed text, so leading and trailing spaces never count toward the
        // limit or reach saveDesignThen.
        if (text.trim().isEmpty()){
            Toast.makeText(activity, "电影名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.getCharLength(text.trim()) > 20){
            // The 20 limit is counted by StringUtils.getCharLength, not String.length.
            Toast.makeText(activity, "电影名称不能超过20个字符", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.hasSpecialChars(text.trim())){
            Toast.makeText(activity, "电影名称不能有特殊符号\"' & $ ? > < / \\ |", Toast.LENGTH_SHORT).show();
        } else {
            // Reached only when all three checks pass.
            activity.stage.saveDesignThen(text.trim());
        }
    }

    @Override
    public void onCancel() {

    }
}
