package com.solmedex.video.yoyamovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.EditTextDialog;
import com.solmedex.video.yoyamovie.gdx.ScreenShotter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.util.StorageUtil;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leaving the editor: the exit dialog's save (new and reopened movie), don't save and cancel. */
public class EditorSaveTest extends AppTestSupport {

    /** A new movie's editor with one scene, its background picked as the side panel does. */
    static EditeActivity editorWithScene() {
        EditeActivity editor = EditeActivityTest.openEditor();
        String bg = "/asset/sc/bg/SFL001001005/img/bg-home-1.png";
        editor.onSceneExported(new DesignSceneModel("bg-home-1", "客厅", bg, bg),
                new File("stubs/server/data/img/bg-home-1.png"));
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * The same movie reopened: its design saved by a preview (whose exit returns to the editor),
     * then the editor started with the extras the Mine tab's edit gives (movie_id, design_file).
     */
    static EditeActivity reopenedEditor() {
        EditeActivity first = editorWithScene();
        PreviewActivity preview = PreviewActivityTest.preview(first);
        preview.llyExitpre.performClick();
        assertTrue(preview.isFinishing());
        assertFalse(first.isFinishing());
        String id = first.getIntent().getStringExtra("movie_id");
        Intent intent = new Intent(app(), EditeActivity.class).putExtra("movie_id", id)
                .putExtra("design_file", id + "_design");
        EditeActivity editor = Robolectric.buildActivity(EditeActivity.class, intent).setup().get();
        frames();
        return editor;
    }

    /** Exit, then save in the exit dialog (the looper runs between taps, as on a device). */
    static void exitAndSave(EditeActivity editor) {
        editor.llyExitEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the name dialog the save opened and confirms. */
    static void enterName(String name) {
        waitForFrames(() -> ShadowDialog.getLatestDialog() instanceof EditTextDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText(name);
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J11a/J34: a new movie: cover captured, named, saved, renamed; Home's Mine tab shows it. */
    @Test
    public void saveNewMovieNamesItAndShowsItInMine() {
        EditeActivity editor = editorWithScene();
        File cover = new File(ScreenShotter.artifactDir + "/shot/cover.png");
        cover.delete();
        exitAndSave(editor);
        enterName("第一部电影");
        waitFor(editor::isFinishing);
        assertTrue(cover.exists());

        HomeActivity home = startedActivity(HomeActivity.class);
        ListView list = (ListView) home.findViewById(R.id.lv_my_movie);
        waitForFrames(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        TextView name = null;
        for (int i = 0; i < list.getAdapter().getCount() && name == null; i++) {
            name = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_movie_name);
        }
        assertEquals("第一部电影", name.getText().toString());
    }

    /** A design that cannot be written (a folder holds its name) is not uploaded: the save fails and the editor stays. */
    @Test
    public void unwritableDesignFailsTheSave() {
        EditeActivity editor = editorWithScene();
        // this test's own storage: the folder kept from the first test that loaded StorageUtil may be going away
        StorageUtil.artifactDir = Environment.getExternalStorageDirectory().getPath() + "/YoyaMovie/artifact";
        File design = new File(StorageUtil.artifactDir + "/" + editor.getIntent().getStringExtra("movie_id") + "_design.json");
        new File(design, "kept").mkdirs();
        try {
            exitAndSave(editor);
            enterName("第一部电影");
            waitForFrames(() -> ShadowToast.getLatestToast() != null);
            assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
            assertFalse(editor.isFinishing());
        } finally {
            new File(design, "kept").delete();
            design.delete();
        }
    }

    /** J34: a reopened movie saves without the name dialog and the editor closes. */
    @Test
    public void saveReopenedMovieClosesEditor() {
        EditeActivity editor = reopenedEditor();
        exitAndSave(editor);
        waitFor(editor::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog() instanceof EditTextDialog);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Back shows the save dialog, cancel keeps the editor; don't save deletes the new movie. */
    @Test
    public void cancelKeepsEditorDontSaveDeletesNewMovie() {
        EditeActivity editor = editorWithScene();
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(editor.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_save_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.llyExitEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_undo).performClick();
        assertTrue(editor.isFinishing());
        // asks for the user's movies (one question at a time) until the list is empty
        int[] count = {-1, 0};
        waitFor(() -> {
            if (count[0] == 0) {
                return true;
            }
            if (count[1] == 0) {
                count[1] = 1;
                ApiClient.getMyMovieList(app(), "", 8, new ResultCallback<MyMovieListApiRespBean.MyMovieList>() {
                    @Override
                    public void onResult(int code, String msg, MyMovieListApiRespBean.MyMovieList data) {
                        count[0] = data.movies.size();
                        count[1] = 0;
                    }
                });
            }
            return false;
        });
    }

    /** An editor without scenes neither saves nor previews: both toast "该作品为空". */
    @Test
    public void emptyDesignIsNotSavedOrPreviewed() {
        EditeActivity editor = EditeActivityTest.openEditor();
        exitAndSave(editor);
        assertEquals("该作品为空", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        int shown = ShadowToast.shownToastCount();
        editor.tvPreview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("该作品为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The name dialog keeps a blank name and refuses one over 20 characters or with "/". */
    @Test
    public void nameChecksRefuseBadNames() {
        EditeActivity editor = editorWithScene();
        exitAndSave(editor);
        enterName("  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText("一二三四五六七八九十一二三四五六七八九十一");
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("电影名称不能超过20个字符", ShadowToast.getTextOfLatestToast());
        exitAndSave(editor);
        enterName("我的/电影");
        assertEquals("电影名称不能有特殊符号\"' & $ ? > < / \\ |", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(editor.isFinishing());
    }
}
