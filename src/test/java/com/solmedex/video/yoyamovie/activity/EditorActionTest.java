package com.solmedex.video.yoyamovie.activity;

import static com.solmedex.video.yoyamovie.activity.EditeActivityTest.openEditor;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.design;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.pickBackground;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.showWindow;
import static com.solmedex.video.yoyamovie.activity.EditorFigureTest.addFigure;
import static com.solmedex.video.yoyamovie.activity.EditorFigureTest.drag;
import static com.solmedex.video.yoyamovie.activity.EditorFigureTest.tapper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.gdx.design.DesignMetadataStore;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO.ACTOR_STATUS;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

/** A figure's motions become actions; the action balls play, edit and delete them. */
public class EditorActionTest extends AppTestSupport {

    /** Selects the figure, picks walk, drags it by dx stage pixels (its preview plays) and commits with enter. */
    static void commitWalk(EditeActivity editor, ActorFO actor, float dx) {
        tapper(actor).tap(new InputEvent(), 1, 1, 1, 0);
        frames();
        editor.lvBehavior.performItemClick(null, 0, 0);
        drag(actor, dx, 0);
        frames();
        editor.tvEnterBehavior.performClick();
        frames();
    }

    /** Stage pixels for a walk of units design units toward the middle of the stage. */
    static float inward(EditeActivity editor, ActorFO actor, int units) {
        float width = editor.stage.sceneFO.background.getWidth();
        return (actor.targetImage.getX() < width / 2 ? units : -units) * width / 1280;
    }

    static List<DesignActionModel> actions(DesignMetadataStore design) {
        return design.getDidianList().get(0).action.actionList;
    }

    /** J7/J29: walk commits a move with its runtime, shown as a ball and as mm:ss; the full motion list puts a pick first. */
    @Test
    public void walkBecomesActionAndMotionListPicks() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        pickBackground(editor, 0);
        addFigure(editor, 0);
        ActorFO actor = editor.stage.actors.get(0);
        DesignMetadataStore design = design(editor);
        float dx = inward(editor, actor, 300);
        commitWalk(editor, actor, dx);

        DesignActionModel walk = actions(design).get(0);
        assertEquals("move", walk.actionType);
        // 300 design units at speed 150 take 2 s
        assertEquals(2000, Integer.parseInt(walk.runtime), 1);
        DesignActionValueMoveModel move = (DesignActionValueMoveModel) walk.value;
        assertEquals(actor.elementId, move.renwuID);
        assertEquals(dx > 0 ? "7" : "3", move.walkDirection);
        assertEquals(1 + Integer.parseInt(walk.runtime), design.getRuntime(design.getDidianList().get(0).didianID));
        assertEquals("00:02", editor.tvTime.getText().toString());
        assertEquals(View.VISIBLE, editor.llyActionList.getVisibility());
        assertEquals(1, editor.actionAdapter.getItemCount());
        assertEquals(walk.actionID, editor.actionList.get(0));
        assertEquals(ACTOR_STATUS.NORMAL_Last, actor.status);

        // the full list: a motion that is not highlighted goes first and the last highlighted one drops
        tapper(actor).tap(new InputEvent(), 1, 1, 1, 0);
        frames();
        editor.tvMoreBehavior.performClick();
        assertTrue(editor.popupWindow.isShowing());
        GridView all = editor.popupWindow.getContentView().findViewById(R.id.gv_behavior);
        assertEquals(4, all.getAdapter().getCount());
        all.performItemClick(null, 3, 3);
        assertFalse(editor.popupWindow.isShowing());
        assertEquals(2, editor.highlightMotions.size());
        assertEquals("招手", editor.highlightMotions.get(0).name);
        assertEquals("走路", editor.highlightMotions.get(1).name);
        assertEquals(View.VISIBLE, editor.llyBehavior.getVisibility());
    }

    /** J8/J9/J31: talk opens the recorder; a ball plays its action and offers edit for 3 s; edit re-opens it; a long press deletes it. */
    @Test
    public void timelinePlaysEditsAndDeletesActions() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        pickBackground(editor, 0);
        addFigure(editor, 0);
        ActorFO actor = editor.stage.actors.get(0);
        DesignMetadataStore design = design(editor);
        String didian = design.getDidianList().get(0).didianID;
        float dx = inward(editor, actor, 300);
        commitWalk(editor, actor, dx);
        DesignActionModel walk = actions(design).get(0);

        // talk opens the recorder for a new line; what it hands back after its upload is committed as a chat
        tapper(actor).tap(new InputEvent(), 1, 1, 1, 0);
        frames();
        editor.lvBehavior.performItemClick(null, 1, 1);
        Intent recorder = shadowOf(app()).getNextStartedActivity();
        assertEquals(RecordingActivity.class.getName(), recorder.getComponent().getClassName());
        assertFalse(recorder.hasExtra("action_id"));
        editor.updateElement("/line.mp3", "1500", null);
        editor.tvEnterBehavior.performClick();
        frames();
        DesignActionModel chat = actions(design).get(1);
        assertEquals("chat", chat.actionType);
        assertEquals(2, editor.actionAdapter.getItemCount());
        assertEquals(1 + Integer.parseInt(walk.runtime) + 1500, design.getRuntime(didian));

        TextView popup = editor.actionAdapter.popupView.findViewById(R.id.tv_del);
        View walkBall = editor.rcvActionList.findViewHolderForAdapterPosition(0).itemView;
        walkBall.performClick();
        assertEquals(ACTOR_STATUS.ACT_PREVIEW, actor.status);
        assertTrue(editor.actionAdapter.popupWindow.isShowing());
        assertEquals("编辑", popup.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(editor.actionAdapter.popupWindow.isShowing());

        // edit: the walk is dragged again from its end, half way back, and replaces itself
        walkBall.performClick();
        popup.performClick();
        assertEquals(ACTOR_STATUS.ACT_EDIT, actor.status);
        drag(actor, -dx / 2, 0);
        frames();
        editor.tvEnterBehavior.performClick();
        frames();
        assertEquals(2, actions(design).size());
        assertEquals(walk.actionID, actions(design).get(0).actionID);
        assertEquals(1000, Integer.parseInt(actions(design).get(0).runtime), 1);
        assertEquals(1 + Integer.parseInt(actions(design).get(0).runtime) + 1500, design.getRuntime(didian));

        editor.rcvActionList.findViewHolderForAdapterPosition(1).itemView.performClick();
        popup.performClick();
        recorder = shadowOf(app()).getNextStartedActivity();
        assertEquals(RecordingActivity.class.getName(), recorder.getComponent().getClassName());
        assertEquals(chat.actionID, recorder.getStringExtra("action_id"));
        frames();

        // a long press offers delete: the walk leaves the design and the balls, and the runtime drops
        editor.rcvActionList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals("删除", popup.getText().toString());
        popup.performClick();
        frames();
        assertEquals(1, actions(design).size());
        assertEquals(chat.actionID, actions(design).get(0).actionID);
        assertEquals(1501, design.getRuntime(didian));
        assertEquals(1, editor.actionAdapter.getItemCount());
        assertEquals(chat.actionID, editor.actionList.get(0));
        assertEquals("00:01", editor.tvTime.getText().toString());
    }
}
