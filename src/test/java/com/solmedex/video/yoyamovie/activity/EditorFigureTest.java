package com.solmedex.video.yoyamovie.activity;

import static com.solmedex.video.yoyamovie.activity.EditeActivityTest.openEditor;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.design;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.page;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.pickBackground;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.pickFigure;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.shownList;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.showWindow;
import static com.solmedex.video.yoyamovie.activity.EditorBackgroundTest.waitForDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.ViewpageFragmentAdapter;
import com.solmedex.video.yoyamovie.fragment.FigureFragment;
import com.solmedex.video.yoyamovie.fragment.FigureRightFragment;
import com.solmedex.video.yoyamovie.gdx.design.DesignMetadataStore;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.models.AssetActorModel;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel.RoleMotionModel;
import com.solmedex.video.yoyamovie.models.design.DesignRenWuModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementRoleModel;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Figures: added from the side panel and the picker, then selected, dragged, turned and deleted on the stage. */
public class EditorFigureTest extends AppTestSupport {

    /** The stage's tap/long-press listener of a figure (the stand-in delivers no input). */
    static ActorGestureListener tapper(ActorFO actor) {
        return (ActorGestureListener) actor.targetImage.getListeners().get(1);
    }

    /** The stage's drag listener of a figure. */
    static ClickListener dragger(ActorFO actor) {
        return (ClickListener) actor.targetImage.getListeners().get(0);
    }

    /** Drags a figure by (dx, dy) stage pixels, as scene2d hands a drag to its listener. */
    static void drag(ActorFO actor, float dx, float dy) {
        InputEvent event = new InputEvent();
        Image image = actor.targetImage;
        dragger(actor).touchDown(event, 0, 0, 0, 0);
        dragger(actor).touchDragged(event, image.getWidth() / 2 + dx, image.getHeight() / 2 + dy, 0);
        dragger(actor).touchUp(event, 0, 0, 0, 0);
    }

