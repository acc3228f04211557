/*
 * Keeps one movable character on a libGDX stage for a scene editor and previews its move and chat
 * actions. The constructor loads an idle texture into two Images: an origin image marking where a
 * move starts and a target image marking where the actor rests. Selecting or previewing an action
 * converts the action's model coordinates into stage positions, direction and a per-frame
 * velocity. While the status is ACT_PREVIEW, render draws walk or talk frames each frame until the
 * walk reaches its end point or the talk runtime passes, then finishPreview restores the saved
 * status. confirmAction, cancelAction and commitActionModel then settle the shared origin, target
 * and current positions, and commitActionModel writes them back into the action model in model
 * units.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueTalkModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementRoleModel;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.GdxUtility;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ActorFO {
    public final static String  TAG = ActorFO.class.getName();

    /**
     * Ordered ids of committed actions. The last entry decides whether an action counts as the
     * last one (NORMAL_Last) or an earlier one (NORMAL_Middle). confirmAction appends to it,
     * removeAction deletes from it, and setActionIdList replaces its contents.
     */
    private List<String> actionIdList = new ArrayList<String>(0);
    /**
     * render only draws something for WALK and TALK. The other motion types draw nothing during a
     * preview.
     */
    public enum MOTION_TYPE{
        IDLE, WALK, TALK, SIT,GREET, AGREE
    }
    /**
     * The declaration order must match parseDirection's 0 to 7 mapping. commitActionModel stores
     * ordinal(), and that value is parsed back by parseDirection, so reordering the constants
     * breaks the round trip.
     */
    public enum DIRECTION{
        RIGHT_DOWN, DOWN, LEFT_DOWN, LEFT, LEFT_UP, UP, RIGHT_UP, RIGHT
    }
    /**
     * NORMAL_* shows only the target image. ACT_EDIT shows both images, with the origin image
     * faded. ACT_PREVIEW hides both, and the frames are drawn directly by render.
     */
    public enum ACTOR_STATUS{
        NORMAL_Initial,
        NORMAL_Middle,
        NORMAL_Last,
        ACT_EDIT,
        ACT_PREVIEW
    }
/**
 * The status that finishPreview restores when a preview ends. previewAction sets it to ACT_EDIT,
 * and an unselected selectAction sets it to NORMAL_Middle or NORMAL_Last.
 */
public ACTOR_STATUS 			statusOnPreviewed= ACTOR_STATUS.ACT_EDIT;

    public ACTOR_STATUS 			status = ACTOR_STATUS.NORMAL_Initial;

    /**
     * Raw pixel size of the idle texture, without zoom or scale. renderWithOverlay combines it
     * with scale and displayZoom to find each image's centre.
     */
    public Vector2 frameSize = new Vector2();
    /**
     * One uniform factor in both axes, chosen in loadActorImage so the image fits within 40% of
     * the stage.
     */
    public Vector2 scale = new Vector2(1,1);
    /**
     * Factor that converts model units into stage units. Every conversion multiplies by it, and
     * commitActionModel divides by it.
     */
    private float displayZoom = 1.0f;
    /**
     * Start point of a move, in stage coordinates. The origin image is kept here.
     */
    private Vector2 originPosition = new Vector2();
    /**
     * Where talk frames are drawn and where finishPreview moves the origin. It changes no image by
     * itself.
     */
    private Vector2 targetPosition = new Vector2();
    /**
     * Facing used while walking, which selects the walk sheet. It is separate from direction, the
     * facing at rest.
     */
    DIRECTION actDirection = DIRECTION.DOWN;
    /**
     * Fixed displacement added each frame during a walk preview. It is computed once, using the
     * frame delta at the moment it is set.
     */
    private Vector2 velocity  = new Vector2();
    /**
     * Milliseconds parsed from the action's delay field.
     */
    private int delay =0;

    /**
     * 当前坐标用于预览的时候计算碰撞使用
     * 当前预览位置
     */
    private Vector2 currentPosition = new Vector2();

    /**
     * Resting facing. It picks the idle image and is stored as the third field of both move dots.
     */
    public DIRECTION direction = DIRECTION.DOWN;
    private float idleTime = 0f;
    /**
     * Seconds since the current motion animation was loaded. loadMotionAnimation resets it, and
     * the render methods advance it.
     */
    private float stateTime = 0f;

    /**
     * Running draw position of a walk preview. It starts at originPosition and grows by velocity
     * each frame.
     */
    private float drawX = 0;
    private float drawY = 0;
    private boolean selected = false;


//region Constructor
    public ActorFO(FileHandle actorFileHandle, Stage stage, Vector2 stageSize, float zoom) {
        // stage and stageSize must be assigned before loadActorImage runs, because that method
        // reads stageSize and adds both images to the stage.
        this.stage = stage;
        this.stageSize = stageSize;
        this.displayZoom = zoom;
        loadActorImage(actorFileHandle);
    }
//endregion

