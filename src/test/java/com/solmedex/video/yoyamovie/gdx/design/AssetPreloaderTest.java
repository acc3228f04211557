package com.solmedex.video.yoyamovie.gdx.design;

import static com.solmedex.video.yoyamovie.fragment.MineFragmentTest.call;
import static com.solmedex.video.yoyamovie.fragment.MineFragmentTest.createMovie;
import static com.solmedex.video.yoyamovie.fragment.MineFragmentTest.openMine;
import static com.solmedex.video.yoyamovie.fragment.MineFragmentTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.activity.HomeActivity;
import com.solmedex.video.yoyamovie.fragment.MineFragmentTest;
import com.solmedex.video.yoyamovie.gdx.FilmDesignScreen;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus;
import com.solmedex.video.yoyamovie.util.FileNameHasher;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My movies' edit (J21): the design fetched, its assets preloaded, the editor reopened on it. */
public class AssetPreloaderTest extends AppTestSupport {

    static final String RES = "http://assets.example/resources";
    static final String OUTDOOR = "/asset/sc/bg/SFL001001003/img/bg-outdoor-1.png";
    static final String HOME = "/asset/sc/bg/SFL001001005/img/bg-home-1.png";

    /**
     * A design as the editor saves it: the tip role and figure fig-classic-1, two scenes (the first with
     * the figure), the given sounds. %1$s movie id, %2$s first scene's background, %3$s sound list.
     */
    static final String DESIGN = """
            {"ver":"1.0","config":{"createID":"0","movieID":"%1$s","movieName":"m","director":"demo_user","movieStatus":"4",
             "lastTime":"","sceneWidth":"1280","sceneHeight":"720"},"didianTop":[],"didianEnd":[],
             "renwu":{"createID":"1","renwuList":[{"renwuID":"tiprole","renwuName":"温馨白","actorID":"elfin11","postName":"精灵"},
              {"renwuID":"renwu_1","renwuName":"小明","actorID":"fig-classic-1","dubID":"dub_101","sex":"0"}]},
             "shot":{"createID":"2","shotList":[]},"sound":{"createID":"3","soundList":[%3$s]},
             "didian":{"createID":"4","didianList":[
              {"didianID":"didian_1","nodeType":"auto","runtime":"1","runtimeok":"1","startActionID":"","action":{"actionList":[]},
               "elementList":[{"type":"role","elementID":"renwu_1","assetsID":"","x":"640","y":"600","scale":"1,1","rotation":"",
                "alpha":"","width":"96","height":"96","layer":"","linkState":"","motionType":"","direction":"1","namelox":"",
                "nameloy":"","namehide":""}],
               "scene":{"sceneID":"s1","sceneName":"s1","file_path":"%2$s","thumbnail_path":"%2$s"}},
              {"didianID":"didian_2","nodeType":"auto","runtime":"1","runtimeok":"1","startActionID":"","action":{"actionList":[]},
               "elementList":[],"scene":{"sceneID":"s2","sceneName":"s2","file_path":"%4$s","thumbnail_path":"%4$s"}}]}}
            """;

    /** The design's cast entries: the tip role (with its comma) and the figure. */
    static final String TIP_ROLE = "{\"renwuID\":\"tiprole\",\"renwuName\":\"温馨白\",\"actorID\":\"elfin11\",\"postName\":\"精灵\"},";
    static final String FIGURE = "{\"renwuID\":\"renwu_1\",\"renwuName\":\"小明\",\"actorID\":\"fig-classic-1\",\"dubID\":\"dub_101\",\"sex\":\"0\"}";

    /** Saves the design for movieId on the server, as the editor's save does. */
    static void saveDesign(String movieId, String background, String sounds) throws IOException {
        saveDesign(movieId, background, sounds, "", "");
    }

    /** Saves the design for movieId with the text from replaced by to (e.g. a changed cast). */
    static void saveDesign(String movieId, String background, String sounds, String from, String to) throws IOException {
        File file = File.createTempFile("design", ".json");
        Files.writeString(file.toPath(), String.format(DESIGN, movieId, background, sounds, HOME).replace(from, to));
        MineFragmentTest.<String>call(l -> ApiClient.saveMovieXml(app(), file, movieId, l));
    }

