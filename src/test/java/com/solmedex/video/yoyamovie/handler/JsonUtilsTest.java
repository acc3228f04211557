/*
 * Checks that JsonUtils keeps a film design intact across read, write and read: one scene holding
 * a role element, a move action and a chat action is parsed, serialized and parsed again, and the
 * assertions run only on the second parse. Elements and action values must come back as their
 * concrete model classes, or the casts below fail.
 */
package com.solmedex.video.yoyamovie.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solmedex.video.yoyamovie.models.design.DesignDiDianModel;
import com.solmedex.video.yoyamovie.models.design.YyFilmDesignMetadataModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueTalkModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementRoleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    /**
     * Every field is a string, numbers included; x "640" and direction "2" are the values checked
     * after the round trip.
     */
    private static final String ELEMENT = "{\"type\":\"role\",\"elementID\":\"e1\",\"assetsID\":\"a1\",\"x\":\"640\","
            + "\"y\":\"500\",\"scale\":\"100\",\"rotation\":\"0\",\"alpha\":\"100\",\"width\":\"200\",\"height\":\"300\","
            + "\"layer\":\"1\",\"linkState\":\"0\",\"motionType\":\"idle\",\"direction\":\"2\",\"namelox\":\"0\","
            + "\"nameloy\":\"0\",\"namehide\":\"0\"}";
    /**
     * The move value carries only move keys (originalDot, targetDot, speed) and no content key,
     * which the "" check below relies on.
     */
    private static final String MOVE = "{\"actionID\":\"m1\",\"actionType\":\"move\",\"actionName\":\"走\",\"delay\":\"0\","
            + "\"nodeType\":\"action\",\"actime\":\"0\",\"runtime\":\"2000\",\"value\":{\"renwuID\":\"e1\","
            + "\"targetMotionType\":\"walk\",\"originalDot\":\"640,500,2\",\"targetDot\":\"900,500,2\",\"speed\":\"1.5\"}}";
    private static final String CHAT = "{\"actionID\":\"c1\",\"actionType\":\"chat\",\"actionName\":\"说\",\"delay\":\"0\","
            + "\"nodeType\":\"action\",\"actime\":\"2000\",\"runtime\":\"3000\",\"value\":{\"renwuID\":\"e1\","
            + "\"targetMotionType\":\"talk\",\"soundID\":\"/abc.mp3\",\"content\":\"你好\"}}";
    /**
     * Wraps the element and both actions in a single didian; MOVE comes before CHAT, which fixes
     * the indexes 0 and 1 used below.
     */
    private static final String DESIGN = "{\"ver\":\"1\",\"config\":{\"movieID\":\"M1\",\"movieName\":\"测试\"},"
            + "\"renwu\":{\"createID\":\"1\",\"renwuList\":[]},\"didianTop\":[],\"didianEnd\":[],"
            + "\"didian\":{\"createID\":\"1\",\"didianList\":[{\"didianID\":\"d1\",\"runtime\":\"5000\","
            + "\"elementList\":[" + ELEMENT + "],\"action\":{\"actionList\":[" + MOVE + "," + CHAT + "]}}]},"
            + "\"sound\":{\"createID\":\"1\",\"soundList\":[]},\"shot\":{\"createID\":\"1\",\"shotList\":[]}}";

    /** A design read through the element/action deserializers, written out and read again keeps its element and actions. */
    @Test
    public void designSurvivesRoundTrip() {
        YyFilmDesignMetadataModel first = JsonUtils.fromJson(DESIGN, YyFilmDesignMetadataModel.class);
        String json = JsonUtils.toJson(first);
        // Parsing the written JSON, not the first model, shows that toJson emits everything the
        // deserializers need.
        DesignDiDianModel didian = JsonUtils.fromJson(json, YyFilmDesignMetadataModel.class).didian.didianList.get(0);

        DesignElementRoleModel element = (DesignElementRoleModel) didian.elementList.get(0);
        assertEquals("e1", element.elementID);
        assertEquals("640", element.x);
        assertEquals("2", element.direction);

        DesignActionModel move = didian.action.actionList.get(0);
        DesignActionValueMoveModel moveValue = (DesignActionValueMoveModel) move.getValue();
        assertEquals("2000", move.runtime);
        assertEquals("900,500,2", moveValue.targetDot);
        assertEquals("1.5", moveValue.speed);
        // keys the move value lacked come back as "" (null strings are written as "")
        assertEquals("", moveValue.content);

        DesignActionModel chat = didian.action.actionList.get(1);
        // The chat action must come back with a talk value carrying its content and soundID
        // unchanged.
        assertTrue(chat.getValue() instanceof DesignActionValueTalkModel);
        assertEquals("你好", ((DesignActionValueTalkModel) chat.getValue()).content);
        assertEquals("/abc.mp3", ((DesignActionValueTalkModel) chat.getValue()).soundID);
    }
}