//region region common function
    private DIRECTION rotateDirection(DIRECTION d,boolean clockWise) {
        // Steps one of eight compass points on screen. Clockwise goes DOWN, LEFT_DOWN, LEFT,
        // LEFT_UP, UP, and so on, and counterclockwise reverses that order. For example, RIGHT
        // turned clockwise gives RIGHT_DOWN.
        switch (d) {
            case DOWN:
                d = clockWise? DIRECTION.LEFT_DOWN : DIRECTION.RIGHT_DOWN;
                break;
            case RIGHT_DOWN:
                d = clockWise? DIRECTION.DOWN : DIRECTION.RIGHT;
                break;
            case RIGHT:
                d = clockWise? DIRECTION.RIGHT_DOWN : DIRECTION.RIGHT_UP;
                break;
            case RIGHT_UP:
                d = clockWise? DIRECTION.RIGHT : DIRECTION.UP;
                break;
            case UP:
                d = clockWise? DIRECTION.RIGHT_UP :  DIRECTION.LEFT_UP;
                break;
            case LEFT_UP:
                d = clockWise? DIRECTION.UP : DIRECTION.LEFT;
                break;
            case LEFT:
                d = clockWise? DIRECTION.LEFT_UP : DIRECTION.LEFT_DOWN;
                break;
            case LEFT_DOWN:
                d = clockWise? DIRECTION.LEFT : DIRECTION.DOWN;
                break;
        }
        return d;
    }
    /**
     * Maps a facing to the image file name used under the idle folder. All eight directions are
     * covered, with the same names as getDirectionImageName.
     */
    private String getDirectionSuffix(DIRECTION dir) {
        String fileUri = "";
        switch (dir) {
            case DOWN:
                fileUri = "d.png";
                break;
            case RIGHT_DOWN:
                fileUri = "rd.png";
                break;
            case RIGHT:
                fileUri = "r.png";
                break;
            case RIGHT_UP:
                fileUri = "ru.png";
                break;
            case UP:
                fileUri = "u.png";
                break;
            case LEFT_UP:
                fileUri = "lu.png";
                break;
            case LEFT:
                fileUri = "l.png";
                break;
            case LEFT_DOWN:
                fileUri = "ld.png";
                break;
        }
        return fileUri;
    }
    /**
     * Reads a text index in DIRECTION ordinal order, so "5" gives UP. Text that fails to parse,
     * including null, leaves direct at 0 and yields RIGHT_DOWN. A number outside 0 to 7, such as
     * "9", falls through to DOWN.
     */
    private DIRECTION parseDirection(String directVal) {
        int direct = 0;
        try {
            direct = Integer.parseInt(directVal);
        } catch (Exception e) {
            AppLogger.logDebug("calDirection exception: directVal=" + directVal);
        }

        DIRECTION direction = DIRECTION.DOWN;
        switch (direct) {
            case 0:
                direction = DIRECTION.RIGHT_DOWN;
                break;
            case 1:
                direction = DIRECTION.DOWN;
                break;
            case 2:
                direction = DIRECTION.LEFT_DOWN;
                break;
            case 3:
                direction = DIRECTION.LEFT;
                break;
            case 4:
                direction = DIRECTION.LEFT_UP;
                break;
            case 5:
                direction = DIRECTION.UP;
                break;
            case 6:
                direction = DIRECTION.RIGHT_UP;
                break;
            case 7:
                direction = DIRECTION.RIGHT;
                break;
        }
        return direction;
    }
    /**
     * Gives the sheet file name inside a motion folder. The names match the idle image names.
     */
    private String getDirectionImageName(DIRECTION dir) {
        String fileUri = null;
        switch (dir) {
            case DOWN:
                fileUri = "d.png";
                break;
            case RIGHT_DOWN:
                fileUri = "rd.png";
                break;
            case RIGHT:
                fileUri = "r.png";
                break;
            case RIGHT_UP:
                fileUri = "ru.png";
                break;
            case UP:
                fileUri = "u.png";
                break;
            case LEFT_UP:
                fileUri = "lu.png";
                break;
            case LEFT:
                fileUri = "l.png";
                break;
            case LEFT_DOWN:
                fileUri = "ld.png";
                break;
        }
        return fileUri;
    }
    /**
     * Compares the two given points by Manhattan distance against 20 stage units per zoom step.
     * For example, with zoom 1.5 the threshold is 30: points (100,100) and (110,115) are 25 apart,
     * so the method returns true.
     */
    private boolean checkCollisionByCenter(Vector2 target,Vector2 drawVector)
    {

        final float distMin = 20 * displayZoom;
        // Manhattan distance between the two points
        float currentDistance = Math.abs(drawVector.x - target.x) + Math.abs(drawVector.y - target.y);
        if (currentDistance < distMin) {
            AppLogger.logDebug("checkCollisionByCenter(): distMin="+distMin);
            return true;
        }
        return false;
    }

    private TextureRegion[] motionFrames;
    private TextureRegion currentFrame;

    /**
     * Null means no sheet is loaded. Both render methods then draw idleRegion instead.
     */
    private Animation<TextureRegion> motionAnimation;
    /**
     * Owned by this object and disposed when the next loadMotionAnimation starts.
     */
    private Texture motionSheet;

    /**
     * Requires motionSheet to be non-null, since the null check only guards the log line. A
     * 768x192 sheet with 4 columns and 1 row splits into four 192x192 frames, each shown for
     * interval seconds. Integer division drops any leftover pixels at the edge.
     */
    private void buildMotionAnimation(int FRAME_COLS, int FRAME_ROWS, float interval)
    {
        if(motionSheet != null){
            AppLogger.logDebug("updateMotionAnimation(): "+" motionSheet.Width="+motionSheet.getWidth()+"; Height="+motionSheet.getHeight());
        }

        // Use the split utility method to create a TextureRegion[][] object.
        // This is possible because all frames in the sprite sheet are of equal size.
        TextureRegion[][] tmp = TextureRegion.split(motionSheet,
            motionSheet.getWidth() / FRAME_COLS,
            motionSheet.getHeight() / FRAME_ROWS);

        // Now we convert this 2D array into a normal 1D array.
        motionFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];

        // Copy every single frame from the 2D array into the motionFrames array,
        // indexed first by row and then by column.
        int index = 0;
        for (int j = 0; j < FRAME_ROWS; j++) {
            for (int i = 0; i < FRAME_COLS; i++) {
                motionFrames[index] = tmp[j][i];
                index++;
            }
        }

        // LOOP play mode makes getKeyFrame wrap around, so a talk or walk longer than one cycle
        // repeats the frames.
        motionAnimation = new Animation<>(interval, motionFrames);
        motionAnimation.setPlayMode(Animation.PlayMode.LOOP);

        AppLogger.logError("motionAnimation = "+motionAnimation);
    }

    /**
     * Must be set through setRoleDetail before refreshIdleImage or a preview runs, because both
     * dereference it.
     */
    RoleDetailQueryModel roleDetail;
    /**
     * cutnum of the role's "idle" motion. If no idle entry exists, it keeps its previous value.
     */
    int idleFrameCount;

    private MOTION_TYPE motionType;
    /**
     * Length of the action in milliseconds. For a chat it is runtime minus delay. For a move
     * previewed by previewAction it is distance divided by speed.
     */
    private int actionDuration;

   /**
    * Owned by this object. replaceTexture disposes it before swapping in a new one.
    */
   private Texture idleTexture;
   private TextureRegion idleRegion;
    private TextureRegionDrawable idleDrawable;


    /**
     * Marks the start of a move and is visible only in ACT_EDIT. targetImage follows
     * currentPosition.
     */
    public Image originImage;
    public Image targetImage;

    private Stage stage;

    public String elementId;
    public String actorId;
    public String sceneName;
    /**
     * The action being selected or previewed. finishAction and removeAction clear it.
     */
    public DesignActionModel currentAction;
    private Vector2 stageSize;

