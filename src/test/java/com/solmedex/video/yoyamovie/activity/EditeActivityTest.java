package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.gdx.FilmDesignScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The editor as a user opens it from Home's Create, and its top panels. */
public class EditeActivityTest extends AppTestSupport {

    /** Signed in, Home's Create has the server create a movie and opens the editor for it; no image on disk from earlier tests. */
    static EditeActivity openEditor() {
        Fresco.getImagePipeline().clearDiskCaches();
        logIn("", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lly_home_nav_create).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        EditeActivity editor = startedActivity(EditeActivity.class);
        frames();
        return editor;
    }

    /** J1: the editor for the new movie: its panels, the design stage created and rendering. */
    @Test
    public void createOpensEditorForNewMovie() {
        EditeActivity editor = openEditor();
        assertEquals("1001", editor.getIntent().getStringExtra("movie_id"));
        assertEquals(View.VISIBLE, editor.llyHead.getVisibility());
        assertEquals(1, editor.sceneAdapter.getItemCount());
        // create() built the stage with the background placeholder and the actor controls
        FilmDesignScreen stage = editor.stage;
        assertNotNull(stage.actorManager);
        assertSame(stage.sceneFO.stage, stage.sceneFO.background.getStage());
        // render() keeps drawing the stage frame after frame
        SpriteBatch batch = (SpriteBatch) stage.sceneFO.stage.getBatch();
        int drawn = batch.totalRenderCalls;
        frames();
        assertTrue(batch.totalRenderCalls > drawn);
    }

    /** The top check boxes act as one group: each shows its own panel and tabs and closes the others. */
    @Test
    public void topBoxesSwitchPanels() {
        EditeActivity editor = openEditor();
        editor.cbPerson.performClick();
        assertEquals(View.VISIBLE, editor.llyEditeRight.getVisibility());
        assertEquals("经典", editor.tabLayout.getTabAt(0).getText().toString());
        editor.cbBackground.performClick();
        assertFalse(editor.cbPerson.isChecked());
        assertEquals(View.VISIBLE, editor.llyEditeRight.getVisibility());
        assertEquals("户外", editor.tabLayout.getTabAt(0).getText().toString());
        assertEquals(5, editor.tabLayout.getTabCount());
        editor.cbScene.performClick();
        assertFalse(editor.cbBackground.isChecked());
        assertEquals(View.GONE, editor.llyEditeRight.getVisibility());
        assertEquals(View.VISIBLE, editor.llyRightScene.getVisibility());
    }
}