    /** J21: edit loads the saved design, preloads figure details and sounds, and the editor shows its scenes and stage. */
    @Test
    public void editReopensDesignInEditor() throws IOException {
        logIn("", "");
        String movieId = createMovie("saved");
        File recording = File.createTempFile("voice", ".mp3");
        Files.write(recording.toPath(), new byte[] {1, 2, 3});
        CustomFileUploadStatus.CustomFileUploadInfo upload =
                call(l -> ApiClient.uploadRecording(app(), recording, l));
        String voice = StringUtils.getFileName(upload.file_path);
        saveDesign(movieId, OUTDOOR, "{\"soundID\":\"sound_1\",\"url\":\"" + voice + "\"}");

        HomeActivity home = openMine(1);
        row(home, 0).findViewById(R.id.btn_edit).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the sound was fetched from the server into the app's mp3 folder
        File mp3 = new File(StorageUtil.mp3Dir, new FileNameHasher().hashToBase36(voice) + ".mp3");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(mp3.toPath()));

        EditeActivity editor = startedActivity(EditeActivity.class);
        assertEquals(movieId + "_design", editor.getIntent().getStringExtra("design_file"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // the strip: both scenes and the add placeholder
        assertEquals(2 + 1, ((RecyclerView) editor.findViewById(R.id.rcv_scene)).getAdapter().getItemCount());
        // the stage: the first scene's 320x180 background (not the 128x72 placeholder) and its figure
        FilmDesignScreen stage = (FilmDesignScreen) editor.getApplicationListener();
        assertEquals(320, ((TextureRegionDrawable) stage.sceneFO.background.getDrawable()).getRegion().getRegionWidth());
        assertEquals(1, stage.actors.size);
        assertEquals("fig-classic-1", stage.actors.get(0).actorId);
    }

    /** A movie never saved has no design (server 404), and a design whose image the server lacks fails the preload. */
    @Test
    public void editFailuresToastAndStay() throws IOException {
        logIn("", "");
        createMovie("never saved");
        String broken = createMovie("image gone");
        saveDesign(broken, "/asset/sc/bg/SFL001001003/img/gone.png", "");

        HomeActivity home = openMine(2);
        row(home, 0).findViewById(R.id.btn_edit).performClick();
        waitFor(() -> "加载电影素材失败！！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row(home, 1).findViewById(R.id.btn_edit).performClick();
        waitFor(() -> "获取电影数据失败！！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A design whose figure the server doesn't know fails the preload. */
    @Test
    public void editUnknownFigureFails() throws IOException {
        logIn("", "");
        saveDesign(createMovie("figure gone"), OUTDOOR, "", "fig-classic-1", "fig-gone");

        HomeActivity home = openMine(1);
        row(home, 0).findViewById(R.id.btn_edit).performClick();
        waitFor(() -> "加载电影素材失败！！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A cast of the figure alone has its figure fetched and placed; a cast with no one still opens the editor. */
    @Test
    public void editLoneFigureOrEmptyCast() throws IOException {
        logIn("", "");
        String lone = createMovie("lone figure");
        saveDesign(lone, OUTDOOR, "", TIP_ROLE, "");
        String empty = createMovie("no cast");
        String cast = DESIGN.substring(DESIGN.indexOf(TIP_ROLE), DESIGN.indexOf(FIGURE) + FIGURE.length());
        saveDesign(empty, OUTDOOR, "", cast, "");

        // no figure details on disk from an earlier test
        new File(StorageUtil.assetDir, "actor_fig-classic-1.json").delete();

        HomeActivity home = openMine(2);
        row(home, 1).findViewById(R.id.btn_edit).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        FilmDesignScreen stage = (FilmDesignScreen) startedActivity(EditeActivity.class).getApplicationListener();
        waitForFrames(() -> stage.actors.size == 1);
        assertEquals("fig-classic-1", stage.actors.get(0).actorId);

        row(home, 0).findViewById(R.id.btn_edit).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(empty + "_design", startedActivity(EditeActivity.class).getIntent().getStringExtra("design_file"));
    }
}
