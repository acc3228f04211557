/*
 * Exercises DesignMetadataStore directly, without a stage: each test builds a fresh store, adds
 * scenes, renwu, elements and actions through its save and add calls, then checks what the finders
 * and getRuntime report. The store is built only after the static EditeActivity.instance is
 * filled, and the teardown clears that field. Runtimes are checked as a base of 1 plus the sum of
 * the action runtime strings, in milliseconds.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.models.design.DesignDiDianModel;
import com.solmedex.video.yoyamovie.models.design.DesignRenWuModel;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueTalkModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementRoleModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The design model's rules: scene runtimes, the cast, elements with their actions, scene removal. */
@RunWith(RobolectricTestRunner.class)
public class DesignMetadataStoreTest {
    private DesignMetadataStore design;

    @Before
    public void newMovie() {
        // a new movie's design takes its director from the editor's preferences
        EditeActivity.instance = Robolectric.buildActivity(EditeActivity.class).get();
        // The activity is only built, not set up. A new store per test keeps scenes and ids from
        // carrying over between tests.
        design = new DesignMetadataStore(new Point(1280, 720), "1001", null);
    }

    @After
    public void noEditor() {
        // Clearing the static field keeps this activity from reaching a later test that builds a
        // store.
        EditeActivity.instance = null;
    }

    /**
     * A "move" action gets a move value and every other type a talk value, each naming renwuId so
     * the store can tie the action to that element.
     */
    static DesignActionModel action(String id, String type, String renwuId) {
        DesignActionModel action = new DesignActionModel();
        action.actionID = id;
        action.actionType = type;
        if (type.equals("move")) {
            DesignActionValueMoveModel move = new DesignActionValueMoveModel();
            move.renwuID = renwuId;
            action.value = move;
        } else {
            DesignActionValueTalkModel talk = new DesignActionValueTalkModel();
            talk.renwuID = renwuId;
            action.value = talk;
        }
        return action;
    }

    static DesignElementRoleModel element(String id) {
        DesignElementRoleModel element = new DesignElementRoleModel();
        element.elementID = id;
        element.type = "role";
        return element;
    }

    /** A scene's runtime starts at 1 ms and follows its actions: added, replaced (with another length or not), removed. */
    @Test
    public void sceneRuntimeFollowsItsActions() {
        String scene = design.saveScene(null, new DesignSceneModel());
        DesignActionModel walk = action(null, "move", "renwu_1");
        // A null actionID makes the store create an id and write it back into the model; the
        // runtime becomes 1 + 2000 = 2001.
        String walkId = design.saveAction(scene, walk, "2000");
        assertEquals(walkId, walk.actionID);
        assertTrue(walkId.startsWith("act_"));
        assertEquals(2001, design.getRuntime(scene));
        design.saveAction(scene, action("act_chat", "chat", "renwu_1"), "1500");
        assertEquals(3501, design.getRuntime(scene));

        DesignActionModel shorter = action(walkId, "move", "renwu_1");
        // Saving with an existing id replaces in place: the list stays at two, the new model takes
        // index 0, and the runtime drops to 1 + 500 + 1500 = 2001.
        assertEquals(walkId, design.saveAction(scene, shorter, "500"));
        DesignDiDianModel didian = design.findDidian(scene);
        assertEquals(2, didian.action.actionList.size());
        assertSame(shorter, didian.action.actionList.get(0));
        assertEquals(2001, design.getRuntime(scene));
        // replaced again by a new model of the same length, which still takes the runtime
        assertEquals(walkId, design.saveAction(scene, action(walkId, "move", "renwu_1"), "500"));
        assertEquals("500", didian.action.actionList.get(0).runtime);

        // Removal reports whether an action was found; the second call finds none and leaves 1 +
        // 1500 = 1501.
        assertTrue(design.removeAction(scene, walkId));
        assertEquals(1501, design.getRuntime(scene));
        assertFalse(design.removeAction(scene, walkId));
        assertEquals(1501, design.getRuntime(scene));
    }

    /** One renwu per actor; an element goes with its own actions and leaves another's; removing a scene gives the next. */
    @Test
    public void elementsTakeTheirActionsAlong() throws InterruptedException {
        String scene = design.saveScene(null, new DesignSceneModel());
        String renwu = design.addRenwu(new DesignRenWuModel(null, "小明", "fig-1", "dub_101", null, "0"));
        // Adding the same actor again returns the first id instead of a new entry; the list still
        // counts two, so the store already holds one renwu besides the added one.
        assertEquals(renwu, design.addRenwu(new DesignRenWuModel(null, "小明", "fig-1", "dub_101", null, "0")));
        assertEquals(2, design.getRenwuList().size());
        assertEquals("fig-1", design.findActorIdByRenwuId(renwu));
        assertEquals(Collections.singletonList("fig-1"), design.getActorIds());

        assertEquals(renwu, design.saveElement(scene, element(renwu)));
        // An element id already in the scene is not added twice, so only renwu and renwu_other
        // remain.
        design.saveElement(scene, element(renwu));
        design.saveElement(scene, element("renwu_other"));
        assertEquals(2, design.findDidian(scene).elementList.size());
        design.saveAction(scene, action("act_1", "move", renwu), "1000");
        design.saveAction(scene, action("act_2", "chat", renwu), "500");
        design.saveAction(scene, action("act_3", "move", "renwu_other"), "300");
        // Only actions naming this renwu are returned, in the order saved.
        assertEquals(Arrays.asList("act_1", "act_2"), design.findActionIdsForActor(scene, renwu));

        design.removeElement(scene, renwu);
        DesignDiDianModel didian = design.findDidian(scene);
        assertEquals(1, didian.elementList.size());
        assertEquals("renwu_other", didian.elementList.get(0).elementID);
        assertEquals(1, didian.action.actionList.size());
        assertEquals("act_3", didian.action.actionList.get(0).actionID);
        // Removing the element also dropped act_1 and act_2, leaving 1 + 300 = 301.
        assertEquals(301, design.getRuntime(scene));

        // scene ids come from the clock
        Thread.sleep(2);
        String next = design.saveScene(null, new DesignSceneModel());
        // Removing a scene returns the id of the remaining one; removing the last returns null,
        // and with no scenes left getThumbnails gives null.
        assertEquals(next, design.removeDidian(scene));
        assertNull(design.removeDidian(next));
        assertNull(design.getThumbnails());
    }
}
