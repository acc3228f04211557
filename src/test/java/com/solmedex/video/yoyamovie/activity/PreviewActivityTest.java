package com.solmedex.video.yoyamovie.activity;

import static com.solmedex.video.yoyamovie.activity.EditorSaveTest.editorWithScene;
import static com.solmedex.video.yoyamovie.activity.EditorSaveTest.enterName;
import static com.solmedex.video.yoyamovie.activity.EditorSaveTest.reopenedEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solmedex.video.yoyamovie.AppTestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Preview from the editor: the design saved, the play page, the preview's save and exit. */
public class PreviewActivityTest extends AppTestSupport {

    /** The editor's preview: cover captured, design saved, cover uploaded, the preview started. */
    static PreviewActivity preview(EditeActivity editor) {
        editor.tvPreview.performClick();
        waitForFrames(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return startedActivity(PreviewActivity.class);
    }

    /**
     * J13/J33: a new movie's preview shows its play page over the editor; save checks the name,
     * names the movie and goes home on the Mine tab.
     */
    @Test
    public void previewNewMovieSaveNamesItAndGoesHome() {
        EditeActivity editor = editorWithScene();
        PreviewActivity preview = preview(editor);
        String url = shadowOf(preview.mWebView).getLastLoadedUrl();
        String id = editor.getIntent().getStringExtra("movie_id");
        assertTrue(url, url.startsWith("http://player.example/play-" + id + ".html?_SESSIONID_COOKIE_NAME="));
        assertFalse(editor.isFinishing());

        preview.tvSave.performClick();
        enterName("一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("电影名称不能超过20个字符", ShadowToast.getTextOfLatestToast());
        preview.tvSave.performClick();
        enterName("a&b");
        assertEquals("电影名称不能有特殊符号\"' & $ ? > < / \\ |", ShadowToast.getTextOfLatestToast());
        preview.tvSave.performClick();
        enterName("预览电影");
        waitFor(preview::isFinishing);
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("select", 0));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * The preview's exit goes back to the editor (reopenedEditor); a reopened movie's preview save
     * says "保存成功" and closes the preview and the editor.
     */
    @Test
    public void previewReopenedMovieSaveClosesBoth() {
        EditeActivity editor = reopenedEditor();
        PreviewActivity preview = preview(editor);
        preview.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
        assertTrue(editor.isFinishing());
    }
}
