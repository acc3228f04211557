package com.solmedex.video.yoyamovie.gdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueTalkModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The design stage: opening a scene, a finished recording. */
public class FilmDesignScreenTest extends AppTestSupport {
    private FilmDesignScreen screen;

    /** An editor whose stage is created (its images come from the stand-in server). */
    @Before
    public void stageCreated() {
        Robolectric.buildActivity(EditeActivity.class).setup();
        waitForFrames(() -> ((FilmDesignScreen) Gdx.app.getApplicationListener()).sceneFO != null);
        screen = (FilmDesignScreen) Gdx.app.getApplicationListener();
    }

    /** A scene whose image is not in the disk cache, opened. */
    private String openUncachedScene() {
        String gone = "/asset/sc/bg/SFL001001003/img/gone.png";
        String didian = screen.designBiz.saveScene(null, new DesignSceneModel("gone", "gone", gone, gone));
        screen.loadDidian(didian);
        return didian;
    }

    /** A scene whose image is not on disk shows the placeholder background under everything. */
    @Test
    public void uncachedSceneShowsPlaceholder() {
        openUncachedScene();
        assertSame(screen.sceneFO.background, screen.stage.getRoot().getChildren().first());
    }

    /** A recording finished for a chat the scene no longer has previews nothing. */
    @Test
    public void recordingForUnknownChatPreviewsNothing() {
        String didian = openUncachedScene();
        DesignActionModel chat = new DesignActionModel();
        chat.actionType = "chat";
        chat.value = new DesignActionValueTalkModel();
        screen.designBiz.saveAction(didian, chat, "1000");
        screen.onRecordingFinished("renwu_1", "voice.mp3", "1000", "act_gone");
        assertNull(screen.curAction);
    }
}
