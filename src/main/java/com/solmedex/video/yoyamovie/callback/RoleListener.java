package com.solmedex.video.yoyamovie.callback;

import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

import java.util.List;

/**
 * 角色添加页面角色操作回调
 */
public interface RoleListener {

    /**
     * 角色详细信息获取完成
     * @param roleDetail  角色详细信息
     * @param selectedGender  主角性别
     */
    void onRoleDetailQueried(RoleDetailQueryModel roleDetail, String selectedGender);

    /**
     * 角色列表已获取
     */
    void onListLoaded(List<String> nameList);

    /**
     * 角色录制已经完成
     */
    void onFinished(boolean isLater);

    /**
     * 创建角色过程中发生错误
     */
    void onError(String eMessage);

    /**
     * 录音时间改变
     */
    void onDurationChanged(long millis);
}
