/*
 * Holds a role record as strings plus a list of motion entries, each of which may carry a
 * direction block holding flip and direction strings and a list of strings in cutPngs.
 */
package com.solmedex.video.yoyamovie.models.api;

import java.util.List;

public class RoleDetailQueryModel {
    public String id;
    public String name;
    public String file_path;
    public String type_id;
    public String style_id;
    public String dub_id;
    public String real_ref;

    public String thumbnail_path;
    public String base_url;

    public String vip_code;
    public String scale;
    public String actorType;
    public String sex;

    public List<RoleMotionModel> motionList;

    /**
     * Declared as an inner, not static, class, so the language ties each instance to an enclosing
     * RoleDetailQueryModel and code outside must create it as outer.new RoleMotionModel(); the
     * same holds for RoleMotionDirectionModel.
     */
    public class RoleMotionModel {
        public String name;
        public String type;
        public String cutnum;
        public String vt;
        public RoleMotionDirectionModel direction;
        public String atlas;
        public String skeleton;
        public String armature;
        public String texture;
        public String totalTime;
        public String designType;
    }

    public class RoleMotionDirectionModel {
        public String flip;
        public String seldir;
        public String desdir;
        public List<String> cutPngs;
    }
}
