/*
 * Keeps one in-memory design metadata model for a film, built either with default nodes or parsed
 * from a stored JSON artifact, and offers lookup, add, replace and remove operations on its
 * didian, renwu, sound, action and element lists. The constructor picks the source once; every
 * later call reads or changes that same model in place, and saveToSdCard serializes the whole
 * model back to storage. saveAction, removeAction and removeElement keep each didian's runtime
 * string as a running total of its actions' runtimes, which getRuntime later parses. New IDs are a
 * type prefix plus the current millisecond count, and container nodes get sequential createID
 * strings from createIdCounter.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import android.graphics.Point;

import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.handler.JsonUtils;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;
import com.solmedex.video.yoyamovie.util.TimeFormat;
import com.solmedex.video.yoyamovie.util.UserPreferences;
import com.solmedex.video.yoyamovie.models.ThumbnailModel;
import com.solmedex.video.yoyamovie.models.design.DesignConfigModel;
import com.solmedex.video.yoyamovie.models.design.DesignDiDianModel;
import com.solmedex.video.yoyamovie.models.design.DesignRenWuModel;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.models.design.DesignSoundModel;
import com.solmedex.video.yoyamovie.models.design.YyFilmDesignMetadataModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueTalkModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementModel;
import com.solmedex.video.yoyamovie.models.design.node.DesignActionNode;
import com.solmedex.video.yoyamovie.models.design.node.DesignDiDianNode;
import com.solmedex.video.yoyamovie.models.design.node.DesignRenWuNode;
import com.solmedex.video.yoyamovie.models.design.node.DesignShotNode;
import com.solmedex.video.yoyamovie.models.design.node.DesignSoundNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Store operation result to the design data structure (YyFilmDesignMetadataModel).
 */
public class DesignMetadataStore {
    /**
     * Uses the fully qualified class name; nothing in the shown code reads it.
     */
    public static final String TAG = DesignMetadataStore.class.getName();

    // 用于生成节点的 createID
    private int createIdCounter = 0;
    /**
     * Written into the config of a default model, and used as the prefix of the artifact name that
     * saveToSdCard writes.
     */
    private String movieID;
    /**
     * Set once by the constructor, from JSON or from defaults. The getters return references to
     * this model and its lists rather than copies, so callers' changes land in the same data that
     * saveToSdCard writes.
     */
    private YyFilmDesignMetadataModel metadataModel;
    /**
     * Pixel sizes taken from the screen size at construction; only createDefaultMetadata reads
     * them, writing them into the config as strings.
     */
    private int sceneWidth;
    private int sceneHeight;

    /**
     * An empty designFilename starts a new design; any other value loads that artifact. In both
     * cases createIdCounter starts at 0, so nodes later created lazily for a loaded design get
     * createIDs counted from 0.
     */
    public DesignMetadataStore(Point screenSize,
                               String yyFilmId, String designFilename) {
        movieID = yyFilmId;
        this.sceneWidth = screenSize.x;
        this.sceneHeight = screenSize.y;

        if (StringUtils.isEmpty(designFilename)) {
            createDefaultMetadata();
        } else {
            loadMetadataFromJson(designFilename);
        }
    }

    /**
     * Whatever JsonUtils.fromJson returns for the stored text becomes the model, with no defaults
     * merged in, so nodes absent from the JSON stay null until a lazy-creating method adds them.
     */
    private void loadMetadataFromJson(String artifactFileName) {
        String jsonStr = StorageUtil.readArtifactJson(artifactFileName);
        metadataModel = JsonUtils.fromJson(jsonStr, YyFilmDesignMetadataModel.class);
    }

