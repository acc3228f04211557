package com.solmedex.video.yoyamovie.models.play;

import java.util.List;

/**
 * 表示动画相关的字段 type 为 "role" 的资源<br/>
 * headurl: 头像地址<br/>
 * renwuName: 角色名 <br/>
 * companyName: 制作公司名称 @表示 不显示  <br/>
 * motions: 动作<br/>
 * <p>
 *  name :动作名称  stand1 走  walk<br/>
 *  type: 动作类型 image 序列图 cartoon 动画 <br/>
 *  vt: 每秒播放镇数<br/>
 *  scale：图片缩放比例 如果传入16要把图片缩小8倍，1024提高100像素<br/>
 *  px :旋转(射入)中心点X<br/>
 *  py :旋转(射入)中心点Y<br/>
 *  desdir: 执行默认方向 a 或者 b <br/>
 *  <strong>texture:</strong><br/>
 *  <pre>
 *  type 为 "image" 的变量<br/>
 *  cutnum :动作数量（文件夹/xxx.png 零到 8）<br/>
 *  </pre>
 *  <strong>armature:</strong><br/>
 *  type 为 "cartoon" 的变量<br/>
 *  <pre>
 *  totalTime： 动画总时长<br/>
 *  designType: 动画类型<br/>
 *  flip： 是否翻转  y 翻转<br/>
 *  </pre>
 * </p>
 */

public class YyFilmPlayAssetRoleModel extends YyFilmPlayAssetModel {
    private String headurl;
    /**
     * There is one entry per named motion, such as stand1 or walk. Each entry's type decides
     * whether its image or cartoon fields apply.
     */
    private List<YyFilmPlayAssetRoleMotionModel> motions;
    private String renwuName;
    /**
     * A companyName of "@" means the company name is not shown.
     */
    private String companyName;
    /**
     * Kept as text. Per the class comment, a scale of 16 means the image is shrunk eight times.
     */
    private String scale;
    private String path;
    private String actorID;
    private String headID;
    private String postName;

    public String getActorID() {
        return actorID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHeadID() {
        return headID;
    }

    public String getHeadurl() {
        return headurl;
    }

    public List<YyFilmPlayAssetRoleMotionModel> getMotions() {
        return motions;
    }

    public String getPath() {
        return path;
    }

    public String getPostName() {
        return postName;
    }

    public String getRenwuName() {
        return renwuName;
    }

    public String getScale() {
        return scale;
    }

    public void setActorID(String actorID) {
        this.actorID = actorID;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHeadID(String headID) {
        this.headID = headID;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setMotions(List<YyFilmPlayAssetRoleMotionModel> motions) {
        this.motions = motions;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setRenwuName(String renwuName) {
        this.renwuName = renwuName;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }


}
