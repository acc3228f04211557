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
     * @param elementId  the role's element id on the stage
     */
    void onRoleDetailQueried(RoleDetailQueryModel roleDetail, String elementId);

    /**
     * 角色列表已获取
     */
    void onListLoaded(List<String> nameList);

    /**
     * 角色录制已经完成
     */
    void onFinished(boolean isLater);

    /**
     * An action was committed and saved under actionId.
     */
    void onActionSaved(String actionId);

    /**
     * 录音时间改变
     */
    void onDurationChanged(long millis);
}