    /**
     * The counter advances in a fixed order, so a fresh store gives config createID "0", renwu
     * "1", shot "2", sound "3" and didian "4", leaving the counter at 5.
     */
    private void createDefaultMetadata() {
        YyFilmDesignMetadataModel model = new YyFilmDesignMetadataModel();
        // 版本编号
        model.ver = "1.0";

        DesignConfigModel configModel = new DesignConfigModel();
        // The createID is the counter's decimal string, taken before the increment.
        configModel.createID = createIdCounter + "";
        createIdCounter++;
        // 电影ID
        configModel.movieID = movieID;
        // 电影名称
        String timeString = TimeFormat.formatNow("yyyy-MM-dd_HH:mm:ss");
        // movieName and lastTime use different patterns: the name has an underscore between date
        // and time, lastTime a space.
        configModel.movieName = timeString;
        // 导演
        configModel.director = new UserPreferences(EditeActivity.instance).getPreference("login",
                "user_code");
        // 电影状态
        configModel.movieStatus = "4";
        // 最后编辑时间
        timeString = TimeFormat.formatNow("yyyy-MM-dd HH:mm:ss");
        configModel.lastTime = timeString;
        // 舞台高度
        configModel.sceneHeight = sceneHeight + "";
        // 舞台宽度
        configModel.sceneWidth = sceneWidth + "";

        model.config = configModel;

        // 地点上部元素列表
        model.didianTop = new ArrayList<>();

        // 地点底部元素列表
        model.didianEnd = new ArrayList<>();

        // 人物列表
        DesignRenWuNode renWuNode = new DesignRenWuNode();
        model.renwu = renWuNode;
        renWuNode.createID = createIdCounter + "";
        createIdCounter++;
        // 增加一个固定的虚拟人物元素
        renWuNode.renwuList = new ArrayList<>();
        // A new design's renwu list therefore starts with one entry, and addRenwu compares later
        // additions against its actorID too.
        renWuNode.renwuList.add(DesignRenWuModel.createSysTipRole());

        // 准备表演场次列表
        DesignShotNode shotNode = new DesignShotNode();
        shotNode.createID = createIdCounter + "";
        createIdCounter++;
        shotNode.shotList = new ArrayList<>();
        model.shot = shotNode;

        // 准备声音素材列表
        DesignSoundNode soundNode = new DesignSoundNode();
        soundNode.createID = createIdCounter + "";
        createIdCounter++;
        soundNode.soundList = new ArrayList<>();
        model.sound = soundNode;

        // 准备放置多个地点
        DesignDiDianNode didianNode = new DesignDiDianNode();
        model.didian = didianNode;
        didianNode.createID = createIdCounter + "";
        createIdCounter++;
        didianNode.didianList = new ArrayList<>();

        // 整理完毕
        metadataModel = model;
    }

