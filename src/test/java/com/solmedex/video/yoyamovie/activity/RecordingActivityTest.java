package com.solmedex.video.yoyamovie.activity;

import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.design;
import static com.solmedex.video.yoyamovie.activity.EditorSaveTest.editorWithScene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.models.design.DesignSoundModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueTalkModel;
import com.solmedex.video.yoyamovie.util.FileNameHasher;
import com.solmedex.video.yoyamovie.util.StorageUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Recording a voice line for the selected figure: the record box, playback, upload and the chat. */
public class RecordingActivityTest extends AppTestSupport {

    /** A new movie's editor with a background and a figure picked as the side panels do, selected. */
    static EditeActivity editorWithFigure() {
        EditeActivity editor = editorWithScene();
        editor.onFileReady(new File("stubs/server/data/img/fig-classic-1.png"), "fig-classic-1");
        waitForFrames(() -> editor.stage.actors.size > 0);
        ActorFO actor = editor.stage.actors.first();
        // what a tap on the figure reports (ActorTapListener)
        editor.onRoleDetailQueried(editor.stage.roleDetails.get(actor.actorId), actor.elementId);
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** The talk motion of the behaviour list opens the record box; its file plays for 2 s. */
    static RecordingActivity openRecorder(EditeActivity editor) {
        editor.lvBehavior.performItemClick(null, 1, 1);
        RecordingActivity rec = startedActivity(RecordingActivity.class);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rec.recordFile.getPath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        return rec;
    }

    /** Starts and stops a recording with the record box. */
    static void record(RecordingActivity rec) {
        rec.cbRecording.performClick();
        assertEquals("停止录音", rec.tvStarStop.getText().toString());
        assertEquals(View.VISIBLE, rec.tvTime.getVisibility());
        waitForFrames(rec.cbRecording::isEnabled);
        rec.cbRecording.performClick();
        assertEquals("重新录音", rec.tvStarStop.getText().toString());
        assertEquals(View.VISIBLE, rec.imgvOk.getVisibility());
    }

    static Object music(EditeActivity editor) throws ReflectiveOperationException {
        Field f = editor.stage.getClass().getDeclaredField("music");
        f.setAccessible(true);
        return f.get(editor.stage);
    }

    /**
     * J8/J30: talk records into the given file, OK uploads it, the file takes its key's name and
     * plays from there, and the sound and (after enter) a chat of the figure are in the design.
     */
    @Test
    public void talkRecordingBecomesChatOfFigure() throws Exception {
        EditeActivity editor = editorWithFigure();
        RecordingActivity rec = openRecorder(editor);
        record(rec);
        assertTrue(rec.recordFile.exists());
        assertEquals("2000", rec.durationMs);
        rec.imgvOk.performClick();
        waitFor(rec::isFinishing);

        List<DesignSoundModel> sounds = design(editor).getSoundList();
        assertEquals(1, sounds.size());
        DesignSoundModel sound = sounds.get(0);
        assertEquals("2000", sound.duration);
        assertTrue(sound.url.matches("/\\w+\\.mp3"));
        assertFalse(rec.recordFile.exists());
        String played = StorageUtil.mp3Dir + "/" + new FileNameHasher().hashToBase36(sound.url) + ".mp3";
        assertTrue(new File(played).exists());
        assertNotNull(music(editor));

        editor.tvEnterBehavior.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, editor.actionList.size());
        DesignActionModel chat = design(editor).getDidianList().get(0).action.actionList.get(0);
        assertEquals("chat", chat.actionType);
        assertEquals("2000", chat.runtime);
        DesignActionValueTalkModel talk = (DesignActionValueTalkModel) chat.value;
        assertEquals(sound.soundID, talk.soundID);
        assertEquals(editor.stage.actors.first().elementId, talk.renwuID);
    }

    /** Editing a chat records it anew: the new sound replaces the old one in the same action. */
    @Test
    public void editingChatRecordsItAgain() throws Exception {
        EditeActivity editor = editorWithFigure();
        RecordingActivity rec = openRecorder(editor);
        record(rec);
        rec.imgvOk.performClick();
        waitFor(rec::isFinishing);
        editor.tvEnterBehavior.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String actionId = editor.actionList.get(0);

        editor.stage.playAction(actionId, true);
        RecordingActivity again = startedActivity(RecordingActivity.class);
        assertEquals(actionId, again.actionId);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(again.recordFile.getPath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        record(again);
        again.imgvOk.performClick();
        waitFor(again::isFinishing);
        editor.tvEnterBehavior.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<DesignActionModel> actions = design(editor).getDidianList().get(0).action.actionList;
        assertEquals(1, actions.size());
        assertEquals(actionId, actions.get(0).actionID);
        assertEquals("3000", actions.get(0).runtime);
        assertEquals(design(editor).getSoundList().get(1).soundID,
                ((DesignActionValueTalkModel) actions.get(0).value).soundID);
    }

    /** Play back runs to the end of the recording; delete removes the file; close leaves the box. */
    @Test
    public void playBackDeleteAndClose() throws Exception {
        RecordingActivity rec = openRecorder(editorWithFigure());
        record(rec);
        rec.cbPlay.performClick();
        assertTrue(rec.player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(rec.player.isPlaying());
        assertFalse(rec.cbPlay.isChecked());

        rec.imgvDel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rec.recordFile.exists());
        assertEquals(View.INVISIBLE, rec.imgvOk.getVisibility());
        rec.imgvClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rec.isFinishing());
    }

    /** Closing the box while recording stops the recording and its volume polling and releases the player. */
    @Test
    public void closeWhileRecordingStopsAndReleases() {
        editorWithFigure().lvBehavior.performItemClick(null, 1, 1);
        ActivityController<RecordingActivity> box = Robolectric.buildActivity(RecordingActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        RecordingActivity rec = box.get();
        rec.cbRecording.performClick();
        rec.imgvClose.performClick();
        assertTrue(rec.isFinishing());
        box.pause().stop().destroy();
        assertFalse(rec.isRecording);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(rec.player).getState());
    }

    /** A recorder that cannot start toasts and leaves the box ready to record, not recording. */
    @Test
    public void failedStartIsNotShownAsRecording() {
        RecordingActivity rec = openRecorder(editorWithFigure());
        // the recording's file cannot be written
        rec.recordFile.delete();
        rec.recordFile.mkdirs();
        rec.cbRecording.performClick();
        assertFalse(rec.cbRecording.isChecked());
        assertEquals("开始录音", rec.tvStarStop.getText().toString());
        assertEquals("录音失败！请稍后再试。", ShadowToast.getTextOfLatestToast());
    }

    /** A refused upload (the session is gone) toasts and keeps the box open, OK enabled again. */
    @Test
    public void failedUploadToasts() throws Exception {
        EditeActivity editor = editorWithFigure();
        RecordingActivity rec = openRecorder(editor);
        record(rec);
        app().getSharedPreferences("login", 0).edit().clear().commit();
        rec.imgvOk.performClick();
        assertFalse(rec.imgvOk.isEnabled());
        waitFor(rec.imgvOk::isEnabled);
        assertEquals("录音文件上传失败！请稍后再试。", ShadowToast.getTextOfLatestToast());
        assertFalse(rec.isFinishing());
        assertTrue(design(editor).getSoundList().isEmpty());
    }
}
