package com.solmedex.video.yoyamovie.gdx.filmobjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.gdx.FilmDesignScreen;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO.ACTOR_STATUS;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO.DIRECTION;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementRoleModel;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A figure's directions: the walk's travel sector and length, the turn order, the stored facing. */
public class ActorFOTest extends AppTestSupport {
    private ActivityController<EditeActivity> editor;
    private ActorFO actor;
    private Vector2 size;
    private float zoom;

    /** A figure on the stage of an editor (its idle images come from the stand-in server). */
    @Before
    public void figureOnStage() {
        editor = Robolectric.buildActivity(EditeActivity.class).setup();
        waitForFrames(() -> ((FilmDesignScreen) Gdx.app.getApplicationListener()).sceneFO != null);
        SceneBackground scene = ((FilmDesignScreen) Gdx.app.getApplicationListener()).sceneFO;
        size = new Vector2(scene.background.getWidth(), scene.background.getHeight());
        zoom = size.x / 1280;
        actor = new ActorFO(new FileHandle("stubs/server/data/img/fig-classic-1.png"), scene.stage, size, zoom);
        RoleDetailQueryModel detail = new RoleDetailQueryModel();
        detail.base_url = "http://assets.example/resources";
        detail.id = "fig-classic-1";
        RoleDetailQueryModel.RoleMotionModel idle = detail.new RoleMotionModel();
        idle.type = "idle";
        idle.cutnum = "1";
        detail.motionList = Collections.singletonList(idle);
        actor.setRoleDetail(detail);
    }

    /** Previews a walk from (100, 100) by (dx, dy) stage pixels (y up) and returns its travel direction. */
    private DIRECTION walk(float dx, float dy) {
        actor.setOriginPosition(100, 100);
        actor.setCurrentPosition(100 + dx, 100 + dy);
        DesignActionModel walk = new DesignActionModel();
        walk.actionType = "move";
        DesignActionValueMoveModel move = new DesignActionValueMoveModel();
        move.speed = "150";
        walk.value = move;
        actor.previewAction(walk);
        return actor.actDirection;
    }

    /** Each 45° sector around a direction walks in it; the length in design units over speed 150 gives the runtime. */
    @Test
    public void walkTakesSectorDirectionAndLengthTime() {
        assertEquals(DIRECTION.RIGHT, walk(10, 0));
        assertEquals(DIRECTION.RIGHT_UP, walk(10, 10));
        assertEquals(DIRECTION.UP, walk(0, 10));
        assertEquals(DIRECTION.LEFT_UP, walk(-10, 10));
        assertEquals(DIRECTION.LEFT, walk(-10, 0));
        assertEquals(DIRECTION.LEFT_DOWN, walk(-10, -10));
        assertEquals(DIRECTION.DOWN, walk(0, -10));
        assertEquals(DIRECTION.RIGHT_DOWN, walk(10, -10));
        // sector edges at ±22.5°
        assertEquals(DIRECTION.RIGHT, walk(10, 3.9f));
        assertEquals(DIRECTION.RIGHT_UP, walk(10, 4.4f));
        assertEquals(DIRECTION.RIGHT, walk(10, -3.9f));
        assertEquals(DIRECTION.RIGHT_DOWN, walk(10, -4.4f));

        walk(150 * zoom, 0);
        assertEquals("1000", actor.commitActionModel());
        DesignActionValueMoveModel move = (DesignActionValueMoveModel) actor.currentAction.value;
        assertEquals("7", move.walkDirection);
        float from = Float.parseFloat(move.originalDot.split(",")[0]);
        float to = Float.parseFloat(move.targetDot.split(",")[0]);
        assertEquals(150, to - from, 0.01f);
    }

    /** Turning goes round the eight directions; an element's stored facing and bottom centre place the figure. */
    @Test
    public void turnsGoRoundAndElementPlacesFigure() {
        DIRECTION[] clockwise = {DIRECTION.LEFT_DOWN, DIRECTION.LEFT, DIRECTION.LEFT_UP, DIRECTION.UP,
                DIRECTION.RIGHT_UP, DIRECTION.RIGHT, DIRECTION.RIGHT_DOWN, DIRECTION.DOWN};
        for (DIRECTION d : clockwise) {
            actor.turnDirection(true);
            assertEquals(d, actor.direction);
        }
        actor.turnDirection(false);
        assertEquals(DIRECTION.RIGHT_DOWN, actor.direction);

        DesignElementRoleModel element = new DesignElementRoleModel();
        element.type = "role";
        element.x = "640";
        element.y = "720";
        element.direction = "2";
        actor.resetToElement(element);
        assertEquals(DIRECTION.LEFT_DOWN, actor.direction);
        assertEquals(size.x / 2 - actor.targetImage.getWidth() / 2, actor.getCurrentPosition().x, 0.01f);
        assertEquals(size.y - 720 * zoom, actor.getCurrentPosition().y, 0.01f);
    }

    /** Cancelling a new walk puts the figure back where the walk started. */
    @Test
    public void cancelledNewWalkReturnsToStart() {
        walk(150 * zoom, 0);
        actor.cancelAction();
        assertEquals(100, actor.getCurrentPosition().x, 0.01f);
        assertEquals(100, actor.getCurrentPosition().y, 0.01f);
    }

    /** Confirming with no action pending leaves a figure that has actions at its last one. */
    @Test
    public void confirmWithoutActionKeepsLastState() {
        actor.setActionIdList(Collections.singletonList("act_1"));
        actor.confirmAction();
        assertEquals(ACTOR_STATUS.NORMAL_Last, actor.status);
        assertNull(actor.currentAction);
    }

    /** Leaving the editor releases the stage, the renderers and the textures of the figure controls. */
    @Test
    public void finishedEditorReleasesStageRenderersAndFrameControls() {
        FilmDesignScreen screen = (FilmDesignScreen) Gdx.app.getApplicationListener();
        ActorFrameControls controls = screen.actorManager;
        editor.get().finish();
        editor.pause();
        assertEquals(0, screen.sceneFO.stage.getActors().size);
        assertEquals(0, ShaderProgram.getNumManagedShaderPrograms());
        for (Texture texture : new Texture[] {controls.turnLeftTexture, controls.turnRightTexture,
                controls.deleteTexture, controls.frameTexture}) {
            assertEquals(0, texture.getTextureObjectHandle());
        }
    }
}
