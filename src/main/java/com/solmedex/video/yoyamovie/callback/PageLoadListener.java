package com.solmedex.video.yoyamovie.callback;

/**
 * 设计页面加载回调
 */
public interface PageLoadListener {
    /**
     * 页面初始化完成
     * @param type 导航所属类型
     * @param name  导航名称
     */
    void onPageLoaded(int type, String name);
}
