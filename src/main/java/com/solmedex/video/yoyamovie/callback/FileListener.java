package com.solmedex.video.yoyamovie.callback;

import java.io.File;

/**
 * 查找缺省操作回调
 */
public interface FileListener {
    /**
     * 文件夹已查找
     */
    void onFileReady(File file, String roleId);
}