    /** One of the stage's figure controls: turnLeftButton, turnRightButton, deleteIcon. */
    static Image control(EditeActivity editor, String name) {
        try {
            Field f = editor.stage.actorManager.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (Image) f.get(editor.stage.actorManager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A click on a stage image, as scene2d hands it to the image's click listener. */
    static void click(Image image) {
        ((ClickListener) image.getListeners().get(0)).clicked(new InputEvent(), 1, 1);
    }

    static void addFigure(EditeActivity editor, int index) {
        int before = editor.stage.actors.size;
        pickFigure(editor, index);
        waitForFrames(() -> editor.stage.actors.size == before + 1);
    }

    /** J5/J28: without a scene a figure is refused; with one it joins the stage and the design, once. */
    @Test
    public void sidePanelFigureNeedsSceneAndIsAddedOnce() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        pickFigure(editor, 0);
        assertEquals("背景不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.stage.actors.size);

        pickBackground(editor, 0);
        addFigure(editor, 0);
        DesignMetadataStore design = design(editor);
        assertEquals(2, design.getRenwuList().size());
        DesignRenWuModel renwu = design.getRenwuList().get(1);
        assertEquals("fig-classic-1", renwu.actorID);
        assertEquals("小明", renwu.renwuName);
        DesignElementRoleModel element = (DesignElementRoleModel) design.getDidianList().get(0).elementList.get(0);
        assertEquals(renwu.renwuID, element.elementID);
        assertEquals("role", element.type);
        assertEquals("idle", element.motionType);
        ActorFO actor = editor.stage.actors.get(0);
        assertEquals(element.elementID, actor.elementId);
        assertEquals(editor.stage.sceneFO.stage, actor.targetImage.getStage());

        pickFigure(editor, 0);
        assertEquals("人物已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.stage.actors.size);
        assertEquals(2, design.getRenwuList().size());
        assertEquals(1, design.getDidianList().get(0).elementList.size());
    }

    /** J28: "更多" opens the figure picker; a tap closes it and adds the figure. */
    @Test
    public void pickerFigureJoinsScene() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        pickBackground(editor, 0);
        editor.cbPerson.performClick();
        FigureRightFragment tab = (FigureRightFragment) page((ViewpageFragmentAdapter) editor.viewPager.getAdapter(), 0);
        shownList(tab, R.id.rlv_backgroud);
        tab.getView().findViewById(R.id.tv_more).performClick();
        DialogActivity picker = startedActivity(DialogActivity.class);
        showWindow(picker);
        assertEquals("选择人物", picker.tvDialogTitle.getText().toString());
        assertEquals(4, picker.tabLayout.getTabCount());

        FigureFragment grid = (FigureFragment) page(picker.adapter, 0);
        RecyclerView list = shownList(grid, R.id.rlv_figure);
        AssetActorModel figure = grid.actors.get(1);
        waitForDisk("http://nss-public.assets.example/media" + figure.file_path);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        waitForFrames(() -> editor.stage.actors.size == 1);
        assertEquals("fig-classic-2", design(editor).getRenwuList().get(1).actorID);
        assertEquals(1, design(editor).getDidianList().get(0).elementList.size());
    }

    /** J6/J29: a tap selects the figure, a drag moves its element, a turn button turns it, the delete icon removes it. */
    @Test
    public void selectDragTurnAndDeleteFigure() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        pickBackground(editor, 0);
        addFigure(editor, 0);
        ActorFO actor = editor.stage.actors.get(0);
        DesignMetadataStore design = design(editor);
        DesignElementRoleModel element = (DesignElementRoleModel) design.getDidianList().get(0).elementList.get(0);

        tapper(actor).tap(new InputEvent(), 1, 1, 1, 0);
        frames();
        assertEquals(actor.elementId, editor.elementId);
        assertEquals(View.VISIBLE, editor.llyBehavior.getVisibility());
        assertEquals(2, editor.behaviorAdapter.getCount());
        assertEquals("走路", ((RoleMotionModel) editor.behaviorAdapter.getItem(0)).name);
        assertEquals("说话", ((RoleMotionModel) editor.behaviorAdapter.getItem(1)).name);

        // a drag toward the middle; the element keeps the figure's bottom centre in design units
        float width = editor.stage.sceneFO.background.getWidth();
        float height = editor.stage.sceneFO.background.getHeight();
        Image image = actor.targetImage;
        float x = image.getX();
        drag(actor, x < width / 2 ? 20 : -20, 0);
        assertEquals(x + (x < width / 2 ? 20 : -20), image.getX(), 0.01f);
        float scale = width / 1280;
        assertEquals((image.getX() + image.getWidth() / 2) / scale, Float.parseFloat(element.x), 0.01f);
        assertEquals((height - image.getY()) / scale, Float.parseFloat(element.y), 0.01f);

        // after the drag the turn buttons show; turning clockwise from facing down faces down-left
        Image turn = control(editor, "turnRightButton");
        assertTrue(turn.isVisible());
        click(turn);
        assertEquals(ActorFO.DIRECTION.LEFT_DOWN, actor.direction);
        assertEquals("2", element.direction);

        // a long press shows the delete icon, which takes the figure off the stage and out of the scene
        EditorActionTest.commitWalk(editor, actor, x < width / 2 ? 30 : -30);
        assertEquals(1, design.getDidianList().get(0).action.actionList.size());
        tapper(actor).longPress(image, 1, 1);
        Image delete = control(editor, "deleteIcon");
        assertTrue(delete.isVisible());
        click(delete);
        frames();
        assertEquals(0, editor.stage.actors.size);
        assertNull(image.getStage());
        assertEquals(0, design.getDidianList().get(0).elementList.size());
        assertEquals(0, design.getDidianList().get(0).action.actionList.size());
        assertEquals(1, design.getRuntime(design.getDidianList().get(0).didianID));
        assertEquals(0, editor.actionAdapter.getItemCount());
        assertEquals("00:00", editor.tvTime.getText().toString());
    }
}
