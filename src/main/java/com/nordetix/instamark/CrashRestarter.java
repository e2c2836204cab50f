/*
 * Uncaught-exception handler that restarts the app: it waits two seconds, has AlarmManager launch
 * MainActivity one second later, then kills the process. The handler that was the default when
 * this object was constructed is kept, and it is called only when the throwable is null.
 */
package com.nordetix.instamark;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nordetix.instamark.ui.MainActivity;

public final class CrashRestarter implements Thread.UncaughtExceptionHandler {

    WatermarkCameraApplication app;

    public CrashRestarter(WatermarkCameraApplication app) {
        this.app = app;
    }

    /**
     * Read during construction, so the object must be created before it is installed as the
     * default handler, which is the order WatermarkCameraApplication uses.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        if (e == null && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        } else {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e1) {
                Log.e("CatchExcep", "error : ", e1);
            }
            Intent intent = new Intent(app.getApplicationContext(), MainActivity.class);
            PendingIntent restartIntent = PendingIntent.getActivity(app.getApplicationContext(), 0,
                    intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            AlarmManager mgr = (AlarmManager) app
                    .getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                    restartIntent); // 1秒钟后重启应用
            // The alarm is set before the kill, so the pending intent fires after this process is
            // gone and starts MainActivity in a new one.
            app.exitApp();
        }
    }
}
