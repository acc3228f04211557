/*
 * Application entry point: onCreate stores the application context in a static field, then sets up
 * the Fresco image pipeline and after it the TalkingData agent, and isLoggedIn is a static helper
 * that checks preferences for a stored user id.
 */
package com.solmedex.video.yoyamovie.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.util.UserPreferences;

public class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so it stays null until the application object has been created.
     */
    public static Context appContext;

    private void initFresco() {
        Fresco.initialize(this, ImagePipelineFactory.getImagePipeline(this));
    }

    /**
     * Returns true only when the user_id value under login is both non-null and non-empty.
     */
    public static boolean isLoggedIn(Context context) {
        String userId = new UserPreferences(context).getPreference("login", "user_id");
        return !(userId == null || userId.equals(""));
    }

    private void initTalkingData() {
        TCAgent.LOG_ON = true;
        try {
            getPackageManager().getActivityInfo(new ComponentName(this, BaseApplication.class), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        initFresco();
        initTalkingData();
    }
}
