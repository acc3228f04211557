package com.solmedex.video.yoyamovie.models.play;

/**
 * 动作类别,继承基础类<br/>
 */

public class YyFilmPlayActionTypeModel extends YyFilmPlayActionModel {

}