//endregion

    private void loadActorImage(FileHandle actorFileHandle)
    {
        // Both images share one drawable. They are sized here and added to the stage with the
        // origin hidden.
        AppLogger.logDebug("init actor image...");
        // A null handle is only logged, and execution continues to the Texture constructor.
        if (actorFileHandle == null) {
            AppLogger.logError("actorFileHandle is null ");
        }

        idleTexture = new Texture(actorFileHandle);
        idleRegion = new TextureRegion(idleTexture, 0, 0, idleTexture.getWidth(), idleTexture.getHeight());

        idleDrawable = new TextureRegionDrawable(idleRegion);
        originImage = new Image(idleDrawable);
        targetImage = new Image(idleDrawable);

        float originWidth = idleTexture.getWidth() *displayZoom;
        float originHeight = idleTexture.getHeight()*displayZoom;

        // The smaller of the two factors wins, which keeps the aspect ratio. Example: a 1000x600
        // stage, a 192x192 texture and zoom 1 give 400/192 ≈ 2.08 and 240/192 = 1.25. Both factors
        // become 1.25, so the images are 240x240.
        float scaleX = (stageSize.x*0.4f/originWidth);
        float scaleY = (stageSize.y*0.4f/originHeight);
        if(scaleX < scaleY){
            scaleY = scaleX;
        }else{
            scaleX = scaleY;
        }
        scale.x = scaleX;
        scale.y = scaleY;

        float width = originWidth*scaleX;
        float height = originHeight*scaleY;

        originImage.setSize(width , height );
        targetImage.setSize(width  , height);

        // The origin image stays hidden until updateVisibility enters ACT_EDIT.
        stage.addActor(originImage);
        stage.addActor(targetImage);
        originImage.setVisible(false);
        // pic size
        frameSize.x = idleTexture.getWidth();
        frameSize.y = idleTexture.getHeight();

        // direction
        direction = DIRECTION.DOWN;
        motionType = MOTION_TYPE.IDLE;
    }


    /**
     * Takes over the given texture and disposes the previous idle texture. Both images then show
     * the new region. The size set in loadActorImage is kept.
     */
    void replaceTexture(Texture texture,TextureRegion idle) {
        idleTexture.dispose();
        idleTexture = texture;
        idleRegion = idle;

        idleDrawable = new TextureRegionDrawable(idleRegion);
        targetImage.setDrawable(idleDrawable);
        originImage.setDrawable(idleDrawable);

    }

    private void refreshIdleImage(DIRECTION direct) {
        //choose idle frame base on direction
        String fileUri = getDirectionSuffix(direct);
        AppLogger.logDebug("changeIdleImgByDirect: direct="+direct.name());
        // Get image from the disk cache, or fetch it from the network
        String baseUrl = roleDetail.base_url;
        String fileUri_pick = baseUrl + "/asset/sc/actor/" + roleDetail.id + "/idle" + "/" + fileUri;

        AppLogger.logDebug(" direction="+direct+";fileUri="+fileUri_pick);
        File diskCacheFile = ImageCache.getDiskCacheFile(fileUri_pick);
        if(diskCacheFile==null){
            GdxUtility.fetchTextureFromNet(fileUri_pick, new TextureLoadedHandler(this));
        }else{
            AppLogger.logDebug( " filename = " + diskCacheFile.getName());
            Gdx.app.postRunnable(new FileTextureLoader(this, diskCacheFile));
        }
    }

    /**
     * The old sheet and animation are dropped before any check. Every early return therefore
     * leaves motionAnimation null, and the renderers fall back to idleRegion. A non-numeric cutnum
     * or vt throws NumberFormatException out of this method.
     */
    void loadMotionAnimation(RoleDetailQueryModel roleDetail, String motion, DIRECTION dir) {

        // Only one row is ever used, so each motion sheet is read as a single strip of cutnum
        // frames.
        int FRAME_COLS =0, FRAME_ROWS=1;
        // Load the sprite sheet as a Texture
        if(motionSheet !=null){
         motionSheet.dispose();

        }
        motionFrames  = null;
         motionAnimation = null;
        if (roleDetail == null || roleDetail.motionList == null || motion == null || motion.isEmpty() || dir == null) {
            AppLogger.logError(" return ");
            return;
        }

        int frameMillis = 0;
        int length = roleDetail.motionList.size();
        // The first motion whose type equals the requested name wins. With no match, both values
        // stay zero and the method returns early.
        for (int i = 0; i < length; i++) {
            if (roleDetail.motionList.get(i).type.equals(motion)) {
                FRAME_COLS = Integer.parseInt(roleDetail.motionList.get(i).cutnum);
                frameMillis = Integer.parseInt(roleDetail.motionList.get(i).vt);
                break;
            }
        }

        if (FRAME_COLS <= 0 || frameMillis <= 0) {
            AppLogger.logError("FRAME_COLS " + FRAME_COLS + " vt " + frameMillis);
            return;
        }
        // Resetting here restarts the animation at its first frame and restarts the clock that
        // renderTalking checks against the runtime.
        this.stateTime = 0f;
        // vt is milliseconds per frame, so vt 100 gives 0.1 s per frame.
        float  interval = frameMillis / 1000f;
        // build URL
        String baseUrl = roleDetail.base_url;
        String sheetUri = baseUrl + "/asset/sc/actor/" + roleDetail.id + "/" + motion + "/" + getDirectionImageName(dir);

        // Asks for a copy resized to 192 px per frame by 192 px. For example, cutnum 6 requests
        // 1152x192, which splits into six 192x192 frames. A null file leaves motionAnimation null.
        File sheetFile = ImageCache.getResizedDiskCacheFile(sheetUri, 192*FRAME_COLS, 192);
            if (sheetFile == null) {
            AppLogger.logError("actorfile null ");
        } else {
            AppLogger.logDebug(  "direction="+dir+";fileUri="+sheetUri+";filename="+ sheetFile.getAbsolutePath()+";"+sheetFile.getName()+";FRAME_COLS="+FRAME_COLS+";FRAME_ROWS="+FRAME_ROWS);

            motionSheet = new Texture(new FileHandle(sheetFile));

            buildMotionAnimation(FRAME_COLS,FRAME_ROWS,interval);
        }
        AppLogger.logDebug("updateMotionAnimation():  "+";motionAnimation="+motionAnimation);
    }

    // Reset the talking actor's position from the dot information
    private void resetTalkPosition(String alignX,String alignY,String direction){
        // Model points are y-down and refer to the image centre, so x subtracts half the image
        // width and y is flipped. Example: zoom 2, stage height 600, image width 100 and dot
        // (150,100) give stage (250,400). Both coordinates are required, and an empty direction
        // keeps the current facing.
        if (!StringUtils.isEmpty(alignX) && !StringUtils.isEmpty(alignY) ) {
            float endX = Float.parseFloat(alignX) * displayZoom - targetImage.getWidth() / 2;
            float endY = -Float.parseFloat(alignY) * displayZoom + stageSize.y;
            AppLogger.logDebug("resetPositionDirectionForTalk dot:" + alignX + "," + alignY + ","+direction);
            setOriginPosition(endX, endY);
            setCurrentPosition(endX, endY);
            setTargetPosition(endX, endY);
        }
        if(!StringUtils.isEmpty(direction)) {
            this.direction = parseDirection(direction);
        }
    }
    // Reset the moving actor's path from the dot information
    private void resetMovePath(String[] originalDotArray,String[] targetDotArray,String walkDirect)
    {
        // 计算Actor的实际图片制作前复位初始化
        if(originalDotArray.length>=3){
            // Dots are "x,y,direction". An array with fewer than three fields leaves that position
            // unchanged. The origin's direction field is ignored, and only the target's direction
            // field sets the resting facing.
            setOriginPosition( Float.parseFloat(originalDotArray[0]) *displayZoom-targetImage.getWidth()/2,
                stageSize.y - Float.parseFloat(originalDotArray[1])*displayZoom);
        }
        if(targetDotArray.length>=3 ){
            float endX = Float.parseFloat(targetDotArray[0]) *displayZoom-targetImage.getWidth()/2;
            float endY = stageSize.y-Float.parseFloat(targetDotArray[1])*displayZoom;
            setCurrentPosition(endX, endY);
            setTargetPosition(endX,endY);
            this.direction=parseDirection(targetDotArray[2]);
         }
         // Parsed unconditionally, so empty or non-numeric text sets RIGHT_DOWN.
         actDirection = parseDirection(walkDirect);
    }
    // Render the talking actor at its target position
    private void renderTalking(SpriteBatch stageBatch) {

        // Draws at targetPosition at the image's size, whatever the frame size is.
        stateTime += Gdx.graphics.getDeltaTime();


        if(motionAnimation == null){
            AppLogger.logError("renderTalking():  motionAnimation is null.");
            currentFrame =idleRegion;
        }
        else {
            currentFrame = motionAnimation.getKeyFrame(stateTime, true);
        }
        if (currentFrame == null) {
            AppLogger.logDebug("renderTalking():  currentFrame is null.");
          currentFrame =idleRegion;
      }

        // The batch is begun only when needed but is always ended afterwards, so a batch the
        // caller left open is closed on return.
        if(!stageBatch.isDrawing()) {
            stageBatch.begin();
        }

        stageBatch.draw(currentFrame, targetPosition.x, targetPosition.y, targetImage.getWidth() , targetImage.getHeight());

        if(stageBatch.isDrawing()) {
            stageBatch.end();
        }
        // actionDuration plus delay equals the action's runtime. Example: runtime 3000 and delay
        // 500 give actionDuration 2500, so the preview ends once stateTime passes 3 s.
        if(stateTime * 1000 > (actionDuration +delay) ) {
           finishPreview();
       }
    }
    /**
     * Walks from originPosition toward currentPosition and ends the preview when the draw point
     * comes within checkCollisionByCenter's distance of it.
     */
    private void renderWalking(SpriteBatch stageBatch) {

        stateTime += Gdx.graphics.getDeltaTime();


        if(motionAnimation == null){
            AppLogger.logError("renderWalking():  motionAnimation is null.");
            currentFrame =idleRegion;
        }
        else {
            currentFrame = motionAnimation.getKeyFrame(stateTime, true);
        }


        // The step is applied before drawing, so the first drawn frame is already one step away
        // from the origin.
        drawX += velocity.x;
        drawY += velocity.y;
        if (currentFrame == null) {
            AppLogger.logDebug("renderWalking():  currentFrame is null.");
          currentFrame =idleRegion;
      }
        if(!stageBatch.isDrawing()) {
            stageBatch.begin();
        }
        stageBatch.draw(currentFrame, drawX, drawY, targetImage.getWidth() , targetImage.getHeight());

        if(stageBatch.isDrawing()) {
            stageBatch.end();
        }
        if(checkCollisionByCenter(new Vector2(currentPosition.x, currentPosition.y),new Vector2(drawX,drawY))) {
           finishPreview();
       }
   }


    /**
     * Derives the walk facing, the per-frame velocity and the duration from the segment running
     * from originPosition to currentPosition. Stage y points up, so a positive dy means moving UP.
     */
    private void updateWalkVelocity() {
    // 计算直线的斜率 atan
      float dx = this.currentPosition.x - this.originPosition.x;
      float dy = this.currentPosition.y - this.originPosition.y;

      float moveAngleRad = MathUtils.atan2(dy, dx);
      double moveAngleDegree = Math.toDegrees(moveAngleRad);
      // [0,360]
      moveAngleDegree = (moveAngleDegree + 360) % 360;
      AppLogger.logDebug("onEditedActionModelForPreview: degree = " + moveAngleDegree);

      // Shift by half a sector so each 45 degree sector maps to one direction
      double angle = ((moveAngleDegree + 22.5) % 360);

      // Examples: -90° becomes 270, then 292.5 after the shift, which is DOWN. 30° becomes 52.5,
      // which is RIGHT_UP. 350° becomes 12.5, which is RIGHT.
      if(angle >= 0 && angle < 45){
          this.actDirection = (DIRECTION.RIGHT);
      }
    if(angle >= 45 && angle < 90){
        this.actDirection = (DIRECTION.RIGHT_UP);
    }
    if(angle >= 90 && angle < 135){
        this.actDirection = (DIRECTION.UP);
    }
    if(angle >= 135 && angle < 180){
        this.actDirection = (DIRECTION.LEFT_UP);
    }
    if(angle >= 180 && angle < 225){
        this.actDirection = (DIRECTION.LEFT);
    }
    if(angle >= 225 && angle < 270){
        this.actDirection = (DIRECTION.LEFT_DOWN);
    }
    if(angle >= 270 && angle < 315){
        this.actDirection = (DIRECTION.DOWN);
    }
    if(angle >= 315 && angle < 360){
        this.actDirection = (DIRECTION.RIGHT_DOWN);
    }

    // set velocity
    final float speed =Float.parseFloat(((DesignActionValueMoveModel)currentAction.value).speed) * displayZoom ;
    double dist = Math.sqrt( Double.parseDouble( String.valueOf(dx*dx+dy*dy) ) );
    // Multiplying by the current frame delta turns units per second into one fixed step per frame.
    velocity.x = MathUtils.cos(moveAngleRad) * speed * Gdx.graphics.getDeltaTime();
    velocity.y = MathUtils.sin(moveAngleRad) * speed * Gdx.graphics.getDeltaTime();
    DecimalFormat decimalFormat = new DecimalFormat("0");//格式化设置
    // Milliseconds equal distance times 1000 divided by speed, rounded to a whole number. For
    // example, 300 units at 150 units per second give 2000. A zero speed formats as a non-numeric
    // string, and parseInt then throws.
    actionDuration = Integer.parseInt( decimalFormat.format(  (dist * 1000) / speed));
}
    // Show origin or target
    private void updateVisibility() {
        // Each status sets both images explicitly, so the result does not depend on the previous
        // visibility.
        switch (status){
            case NORMAL_Initial:
            case NORMAL_Middle:
            case NORMAL_Last:{
                originImage.setColor(1,1,1,1);
                originImage.setVisible(false);
                targetImage.setVisible(true);
            }
            break;
            case ACT_EDIT:{
                // Half alpha draws the origin image as a faded marker of where the move starts.
                originImage.setColor(255,255,255,0.5f);
                targetImage.setVisible(true);
                originImage.setVisible(true);
            }
            break;
            case ACT_PREVIEW:{
                originImage.setColor(1,1,1,1);
                originImage.setVisible(false);
                targetImage.setVisible(false);
            }
            break;
        }
    }

    /**
     * Status becomes Last for the final id in actionIdList or for no action or one without an id, Middle
     * for earlier ones, and Initial when the list is empty. This clears currentAction, so anything
     * needing it, such as commitActionModel, must run first.
     */
    private void finishAction(){
        if(actionIdList.size() <= 0){
            status = ACTOR_STATUS.NORMAL_Initial;
        }else{
            if(currentAction == null || StringUtils.isEmpty(currentAction.actionID) || actionIdList.get(actionIdList.size()-1).equalsIgnoreCase(currentAction.actionID)){
                status = ACTOR_STATUS.NORMAL_Last;
            }else{
                status = ACTOR_STATUS.NORMAL_Middle;
            }
        }
        // Visibility is refreshed from the new status before the action is dropped.
        updateVisibility();
        currentAction = null;
        selected=false;
    }
    /**
     * Returns the field itself, so changing the vector moves the talk drawing point without moving
     * any image.
     */
    public Vector2 getTargetPosition() {
        return targetPosition;
    }
    /**
     * The target image follows currentPosition, not targetPosition.
     */
    public void setCurrentPosition(float x, float y) {
          currentPosition.set(x, y);
          targetImage.setPosition(x,y);
    }

    /**
     * Does nothing outside ACT_PREVIEW.
     */
    public void render(SpriteBatch stageBatch)
    {
        if (status == ACTOR_STATUS.ACT_PREVIEW) {

            if (motionType == MOTION_TYPE.WALK) {

                renderWalking(stageBatch);
            }
            if (motionType == MOTION_TYPE.TALK) {
                renderTalking(stageBatch);
            }
        }
    }

    public void renderWithOverlay(ShapeRenderer renderer, SpriteBatch stageBatch) {
        // frameSize times scale times zoom equals the image size set in loadActorImage, so this
        // line joins the centres of the origin and target images.
        if(status == ACTOR_STATUS.ACT_EDIT && selected) {
            renderer.begin(ShapeRenderer.ShapeType.Line);
            renderer.line(originImage.getX()+frameSize.x*scale.x*displayZoom/2, originImage.getY()+frameSize.y*scale.y*displayZoom/2, targetImage.getX()+frameSize.x*scale.x*displayZoom/2, targetImage.getY()+frameSize.y*scale.y*displayZoom/2);
            renderer.end();
        }

        if(status == ACTOR_STATUS.ACT_PREVIEW) {
            render(stageBatch);
        }
    }

    public void setMotion(MOTION_TYPE m,boolean selected){
    	AppLogger.logDebug("elementId="+elementId+";status="+status+";motion ="+m);

        motionType = m;
        this.selected = selected;
    }
    /**
     * Throws if motionList is null.
     */
    public void setRoleDetail(RoleDetailQueryModel roleDetail)
    {
       this.roleDetail = roleDetail;

       for(int i=0;i<this.roleDetail.motionList.size();i++) {
          if (this.roleDetail.motionList.get(i).type.equals("idle")) {
             idleFrameCount= Integer.parseInt(this.roleDetail.motionList.get(i).cutnum);
             break;
          }
       }
    }

    /**
     * Action正在编辑中的预览
     * @param actionModel
     */
    public void previewAction(DesignActionModel actionModel){
        this.currentAction = actionModel;

        // updateWalkVelocity reads originPosition and currentPosition as they are now, so both
        // must already be set, for example by selectAction. The walk sheet then loads
        // synchronously for the chosen actDirection.
        if("move".equalsIgnoreCase(this.currentAction.actionType)){

            this.motionType = MOTION_TYPE.WALK;
            updateWalkVelocity();
            // Initial position
            drawX = this.originPosition.x;
            drawY = this.originPosition.y;
            AppLogger.logDebug("onEditedActionModelForPreview()_move: actVelocity = ( " + velocity.x + "," + velocity.y + "); walk (" + drawX + "," + drawY + ") ~ (" + currentPosition.x + "," + currentPosition.y + ")");
            loadMotionAnimation(roleDetail, "walk", actDirection);
        }
        // For a chat, delay and runtime are parsed here. A non-numeric value throws before the
        // status changes.
        if("chat".equalsIgnoreCase(this.currentAction.actionType)){
            this.motionType = MOTION_TYPE.TALK;
            this.delay = Integer.parseInt(actionModel.delay);
            this.actionDuration = Integer.parseInt(actionModel.runtime) - this.delay;

            AppLogger.logDebug("onEditedActionModelForPreview()_chat.");
            Gdx.app.postRunnable(new TalkActionRunnable(this));
        }
        // Returning to ACT_EDIT makes finishPreview leave the origin where it is, so the same move
        // can be previewed again.
        statusOnPreviewed = ACTOR_STATUS.ACT_EDIT;
        status = ACTOR_STATUS.ACT_PREVIEW;
        updateVisibility();
        AppLogger.logDebug("onEditedActionModelForPreview(): actDirection="+actDirection);
    }
    /**
     * 设置演示动画要展现的位置信息
     * @param actionModel Selected action from Timeline
     * @param selected
     */
    public void selectAction(DesignActionModel actionModel,boolean selected){

        this.currentAction = actionModel;
            // Parsed for every action type, so non-numeric delay or runtime throws before any
            // position changes.
            this.delay = Integer.parseInt(actionModel.delay);
        this.actionDuration = Integer.parseInt(actionModel.runtime) - this.delay;

        if("move".equalsIgnoreCase(this.currentAction.actionType)){
            setMotion(MOTION_TYPE.WALK, selected);

            DesignActionValueMoveModel actionValueMoveModel = (DesignActionValueMoveModel)this.currentAction.value;
            // 计算Actor的实际图片制作前复位初始化
            String[] originalDotArray = actionValueMoveModel.originalDot.split(",");
            String[] targetDotArray = actionValueMoveModel.targetDot.split(",");
            AppLogger.logDebug("\u9009\u4e2d\u67d0\u4e2a\u52a8\u4f5c actionValueMoveModel.targetDot = " + actionValueMoveModel.targetDot);
            resetMovePath(originalDotArray, targetDotArray, actionValueMoveModel.walkDirection);

            // set velocity
            float dx = this.currentPosition.x - this.originPosition.x;
            float dy = this.currentPosition.y - this.originPosition.y;
            float moveAngleRad = MathUtils.atan2(dy, dx);
            final float speed = Float.parseFloat(actionValueMoveModel.speed) * displayZoom;
            velocity.x = MathUtils.cos(moveAngleRad) * speed * Gdx.graphics.getDeltaTime();
            velocity.y = MathUtils.sin(moveAngleRad) * speed * Gdx.graphics.getDeltaTime();
            // Initial position
            drawX = this.originPosition.x;
            drawY = this.originPosition.y;
        }

        if("chat".equalsIgnoreCase(this.currentAction.actionType)){
            setMotion(MOTION_TYPE.TALK, selected);

            DesignActionValueTalkModel actionValueTalkModel = (DesignActionValueTalkModel)this.currentAction.value;
            resetTalkPosition(actionValueTalkModel.x, actionValueTalkModel.y, actionValueTalkModel.originalDirection);
        }

        // The status is settled before the dispatcher is posted, so the posted runnable runs after
        // this status change.
        updateStatusForSelection(selected);
        AppLogger.logDebug( "onSelectedAction(): actDirection="+actDirection+"; action runtime="+currentAction.runtime);
        Gdx.app.postRunnable(new ActionDispatcher(this));

    }

    /**
     * When unselected, the saved status is Middle if the action has an id and the list is empty or
     * ends with a different id. Otherwise it is Last. With list [a,b], action a gives Middle,
     * action b gives Last, and an empty id gives Last.
     */
    private void updateStatusForSelection(boolean selected){
        if(selected) {
            this.status = ACTOR_STATUS.ACT_EDIT;
        }else {
            if(!StringUtils.isEmpty(currentAction.actionID) && (actionIdList.size() <= 0 || !currentAction.actionID.equalsIgnoreCase(actionIdList.get(actionIdList.size()-1)))){
                statusOnPreviewed = ACTOR_STATUS.NORMAL_Middle;
            }else{
                statusOnPreviewed = ACTOR_STATUS.NORMAL_Last;
            }
            this.status = ACTOR_STATUS.ACT_PREVIEW;
        }
        updateVisibility();
        AppLogger.logError("resetStatusVisableOnSelectedOneAction: statusOnPreviewed=" + statusOnPreviewed + "; status=" + status);
    }



    /**
     * Places the origin, current and target positions on the element's point and sets status
     * NORMAL_Initial. Only "role" elements also parse a facing and reload the idle image. A null
     * element changes nothing.
     */
    public void resetToElement(DesignElementModel element)
    {
    	if (element != null) {
            float endX = Float.parseFloat(element.x) * displayZoom - targetImage.getWidth() / 2;
            float endY = -Float.parseFloat(element.y) * displayZoom + stageSize.y;
            AppLogger.logDebug("resetActorInitialStatus: pos=(" + endX + "," + endY+")");

            setOriginPosition(endX, endY);

            setCurrentPosition(endX, endY);
            setTargetPosition(endX, endY);
            if ("role".equalsIgnoreCase(element.type)) {
                DesignElementRoleModel roleModel = (DesignElementRoleModel) element;
                this.direction = parseDirection(roleModel.direction);
                refreshIdleImage(direction);
            }
            status = ACTOR_STATUS.NORMAL_Initial;

            updateVisibility();
        }
    }

    // Reset the actor to the end state of its last action
    public void resetToLastAction(String endPosition)
    {
        // endPosition is "x,y,direction". With fewer than three fields the status is kept and only
        // visibility is refreshed. Empty text changes nothing.
        if (!StringUtils.isEmpty(endPosition)) {
            String[] endPositionArray = endPosition.split(",");
            if(endPositionArray.length >=3 ){
                // 计算Actor的实际图片制作前复位初始化
                float endX = Float.parseFloat(endPositionArray[0]) * displayZoom - targetImage.getWidth() / 2;
                float endY = -Float.parseFloat(endPositionArray[1]) * displayZoom + stageSize.y;
                AppLogger.logDebug("重置 角色 为最后一个动作的结束状态: actorId=" + actorId+";pos=("+endX+","+endY+")");

                setOriginPosition(endX, endY);
                setCurrentPosition(endX, endY);
                setTargetPosition(endX, endY);
                this.direction = parseDirection(endPositionArray[2]);
                refreshIdleImage(direction);

                status = ACTOR_STATUS.NORMAL_Last;
            }
            updateVisibility();
        }
    }

    public void setActionIdList(List<String> actionIdList)
    {
        AppLogger.logDebug("resetActionIdList: actionIdList.size()=" + actionIdList.size());
        // The incoming ids are copied into this object's own list, so later changes to the
        // caller's list do not reach it.
        this.actionIdList.clear();
        if(actionIdList != null && actionIdList.size() >  0){
            this.actionIdList.addAll(actionIdList);
        }

    }

    /**
     * Turns one step of eight and requests the matching idle image.
     */
    public void turnDirection(boolean clockWise) {
        // 顺时针旋转为true,否则逆时针旋转
        this.direction = rotateDirection(this.direction,clockWise);
        refreshIdleImage(this.direction);
    }

    public boolean isSelectedMotion(MOTION_TYPE motion){
        // True only when the motion matches the current one and the actor is selected.
        return motion == motionType?  selected : false;
    }

    public Vector2 getCurrentPosition() {
        return currentPosition;
    }


    /**
     * Moves the origin image too, so the edit overlay follows it.
     */
    public void setOriginPosition(float x ,float y)
    {
        originPosition.set(x, y);
        originImage.setPosition(x,y);
    }

    public void removeAction(String actionId)
    {
        // 删除action之后需要清理动作任务队列
        if(!StringUtils.isEmpty(actionId)) {
            // Removes only the first case-insensitive match. The break stops the for-each right
            // after the removal, before it can advance over the changed list.
            for (String actId : actionIdList) {
                if (actId.equalsIgnoreCase(actionId)) {
                    actionIdList.remove(actId);
                    break;
                }
            }
        }
        this.currentAction=null;
        // The status is updated here without calling updateVisibility.
        if (actionIdList.size() > 0) {
            this.status = ACTOR_STATUS.NORMAL_Last;
        } else {
            this.status = ACTOR_STATUS.NORMAL_Initial;
        }
    }

    public MOTION_TYPE getMotionType() {
        return motionType;
    }

    /**
     * Returns the action's end time as text. For a move it converts stage positions back to model
     * points. Example: x 250, width 100, zoom 2 gives (250+50)/2 = 150.0, and y 400 on a 600-high
     * stage gives (600-400)/2 = 100.0. Must run before finishAction clears currentAction. With no
     * action it returns "0".
     */
    public String commitActionModel() {
        String endPosition;
        // 拼装doc信息的补差操作,主要为move动作
        if (currentAction == null) {
            endPosition = "0";
            AppLogger.logError("更新模型fail: actionModel=null");
        } else {
            if ("move".equalsIgnoreCase(currentAction.actionType)) {
                AppLogger.logDebug("old: runtime=" + currentAction.runtime+"; new: actime="+actionDuration+"; delay="+delay+"; actionModel="+currentAction);
                currentAction.actime = ""+actionDuration;
                DesignActionValueMoveModel moveModel = (DesignActionValueMoveModel) currentAction.value;
                // Both dots store the resting facing as their third field. The walk facing goes
                // into walkDirection.
                moveModel.originalDot = ((originPosition.x + originImage.getWidth()/2) / displayZoom) + "," + ((stageSize.y - originPosition.y) / displayZoom) + "," + direction.ordinal();
                moveModel.targetDot = ((currentPosition.x + targetImage.getWidth() / 2) / displayZoom) + "," + ((stageSize.y - currentPosition.y) / displayZoom) + "," + direction.ordinal();

                moveModel.walkDirection = actDirection.ordinal()+"";
                // Equals the move's duration plus its delay, in milliseconds.
                endPosition = ""+(actionDuration + delay);
            } else {
                endPosition = currentAction.runtime;
            }

        }
        return endPosition;
    }

    /*
     * 重置 目标的坐标位置。执行完动作后指向当前预览的终点位置
     * @param x
     * @param y
     */
    public void setTargetPosition(float x,float y) {
        // Moves no image.
        targetPosition.set(x, y);
        AppLogger.logDebug("重置终点位置 为 ("+x+","+y);
    }

    public void finishPreview(){
        // The origin advances to the end only when returning to a normal status. An edit preview
        // keeps the origin so the path stays editable.
        if(statusOnPreviewed != ACTOR_STATUS.ACT_EDIT) {
            setOriginPosition(targetPosition.x, targetPosition.y);
        }
        status = statusOnPreviewed;
        // The idle image for the resting facing is requested as the preview ends.
        refreshIdleImage(direction);
        updateVisibility();
    }

