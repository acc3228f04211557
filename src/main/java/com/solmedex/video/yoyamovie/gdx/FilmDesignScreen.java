/*
 * Runs a libGDX film-design editor that shows one didian at a time on a Stage, with a
 * SceneBackground at the bottom, an ActorFrameControls panel and ActorFO sprites for the didian's
 * role elements, and writes edits into a DesignMetadataStore. create builds the stage and
 * renderers and then has the UI thread run loadDesign, which reads role details, records the
 * design's didian ids and opens the first didian through loadDidian. Editing goes through the
 * shared curAction: playAction or onRecordingFinished set it for preview, commitCurrentAction
 * saves it through the store, and resetActorsExcept clears it. Changes are reported back to the
 * hosting activity through its RoleListener as action id lists and runtimes. Work that adds
 * sprites is posted to the render thread with Gdx.app.postRunnable.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.widget.Toast;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.activity.RecordingActivity;
import com.solmedex.video.yoyamovie.callback.FileListener;
import com.solmedex.video.yoyamovie.callback.RoleListener;
import com.solmedex.video.yoyamovie.callback.ActorControlListener;
import com.solmedex.video.yoyamovie.gdx.design.DesignMetadataStore;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO.ACTOR_STATUS;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFrameControls;
import com.solmedex.video.yoyamovie.gdx.filmobjects.SceneBackground;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.handler.JsonUtils;
import com.solmedex.video.yoyamovie.models.ThumbnailModel;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel.RoleMotionModel;
import com.solmedex.video.yoyamovie.models.design.DesignDiDianModel;
import com.solmedex.video.yoyamovie.models.design.DesignRenWuModel;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.models.design.DesignSoundModel;
import com.solmedex.video.yoyamovie.models.design.DesignSoundModel.SoundData;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueTalkModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementRoleModel;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.FileNameHasher;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilmDesignScreen implements ApplicationListener, ActorControlListener {
    private static final String TAG = FilmDesignScreen.class.getName();
    // 设计尺寸
    private Point designSize = new Point(1280, 720);
    // 当前状态
    private int stateFlag = 1;
    // 当前的didian
    String currentDidianId;
    // 当前设计所有didian的list
    private List<String> didianIds = new ArrayList<>();
    // action数组 目的对应didian的 list中顺序
    private List<DesignActionModel> actionList = new ArrayList<>(0);
    // element 对应map elementID=>DesignElementModel
    HashMap<String, DesignElementModel> elementMap = new HashMap<>();
    // 演员们
    public Array<ActorFO> actors = new Array<>();
    /**
     * The action being previewed or edited and not yet saved. playAction and onRecordingFinished
     * set it, commitCurrentAction saves it, and loadDidian, resetToNewDidian, resetActorsExcept
     * and setActorMotion drop it.
     */
    DesignActionModel curAction = null;
    /**
     * View pixels per design unit, taken from the widths alone, so toScenePoint uses one factor
     * for both axes. Example: a 1920-wide view over the 1280-wide design gives 1.5.
     */
    float scale;
    float offsetX;
    float offsetY;
    /**
     * Created in initRenderers with green as its colour, and handed to every sprite's
     * renderWithOverlay in drawActors.
     */
    private ShapeRenderer shapeRenderer;
    /**
     * The callback given to setLoadCallback. render passes it to ScreenShotter.takeCoverShot on a
     * frame where callbackPending is true.
     */
    private ShotCallback pendingTask;
    private FileListener progressCallback;
    /**
     * render reads this on every frame. When it is true, render takes one cover shot after that
     * frame's drawing and then sets it back to false, so each true value yields a single shot.
     */
    public boolean callbackPending = false;
    Activity activity;
    String designDirectory;
    String designFilename;


    /**
     * Built in initRenderers on the stage. Its background image is put back at index 0 of the
     * stage root each time a didian is opened or reset, because stage.clear removes it.
     */
    public SceneBackground sceneFO;
    /**
     * The control panel for the selected sprite. Its listener is this screen, so onActorRemoved
     * and onActorTurned arrive here. It is shown again after every stage.clear.
     */
    public ActorFrameControls actorManager;
    SpriteBatch spriteBatch;

    /**
     * Handle to the last scene image given to loadSceneModel.
     */
    private FileHandle sceneFile;

    /**
     * The hosting activity seen as a RoleListener. It receives the current didian's action ids
     * (onListLoaded), its runtime (onDurationChanged), saved action ids (onActionSaved) and
     * onFinished(false) when a recording or a move edit starts.
     */
    RoleListener editorCallback;

    /**
     * Maps actor_id to its role details. loadDesign fills it from bundled JSON, and addRoleActor
     * fills it for roles added later. loadElementToGdx and createRenwuId read from it, so a role
     * must be here before either is used for it.
     */
    public HashMap<String, RoleDetailQueryModel> roleDetails;

    /**
     * Holds the design model. All reads and writes of didians, elements, actions, sounds and renwu
     * entries go through it, while the lists in this class only mirror the current didian.
     */
    DesignMetadataStore designBiz;

    /**
     * Created in create() and set as the input processor. It is cleared whenever another didian is
     * opened, which removes the background and controls until they are added back.
     */
    Stage stage;

    /**
     * View size in pixels from the constructor. toScenePoint uses its height to flip y, and
     * SceneBackground is built with it.
     */
    Vector2 sceneSize;

    /**
     * The sound started most recently by playSound. stopMusic disposes it.
     */
    Music music;

    /**
     * The activity must implement both RoleListener and FileListener, because it is cast to each
     * here, and saveDesign and saveDesignThen also cast it to EditeActivity. Only plain fields and
     * the store are set up here. The Stage and the GL renderers wait for create(), and scale comes
     * from the width alone: width 1920 gives 1920/1280 = 1.5.
     */
    public FilmDesignScreen(Activity act, int width, int height, String designDirectory, String designFilename) {
        this.activity = act;
        editorCallback = (RoleListener) act;
        progressCallback = (FileListener) act;
        roleDetails = new HashMap<>();
        actors = new Array<>();
        this.sceneSize = new Vector2(width, height);
        this.scale = this.sceneSize.x / designSize.x;
        this.designDirectory = designDirectory;
        this.designFilename = designFilename;
        designBiz = new DesignMetadataStore(designSize, designDirectory, designFilename);
    }

    // 转换为设计坐标（y 轴翻转）
    Vector2 toScenePoint(Vector2 point, Vector2 offset) {
        // Adds offset to point, divides by scale and flips y from the bottom-up view into the
        // top-down design space. Example: view height 1080, scale 1.5, point=(300,200),
        // offset=(50,0) gives x=350/1.5≈233.3 and y=(1080-200)/1.5≈586.7.
        float x = (point.x + offset.x) / scale;
        float y = (sceneSize.y - (point.y + offset.y)) / scale;
        return new Vector2(x, y);
    }

    /**
     * Returns the renwuID of a move or chat action and null for any other type. Callers compare
     * the result with ActorFO.elementId, so for these actions it names the element that performs
     * them.
     */
    private String getActorIdOfAction(DesignActionModel action) {
        String actor_id = null;
        if (action.actionType.equalsIgnoreCase("move")) {
            DesignActionValueMoveModel model = (DesignActionValueMoveModel) action.value;
            actor_id = model.renwuID;
        }
        if (action.actionType.equalsIgnoreCase("chat")) {
            DesignActionValueTalkModel model = (DesignActionValueTalkModel) action.value;
            actor_id = model.renwuID;
        }
        return actor_id;
    }

    /**
     * Puts a sprite back to where its last remaining action leaves it. A null sprite is ignored.
     * With no last action the sprite is reset from its element in elementMap. Otherwise the action
     * is looked up by id, ignoring case, in actionList, and the sprite is left unchanged if the id
     * is missing or the list is empty.
     */
    private void restoreActorState(ActorFO actorFO) {
        if (actorFO != null) {
            String lastActionId = actorFO.getLastActionId();
            AppLogger.logDebug("重置 角色精灵 为 最后的状态: actorId=" + actorFO.actorId + ";lastActionId=" + lastActionId);
           if (StringUtils.isEmpty(lastActionId)) {
               DesignElementModel elementModel = elementMap.get(actorFO.elementId);
               actorFO.resetToElement(elementModel);
           } else if (actionList.size() > 0) {
               DesignActionModel model = null;
               for (DesignActionModel action : actionList) {
                   if (action.actionID.equalsIgnoreCase(lastActionId)) {
                       model = action;
                       break;
                   }
               }
               if (model == null) {
                   return;
               }
               if (model.actionType.equalsIgnoreCase("move")) {
                   DesignActionValueMoveModel moveModel = (DesignActionValueMoveModel) model.value;
                   String targetDot = moveModel.targetDot;
                   AppLogger.logDebug("重置 角色精灵 为 最后的状态 targetDot=" + targetDot);
                   actorFO.resetToLastAction(targetDot);
               }
               if (model.actionType.equalsIgnoreCase("chat")) {
                   DesignActionValueTalkModel talkModel = (DesignActionValueTalkModel) model.value;
                   // Chat actions keep no target dot, so one is built as "x,y,originalDirection"
                   // in the same format loadDidian uses for endDot. Example: x "233.3", y "586.7",
                   // direction "1" gives "233.3,586.7,1".
                   String targetDot = "" + talkModel.x + "," + talkModel.y + "," + talkModel.originalDirection;
                   AppLogger.logDebug("重置 角色精灵 为 最后的状态 targetDot=" + targetDot);
                   actorFO.resetToLastAction(targetDot);
               }

           }
        }
    }

    /**
     * Each sprite image gets a drag listener and a tap listener, and both keep a reference to this
     * screen and to the sprite.
     */
    void addActorListeners(ActorFO actorFO, File fileAvatar) {
        actorFO.targetImage.addListener(new ActorDragListener(this, actorFO));
        actorFO.targetImage.addListener(new ActorTapListener(this, actorFO));
    }

    /**
     * Fetches the frames of a role's idle, walk and talk motions ahead of use. Any other motion
     * type, or a motion with no cut images, is skipped. Each frame URL is base_url +
     * "/asset/sc/actor/" + id + "/" + type + "/" + png name, and NoopPrefetchListener receives the
     * result.
     */
    private void downloadActorImages(RoleDetailQueryModel model) {
        if (model != null && model.motionList != null) {
            for (int i = 0; i < model.motionList.size(); i++) {
                RoleMotionModel motion = model.motionList.get(i);
                String type = motion.type;
                if (("idle".equalsIgnoreCase(type) || "walk".equalsIgnoreCase(type) || "talk".equalsIgnoreCase(type)) &&
                        motion.direction != null && motion.direction.cutPngs != null && motion.direction.cutPngs.size() > 0) {
                    for (int j = 0; j < motion.direction.cutPngs.size(); j++) {
                        String cutPng = motion.direction.cutPngs.get(j);
                        String fileUri = model.base_url + "/asset/sc/actor/" + model.id + "/" + type + "/" + cutPng;
                        // The cached copy is cutnum times 192 wide and 192 high: cutnum "8" gives
                        // 1536×192. Integer.parseInt throws NumberFormatException when cutnum is
                        // not a whole number.
                        int cut = Integer.parseInt(motion.cutnum);
                        AppLogger.logDebug("downloadActorAssetImage: fileUri=" + fileUri + "; cutnum=" + cut);
                        ImageCache.prefetchResizedToDisk(activity, fileUri, cut * 192, 192, new NoopPrefetchListener(this));
                    }
                }
            }

        }
        AppLogger.logDebug("down done: actorId=" + model.id);
    }

    /**
     * Fills fixed defaults for a new role element: idle motion, direction "1", full alpha, layer 0
     * and a name label offset of (0, 250). It then saves the element into the current didian and
     * keys it in elementMap by the id the store returns, so a current didian must already exist.
     */
    void initRoleElement(DesignElementRoleModel modelRole) {
        modelRole.type = "role";
        modelRole.motionType = "idle";
        modelRole.direction = "1";
        modelRole.rotation = "0";
        modelRole.alpha = "1";
        modelRole.assetsID = "null";
        modelRole.layer = "0";
        modelRole.linkState = "";
        modelRole.namehide = "1";
        modelRole.namelox = "0";
        modelRole.nameloy = "250";
        String elementId = designBiz.saveElement(currentDidianId, modelRole);
        elementMap.put(elementId, modelRole);
    }

    /**
     * Runs after the store has dropped an action. It finds the sprite whose element id matches the
     * action's performer, removes the action from that sprite, and then restores the sprite to its
     * last remaining action. Nothing happens for an empty id, a null action or a performer with no
     * sprite.
     */
    private void updateActorAction(String actionID, DesignActionModel action) {
        if (StringUtils.isEmpty(actionID) || action == null) {
            AppLogger.logDebug("update actor fail: action_id=" + actionID);
            return;
        }

        String targetActorId = getActorIdOfAction(action);
        ActorFO targetActor = null;
        if (!StringUtils.isEmpty(targetActorId) && actors.size > 0) {
            for (ActorFO actor : actors) {
                if (actor.elementId.equalsIgnoreCase(targetActorId)) {
                    targetActor = actor;
                    break;
                }
            }
            if (targetActor == null) {
                return;
            }
            targetActor.removeAction(actionID);
            restoreActorState(targetActor);
        }
    }

    // 创建一个 actor_id 与当前剧集的 任务。
    final String createRenwuId(String actor_id) {
        // actor_id must already be in roleDetails. The new renwu takes the role's name, dub id and
        // sex, with null in the first and fifth arguments, and the id the store assigns is
        // returned.
        RoleDetailQueryModel role = roleDetails.get(actor_id);
        DesignRenWuModel renwu = new DesignRenWuModel(null, role.name, actor_id, role.dub_id, null, role.sex);
        return designBiz.addRenwu(renwu);
    }

    /**
     * A linear search that ignores case and returns the first sprite whose elementId matches. It
     * returns null for an empty id, an empty actors array or no match, and it logs the result
     * either way.
     */
    private ActorFO findActorByElementId(String element_id) {
        ActorFO actorFO = null;
        if (!StringUtils.isEmpty(element_id) && actors.size > 0) {
            for (ActorFO a : actors) {
                if (element_id.equalsIgnoreCase(a.elementId)) {
                    actorFO = a;
                    break;
                }
            }
        }
        AppLogger.logDebug("根据elementId找到对应的精灵: element_id=" + element_id + "; found actor_id="
                + (actorFO == null ? null : actorFO.actorId));
        return actorFO;
    }

    /**
     * Must run after stage exists. A click on the background goes to ExitClickListener, and the
     * control panel reports removals and turns to this class.
     */
    private void initRenderers() {
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setColor(Color.GREEN);

        spriteBatch = new SpriteBatch();

        sceneFO = new SceneBackground(sceneSize, stage);
        sceneFO.background.addListener(new ExitClickListener(this));

        actorManager = new ActorFrameControls(stage);
        actorManager.listener = this;
    }

    /**
     * Runs on the UI thread through LoadDesignRunnable, after create. An empty file name only
     * logs, and a design whose metadata is null shows a toast but the load still continues. Each
     * actor's details come from the bundled JSON named "actor_" + id. When the design has no
     * thumbnails, no didian is opened.
     */
    final void loadDesign() {
        if (StringUtils.isEmpty(designFilename)) {
            AppLogger.logDebug("designFilename is null");
        } else {
            if (designBiz.getMetadata() == null) {
                Toast.makeText(activity, "电影数据解析失败~~", Toast.LENGTH_SHORT).show();
            }
            // 初始化mapRoleDetails:  actor_id=>RoleDetailQueryModel
            List<String> actor_ids = designBiz.getActorIds();
            if (actor_ids != null && actor_ids.size() > 0) {
                for (String actor_id : actor_ids) {
                    String str = StorageUtil.readAssetJson("actor_" + actor_id);
                    RoleDetailQueryModel model = JsonUtils.fromJson(str, RoleDetailQueryModel.class);
                    roleDetails.put(actor_id, model);
                    AppLogger.logDebug("初始化mapActorDetail: actor_id = " + actor_id);
                }
            }

            List<ThumbnailModel> thumbnails = getThumbnails();
            if (thumbnails != null && thumbnails.size() > 0) {
                // the design's didians join didianIds, so removeDidian can remove them too
                for (ThumbnailModel thumbnail : thumbnails) {
                    didianIds.add(thumbnail.didianId);
                }
                AppLogger.logDebug("onLoadDidian didian[0]...");
                // The first thumbnail's didian is opened first.
                loadDidian(thumbnails.get(0).didianId);
            }
        }
    }

    // 播放 音频文件个
    private void playSound(String soundUrl) {
        // The completion listener is attached after play starts. Any exception while opening or
        // playing is logged and the previous music field value is replaced only if newMusic
        // succeeded.
        try {
            // The local file name is the base-36 hash of the sound URL, in StorageUtil.mp3Dir where
            // recordings and downloads are written. Any failure to open or play is only logged.
            music = Gdx.audio.newMusic(Gdx.files.absolute(StorageUtil.mp3Dir + "/" +
                    new FileNameHasher().hashToBase36(soundUrl) + ".mp3"));
            music.setLooping(false);
            music.play();
            music.setOnCompletionListener(new MusicCompletionListener(this));
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }

    /**
     * Draws every sprite with the shared renderers. render calls this after stage.draw, so the
     * sprites are painted over the stage's actors. It is synchronized on this screen.
     */
    private synchronized void drawActors() {
        if (actors.size > 0) {
            for (ActorFO actorFO : actors) {
                actorFO.renderWithOverlay(shapeRenderer, spriteBatch);
            }
        }
    }

    ///////////  外部接口   /////////////
    public String loadSceneModel(File fileScene, DesignSceneModel model) {
        // Shows the chosen scene image and saves the scene into the current didian. A null current
        // didian lets the store create one. A non-null returned id becomes the current didian and
        // is appended to didianIds so removeDidian accepts it. A null result leaves
        // currentDidianId as it was, and that value is returned.
        this.sceneFile = new FileHandle(fileScene);
        sceneFO.setImage(sceneFile);
        String did = designBiz.saveScene(currentDidianId, model);
        if (did != null) {
            currentDidianId = did;
            didianIds.add(currentDidianId);
        }
        return currentDidianId;
    }

    public List<ThumbnailModel> getThumbnails() {
        return designBiz.getThumbnails();
    }

    /**
     * The load callback is kept for the cover shot, and FinishLoadRunnable is queued to run on the
     * render thread at the start of a later frame.
     */
    public void setLoadCallback(ShotCallback callback) {
        pendingTask = callback;
        Gdx.app.postRunnable(new FinishLoadRunnable(this));
    }

    // 加载精灵
    public void loadElementToGdx(DesignElementModel eleModel,
                                 List<String> lstActionModels, String endDot) {
        // 根据 elementID 找到 actor_id
        String actor_id = designBiz.findActorIdByRenwuId(eleModel.elementID);
        AppLogger.logDebug("loadOneElementToGdx... actor_id=" + actor_id);
        if ("role".equalsIgnoreCase(eleModel.type) && !StringUtils.isEmpty(actor_id)) {
            RoleDetailQueryModel detail = roleDetails.get(actor_id);
            if (detail == null) {
                AppLogger.logError("loadOneElementToGdx: roleDetail is null!  actor_id=" + actor_id);
                return;
            }
            // This is the same address addRoleActor prefetches the sprite sheet to. A file that is
            // not in the disk cache is logged, but the null file is still passed to
            // LoadElementRunnable.
            String fileUri = "http://assets.example/resources" + detail.file_path;
            File file = ImageCache.getDiskCacheFile(fileUri);
            if (file == null) {
                AppLogger.logError("加载元素精灵图失败: fileUri=" + fileUri);
            }
            // The sprite is built on the render thread with the element's action ids and the end
            // position of its last action.
            Gdx.app.postRunnable(new LoadElementRunnable(this, file, actor_id, eleModel, detail, lstActionModels, endDot));
        }
    }

    /**
     * The sprite is added on the render thread by AddActorRunnable, not during this call.
     */
    public void loadActorImage(File f, String actorId) {
        Gdx.app.postRunnable(new AddActorRunnable(this, f, actorId));
    }

    /**
     * Queues the new role's sprite, records its details for later reloads and renwu creation, and
     * then starts caching its sprite sheet and motion frames on disk.
     */
    public void addRoleActor(File f, String id, RoleDetailQueryModel detail) {
        // 追加
        loadActorImage(f, id);
        roleDetails.put(id, detail);
        // 下载精灵图片: the sprite too, at the address loadElementToGdx reads it from on a reload
        ImageCache.prefetchToDisk(activity, "http://assets.example/resources" + detail.file_path, null);
        downloadActorImages(detail);
    }

    // 根据 did 加载一个片段
    public void loadDidian(String did) {
        // An empty id opens a blank didian through resetToNewDidian. An id the store does not know
        // leaves everything unchanged. Otherwise the mirrored state and the stage are rebuilt from
        // the store's copy of the didian, with a placeholder background when the scene image is
        // not cached.
        AppLogger.logDebug(" didian_id=" + did);
        if (StringUtils.isEmpty(did)) {
            resetToNewDidian();
        } else {
            DesignDiDianModel ddModel = designBiz.findDidian(did);
            if (ddModel != null) {
                currentDidianId = did;
                curAction = null;
                actionList.clear();
                elementMap.clear();
                stage.clear();
                actors.clear();
                File fileScene = null;
                String fileUri = "http://assets.example/resources" + ddModel.scene.file_path;
                fileScene = ImageCache.getDiskCacheFile(fileUri);
                if (fileScene == null) {
                    AppLogger.logError("sceneFO load fail! uri=" + fileUri + "; fileScene=" + fileScene);
                    sceneFO.setImage(Gdx.files.internal("data/nullscene.png"));
                } else {
                    FileHandle fh = new FileHandle(fileScene);
                    sceneFO.setImage(fh);
                }
                // Inserting at index 0 keeps the background (or the placeholder) beneath every
                // actor added afterwards.
                stage.getRoot().addActorAt(0, sceneFO.background);
                // stage.clear above removed the control panel as well, so it is shown again here.
                actorManager.show();
                if (ddModel.elementList != null && ddModel.elementList.size() > 0) {
                    AppLogger.logDebug("ddModel.elementList.size()=" + ddModel.elementList.size());
                    // For each element, the ids of the move and chat actions it performs are
                    // gathered in list order, and endDot comes from the last one. Example: actions
                    // [m1 move A to "10,20,1", c1 chat B, c2 chat A at x 5, y 6, direction 2] give
                    // element A the ids [m1, c2] and endDot "5,6,2".
                    for (DesignElementModel model : ddModel.elementList) {
                        elementMap.put(model.elementID, model);
                        List<String> astIds = new ArrayList<>();
                        String endDot = null;
                        if (ddModel.action != null && ddModel.action.actionList != null && ddModel.action.actionList.size() > 0) {
                            for (DesignActionModel action : ddModel.action.actionList) {
                                if ("move".equalsIgnoreCase(action.actionType)) {
                                    DesignActionValueMoveModel moveModel = (DesignActionValueMoveModel) action.value;
                                    if (model.elementID.equalsIgnoreCase(moveModel.renwuID)) {
                                        astIds.add(action.actionID);
                                        endDot = moveModel.targetDot;
                                    }
                                }
                                if ("chat".equalsIgnoreCase(action.actionType)) {
                                    DesignActionValueTalkModel talkModel = (DesignActionValueTalkModel) action.value;
                                    if (model.elementID.equalsIgnoreCase(talkModel.renwuID)) {
                                        astIds.add(action.actionID);
                                        endDot = "" + talkModel.x + "," + talkModel.y + "," + talkModel.originalDirection;
                                    }
                                }
                            }
                        }
                        loadElementToGdx(model, astIds, endDot);
                    }
                }
                // Every action of the didian is mirrored and listed, in store order, including
                // actions whose performer got no sprite.
                List<String> lstActionOfCurDidian = new ArrayList<>(0);
                if (ddModel.action != null && ddModel.action.actionList != null && ddModel.action.actionList.size() > 0) {
                    for (DesignActionModel action : ddModel.action.actionList) {
                        actionList.add(action);
                        lstActionOfCurDidian.add(action.actionID);
                    }
                }
                editorCallback.onListLoaded(lstActionOfCurDidian);
                editorCallback.onDurationChanged(designBiz.getRuntime(currentDidianId));
            }
        }
    }


    ///////////////   事件源  //////////////////////
    @Override
    public void onActorRemoved(String elementId, String actorId) {
        // Called by the control panel. It drops the first sprite with this element id from actors.
        // The element's action ids are read from the store before the element is removed, and the
        // editor then gets the remaining action ids and the new runtime.
        AppLogger.logDebug(" element_id=" + elementId);
        {
            for (int i = 0; i < actors.size; i++) {
                if (elementId.equalsIgnoreCase(actors.get(i).elementId)) {
                    actors.removeIndex(i);
                    break;
                }
            }
            List<String> lstActionIDs = designBiz.findActionIdsForActor(currentDidianId, elementId);
            designBiz.removeElement(currentDidianId, elementId);
            // 更新 actions Array 中所有出现的 list，并求出长度
            List<String> lstActions = new ArrayList<>();
            // Walking backwards lets remove(i) go ahead without shifting entries not yet visited,
            // and prepending keeps the survivors in their original order. Example: [a1, a2, a3]
            // with a2 removed gives a3 then a1 at the front, so the result is [a1, a3].
            for (int i = actionList.size() - 1; i >= 0; i--) {
                if (lstActionIDs.contains(actionList.get(i).actionID)) {
                    actionList.remove(i);
                } else {
                    lstActions.add(0, actionList.get(i).actionID);
                }
            }
            editorCallback.onListLoaded(lstActions);
            editorCallback.onDurationChanged(designBiz.getRuntime(currentDidianId));

        }
    }

    /**
     * A turn is saved only while the sprite is still in NORMAL_Initial status and its element is a
     * role. In every other case the new direction is not written to the element or the store.
     */
    @Override
    public void onActorTurned(String elementId, String actorId, String curDirection) {
        AppLogger.logDebug("element_id=" + elementId + "; curDirection=" + curDirection);
        ActorFO actorFO = findActorByElementId(elementId);
        if (actorFO!=null && actorFO.status == ACTOR_STATUS.NORMAL_Initial) {
            DesignElementModel elementModel = elementMap.get(elementId);
            if (elementModel != null && "role".equalsIgnoreCase(elementModel.type)) {
                DesignElementRoleModel model = (DesignElementRoleModel) elementModel;
                model.direction = curDirection;
                designBiz.saveElement(currentDidianId, elementModel);
                AppLogger.logDebug("onActorTurned handled!");
            }
        }
    }

    // 说话录音完成
    public void onRecordingFinished(String actor_id, String fileUri, String timeStr, String action_id) {
        // The editor is told the recording is over, and the new clip is played at once. A sound
        // entry is stored with the clip's URL and duration, whether or not a speaking sprite is
        // found later.
        AppLogger.logError("rentime----> " + timeStr);
        editorCallback.onFinished(false);
        playSound(fileUri);
        DesignSoundModel soundModel = new DesignSoundModel();
        soundModel.soundText = "";
        AppLogger.logError("elementId " + actor_id + " act_id " + action_id);
        // With an action_id, a recording replaces the sound of an existing chat, and the speaker
        // is taken from that action. If the id is not found in the current didian, renwuID stays
        // null and no sprite is found, so nothing is previewed. Without an id, actor_id speaks.
        if (!StringUtils.isEmpty(action_id)) {

            List<DesignActionModel> lst = designBiz.findDidian(currentDidianId).action.actionList;
            for (int i = 0; i < lst.size(); i++) {
                if (action_id.equalsIgnoreCase(lst.get(i).actionID)) {
                    DesignActionValueTalkModel talkModel = (DesignActionValueTalkModel) lst.get(i).value;
                    soundModel.renwuID = talkModel.renwuID;
                    AppLogger.logError(" talkModel.renwuID " + talkModel.renwuID);
                    break;
                }
            }

        } else {
            soundModel.renwuID = actor_id;
        }

        soundModel.dubID = "";
        soundModel.soundSign = "0";
        soundModel.isRecord = "1";
        soundModel.spd = "normal";
        soundModel.vol = "normal";
        soundModel.ttsid = "";
        soundModel.ftype = "mp3";
        soundModel.duration = timeStr;
        soundModel.size = "";
        soundModel.url = fileUri;
        SoundData data = new SoundData();
        data.old_path = fileUri;
        data.old_duration = timeStr;
        data.old_size = "";
        data.start_time = "0";
        data.end_time = timeStr;
        soundModel.carryjson = data;

        String sound_id = designBiz.addSound(soundModel);

        // The speaker's sprite is found by the renwu id used as an element id. Without one, the
        // stored sound is kept but no chat action is built or previewed.
        ActorFO actorFO = findActorByElementId(soundModel.renwuID);
        if (actorFO == null) {
            return;
        }
        AppLogger.logDebug("说话录音完成后：action_id=" + action_id + "; actorFO.actor_id" +actorFO.actorId);

        {
            // Builds a chat action for the speaker at its current place and facing, using the new
            // sound from its start. For a fresh recording action_id is empty here, and
            // commitCurrentAction later sets the id the store returns. Nothing is saved until
            // commitCurrentAction. The sprite previews the action while the control panel is
            // hidden.
            DesignActionModel newAction = new DesignActionModel();
            newAction.actionID = action_id;
            newAction.actionType = "chat";
            newAction.actionName = "说话";
            newAction.nextActionID = "";
            newAction.delay = "0";
            newAction.nodeType = "after";
            newAction.actime = timeStr;
            newAction.runtime = timeStr;
            DesignActionValueTalkModel valueTalkModel = new DesignActionValueTalkModel();
            valueTalkModel.renwuID = soundModel.renwuID;
            // The facing is stored as its enum ordinal in text: an ordinal of 1 gives "1".
            valueTalkModel.originalDirection = "" + actorFO.direction.ordinal();
            valueTalkModel.targetMotionType = "talk";
            valueTalkModel.targetStateTime = "-1";
            // The offset of half the image width measures x at the sprite's horizontal centre.
            // Example: position (300, 200), width 100, scale 1.5, view height 1080 gives x =
            // 350/1.5 ≈ 233.3 and y = 880/1.5 ≈ 586.7.
            Vector2 tx = toScenePoint(actorFO.getCurrentPosition(), new Vector2(actorFO.targetImage.getWidth() / 2, 0));
            valueTalkModel.x = "" + tx.x;
            valueTalkModel.y = "" + tx.y;
            valueTalkModel.soundID = sound_id;
            valueTalkModel.soundStartTime = "0";
            valueTalkModel.soundPlayTime = "-1";
            valueTalkModel.showCaption = "0";
            valueTalkModel.faceshow = "0";
            valueTalkModel.faceID = "null";
            valueTalkModel.faceTypeID = "null";
            valueTalkModel.faceName = "null";
            valueTalkModel.faceURL = "null";
            valueTalkModel.facecutnum = "";
            valueTalkModel.facevt = "0";
            valueTalkModel.facelox = "0";
            valueTalkModel.faceloy = "0";
            valueTalkModel.facesize = "0";
            valueTalkModel.faceftype = "png";
            newAction.value = valueTalkModel;

            curAction = newAction;
            actorFO.previewAction(newAction);
            actorManager.setVisibility(false, false, false);
        }
    }

    //////////// 编辑精灵 - 处理所有逻辑，并决定是否显示控制面板
    public void playAction(String actionId, boolean editThenPlay) {
        // Any sound still playing is stopped first, and actionId must not be null. The first
        // action in actionList whose id matches, ignoring case, and whose performer has a sprite
        // becomes curAction. That sprite's running action is cancelled, every other sprite goes
        // back to its last state, and the panel is hidden.
        AppLogger.logDebug(" action_id=" + actionId);
        stopMusic();
        if (actionList.size() > 0) {
            for (DesignActionModel action : actionList) {
                if (actionId.equalsIgnoreCase(action.actionID)) {
                    String actor_id = getActorIdOfAction(action);
                    ActorFO actorFO = findActorByElementId(actor_id);
                    if (actorFO != null) {
                        actorFO.cancelAction();
                        resetActorsExcept(actorFO.actorId, true);
                        actorManager.setVisibility(false, false, false);

                        curAction = action;
                        if (action.actionType.equalsIgnoreCase("chat")) {
                            // With editThenPlay the chat is selected for editing, and
                            // RecordingActivity is opened with the action's id as the "action_id"
                            // extra. Otherwise the chat is played with its stored sound.
                            if (editThenPlay) {
                                AppLogger.logDebug("编辑说话：action_id=" + actionId + "; renwu_id=" + ((DesignActionValueTalkModel) action.value).renwuID);
                                actorFO.selectAction(action, editThenPlay);
                                Intent intent = new Intent(activity, RecordingActivity.class);
                                intent.putExtra("action_id", actionId);
                                activity.startActivity(intent);
                            } else {
                                if (this.designBiz.getSoundList() != null) {
                                    for (DesignSoundModel soundModel : this.designBiz.getSoundList()) {
                                        // Sound ids are compared case-sensitively, unlike action
                                        // ids. If no sound matches, the sprite is not selected and
                                        // nothing plays.
                                        if (((DesignActionValueTalkModel) action.value).soundID
                                                .equals(soundModel.soundID)) {
                                            actorFO.selectAction(action, editThenPlay);
                                            playSound(soundModel.url);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (action.actionType.equalsIgnoreCase("move")) {
                            // Editing a move first puts the sprite into its walk motion and tells
                            // the editor onFinished(false). Playing it only selects the action.
                            if (editThenPlay) {
                                actorFO.setMotion(ActorFO.MOTION_TYPE.WALK, editThenPlay);
                                editorCallback.onFinished(false);
                            }
                            actorFO.selectAction(action, editThenPlay);
                        }
                        break;
                    }
                }
            }
        }
    }

    //////////////// 保存设计数据，并上传
    public void saveDesign(boolean showPreview) {
        // The activity must be an EditeActivity for the loading message and the callback. The
        // design is written to storage first, and only a written file is uploaded with the store's
        // movie id.
        final EditeActivity act = (EditeActivity) activity;
        act.showLoadingMessage("数据保存中");

        final String movieXmlPath = designBiz.saveToSdCard();
        // A design that could not be written is not uploaded; the save fails as a refused one does.
        if (movieXmlPath == null) {
            new CoverSaveCallback(this, act, showPreview).onResult(0, "保存失败", null);
            return;
        }
        // 上传动画请求
        ApiClient.saveMovieXml(activity, new File(movieXmlPath), designBiz.getMovieID(),
                new CoverSaveCallback(this, act, showPreview));
    }

    /**
     * Disposes the sound started last and does nothing before any sound has played.
     */
    public void stopMusic() {
        if (music != null) {
            music.dispose();
        }
    }

    /**
     * Checks whether a role may be placed in the current didian. A didian, a role id and a scene
     * file are required. Otherwise a toast shows and the answer is false.
     */
    public boolean canAddRole(String roleId, File fileSceneLarge) {
        boolean ret = false;
        if (!StringUtils.isEmpty(currentDidianId) && !StringUtils.isEmpty(roleId) && fileSceneLarge != null) {
            ret = true;
        } else {
            Toast.makeText(activity, "背景不能为空", Toast.LENGTH_LONG).show();
            return false;
        }

        String actorRenwuId = "";
        List<DesignRenWuModel> lstRenwu = this.designBiz.getRenwuList();

        // actorRenwuId ends as the renwuID of the last renwu for this actor, or "" if there is none.
        // A role is refused when that renwu already has an element in the current didian.
        for (int i = 0; i < lstRenwu.size(); i++) {
            // Example: renwu entries (actor r1, renwu w1) and (actor r2, renwu w2) with roleId r2
            // give w2. If the current didian has an element with id w2, the role is refused.
            actorRenwuId = roleId.equals(lstRenwu.get(i).actorID) ? lstRenwu.get(i).renwuID : actorRenwuId;
        }

        List<DesignElementModel> lstEle = this.designBiz.findDidian(currentDidianId).elementList;

        if (lstEle != null) {
            for (int j = 0; j < lstEle.size(); j++) {
                if (actorRenwuId.equals(lstEle.get(j).elementID)) {
                    Toast.makeText(activity, "人物已添加", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        // ret is always true at this point, because the other branch above already returned false.
        if (ret) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Opens a blank didian. The mirrored lists and stage are emptied, the placeholder background
     * goes to the bottom, and the controls are shown again. The editor gets an empty list and zero
     * runtime. With currentDidianId null, canAddRole refuses roles and commitCurrentAction
     * discards previews until a scene is saved. didianIds is left as it is.
     */
    public void resetToNewDidian() {
        AppLogger.logDebug("onNewDidianReady...");
        currentDidianId = null;
        curAction = null;
        actionList.clear();
        elementMap.clear();
        stage.clear();
        sceneFO.setImage(Gdx.files.internal("data/nullscene.png"));
        stage.getRoot().addActorAt(0, sceneFO.background);
        actorManager.show();
        actors.clear();
        editorCallback.onListLoaded(new ArrayList<String>(0));
        editorCallback.onDurationChanged(0L);
    }

    public void removeDidian(String didian_id) {
        AppLogger.logDebug(" didian_id=" + didian_id);
        // Only ids in didianIds (the loaded design's and those loadSceneModel added) can be removed.
        // The didian returned by the store is opened next, and an empty id opens a blank didian.
        if (!StringUtils.isEmpty(didian_id) && didianIds.contains(didian_id)) {
            didianIds.remove(didian_id);
            // The id is removed from didianIds before the store removes the didian.
            String did = designBiz.removeDidian(didian_id);
            loadDidian(did);
        }
    }

    // 设置指定精灵的动作类型
    public void setActorMotion(String actor_id, String motion) {
        // Does nothing for an empty id or motion, or when there are no sprites. The id is matched
        // against element ids.
        if (StringUtils.isEmpty(actor_id) || StringUtils.isEmpty(motion) || actors.size == 0) {
            AppLogger.logDebug("element_id=" + actor_id + ";motion=" + motion);
            return;
        }

        ActorFO actorFO = null;
        if (!StringUtils.isEmpty(actor_id) && actors.size > 0) {
            AppLogger.logDebug("element_id=" + actor_id + ";motion=" + motion);
            actorFO = findActorByElementId(actor_id);
            if (actorFO == null) {
                AppLogger.logError("未找到 精灵：element_id ＝" + actor_id);
                return;
            }

            // Switching into walk or talk cancels the sprite's running action of another motion
            // and drops curAction. The new motion is then set with true.
            if (motion.equals("walk")) {
                if (actorFO.getMotionType() != ActorFO.MOTION_TYPE.WALK && actorFO.currentAction != null) {
                    actorFO.cancelAction();
                    curAction = null;
                }
                actorFO.setMotion(ActorFO.MOTION_TYPE.WALK, true);
            } else if (motion.equals("talk")) {
                if (actorFO.getMotionType() != ActorFO.MOTION_TYPE.TALK && actorFO.currentAction != null) {
                    actorFO.cancelAction();
                    curAction = null;

                }
                actorFO.setMotion(ActorFO.MOTION_TYPE.TALK, true);
                // Talk also opens RecordingActivity without an action_id extra, so the recording
                // becomes a new chat action.
                Intent intent = new Intent(activity, RecordingActivity.class);
                activity.startActivity(intent);
            } else if (motion.equals("idle")) {

            } else if (motion.equals("sit")) {
            }
        }
    }

    // 将精灵重置为上个状态
    public void resetActorsExcept(String actor_id, boolean restore) {
        // Always clears curAction. Each sprite whose actorId differs from actor_id, ignoring case,
        // or every sprite when actor_id is empty, has its running action cancelled. When restore
        // is true it also goes back to the state of its last action. playAction passes the
        // selected sprite's actorId to leave it alone.
        curAction = null;
        if (actors.size > 0) {
            for (int i = 0; i < actors.size; i++) {
                ActorFO actorFO = actors.get(i);
                if (StringUtils.isEmpty(actor_id) || !actorFO.actorId.equalsIgnoreCase(actor_id)) {
                    if (actorFO.currentAction != null) {
                        actorFO.cancelAction();
                    }
                    if (restore) {
                        restoreActorState(actorFO);
                    }
                }
            }
        }
    }

    // 保存动作参数
    public void commitCurrentAction() {
        // Saves the previewed action. Without a current didian, an action or any sprites, the
        // preview is discarded the same way a save ends.
        if (StringUtils.isEmpty(currentDidianId) || curAction == null || actors.size <= 0) {
            AppLogger.logDebug(" fail: didianID=" + currentDidianId + "; curActionModel=" + curAction);
            curAction = null;
            stopMusic();
            resetActorsExcept(null, false);
            return;
        }
        ActorFO actor = findActorByElementId(getActorIdOfAction(curAction));
        if (actor != null) {
            // The sprite supplies the action's start time. The store saves the action and returns
            // its id, which replaces curAction.actionID, so a new chat from onRecordingFinished
            // gets its id here.
            String startTime = actor.commitActionModel();
            String action_id = designBiz.saveAction(currentDidianId, curAction, startTime);
            curAction.actionID = action_id;
            actor.confirmAction();
            AppLogger.logDebug(" lstActionOfCurDidian.add actionID=" + curAction.actionID);
            boolean updateFlag = false;
            // An action whose id is already in actionList replaces that entry in place. A new one
            // is appended at the end.
            for (int i = 0; i < actionList.size(); i++) {
                if (curAction.actionID.equalsIgnoreCase(actionList.get(i).actionID)) {
                    actionList.set(i, curAction);
                    updateFlag = true;
                    break;
                }
            }
            if (!updateFlag) {
                actionList.add(curAction);
            }
            // The saved action's id is passed to the editor through onActionSaved.
            editorCallback.onActionSaved(curAction.actionID);
            editorCallback.onDurationChanged(designBiz.getRuntime(currentDidianId));
        }
        // Whether or not a sprite was found, the save ends with no current action, no music, and
        // every sprite's running action cancelled without restoring state.
        curAction = null;
        stopMusic();
        resetActorsExcept(null, false);
    }

    ////////////////  上传动画,
    public void saveDesignThen(final String title) {
        // Follows the same write-then-upload path as saveDesign, but DesignUploadCallback receives
        // the title. A failed write goes to the callback as code 0 with a failure message.
        EditeActivity act = (EditeActivity) activity;
        act.showLoadingMessage("数据保存中");
        String filePath = designBiz.saveToSdCard();
        if (filePath == null) {
            new DesignUploadCallback(this, title, act).onResult(0, "保存失败", null);
            return;
        }
        ApiClient.saveMovieXml(activity, new File(filePath), designBiz.getMovieID(),
                new DesignUploadCallback(this, title, act));
    }

    //////////////////  基类方法  ////////////////////

    @Override
    public void create() {
        // Runs on the render thread once the GL context exists, so every GL object is made here
        // and not in the constructor.
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        // The stage must exist before initRenderers, since SceneBackground and ActorFrameControls
        // are built on it. LoadDesignRunnable then continues on the UI thread.
        stage = new Stage();
        Gdx.input.setInputProcessor(stage);
        initRenderers();
        AppLogger.logDebug("gdx init: done. filmDesignSceneBiz=" + designBiz);
        activity.runOnUiThread(new LoadDesignRunnable(this));
    }

    @Override
    public void pause() {

    }

    /**
     * Each frame clears to transparent black, advances and draws the stage, and then draws the
     * sprites. A pending cover shot is taken only after all of that frame's drawing.
     */
    @Override
    public void render() {
        // black
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Draw order is stage (the controls are stage actors), then actors.
        stage.act();
        stage.draw();
        drawActors();
        if (callbackPending) {
            ScreenShotter.takeCoverShot(pendingTask);
            callbackPending = false;
        }
    }

    /**
     * Counts the store's didians, and returns 0 when the store has no list.
     */
    public int getDesignItemCount() {
        return designBiz.getDidianList() == null ? 0 : designBiz.getDidianList().size();
    }

    public void removeAction(String action_id) {
        // Nothing happens without a current didian, for an empty id, for an empty list, or for an
        // id not in actionList, matched ignoring case.
        if (StringUtils.isEmpty(currentDidianId) || StringUtils.isEmpty(action_id) || actionList.size() <= 0) {
            AppLogger.logError("remove action fail: action_id=" + action_id + "; didianID=" + currentDidianId);
            return;
        }
        DesignActionModel action = null;
        for (DesignActionModel a : actionList) {
            if (a.actionID.equalsIgnoreCase(action_id)) {
                action = a;
                break;
            }
        }
        if (action == null) {
        } else {
            // The store drops the action first, so the runtime sent below already excludes it. The
            // performer's sprite is then restored to its last remaining action before the action
            // leaves actionList.
            designBiz.removeAction(currentDidianId, action_id);
            updateActorAction(action_id, action);
            // 移除此action
            actionList.remove(action);
            // 更新 listView
            editorCallback.onDurationChanged(designBiz.getRuntime(currentDidianId));
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {

    }

    /**
     * Releases the music, the control panel, the stage and both renderers. These are created in
     * create(), so this must come after it.
     */
    @Override
    public void dispose() {
        stopMusic();
        actorManager.dispose();
        stage.dispose();
        spriteBatch.dispose();
        shapeRenderer.dispose();
    }
}
