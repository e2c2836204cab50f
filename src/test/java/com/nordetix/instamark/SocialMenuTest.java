package com.nordetix.instamark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.apps.MoreApplicationsActivity;
import com.nordetix.apps.UpdateDialogIds;
import com.nordetix.apps.bean.AppInfo;
import com.nordetix.apps.database.AppDatabase;
import com.nordetix.apps.update.CheckMode;
import com.nordetix.apps.update.UpdateChecker;
import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.ui.CourseActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SocialMenuTest {
    private StandInServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(new File("stubs/server-data"));
        System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpUtils.SERVER_BASE);
        server.stop();
    }

    /** Runs one check to its end; returns the dialog it showed, or null. */
    private Dialog check(CheckMode mode) throws Exception {
        int shown = ShadowDialog.getShownDialogs().size();
        UpdateChecker checker = new UpdateChecker(host, null, mode);
        checker.execute();
        SocialTest.waitFor(() -> checker.getStatus() == AsyncTask.Status.FINISHED);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void theUpdateCheckShowsItsDialogForANewerVersionOnly() throws Exception {
        Dialog dialog = check(CheckMode.HAND);
        assertNotNull(dialog);
        assertEquals("2.1", ((TextView) dialog.findViewById(UpdateDialogIds.versionNameText)).getText().toString());
        assertEquals("Bug fixes.", ((TextView) dialog.findViewById(UpdateDialogIds.descText)).getText().toString());
        dialog.findViewById(UpdateDialogIds.updateButton).performClick();
        assertEquals("market://details?id=" + host.getPackageName(), shadowOf(host).getNextStartedActivity().getDataString());

        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).versionCode = 30;
        assertEquals(null, check(CheckMode.HAND));
    }

    @Test
    public void aPostponedVersionIsOfferedAgainAfterThreeDays() throws Exception {
        Dialog dialog = check(CheckMode.AUTO);
        dialog.findViewById(UpdateDialogIds.laterButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, check(CheckMode.AUTO));
        // Three days pass: the stored times move back by as much.
        android.content.SharedPreferences prefs = host.getSharedPreferences("appupdate", 0);
        long threeDays = Duration.ofDays(3).toMillis();
        prefs.edit().putLong("delaytime", prefs.getLong("delaytime", 0) - threeDays)
                .putLong("lastattentiontime", prefs.getLong("lastattentiontime", 0) - threeDays).commit();
        assertNotNull(check(CheckMode.AUTO));
    }

    @Test
    public void moreAppsListsTheStoredAppsAndOpensTheirMarketPage() throws Exception {
        AppDatabase.getInstance(host).insertApps(Arrays.asList(new AppInfo("7", "Photo Talk", "com.nordetix.phototalk", "http://127.0.0.1:1/none.png", 0)));
        MoreApplicationsActivity apps = Robolectric.buildActivity(MoreApplicationsActivity.class).setup().get();
        ListView list = (ListView) apps.findViewById(R.id.more_apps_list);
        SocialTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent market = shadowOf(apps).getNextStartedActivity();
        assertEquals("market://details?id=com.nordetix.phototalk", market.getDataString());
    }

    @Test
    public void theCourseOpensAndItsTipsOpenOnATap() {
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class).setup().get();
        course.findViewById(R.id.course_tip_custom).performClick();
        assertEquals("Expand", ShadowLog.getLogsForTag("course").get(0).msg);
    }
}
