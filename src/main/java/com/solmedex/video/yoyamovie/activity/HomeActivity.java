/*
 * Hosts the home screen: a bottom bar over one container in which two fragments are hidden and
 * shown rather than replaced. Bar clicks reach imgBtnClick, which switches tabs, starts a
 * movie-creation request, or opens LoginActivity when nobody is logged in. onCreate binds the
 * views, registers a receiver for three broadcast actions, and restores fragment references after
 * recreation. It then picks the first tab from the "select" extra, requests permissions, checks
 * for an update and subscribes to network changes. onDestroy unregisters the receiver, and the
 * back key must be pressed twice within two seconds to exit.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.base.BaseApplication;
import com.solmedex.video.yoyamovie.fragment.FindFragment;
import com.solmedex.video.yoyamovie.fragment.MineFragment;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.service.NetworkMonitorService;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.TimeFormat;
import com.solmedex.video.yoyamovie.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends FragmentActivity {

    @Bind(R.id.lly_home_nav_find)
   LinearLayout llyHomeNavFind;
    @Bind(R.id.imgv_home_nav_find)
    ImageView ibtnFind;
    @Bind(R.id.imgv_home_nav_create)
    ImageView ibtnCreate;
    @Bind(R.id.lly_home_nav_mine)
    LinearLayout llyHomeNavMine;
    @Bind(R.id.imgv_home_nav_mine)
    ImageView ibtnMine;
    @Bind(R.id.lly_home_nav_create)
    LinearLayout llyHomeNavCreate;
    /**
     * Created lazily by the first switchTab to their tab and reused afterwards, so each fragment
     * is added to the container at most once per instance.
     */
    FindFragment findFragment;

    MineFragment mineFragment;

    /**
     * The nav view that is currently disabled to mark the selected tab; selectNavView re-enables
     * it when another tab is chosen.
     */
    private View selectedNavView;
    private LogoutReceiver receiver;

    /**
     * Starting at 0 makes the first back press always fall far outside the two-second window, so
     * it shows the toast instead of exiting.
     */
    long lastBackPressTime = 0;     // 最后一次返回键点击时间

    /**
     * 开始网络变化监听
     */
    private void startNetworkMonitor() {
        // The listener is registered under the key "HomeActivity" and is given this activity.
        NetworkMonitorService.addListener(HomeActivity.class.getSimpleName(), new HomeServiceListener(this));
    }

    /**
     * Hides every fragment created so far, so the one that switchTab adds or shows next is the
     * only one visible; the null checks skip tabs never opened.
     */
    private void hideFragments(FragmentTransaction transaction){
        if(findFragment != null){
            transaction.hide(findFragment);
        }

        if(mineFragment != null){
            transaction.hide(mineFragment);
        }
    }

    /**
     * Disabling the chosen view marks it as current. The previous view is re-enabled only if its
     * id differs, so choosing the same tab again leaves it disabled. switchTab passes the tab's
     * image view, while clicks are handled by the enclosing container.
     */
    private void selectNavView(View v) {
        if (selectedNavView != null && selectedNavView.getId() != v.getId()) {
            selectedNavView.setEnabled(true);
        }
        v.setEnabled(false);
        selectedNavView = v;
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        // Only one request may be pending at a time, so the missing permissions are asked together.
        List<String> permissions = new ArrayList<>();
        // 申请写入外部存储的权限
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            //尚未获得该权限
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        // 申请录音的权限
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            //尚未获得该权限
            permissions.add("android.permission.RECORD_AUDIO");
        }

        if (!permissions.isEmpty()) {
            // Request code 1 covers both permissions. Nothing is requested when both are already
            // granted.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
        }
    }

    /**
     * The caller's intent is sent under the key "data", which LoginActivity stores in extraData.
     */
    private void gotoLogin(String select) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("data", select);
        startActivity(intent);
    }


    private void checkVersion() {
        int versionCode = VersionUtils.getVersionCode(this); //获取版本号（内部识别号）
        AppLogger.logDebug( "versionCode : " + versionCode );
        String productId = "yoya";
        // The callback is given the local version code along with this activity.
        ApiClient.checkUpdate(this, productId, versionCode, new VersionCheckCallback(this, versionCode));
    }

    private boolean isLoggedIn() {
        return BaseApplication.isLoggedIn(this);
    }

    /**
     * The receiver is kept in a field because onDestroy must unregister this same instance.
     */
    private void registerActionReceiver(){
        receiver = new LogoutReceiver(this);
        IntentFilter filter =new IntentFilter();
        filter.addAction("com.solmedex.video.yoyamovie.LOGOUT_ACTION");
        filter.addAction("com.solmedex.video.yoyamovie.FINISH_HOME_ACTION");
        filter.addAction("com.solmedex.video.yoyamovie.CHANGE_TO_MINE_MOVIES_ACTION");
        registerReceiver(receiver,filter);
    }

    private void unregisterActionReceiver(){
        unregisterReceiver(receiver);
    }

    /**
     * 底部使用同一个activity，点击切换不同的fragment
     *
     * @param fragmentType 0 为发现页，2 为我的页
     */
    public void switchTab(int fragmentType) {
        // Everything happens in one transaction: both fragments are hidden, then the chosen one is
        // added or shown, then the transaction is committed. For example, the first switchTab(2)
        // hides findFragment and adds a new MineFragment tagged "MineFragment". Any type other
        // than 0 or 2 hides both fragments and shows none.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (fragmentType) {
            case 0:
                // 找趣配音
                if (findFragment == null) {
                    findFragment = new FindFragment();
                    // The tag equals the class's simple name, which onCreate uses to find this
                    // fragment again after recreation.
                    transaction.add(R.id.flyt_com, findFragment, "FindFragment");
                } else {
                    transaction.show(findFragment);
                }
                selectNavView(findViewById(R.id.imgv_home_nav_find));
                break;
            case 2:
                // 我的配音
              if (mineFragment == null) {
                    mineFragment = new MineFragment();
                   transaction.add(R.id.flyt_com, mineFragment, "MineFragment");
                } else {
                    transaction.show(mineFragment);
                }
                selectNavView(findViewById(R.id.imgv_home_nav_mine));
                break;
        }
        transaction.commit();
    }

    public void createMovie(String movieName) {
        String directoryId = "dir_id";
        ApiClient.createMovie(this, movieName, directoryId, new MovieCreateCallback(this));
    }

    /**
     * Only the find and mine entries switch tabs. The create entry sends a creation request and
     * leaves the current tab as it is.
     */
    @OnClick({R.id.lly_home_nav_find, R.id.lly_home_nav_create, R.id.lly_home_nav_mine})
    void imgBtnClick(View v) {
        switch (v.getId()){
            case R.id.lly_home_nav_find:
                switchTab(0);
                break;
            case R.id.lly_home_nav_create:
                if (isLoggedIn()) {
                    TCAgent.onEvent(this,"创作模块创作点击","");
                    // The new movie is named after the current time in the format
                    // yyyy-MM-dd_HH:mm:ss.
                    createMovie(TimeFormat.formatNow("yyyy-MM-dd_HH:mm:ss"));
                } else {
                    gotoLogin("Create");
                }
                break;
            case R.id.lly_home_nav_mine:
                if (isLoggedIn()) {
                    switchTab(2);
                    TCAgent.onEvent(this,"我的模块我的按钮点击","");
                } else {
                    gotoLogin("MineMovies");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        registerActionReceiver();

        // After recreation the fragment manager restores the fragments itself. Looking them up by
        // tag puts the references back, so switchTab shows the existing fragments instead of
        // adding duplicates.
        if (savedInstanceState != null) {
            findFragment = (FindFragment) getSupportFragmentManager().findFragmentByTag(FindFragment.class.getSimpleName());
            mineFragment=(MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName());
        }
        // Any value other than 2, including a missing extra, opens the find tab.
        int select = getIntent().getIntExtra("select", 0);
        if (select == 2) {
            switchTab(2);
        } else {
            switchTab(0);
        }

        //申请权限
        requestPermissions();

        //检查版本更新
        checkVersion();

        //开始网络变化监听
        startNetworkMonitor();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActionReceiver();
    }

    /**
     * Worked example: a press at 10000 ms with the last press at 0 gives a gap of 10000, which is
     * over 2000, so the toast shows and 10000 is stored. A press at 11500 gives a gap of 1500 and
     * finishes the activity. A gap of exactly 2000 also finishes, because the test is strictly
     * greater.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentMillis = System.currentTimeMillis();
            long BACK_PRESS_INTERVAL = 2000;
            if ((currentMillis - lastBackPressTime) > BACK_PRESS_INTERVAL) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentMillis;
            } else {
                finish();
            }
            handled = true;
        }
        if (handled) {
            return true;
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