/*
 *   新增过的动作重置currentPosition 为 targetPosition;
 *   新增的动作重置currentPosition 为 originPosition;
 */
    public void cancelAction(){
        // Does nothing when no action is selected.
        if(currentAction != null) {
            // A committed action keeps its end point. A new action pulls the target back to the
            // origin, which undoes the move.
            if(!StringUtils.isEmpty(currentAction.actionID) && actionIdList.contains(currentAction.actionID)){
                setOriginPosition(targetPosition.x, targetPosition.y);
            }else{
                setTargetPosition(originPosition.x, originPosition.y);
                setOriginPosition(targetPosition.x, targetPosition.y);
            }
            setCurrentPosition(targetPosition.x, targetPosition.y);
            finishAction();
            AppLogger.logDebug("\u53d6\u6d88 \u5f53\u524d\u7684\u52a8\u4f5c\u540e\uff0c actTargetPosition \uff1d (" + targetPosition.x + "," + targetPosition.y+")");
        }
    }
    // Confirm the current action and move the actor to its end position
    public void confirmAction() {
        // Only an action with an id is recorded, and only once. Positions are settled and
        // finishAction runs even without one.
        if(currentAction != null && !StringUtils.isEmpty(currentAction.actionID) ){
        // src>>>target>>>end
            setOriginPosition(currentPosition.x, currentPosition.y);

            if (!actionIdList.contains(currentAction.actionID)) {
                actionIdList.add(currentAction.actionID);
            }
        }
        // Origin, target and current all end on the confirmed end point, so the next action starts
        // from there.
        setTargetPosition(currentPosition.x, currentPosition.y);

        setOriginPosition(targetPosition.x, targetPosition.y);

        setCurrentPosition(targetPosition.x, targetPosition.y);
        finishAction();
    }

    public String getLastActionId()
    {
        // Null when no action has been recorded.
        return actionIdList.size() > 0 ? actionIdList.get(actionIdList.size()-1): null;
    }
}
