/*
 * Runs a full-screen movie editor in which a libGDX FilmDesignScreen, the stage, is hosted in a
 * 16:9 frame. The surrounding Android views choose backgrounds, figures, scenes, actions and
 * motions for the stage. The background, person and scene check boxes stay mutually exclusive,
 * each opening one right-hand panel, while cbVisible toggles the header. The stage and other
 * helpers report back through four listener interfaces, and callbacks that touch views post small
 * task objects with runOnUiThread. Scene thumbnails, custom images, action ids and ids survive
 * recreation through the saved-state bundle.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.ActionAdapter;
import com.solmedex.video.yoyamovie.adapter.BehaviorAdapter;
import com.solmedex.video.yoyamovie.adapter.ThumbnailAdapter;
import com.solmedex.video.yoyamovie.adapter.ViewpageFragmentAdapter;
import com.solmedex.video.yoyamovie.base.ViewpageProvider;
import com.solmedex.video.yoyamovie.callback.FileListener;
import com.solmedex.video.yoyamovie.callback.PageLoadListener;
import com.solmedex.video.yoyamovie.callback.RoleListener;
import com.solmedex.video.yoyamovie.callback.SceneExportListener;
import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.dialog.EditTextDialog;
import com.solmedex.video.yoyamovie.dialog.SaveDialogFactory;
import com.solmedex.video.yoyamovie.gdx.FilmDesignScreen;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.models.ThumbnailModel;
import com.solmedex.video.yoyamovie.models.ViewpageModel;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.service.NetworkMonitorService;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.PhotoUtil;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditeActivity extends AndroidApplication implements SceneExportListener, PageLoadListener, RoleListener, FileListener {

    /**
     * Set in onCreate before setupEditor runs, which is required because setupPopupWindow inflates
     * its layout from this static reference.
     */
    public static EditeActivity instance;

    /**
     * Request codes for startActivityForResult, told apart in onActivityResult. A gallery pick and
     * a camera shot each lead to a crop, and the crop result is uploaded.
     */
    private static final int PHOTO_DIR = 1;
    private static final int CAMERA_DIR = 2;
    private static final int PHOTO_REQUEST_CUT_PERSON = 3;

    private String movieId;
    /**
     * The role element that the next recording belongs to. onRoleDetailQueried sets it,
     * updateElement reads it, and it is saved across recreation.
     */
    String elementId;

    @Bind(R.id.tly_type) TabLayout tabLayout;
    @Bind(R.id.vp_data) ViewPager viewPager;
    @Bind(R.id.lly_edite_right) LinearLayout llyEditeRight;
    @Bind(R.id.lly_right_scene) LinearLayout llyRightScene;
    @Bind(R.id.rcv_scene) RecyclerView rcvScene;

    private ViewpageFragmentAdapter pagerAdapter;
    /**
     * Filled from ViewpageProvider on first use and reused afterwards by showBackgroundTabs.
     * figureTabModels works the same way for the person tabs.
     */
    List<ViewpageModel> backgroundTabModels = new ArrayList<>();
    private List<ViewpageModel> figureTabModels = new ArrayList<>();

    @Bind(R.id.cb_background) CheckBox cbBackground;
    @Bind(R.id.cb_person) CheckBox cbPerson;
    @Bind(R.id.cb_scene) CheckBox cbScene;
    @Bind(R.id.tv_preview) TextView tvPreview;
    @Bind(R.id.lly_head) LinearLayout llyHead;
    @Bind(R.id.cb_visible) CheckBox cbVisible;

    @Bind(R.id.lly_exit_edit) LinearLayout llyExitEdit;
    @Bind(R.id.fly_edite) FrameLayout flyEdite;

    @Bind(R.id.imgv_previous) ImageView imgvPrevious;

    ActionAdapter actionAdapter;
    @Bind(R.id.rcv_action_list) RecyclerView rcvActionList;
    private LinearLayoutManager actionLayoutManager;
    ArrayList<String> actionList = new ArrayList<>();

    ThumbnailAdapter sceneAdapter;
    private LinearLayoutManager sceneLayoutManager;

    Dialog progressDialog;
    @Bind(R.id.tv_time) TextView tvTime;

    @Bind(R.id.imgv_next) ImageView imgvNext;

    private int screenWidth, screenHeight;

    @Bind(R.id.lly_action_list) LinearLayout llyActionList;
    @Bind(R.id.lly_behavior) LinearLayout llyBehavior;
    @Bind(R.id.lv_behavior) ListView lvBehavior;
    BehaviorAdapter behaviorAdapter;
    PopupWindow popupWindow;
    private BehaviorAdapter moreBehaviorAdapter;
    private View popupView;
    /**
     * Holds the motions at indexes 1 and 2 of the last queried role. motionList holds all of that
     * role's motions and feeds the popup grid.
     */
    List<RoleDetailQueryModel.RoleMotionModel> highlightMotions = new ArrayList<>();
    List<RoleDetailQueryModel.RoleMotionModel> motionList = new ArrayList<>();
    @Bind(R.id.tv_more_behavior) TextView tvMoreBehavior;
    @Bind(R.id.tv_enter_behavior) TextView tvEnterBehavior;

    /**
     * Rows for the scene list. The last entry is the blank ThumbnailModel("", ""), and
     * onSceneExported inserts new scenes in front of it.
     */
    ArrayList<ThumbnailModel> sceneThumbnails = new ArrayList<>();
    FilmDesignScreen stage;
    boolean mobileDataWarned = false;
    /**
     * Id of the scene last picked through onPageLoaded with tag 1. It holds the fixed string
     * "defalut" until the first pick.
     */
    private String currentThumbnailId = "defalut";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edite);
        ButterKnife.bind(this);
        instance = EditeActivity.this;
        // Restoring happens before setupEditor so that setupSceneList sees the saved thumbnail
        // list and does not add a second blank entry. setupEditor then sets movieId again from the
        // intent extra.
        if (savedInstanceState != null) {
            sceneThumbnails = savedInstanceState.getParcelableArrayList("mScenes");
            ViewpageProvider.customSceneImages = savedInstanceState.getParcelableArrayList("mBitmapList");
            actionList = savedInstanceState.getStringArrayList("mActionList");
            movieId = savedInstanceState.getString("movie_id");
            elementId = savedInstanceState.getString("elementId");
        }
        setupEditor();
        registerNetworkMonitor();
    }

    private void registerNetworkMonitor() {
        NetworkMonitorService.addListener(EditeActivity.class.getSimpleName(), new NetworkStateHandler(this));
    }

    /**
     * Sizes and creates the stage, then wires the tabs, lists and popup. The thumbnail adapter
     * must exist before the design-file branch at the end fills it.
     */
    private void setupEditor() {
        movieId = getIntent().getStringExtra("movie_id");
        String design_file = getIntent().getStringExtra("design_file");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        int width;
        int height;
        // Fits a 16:9 frame to the short side of the screen using integer division. A portrait
        // 1080x1920 screen gives 1080x607, and a landscape 2340x1080 screen gives 1920x1080.
        if (screenHeight >= screenWidth) {
            width = screenWidth;
            height = screenWidth * 9 / 16;
        } else {
            height = screenHeight;
            width = screenHeight * 16 / 9;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flyEdite.getLayoutParams();
        params.width = width;
        params.height = height;
        flyEdite.setLayoutParams(params);

        // initializeForView, inherited from AndroidApplication, wraps the stage in an Android
        // View, which is then added inside the frame sized above.
        stage = new FilmDesignScreen(this, width, height, movieId, design_file);
        View gameView = initializeForView(stage);
        flyEdite.addView(gameView);

        // One LayoutParams object, taken from llyEditeRight and set to a fifth of the screen width
        // (384 for 1920), is given to all three right panels. They share it, so any later change
        // to it reaches all three.
        params = (RelativeLayout.LayoutParams) llyEditeRight.getLayoutParams();
        params.width = screenWidth / 5;
        llyEditeRight.setLayoutParams(params);
        llyBehavior.setLayoutParams(params);
        llyRightScene.setLayoutParams(params);
        // Page swipes move the tab indicator through TabLayoutOnPageChangeListener, and tab taps
        // go to TabSelectedListener.
        TabLayout.TabLayoutOnPageChangeListener tabLayoutListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(tabLayoutListener);
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));

        pagerAdapter = new ViewpageFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // setupSceneList must run before the thumbnail block below, because that block calls
        // sceneAdapter.setThumbnails.
        setupActionList();
        setupBehaviorList();
        setupPopupWindow();
        setupSceneList();

        // 已有设计文件时加载场景缩略图
        if (!StringUtils.isEmpty(design_file)) {
            List<ThumbnailModel> thumbnailModels = stage.getThumbnails();
            if (thumbnailModels != null && thumbnailModels.size() > 0) {
                sceneThumbnails.clear();
                sceneThumbnails.addAll(thumbnailModels);
                // After the stage's thumbnails replace the list, the blank entry is appended again
                // so it stays last.
                sceneThumbnails.add(new ThumbnailModel("", ""));
                sceneAdapter.setThumbnails(sceneThumbnails);
            }
        }
    }

    private void setupActionList() {
        actionLayoutManager = new LinearLayoutManager(this);
        actionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvActionList.setLayoutManager(actionLayoutManager);
        rcvActionList.setHasFixedSize(true);
        actionAdapter = new ActionAdapter(this);
        actionAdapter.setListener(new ActionItemGestureListener(this));
        rcvActionList.setAdapter(actionAdapter);
    }

    private void setupSceneList() {
        sceneLayoutManager = new LinearLayoutManager(this);
        sceneLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvScene.setLayoutManager(sceneLayoutManager);
        rcvScene.setHasFixedSize(true);

        sceneAdapter = new ThumbnailAdapter(this);
        rcvScene.setAdapter(sceneAdapter);
        // 添加首项 (a list restored in onCreate already ends with it)
        if (sceneThumbnails.isEmpty()) {
            sceneThumbnails.add(new ThumbnailModel("", ""));
        }
        sceneAdapter.setThumbnails(sceneThumbnails);
    }

    private void setupBehaviorList() {
        behaviorAdapter = new BehaviorAdapter(this);
        lvBehavior.setAdapter(behaviorAdapter);
        lvBehavior.setOnItemClickListener(new MotionItemClickListener(this));
    }

    /**
     * The behavior popup is built once and reused. Its grid has its own BehaviorAdapter, separate
     * from the one behind the side list, and the close button and dismissal have their own
     * listeners.
     */
    private void setupPopupWindow() {
        popupView = LayoutInflater.from(instance).inflate(R.layout.popupwindow_behavior, null);
        // Both dimensions are MATCH_PARENT, so the popup covers the window.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new BehaviorPopupDismissListener(this));
        popupView.findViewById(R.id.btn_pop_close).setOnClickListener(new PopupCloseClickListener(this));

        GridView gvBehavior = (GridView) popupView.findViewById(R.id.gv_behavior);
        moreBehaviorAdapter = new BehaviorAdapter(this);
        gvBehavior.setOnItemClickListener(new MotionSelectItemClickListener(this));
        gvBehavior.setAdapter(moreBehaviorAdapter);
    }

    /**
     * Checking one of the three tab boxes unchecks the other two, whose handlers then run with
     * checked false and hide their panels. A box that is already unchecked does not fire again.
     */
    @OnCheckedChanged(R.id.cb_background)
    void setCbBackground(CompoundButton button, boolean checked) {
        if (checked) {
            showBackgroundTabs();
            cbPerson.setChecked(false);
            cbScene.setChecked(false);
            llyBehavior.setVisibility(View.GONE);
            llyActionList.setVisibility(View.GONE);
            // Made visible only after the other boxes are unchecked, because unchecking cbPerson
            // runs setCbPerson(false), which hides this same panel.
            llyEditeRight.setVisibility(View.VISIBLE);
            TCAgent.onEvent(EditeActivity.this, "创作模块顶部背景按钮点击", "");
        } else {
            llyEditeRight.setVisibility(View.GONE);
        }
        // Runs on both check and uncheck, so it also runs once for each cascaded uncheck.
        stage.stopMusic();
    }

    /**
     * The provider is asked only while the cached list is empty, so an empty result leads to
     * asking again next time.
     */
    private void showBackgroundTabs() {
        if (backgroundTabModels.size() == 0) {
            backgroundTabModels = ViewpageProvider.getRightBackgroundTabs();
        }
        pagerAdapter.setPages(backgroundTabModels);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    @OnCheckedChanged(R.id.cb_person)
    void setCbPerson(CompoundButton button, boolean checked) {
        if (checked) {
            showPersonTabs();
            cbBackground.setChecked(false);
            cbScene.setChecked(false);
            llyBehavior.setVisibility(View.GONE);
            llyActionList.setVisibility(View.GONE);
            llyEditeRight.setVisibility(View.VISIBLE);
            TCAgent.onEvent(EditeActivity.this, "创作模块顶部人物按钮点击", "");
        } else {
            llyEditeRight.setVisibility(View.GONE);
        }
        stage.stopMusic();
    }

    private void showPersonTabs() {
        if (figureTabModels.size() == 0) {
            figureTabModels = ViewpageProvider.getRightFigureTabs();
        }
        pagerAdapter.setPages(figureTabModels);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    /**
     * Unlike the other two boxes, this one shows llyRightScene. llyEditeRight is hidden only
     * through the handlers of the boxes it unchecks.
     */
    @OnCheckedChanged(R.id.cb_scene)
    void setCbScene(CompoundButton button, boolean checked) {
        if (checked) {
            cbPerson.setChecked(false);
            cbBackground.setChecked(false);
            llyBehavior.setVisibility(View.GONE);
            llyActionList.setVisibility(View.GONE);
            llyRightScene.setVisibility(View.VISIBLE);
            TCAgent.onEvent(EditeActivity.this, "创作模块顶部场景按钮点击", "");
        } else {
            llyRightScene.setVisibility(View.GONE);
        }
        stage.stopMusic();
    }

    @OnCheckedChanged(R.id.cb_visible)
    void setCbVisible(CompoundButton button, boolean checked) {
        if (checked) {
            llyHead.setVisibility(View.VISIBLE);
        } else {
            // Hiding the header first unchecks all three tab boxes, so their handlers close any
            // open right panel along with it.
            cbBackground.setChecked(false);
            cbPerson.setChecked(false);
            cbScene.setChecked(false);
            llyHead.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lly_exit_edit)
    void setLlyExitEdit() {
        TCAgent.onEvent(EditeActivity.this, "创作模块顶部返回按钮点击", "");
        stage.stopMusic();
        showExitDialog();
    }

    /**
     * Preview requires at least one design item. With a scene selected, a progress message is
     * shown and TopPreviewCallback is handed to the stage. Otherwise the design is saved with true
     * and the analytics event is sent.
     */
    @OnClick(R.id.tv_preview)
    void setTvPreview() {
        stage.stopMusic();
        if (stage.getDesignItemCount() > 0) {
            if (hasSceneSelected()) {
                showLoadingMessage("数据处理中");
                stage.setLoadCallback(new TopPreviewCallback(this) );
            } else {
                stage.saveDesign(true);
                TCAgent.onEvent(EditeActivity.this, "创作模块顶部预览按钮点击", "");
            }
        } else {
            Toast.makeText(EditeActivity.this, "该作品为空", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.imgv_previous)
    void setImgvPrevious() {
    }

    @OnClick(R.id.imgv_next)
    void setImgvNext() {
    }

    /**
     * Hides the side list and unchecks cbVisible, which in turn unchecks the three tab boxes and
     * hides the header. The popup is then filled with the full motionList and centered over the
     * editor frame.
     */
    @OnClick(R.id.tv_more_behavior)
    void setTvMoreBehavior() {
        llyBehavior.setVisibility(View.GONE);
        cbVisible.setChecked(false);
        moreBehaviorAdapter.setBehaviors(motionList, -1);
        popupWindow.showAtLocation(flyEdite, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.tv_enter_behavior)
    void setTvEnterBehavior() {
        // The stage commits its current action before the side list closes.
        stage.commitCurrentAction();
        llyBehavior.setVisibility(View.GONE);
    }

    /**
     * Shared by the exit button and the Back key. Both listener objects receive the dialog so they
     * can act on it.
     */
    private void showExitDialog() {
        Dialog exitDialog = new SaveDialogFactory().show(EditeActivity.this);
        exitDialog.findViewById(R.id.tv_save).setOnClickListener(new SaveClickListener(this, exitDialog));
        exitDialog.findViewById(R.id.tv_save_undo).setOnClickListener(new ExitConfirmClickListener(this, exitDialog));
    }

    final void showMovieNameDialog() {
        EditTextDialog nameDialog = new EditTextDialog(this, "电影名称", "", new MovieNameInputListener(this));
        // The soft keyboard is requested as visible before show, so it opens together with the
        // dialog.
        nameDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        nameDialog.show();
    }

    final void deleteMovie() {
        ApiClient.deleteMovie(this, movieId, new DelMovieCallback(this));
    }

    /**
     * The view work is posted with runOnUiThread, so callers do not need to be on the UI thread.
     */
    public void refreshViews() {
        runOnUiThread(new DismissProgressDialogTask(this));
    }

    /**
     * Tag 0 passes item to stage.removeDidian. Tag 1 picks a scene: if the current id is known to
     * the adapter and differs from item, a loading dialog and LoadDesignCallback are used. For
     * example, going from known A to B takes the dialog path, while re-picking A calls
     * loadDidian(A) at once and hides the action list. Either way item becomes currentThumbnailId,
     * and other tags are ignored.
     */
    @Override public void onPageLoaded(int tag, String item) {
        switch (tag) {
            case 0:
                stage.removeDidian(item);
                break;
            case 1:
                AppLogger.logDebug("onThumbnail", "----->" + currentThumbnailId);
                if (sceneAdapter != null && sceneAdapter.hasDidian(currentThumbnailId) && !item.equals(currentThumbnailId)) {
                    Dialog loadDialog = DialogFactory.createLoadingDialog(EditeActivity.this, "数据处理中");
                    loadDialog.show();
                    stage.setLoadCallback(new LoadDesignCallback(this, loadDialog, item));
                } else {
                    stage.loadDidian(item);
                    llyActionList.setVisibility(View.GONE);
                }
                currentThumbnailId = item;
                break;
            default:
                break;
        }
    }

    @Override public void onDurationChanged(final long duration) {
        runOnUiThread(new TimeDisplayTask(this, duration));
    }

    /**
     * Replaces the motion data with the queried role's. The model must carry at least three
     * motions because indexes 1 and 2 are read; with fewer, an IndexOutOfBoundsException follows.
     * Views are reset on the UI thread only after both lists are rebuilt.
     */
    @Override public void onRoleDetailQueried(RoleDetailQueryModel model, String elementId) {
        this.elementId = elementId;
        motionList.clear();
        highlightMotions.clear();
        motionList.addAll(model.motionList);
        highlightMotions.add(model.motionList.get(1));
        highlightMotions.add(model.motionList.get(2));
        runOnUiThread(new ResetViewTask(this));
    }

    /**
     * Updates the thumbnail url for the id returned by loadSceneModel, or adds a new entry. Each
     * pass checks for a match first and, at the last index, inserts before the blank entry. For
     * [A, B, blank] and a new id C, the loop reaches i = 2 without a match and yields [A, B, C,
     * blank]; the loop bound was fixed beforehand, so it ends there.
     */
    @Override public void onSceneExported(DesignSceneModel model, File dir) {
        String didianId = stage.loadSceneModel(dir, model);
        AppLogger.logDebug("didianId---> " + didianId);
        int size = sceneThumbnails.size();
        for (int i=0;i<size;i++) {
            if (didianId.equals(sceneThumbnails.get(i).didianId)) {
                sceneThumbnails.get(i).url = model.thumbnail_path;
                break;
            }
            if (i == sceneThumbnails.size() - 1) {
                sceneThumbnails.add(sceneThumbnails.size() - 1, new ThumbnailModel(didianId, model.thumbnail_path));
            }
        }
        runOnUiThread(new RefreshTask(this));
    }

    /**
     * The role detail is fetched only when the stage accepts the role. The loading dialog, the
     * file and the role id travel with RoleDetailCallback.
     */
    @Override public void onFileReady(final File file, final String roleId) {
        if (stage.canAddRole(roleId, file)) {
            Dialog roleDialog = DialogFactory.createLoadingDialog(EditeActivity.this, "数据加载中……");
            roleDialog.show();
            ApiClient.getRoleDetail(this, roleId, new RoleDetailCallback(this, roleDialog, file, roleId));
        }
    }

    public void showLoadingMessage(final String msg) {
        runOnUiThread(new ShowProgressDialogTask(this, msg));
    }

    /**
     * Uses the elementId from the latest role query or from the restored state.
     */
    public void updateElement(String fileUri, String durationMs, String actionId) {
        stage.onRecordingFinished(elementId, fileUri, durationMs, actionId);
    }

    /**
     * The action ids are replaced in full, not merged.
     */
    @Override public void onListLoaded(List<String> roleActions) {
        actionList.clear();
        actionList.addAll(roleActions);
        runOnUiThread(new RefreshActionListIfAnyTask(this));
    }

    @Override public void onFinished(boolean finished) {
        runOnUiThread(new ToggleBehaviorTask(this, finished));
    }

    @Override public void onActionSaved(String actionId) {
        // The id is kept as an action list entry. A repeated id is not added twice; the list is
        // only shown.
        if (actionList.contains(actionId)) {
            runOnUiThread(new ShowActionListTask(this));
        } else {
            actionList.add(actionId);
            runOnUiThread(new RefreshActionListTask(this));
        }
    }

    /**
     * Returns false until the scene list exists and currentThumbnailId is one of its entries.
     */
    public boolean hasSceneSelected() {
        return sceneAdapter != null && sceneAdapter.hasDidian(currentThumbnailId);
    }

    private void uploadBitmap(Bitmap smallBitmap, File f) {
        Dialog uploadDialog = DialogFactory.createLoadingDialog(EditeActivity.this, "数据处理中");
        uploadDialog.show();
        ApiClient.uploadCustomBackground(this, f, new UploadSceneCallback(this, uploadDialog, smallBitmap, f));
    }

    /**
     * These keys must match the ones read in onCreate. The static
     * ViewpageProvider.customSceneImages is saved along with the activity's own lists.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("mScenes", sceneThumbnails);
        outState.putParcelableArrayList("mBitmapList", ViewpageProvider.customSceneImages);
        outState.putStringArrayList("mActionList", actionList);
        outState.putString("movie_id", movieId);
        outState.putString("elementId", elementId);
    }

    /**
     * Gallery and camera results each start a crop with request code PHOTO_REQUEST_CUT_PERSON, and
     * the crop result leads to an upload.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_DIR:
                // A null intent, as returned by a cancelled pick, starts no crop.
                if (data != null) {
                    graphicsOpen = false;
                    Uri uri = data.getData();
                    Intent intent = PhotoUtil.createCropIntent(uri);
                    startActivityForResult(intent, PHOTO_REQUEST_CUT_PERSON);
                }
                break;
            case CAMERA_DIR:
                // A cancelled camera writes no photo, and then no crop starts. The crop works on
                // <currentScene>.jpg in StorageUtil.imageDir.
                if (resultCode == RESULT_OK) {
                    graphicsOpen = false;
                    Uri uri = Uri.fromFile(new File(StorageUtil.imageDir, ViewpageProvider.currentScene + ".jpg"));
                    Intent intent = PhotoUtil.createCropIntent(uri);
                    startActivityForResult(intent, PHOTO_REQUEST_CUT_PERSON);
                }
                break;
            case PHOTO_REQUEST_CUT_PERSON:
                graphicsOpen = true;
                // The cropped image is read back as <currentScene>.jpg from
                // StorageUtil.imageSceneDir, compressed through PhotoUtil, and uploaded together
                // with that file.
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap;
                    bitmap = PhotoUtil
                            .compressBitmap(BitmapFactory.decodeFile(StorageUtil.imageSceneDir + "/" + ViewpageProvider.currentScene + ".jpg"));
                    File f = new File(StorageUtil.imageSceneDir + "/" + ViewpageProvider.currentScene + ".jpg");
                    uploadBitmap(bitmap, f);
                }
                break;
            default:
                break;
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back opens the same save/exit dialog as the on-screen exit button; the key is consumed,
            // so the default handling does not also finish the activity.
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
