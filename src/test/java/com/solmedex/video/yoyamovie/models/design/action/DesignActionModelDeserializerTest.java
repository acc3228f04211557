/*
 * Parses one walk action through the app's JsonUtils, once with the nextActionID key spliced in
 * and once without it.
 */
package com.solmedex.video.yoyamovie.models.design.action;

import static org.junit.Assert.assertEquals;

import com.solmedex.video.yoyamovie.handler.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesignActionModelDeserializerTest {

    /**
     * The %s slot sits after runtime, so the inserted text must begin with a comma to keep the
     * JSON valid. An empty argument leaves the key out altogether.
     */
    private static final String WALK = "{\"actionID\":\"act_1\",\"actionType\":\"move\",\"actionName\":\"走路\",\"delay\":\"0\","
            + "\"nodeType\":\"after\",\"actime\":\"1000\",\"runtime\":\"1000\"%s,\"value\":{\"renwuID\":\"renwu_1\"}}";

    /** An action keeps the link to the action after it; a design without the key reads it as "". */
    @Test
    public void actionKeepsNextActionLink() {
        assertEquals("act_2", JsonUtils.fromJson(String.format(WALK, ",\"nextActionID\":\"act_2\""),
                DesignActionModel.class).nextActionID);
        assertEquals("", JsonUtils.fromJson(String.format(WALK, ""), DesignActionModel.class).nextActionID);
    }
}