    /**
     * 根据指定地点ID查找地点，找不到则返回null。
     */
    public DesignDiDianModel findDidian(String didianID) {
        // Returns null for an empty ID or a missing model, node or list; otherwise the first
        // case-insensitive match, or null when none matches.
        if (!StringUtils.isEmpty(didianID) && metadataModel != null && metadataModel.didian != null
                && metadataModel.didian.didianList != null) {
            DesignDiDianModel result = null;
            // 在地点列表中查找指定地点
            if (metadataModel.didian.didianList.size() > 0) {
                for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
                    // The argument is the receiver, so an entry with a null didianID just fails to
                    // match.
                    if (didianID.equalsIgnoreCase(didianItem.didianID)) {
                        result = didianItem;
                        break;
                    }
                }
            }
            return result;
        } else {
            return null;
        }
    }

    public String getMovieID() {
        return movieID;
    }

    /**
     * 保存当前操作的人物(renwuModel)信息
     *
     * @param renwuModel model of role to be save
     * @return renwuID of selected model.
     */
    public String addRenwu(DesignRenWuModel renwuModel) {
        // The renwu node and its list are created lazily, the node taking the next createID, so
        // the method works on a loaded model that lacked them.
        if (metadataModel.renwu == null) {
            metadataModel.renwu = new DesignRenWuNode();
            metadataModel.renwu.createID = createIdCounter + "";
            createIdCounter++;
        }
        if (metadataModel.renwu.renwuList == null) {
            metadataModel.renwu.renwuList = new ArrayList<>();
        }
        List<DesignRenWuModel> renwuList = metadataModel.renwu.renwuList;
        // 检查是否已经存在相同的人物形象。如果有，则返回已有的人物ID。
        for (int i = 0; i < renwuList.size(); i++) {
            // This match is case-sensitive and needs a non-null actorID on the argument; on a
            // match the stored entry's renwuID is returned and the argument is neither added nor
            // given an ID.
            if (renwuModel.actorID.equals(renwuList.get(i).actorID)) {
                return renwuList.get(i).renwuID;
            }
        }
        // Only an entry without a renwuID gets "renwu_" plus the current millisecond count; a
        // supplied ID is kept.
        if (StringUtils.isEmpty(renwuModel.renwuID)) {
            renwuModel.renwuID = "renwu_" + (new Date().getTime());
        }
        renwuList.add(renwuModel);
        return renwuModel.renwuID;
    }

    /**
     * 保存当前操作的声音(soundModel)信息
     *
     * @param soundModel model of sound to be saved
     * @return soundID of selected model.
     */
    public String addSound(DesignSoundModel soundModel) {
        // Unlike addRenwu there is no duplicate check, so adding the same sound twice stores it
        // twice.
        if (metadataModel.sound == null) {
            metadataModel.sound = new DesignSoundNode();
            metadataModel.sound.createID = createIdCounter + "";
            createIdCounter++;
        }
        if (metadataModel.sound.soundList == null) {
            metadataModel.sound.soundList = new ArrayList<>();
        }
        // A missing soundID becomes "sound_" plus the current millisecond count; the returned ID
        // is whichever one the stored entry carries.
        if (StringUtils.isEmpty(soundModel.soundID)) {
            soundModel.soundID = "sound_" + (new Date().getTime());
        }
        metadataModel.sound.soundList.add(soundModel);
        return soundModel.soundID;
    }

    /**
     * 保存场景信息。如果没有指定地点ID，则新增一个地点；否则重置现有地点的舞台。
     *
     * @param currentDidianID 指定的地点ID
     * @param sceneInfo       场景信息
     * @return 新增地点的ID；未新增地点时返回null
     */
    public String saveScene(String currentDidianID, DesignSceneModel sceneInfo) {
        String result = null;
        // Logs and returns null when the didian list is absent; no didian is created in that case.
        if (metadataModel == null || metadataModel.didian == null || metadataModel.didian.didianList == null) {
            AppLogger.logError("saveScene: metadataModel.didian.didianList==null.");
            return result;
        }
        // A null or empty ID creates a new didian and appends it at the end of the list.
        if (currentDidianID == null || currentDidianID.isEmpty()) {
            // 自动生成一个新的地点ID
            List<DesignDiDianModel> didianList = metadataModel.didian.didianList;
            DesignDiDianModel newDidianModelItem = new DesignDiDianModel();
            newDidianModelItem.didianID = "didian_" + (new Date().getTime());
            newDidianModelItem.nodeType = "auto";
            newDidianModelItem.startActionID = "";
            // The runtime total starts at "1", not "0", so actions of 1500 and 2000 added later
            // bring it to "3501".
            newDidianModelItem.runtime = "1";
            newDidianModelItem.runtimeok = "1";
            newDidianModelItem.scene = sceneInfo;
            didianList.add(newDidianModelItem);
            result = newDidianModelItem.didianID;
        } else {
            // An existing ID only swaps in the new scene. The result stays null whether or not a
            // match was found, so a caller cannot tell a replaced scene from an unknown ID.
            for (DesignDiDianModel didianModel : metadataModel.didian.didianList) {
                if (didianModel.didianID.equalsIgnoreCase(currentDidianID)) {
                    // 对场景信息进行了重置
                    didianModel.scene = sceneInfo;
                    result = null;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 指定地点的指定动作
     *
     * @param didianID
     * @param newAction
     * @return actionID. null if save to metadata failed.
     */
    public String saveAction(String didianID, DesignActionModel newAction, String runtime) {
        // The didian ID must be non-empty and metadataModel must be non-null; an unknown didian
        // gives null and changes nothing.
        if (StringUtils.isEmpty(didianID) || metadataModel.didian == null || metadataModel.didian.didianList == null) {
            return null;
        }
        DesignDiDianModel didianModel = null;
        for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
            if (didianItem.didianID.equalsIgnoreCase(didianID)) {
                didianModel = didianItem;
                break;
            }
        }
        if (didianModel == null) {
            return null;
        }
        // The action node and list are created lazily; no createID is set on this node.
        if (didianModel.action == null) {
            didianModel.action = new DesignActionNode();
        }
        if (didianModel.action.actionList == null) {
            didianModel.action.actionList = new ArrayList<>();
        }
        List<DesignActionModel> actionList = didianModel.action.actionList;
        String result = null;
        // 先判断是新动作还是要更新已经存在的旧动作
        if (!StringUtils.isEmpty(newAction.actionID)) {
            boolean alreadyFlag = false;
            for (int i = 0; i < actionList.size(); i++) {
                DesignActionModel actionModelItem = actionList.get(i);
                if (actionModelItem.actionID.equalsIgnoreCase(newAction.actionID)) {
                    alreadyFlag = true;
                    // 检查时长是否有变动。如果是，则修改地点的时长参数
                    if (!runtime.equalsIgnoreCase(actionModelItem.runtime)) {
                        String totalRuntime = (Integer.parseInt(didianModel.runtime) + Integer.parseInt(runtime)
                                - Integer.parseInt(actionModelItem.runtime)) + "";
                        didianModel.runtime = totalRuntime;
                    }
                    // The passed runtime always overwrites the one on newAction, so the stored
                    // action and the didian total stay in step.
                    newAction.runtime = runtime;
                    // 替换已有动作
                    actionList.set(i, newAction);
                    // 报告已替换动作
                    result = newAction.actionID;
                    break;
                }
            }

            if (alreadyFlag) {
                return result;
            }
        } else {
            // 备注：ID是在此时补足的。
            newAction.actionID = "act_" + (new Date().getTime());
            AppLogger.logDebug("添加 新的动作，actionID＝" + newAction.actionID);
        }

        // 保存新的动作
        result = newAction.actionID;
        // Appending adds the full runtime, e.g. didian "1" plus runtime "1500" gives "1501"; both
        // strings must be whole numbers or Integer.parseInt throws.
        String totalRuntime = (Integer.parseInt(didianModel.runtime) + Integer.parseInt(runtime)) + "";
        didianModel.runtime = totalRuntime;
        newAction.runtime = runtime;
        actionList.add(newAction);
        return result;
    }

    /**
     * 指定地点的指定元素
     *
     * @param didianID
     * @param newElementData
     * @return elementID. null if save to metadata failed.
     */
    public String saveElement(String didianID, DesignElementModel newElementData) {
        // Same didian lookup and null results as saveAction.
        if (StringUtils.isEmpty(didianID) || metadataModel.didian == null || metadataModel.didian.didianList == null) {
            return null;
        }
        DesignDiDianModel didianModel = null;
        for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
            if (didianItem.didianID.equalsIgnoreCase(didianID)) {
                didianModel = didianItem;
                break;
            }
        }
        if (didianModel == null) {
            return null;
        }
        if (didianModel.elementList == null) {
            didianModel.elementList = new ArrayList<>();
        }
        List<DesignElementModel> elementList = didianModel.elementList;
        boolean alreadyFlag = false;
        // With a known ID the stored element is left as it is and the argument is not stored; the
        // ID is still returned. An ID that is not found yet is appended unchanged.
        if (newElementData.elementID != null && !newElementData.elementID.isEmpty()) {
            for (DesignElementModel elementModelItem : elementList) {
                if (elementModelItem.elementID.equalsIgnoreCase(newElementData.elementID)) {
                    alreadyFlag = true;
                    break;
                }
            }
        } else {
            // 无elementID，生成新的
            newElementData.elementID = "el_" + (new Date().getTime());
        }

        if (!alreadyFlag) {
            elementList.add(newElementData);
        }
        return newElementData.elementID;
    }

    /**
     * Does nothing for an empty didian ID, an unknown didian, an empty element list or an element
     * ID not in that list.
     */
    public void removeElement(String didianID, String elementID) {
        // 1. 从元素列表删除自己
        // 2. 删除绑定到该元素的动作
        if (StringUtils.isEmpty(didianID) || metadataModel.didian == null || metadataModel.didian.didianList == null) {
            return;
        }
        DesignDiDianModel didianModel = null;
        for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
            if (didianItem.didianID.equalsIgnoreCase(didianID)) {
                didianModel = didianItem;
                break;
            }
        }
        if (didianModel == null) {
            return;
        }

        if (didianModel.elementList == null || didianModel.elementList.size() == 0) {
            return;
        }
        DesignElementModel elementModel = null;
        for (DesignElementModel elementModelItem : didianModel.elementList) {
            // elementID is the receiver here, so it must be non-null.
            if (elementID.equalsIgnoreCase(elementModelItem.elementID)) {
                elementModel = elementModelItem;
                break;
            }
        }
        if (elementModel != null) {
            // 2. 删除绑定到该元素的动作
            if (didianModel.action != null && didianModel.action.actionList.size() > 0) {
                // Bound actions are those of type move or chat whose value's renwuID equals this
                // element ID, ignoring case.
                List<String> actionIdList = findActionIdsForActor(didianID, elementID);
                for (String actionItem : actionIdList) {
                    removeAction(didianID, actionItem);
                }
            }
            // 1. 从元素列表删除自己
            didianModel.elementList.remove(elementModel);
        }
    }

    /**
     * Unlike the other didian lookups this one has no null check on metadataModel.didian or its
     * list, so both must be present.
     */
    public boolean removeAction(String didianID, String actionID) {
        if (StringUtils.isEmpty(didianID) || StringUtils.isEmpty(actionID)) {
            return false;
        }
        DesignDiDianModel didianModel = null;
        for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
            if (didianItem.didianID.equalsIgnoreCase(didianID)) {
                didianModel = didianItem;
                break;
            }
        }
        if (didianModel == null) {
            return false;
        }
        if (didianModel.action == null || didianModel.action.actionList == null) {
            return false;
        }
        List<DesignActionModel> actionList = didianModel.action.actionList;
        DesignActionModel designActionModel = null;
        for (DesignActionModel actionItem : actionList) {
            if (actionItem.actionID.equalsIgnoreCase(actionID)) {
                designActionModel = actionItem;
                break;
            }
        }
        // Returns true only when an action was removed. The total is reduced by that action's
        // runtime, e.g. "3001" minus "1500" gives "1501".
        if (designActionModel != null) {
            actionList.remove(designActionModel);

            // 修正地点的运行时间
            int intRuntime = Integer.parseInt(didianModel.runtime) - Integer.parseInt(designActionModel.runtime);
            didianModel.runtime = intRuntime + "";
            return true;
        }
        return false;
    }

    /**
     * Returns the live model rather than a copy.
     */
    public YyFilmDesignMetadataModel getMetadata() {
        return metadataModel;
    }

    /**
     * 根据人物id获取相应演员id。
     *
     * @param renwuID 人物id
     * @return 相应演员id (actorID)
     */
    public String findActorIdByRenwuId(String renwuID) {
        // Matches renwuID ignoring case and returns the first match's actorID; any missing piece
        // or no match gives null.
        if (StringUtils.isEmpty(renwuID) || metadataModel == null || metadataModel.renwu == null
                || metadataModel.renwu.renwuList == null) {
            return null;
        }
        List<DesignRenWuModel> renwuList = metadataModel.renwu.renwuList;
        for (DesignRenWuModel renwuModelItem : renwuList) {
            if (renwuID.equalsIgnoreCase(renwuModelItem.renwuID)) {
                return renwuModelItem.actorID;
            }
        }
        return null;
    }

    /**
     * 根据要求获取相应动作ID列表
     *
     * @param didianID  地点id
     * @param elementID 元素（角色）id
     * @return 动作id列表
     */
    public List<String> findActionIdsForActor(String didianID, String elementID) {
        // Every failure case returns an empty list rather than null.
        List<String> list = new ArrayList<>();
        if (StringUtils.isEmpty(didianID) || metadataModel.didian == null || metadataModel.didian.didianList == null) {
            return list;
        }
        DesignDiDianModel didianModel = null;
        for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
            if (didianItem.didianID.equalsIgnoreCase(didianID)) {
                didianModel = didianItem;
                break;
            }
        }
        if (didianModel == null) {
            return list;
        }
        if (didianModel.action == null || didianModel.action.actionList == null
                || didianModel.action.actionList.size() == 0) {
            return list;
        }
        for (DesignActionModel actionModelItem : didianModel.action.actionList) {
            // Only move and chat actions count. Their value is cast to the move or talk model, so
            // a value of another class throws ClassCastException.
            if ("move".equalsIgnoreCase(actionModelItem.actionType)) {
                DesignActionValueMoveModel value = (DesignActionValueMoveModel) actionModelItem.value;
                if (elementID.equalsIgnoreCase(value.renwuID)) {
                    list.add(actionModelItem.actionID);
                }
            }
            if ("chat".equalsIgnoreCase(actionModelItem.actionType)) {
                DesignActionValueTalkModel value = (DesignActionValueTalkModel) actionModelItem.value;
                if (elementID.equalsIgnoreCase(value.renwuID)) {
                    list.add(actionModelItem.actionID);
                }
            }
        }
        return list;
    }

    /**
     * 保存当前所有成果数据到本地SD卡上存储起来。
     * 返回存储操作的结果。
     */
    public String saveToSdCard() {
        // Serializes the whole model and logs the full JSON at debug level.
        String dataString = JsonUtils.toJson(metadataModel);
        AppLogger.logDebug("storeDataToSdCard: " + dataString);
        // The name is movieID plus "_design", e.g. movieID "m42" gives "m42_design"; the result is
        // whatever StorageUtil.writeArtifactJson returns.
        return StorageUtil.writeArtifactJson(movieID + "_" + "design", dataString);
    }

    /**
     * 从数据集合中删除指定地点，并返回删除位置上的下一个地点ID。
     * <p>
     * 未找到指定地点时返回第一个地点ID；没有地点则返回null。
     *
     * @param removeDidianID
     * @return 删除位置上的下一个地点ID。
     */
    public String removeDidian(String removeDidianID) {
        if (StringUtils.isEmpty(removeDidianID) || metadataModel == null || metadataModel.didian == null
                || metadataModel.didian.didianList == null) {
            return null;
        }
        // foundPos stays 0 on a miss, so nothing is removed and the first ID is returned.
        int foundPos = 0;
        boolean foundFlag = false;
        for (int i = 0; i < metadataModel.didian.didianList.size(); i++) {
            if (removeDidianID.equalsIgnoreCase(metadataModel.didian.didianList.get(i).didianID)) {
                foundPos = i;
                foundFlag = true;
                break;
            }
        }
        if (foundFlag) {
            metadataModel.didian.didianList.remove(foundPos);
        }
        // With list [a, b, c], removing "b" returns "c"; removing "c" leaves size 2 at position 2,
        // so null; removing from a one-item list also gives null.
        return foundPos < metadataModel.didian.didianList.size()
                ? metadataModel.didian.didianList.get(foundPos).didianID : null;
    }

    /**
     * @return 缺省值(-1) 或者 配置的时长（毫秒数）
     */
    public long getRuntime(String didianID) {
        // Returns -1 for an empty ID or an unknown didian; metadataModel.didian and its list must
        // be non-null.
        if (StringUtils.isEmpty(didianID)) {
            return -1;
        }

        DesignDiDianModel didianModel = null;
        for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
            if (didianItem.didianID.equalsIgnoreCase(didianID)) {
                didianModel = didianItem;
                break;
            }
        }

        if (didianModel == null) {
            return -1;
        }
        // A didian with no action node or list also gives -1, even though saveScene gave it a
        // runtime of "1".
        if (didianModel.action == null || didianModel.action.actionList == null) {
            return -1;
        }

        AppLogger.logDebug("场景的运行时间（毫秒）: " + didianModel.runtime);

        // Any fractional part is cut off before parsing, e.g. "3001.5" gives 3001; other text
        // makes Long.parseLong throw.
        int idx = didianModel.runtime.indexOf(".");
        long retVal;
        if (idx >= 0) {
            retVal = Long.parseLong(didianModel.runtime.substring(0, idx));
        } else {
            retVal = Long.parseLong(didianModel.runtime);
        }

        AppLogger.logDebug("场景的运行时间（毫秒）: " + retVal);
        return retVal;
    }

    /**
     * 获取所有场景的缩略图列表，用于展示在“场景列表”中。
     */
    public List<ThumbnailModel> getThumbnails() {
        // No didian entries give null rather than an empty list.
        List<ThumbnailModel> resultList = null;

        if (metadataModel == null || metadataModel.didian == null || metadataModel.didian.didianList == null
                || metadataModel.didian.didianList.size() <= 0) {
            return resultList;
        }

        resultList = new ArrayList<>();
        for (DesignDiDianModel didianItem : metadataModel.didian.didianList) {
            // Each didian must have a scene, since its thumbnail_path is read; items follow the
            // list order.
            ThumbnailModel item = new ThumbnailModel(didianItem.didianID, didianItem.scene.thumbnail_path);
            resultList.add(item);
        }

        return resultList;
    }

    /**
     * 获取所有角色的演员id列表。
     */
    public List<String> getActorIds() {
        // No renwu entries give null rather than an empty list.
        List<String> resultList = null;

        if (metadataModel == null || metadataModel.renwu == null || metadataModel.renwu.renwuList == null
                || metadataModel.renwu.renwuList.size() <= 0) {
            return resultList;
        }

        resultList = new ArrayList<>();
        for (DesignRenWuModel renwuItem : metadataModel.renwu.renwuList) {
            // Each actorID must be non-null, since equals is called on it; entries whose actorID
            // is exactly "elfin11" are left out.
            if (renwuItem.actorID.equals("elfin11")) {
                // 跳过 elfin11 人物
                continue;
            }
            resultList.add(renwuItem.actorID);
        }

        return resultList;
    }

    /**
     * 获取所有角色列表。
     */
    public List<DesignRenWuModel> getRenwuList() {
        // No null checks, so metadataModel and its renwu node must exist; the live list is
        // returned.
        return metadataModel.renwu.renwuList;
    }

    /**
     * 获取声音列表。
     */
    public List<DesignSoundModel> getSoundList() {
        // Null when the model or sound node is missing; otherwise the live list, which is null if
        // the node has none.
        if (metadataModel == null || metadataModel.sound == null) {
            return null;
        }
        return metadataModel.sound.soundList;
    }

    /**
     * 获取场景列表，用于场景列表展示用。
     */
    public List<DesignDiDianModel> getDidianList() {
        // Null when the model or didian node is missing; otherwise the live list, so adding or
        // removing through it changes the model directly.
        if (metadataModel == null || metadataModel.didian == null) {
            return null;
        }
        return metadataModel.didian.didianList;
    }
}
