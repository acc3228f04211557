package com.solmedex.video.yoyamovie.callback;

/**
 * 选择页面标题更新回调
 */
public interface TitleListener {
    /**
     * 标题更新
     * @param title  标题
     * @param ttsFileName 场景名称录音文件名称
     */
    void onTitleChanged(String title,String ttsFileName);

    /**
     * 标题更新
     * @param title  标题
     * @param subtitle 副标题
     * @param ttsFileName 场景名称录音文件名称
     */
    void onTitleAndSubtitleChanged(String title,String subtitle,String ttsFileName);
}
