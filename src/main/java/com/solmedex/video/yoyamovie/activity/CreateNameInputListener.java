/*
 * Validates a movie name typed into the name dialog and, if it passes, starts project creation
 * with the trimmed name. Cancel and empty input do nothing.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.dialog.EditTextListener;
import com.solmedex.video.yoyamovie.util.StringUtils;

class CreateNameInputListener implements EditTextListener {
    final CreateActivity activity;

    CreateNameInputListener(CreateActivity activity) {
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
        // The checks run in order and stop at the first failure, each on the trimmed text: blank,
        // then longer than 20 as measured by StringUtils.getCharLength, then special characters.
        // Only a name that passes all three reaches createProject.
        if (content.trim().isEmpty()) {
            Toast.makeText(activity, "电影名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.getCharLength(content.trim()) > 20) {
            Toast.makeText(activity, "电影名称不能超过20个字符", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.hasSpecialChars(content.trim())) {
            Toast.makeText(activity, "电影名称不能有特殊符号\"' & $ ? > < / \\ |", Toast
                    .LENGTH_SHORT).show();
        } else {
            activity.createProject(content.trim());
        }
    }
}
