package com.solmedex.video.yoyamovie.activity;

import static com.solmedex.video.yoyamovie.activity.EditeActivityTest.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.FooterSceneAdapter;
import com.solmedex.video.yoyamovie.adapter.ViewpageFragmentAdapter;
import com.solmedex.video.yoyamovie.base.ViewpageProvider;
import com.solmedex.video.yoyamovie.fragment.BackgroundFragment;
import com.solmedex.video.yoyamovie.fragment.BackgroundRightFragment;
import com.solmedex.video.yoyamovie.fragment.CustomSceneRightFragment;
import com.solmedex.video.yoyamovie.fragment.FigureRightFragment;
import com.solmedex.video.yoyamovie.fragment.MineFragmentTest;
import com.solmedex.video.yoyamovie.gdx.design.DesignMetadataStore;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Backgrounds: the side panel, the full picker and a custom picture; the other editor tests use its helpers. */
public class EditorBackgroundTest extends AppTestSupport {

    /**
     * Robolectric leaves the app's windows GONE (the window manager never makes them visible), so
     * image views never attach their Fresco requests; this does the window manager's part.
     */
    static void showWindow(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        frames();
    }

    /** Waits until Fresco has the image of url in its main disk cache, where ImageCache reads it. */
    static void waitForDisk(String url) {
        waitFor(() -> Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey(url)));
    }

    /** The design model behind the editor's stage. */
    static DesignMetadataStore design(EditeActivity editor) {
        try {
            Field f = editor.stage.getClass().getDeclaredField("designBiz");
            f.setAccessible(true);
            return (DesignMetadataStore) f.get(editor.stage);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Fragment page(ViewpageFragmentAdapter pages, int index) {
        return pages.getItem(index);
    }

    /** A pager page's list once its rows are laid out. */
    static RecyclerView shownList(Fragment page, int id) {
        waitFor(() -> page.getView() != null);
        RecyclerView list = page.getView().findViewById(id);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The file the stage's background texture was made from. */
    static File backgroundFile(EditeActivity editor) {
        TextureRegionDrawable drawable = (TextureRegionDrawable) editor.stage.sceneFO.background.getDrawable();
        return ((FileTextureData) drawable.getRegion().getTexture().getTextureData()).getFileHandle().file();
    }

    /** Taps background row index of the side panel's first tab, once its prefetched image is on disk. */
    static AssetQueryModel pickBackground(EditeActivity editor, int index) {
        if (!editor.cbBackground.isChecked()) {
            editor.cbBackground.performClick();
        }
        BackgroundRightFragment tab = (BackgroundRightFragment) editor.backgroundTabModels.get(0).fragment;
        RecyclerView list = shownList(tab, R.id.rlv_backgroud);
        AssetQueryModel asset = tab.assets.get(index);
        waitForDisk(asset.base_url + asset.file_path_kp);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        frames();
        return asset;
    }

    /** Taps figure row index of the side panel's first tab, once its shown image is on disk. */
    static void pickFigure(EditeActivity editor, int index) {
        if (!editor.cbPerson.isChecked()) {
            editor.cbPerson.performClick();
        }
        FigureRightFragment tab = (FigureRightFragment) page((ViewpageFragmentAdapter) editor.viewPager.getAdapter(), 0);
        RecyclerView list = shownList(tab, R.id.rlv_backgroud);
        waitForDisk("http://nss-public.assets.example/media" + tab.actors.get(index).file_path);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        frames();
    }

    /** J3/J25: a tap starts a scene with no scene selected, then replaces the selected scene; a long press does neither. */
    @Test
    public void sidePanelBackgroundStartsThenReplacesScene() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        AssetQueryModel first = pickBackground(editor, 0);
        DesignMetadataStore design = design(editor);
        assertEquals(1, design.getDidianList().size());
        DesignSceneModel scene = design.getDidianList().get(0).scene;
        assertEquals("bg-outdoor-1", scene.sceneID);
        assertEquals(ImageCache.getDiskCacheFile(first.base_url + first.file_path_kp), backgroundFile(editor));
        // the strip: the new scene, then the placeholder
        assertEquals(2, editor.sceneAdapter.getItemCount());
        assertEquals(design.getDidianList().get(0).didianID, editor.sceneThumbnails.get(0).didianId);
        assertEquals(first.thumbnail_path, editor.sceneThumbnails.get(0).url);

        AssetQueryModel second = pickBackground(editor, 1);
        assertEquals(1, design.getDidianList().size());
        assertEquals("bg-outdoor-2", design.getDidianList().get(0).scene.sceneID);
        assertEquals("bg-outdoor-1", scene.sceneID);
        assertEquals(ImageCache.getDiskCacheFile(second.base_url + second.file_path_kp), backgroundFile(editor));
        assertEquals(2, editor.sceneAdapter.getItemCount());
        assertEquals(second.thumbnail_path, editor.sceneThumbnails.get(0).url);

        // a long press on a row is not also taken as a tap when the finger lifts
        RecyclerView list = shownList(editor.backgroundTabModels.get(0).fragment, R.id.rlv_backgroud);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        frames();
        assertEquals("bg-outdoor-2", design.getDidianList().get(0).scene.sceneID);
    }

    /** J26: "更多" opens the picker; its one short page ends paging; a tap closes it and starts a scene. */
    @Test
    public void pickerBackgroundStartsScene() {
        EditeActivity editor = openEditor();
        showWindow(editor);
        editor.cbBackground.performClick();
        BackgroundRightFragment tab = (BackgroundRightFragment) editor.backgroundTabModels.get(0).fragment;
        shownList(tab, R.id.rlv_backgroud);
        tab.getView().findViewById(R.id.tv_more).performClick();
        assertEquals(View.GONE, editor.llyHead.getVisibility());
        DialogActivity picker = startedActivity(DialogActivity.class);
        assertEquals("选择背景", picker.tvDialogTitle.getText().toString());
        assertEquals(5, picker.tabLayout.getTabCount());

        BackgroundFragment grid = (BackgroundFragment) page(picker.adapter, 0);
        RecyclerView list = shownList(grid, R.id.rlv_figure);
        // two backgrounds and the load-more footer, hidden after a short page
        assertEquals(3, list.getAdapter().getItemCount());
        waitFor(() -> list.findViewHolderForLayoutPosition(2) != null);
        assertEquals(View.GONE, list.findViewHolderForLayoutPosition(2).itemView.getVisibility());
        // shown again for a refreshed list
        FooterSceneAdapter footer = (FooterSceneAdapter) list.getAdapter();
        footer.setShowFooter(true);
        footer.setScenes(grid.assets);
        frames();
        assertEquals(View.VISIBLE, list.findViewHolderForLayoutPosition(2).itemView.getVisibility());

        AssetQueryModel asset = grid.assets.get(1);
        waitForDisk(asset.base_url + asset.file_path_kp);
        list.findViewHolderForLayoutPosition(1).itemView.performClick();
        frames();
        assertTrue(picker.isFinishing());
        DesignMetadataStore design = design(editor);
        assertEquals(1, design.getDidianList().size());
        assertEquals("bg-outdoor-2", design.getDidianList().get(0).scene.sceneID);
        assertEquals(ImageCache.getDiskCacheFile(asset.base_url + asset.file_path_kp), backgroundFile(editor));
        assertEquals(2, editor.sceneAdapter.getItemCount());
    }

    /** The custom tab's photo button, a gallery picture and its crop (a 960x540 picture), until the upload is done; returns the crop. */
    static File customBackground(EditeActivity editor) throws IOException {
        int custom = ViewpageProvider.customSceneImages.size();
        editor.cbBackground.performClick();
        editor.tabLayout.getTabAt(4).select();
        CustomSceneRightFragment tab = (CustomSceneRightFragment) editor.backgroundTabModels.get(4).fragment;
        waitFor(() -> tab.getView() != null);
        tab.getView().findViewById(R.id.imgv_photo).performClick();
        IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // the crop writes its picture where it was asked to
        File cropped = new File(((Uri) crop.intent.getParcelableExtra("output")).getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        waitFor(() -> ViewpageProvider.customSceneImages.size() == custom + 1);
        frames();
        return cropped;
    }

    /** J4/J27: a gallery picture goes through the crop, is uploaded and becomes the scene; a camera photo goes to the crop too, a cancelled camera not. */
    @Test
    public void customBackgroundFromGalleryAndCamera() throws IOException {
        EditeActivity editor = openEditor();
        showWindow(editor);
        File cropped = customBackground(editor);
        String url = ViewpageProvider.customSceneImages.get(ViewpageProvider.customSceneImages.size() - 1).getUrl();
        assertTrue(url, url.startsWith("http://assets.example/resources/upload/sc/SFL001/"));
        RecyclerView custom = editor.backgroundTabModels.get(4).fragment.getView().findViewById(R.id.rlv_custom_scene);
        assertEquals(ViewpageProvider.customSceneImages.size(), custom.getAdapter().getItemCount());
        DesignSceneModel scene = design(editor).getDidianList().get(0).scene;
        // the design keeps the server's path, as for the server's own backgrounds
        assertEquals(url, "http://assets.example/resources" + scene.file_path);
        assertEquals(scene.file_path, scene.thumbnail_path);
        assertEquals(url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.')), scene.sceneID);
        assertEquals(cropped, backgroundFile(editor));
        assertEquals(2, editor.sceneAdapter.getItemCount());

        // a cancelled camera starts no crop; the camera's photo (the camera's own start needs the
        // platform's media provider, which Robolectric lacks) goes to the crop as well
        shadowOf(app()).clearNextStartedActivities();
        editor.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        editor.onActivityResult(2, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(new File(StorageUtil.imageDir, ViewpageProvider.currentScene + ".jpg")), crop.intent.getData());
    }

    /** Issue 13: a saved design whose scene is a custom photo reopens from Mine's edit with that photo, the strip's picture served. */
    @Test
    public void customBackgroundDesignReopensFromMine() throws IOException {
        EditeActivity editor = openEditor();
        showWindow(editor);
        customBackground(editor);
        String path = design(editor).getDidianList().get(0).scene.file_path;
        EditorSaveTest.exitAndSave(editor);
        EditorSaveTest.enterName("自定义");
        waitFor(editor::isFinishing);
        // drops the gallery, the crop and the Home that the save opens
        shadowOf(app()).clearNextStartedActivities();

        HomeActivity home = MineFragmentTest.openMine(1);
        MineFragmentTest.row(home, 0).findViewById(R.id.btn_edit).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        EditeActivity reopened = startedActivity(EditeActivity.class);
        showWindow(reopened);
        assertEquals(path, reopened.sceneThumbnails.get(0).url);
        assertEquals(ImageCache.getDiskCacheFile("http://assets.example/resources" + path), backgroundFile(reopened));
        // the scene strip's picture
        reopened.cbScene.performClick();
        waitForDisk("http://media.example/public" + path);
    }
}
