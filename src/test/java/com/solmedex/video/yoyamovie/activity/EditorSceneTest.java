package com.solmedex.video.yoyamovie.activity;

import static com.solmedex.video.yoyamovie.activity.EditeActivityTest.openEditor;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.backgroundFile;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.design;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.pickBackground;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.showWindow;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.waitForDisk;
import static com.solmedex.video.yoyamovie.activity.EditorFigureTest.addFigure;
import static com.solmedex.video.yoyamovie.activity.EditorFigureTest.control;
import static com.solmedex.video.yoyamovie.activity.EditorFigureTest.tapper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.gdx.ScreenShotter;
import com.solmedex.video.yoyamovie.gdx.design.DesignMetadataStore;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.util.ImageCache;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The scene strip: a new scene from the placeholder, switching back to a scene, deleting one. */
public class EditorSceneTest extends AppTestSupport {

    /** Taps strip slot index, with the strip's panel open. */
    static void tapSlot(EditeActivity editor, int index) {
        if (!editor.cbScene.isChecked()) {
            editor.cbScene.performClick();
        }
        frames();
        editor.rcvScene.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.imgv_item_record).performClick();
        frames();
    }

    /** J10/J32: the placeholder starts a scene after the cover shot; a slot brings its scene back; delete asks and removes it. */
    @Test
    public void stripStartsSwitchesAndDeletesScenes() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        AssetQueryModel first = pickBackground(editor, 0);
        addFigure(editor, 0);
        String renwu = editor.stage.actors.get(0).elementId;
        // the figure's sprite, at the address a reload of the scene reads it from
        waitForDisk("http://assets.example/resources" + editor.stage.roleDetails.get("fig-classic-1").file_path);
        DesignMetadataStore design = design(editor);

        // the placeholder: the shown scene's cover is captured first, then a blank scene starts
        File cover = new File(ScreenShotter.artifactDir + "/shot/cover.png");
        cover.delete();
        tapSlot(editor, 1);
        waitFor(cover::exists);
        assertEquals(0, editor.stage.actors.size);
        assertEquals("nullscene.png", backgroundFile(editor).getName());
        AssetQueryModel second = pickBackground(editor, 1);
        assertEquals(2, design.getDidianList().size());
        assertEquals("bg-outdoor-1", design.getDidianList().get(0).scene.sceneID);
        assertEquals("bg-outdoor-2", design.getDidianList().get(1).scene.sceneID);
        assertEquals(3, editor.sceneAdapter.getItemCount());

        // back to the first scene: its background and its figure, whose controls work again
        tapSlot(editor, 0);
        waitForFrames(() -> editor.stage.actors.size == 1);
        assertEquals(ImageCache.getDiskCacheFile(first.base_url + first.file_path_kp), backgroundFile(editor));
        ActorFO actor = editor.stage.actors.get(0);
        assertEquals(renwu, actor.elementId);
        tapper(actor).longPress(actor.targetImage, 1, 1);
        Image delete = control(editor, "deleteIcon");
        assertTrue(delete.isVisible());
        assertEquals(editor.stage.sceneFO.stage, delete.getStage());

        // delete asks, then removes the scene and shows the next one
        View remove = editor.rcvScene.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgv_del_record);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该场景？", ((TextView) tips.findViewById(R.id.tv_dailog_content)).getText().toString());
        tips.findViewById(R.id.tv_dialog_confirm).performClick();
        frames();
        assertEquals(1, design.getDidianList().size());
        assertEquals("bg-outdoor-2", design.getDidianList().get(0).scene.sceneID);
        assertEquals(2, editor.sceneAdapter.getItemCount());
        assertEquals(ImageCache.getDiskCacheFile(second.base_url + second.file_path_kp), backgroundFile(editor));
        assertEquals(0, editor.stage.actors.size);
    }

    /** The editor made anew from its saved state (after a rotation) keeps its strip: the scene, then one placeholder. */
    @Test
    public void restoredEditorKeepsOnePlaceholder() {
        EditeActivity editor = EditorSaveTest.editorWithScene();
        Bundle state = new Bundle();
        editor.onSaveInstanceState(state);
        EditeActivity restored = Robolectric.buildActivity(EditeActivity.class, editor.getIntent()).setup(state).get();
        assertEquals(2, restored.sceneAdapter.getItemCount());
    }

    /** J10/J32: in a reopened movie (the editor as the app starts it for a saved design) a saved scene can be deleted too. */
    @Test
    public void reopenedMovieDeletesSavedScene() {
        EditeActivity first = openEditor();
        showWindow(first);
        pickBackground(first, 0);
        tapSlot(first, 1);
        pickBackground(first, 1);
        design(first).saveToSdCard();

        Intent reopen = new Intent(app(), EditeActivity.class).putExtra("movie_id", "1001").putExtra("design_file", "1001_design");
        EditeActivity editor = Robolectric.buildActivity(EditeActivity.class, reopen).setup().get();
        waitForFrames(() -> editor.stage.sceneFO != null && editor.stage.getDesignItemCount() == 2);
        tapSlot(editor, 0);
        View remove = editor.rcvScene.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgv_del_record);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        frames();
        assertEquals(2, editor.sceneAdapter.getItemCount());
        assertEquals(1, design(editor).getDidianList().size());
        assertEquals("bg-outdoor-2", design(editor).getDidianList().get(0).scene.sceneID);
    }
}
