/*
 * Application subclass that, at process start, installs CrashRestarter, publishes itself as a
 * static instance, records the screen size and calls getInstance on WatermarkCategoryManager; on
 * terminate it calls finishDb on the DBHelper singleton.
 */
package com.nordetix.instamark;

import android.app.Application;

import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.db.DBHelper;

public class WatermarkCameraApplication extends Application {

    private static WatermarkCameraApplication instance;
    /**
     * Returns null until onCreate has run.
     */
    public static WatermarkCameraApplication getInstance() {
        return instance;
    }

    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, so a crash in any later startup step already goes through the restart
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashRestarter(this));
        instance = this;
        AppPaths.initScreenSize(this);
        WatermarkCategoryManager.getInstance();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        DBHelper.getInstance().finishDb();
    }
}
