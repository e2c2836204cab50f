/*
 * Drives the push-notification path end to end under Robolectric. setUp starts a local server over
 * the files in stubs/server-data and points HttpUtils at it through the SERVER_BASE system
 * property, and tearDown clears that property and stops the server. The push helper builds the
 * JSON payload, sends it as a broadcast, finds the service the receiver started and runs
 * InAppGcmService by hand. It then polls until a notification whose id equals the push type
 * appears. Other tests swap the server's data folder, turn notifications off in preferences, or
 * run CountService and read the server's type log.
 */
package com.nordetix.instamark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.gcm.broadcast.InAppGcmService;
import com.nordetix.instamark.ui.MainActivity;
import com.nordetix.instamark.ui.StoreActivity;
import com.nordetix.instamark.utils.CountService;
import com.nordetix.instamark.utils.CountServiceLauncher;
import com.nordetix.util.PrefsUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SocialPushTest {
    /**
     * Gives the picture test its own server data directory, which is removed after each test.
     */
    @org.junit.Rule
    public org.junit.rules.TemporaryFolder folder = new org.junit.rules.TemporaryFolder();
    /**
     * Replaced inside the picture test, so tearDown stops whichever server is current at the end.
     */
    private StandInServer server;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(new File("stubs/server-data"));
        // tearDown clears this property, so no later test inherits this server's address.
        System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The user has passed the main screen's guides.
        PrefsUtils.putBoolean(app, AppPaths.appFolderName, "showCustom" + WatermarkCategoryManager.getInstance().getVersionCode(), true);
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpUtils.SERVER_BASE);
        server.stop();
    }

    /** Delivers a push as the platform would, and runs the service the receiver starts. */
    private Notification push(int pushType, int displayType, JSONObject more) throws Exception {
        // JSONObject.put changes and returns the caller's object, so "more" already holds the
        // type-specific keys (versionCode, maxList) before the common ones are added. The title is
        // "Title " plus the type, for example "Title 2", which the store-push check reads back.
        // Both URLs name files that the picture test copies out of stubs/server-data.
        JSONObject extra = more.put("pushType", pushType).put("displayType", displayType).put("title", "Title " + pushType)
                .put("desc", "Text").put("iconUrl", server.baseUrl() + "/files/stickers/401.png")
                .put("pictureUrl", server.baseUrl() + "/files/previews/501.png");
        // Sends the payload as one string extra named "extra" on the RECEIVE action, limited to
        // this package.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()).putExtra("extra", extra.toString()));
        // Idling the main looper delivers the broadcast, so the receiver has run before the
        // started service is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        // A null result means the receiver started no service; the settings-off test depends on
        // getting null here rather than a failure.
        if (started == null) {
            return null;
        }
        // Resolving through the package manager checks that the started intent really maps to
        // InAppGcmService, not just that some intent was sent.
        assertEquals(InAppGcmService.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);
        // Robolectric does not run started services by itself, so the service is built and
        // onStartCommand is called directly with startId 1.
        Robolectric.buildService(InAppGcmService.class, started).create().startCommand(0, 1);
        // The notification id equals the push type, so each call waits for its own notification,
        // which may need a background picture download to finish first.
        SocialTest.waitFor(() -> shadowOf(notifications).getNotification(pushType) != null);
        return shadowOf(notifications).getNotification(pushType);
    }

    @Test
    public void eachPushTypePostsItsNotification() throws Exception {
        // Display type 2 is expected to carry a big picture from pictureUrl, and tapping it opens
        // the googleplayUrl that was sent.
        Notification update = push(1, 2, new JSONObject().put("versionCode", 99).put("googleplayUrl", "market://details?id=com.nordetix.instamark"));
        assertNotNull(update.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("market://details?id=com.nordetix.instamark", shadowOf(update.contentIntent).getSavedIntent().getDataString());

        // The store push's tap intent carries auto_jump=store, and a MainActivity started with
        // that intent must go on to start StoreActivity.
        Notification marks = push(2, 1, new JSONObject().put("maxList", new JSONArray().put(new JSONObject().put("categoryId", 1).put("maxId", 502))));
        assertEquals("Title 2", marks.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(marks.contentIntent).getSavedIntent();
        assertEquals("store", tap.getStringExtra("auto_jump"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Push type 3 opens MainActivity itself with auto_jump=main.
        Notification open = push(3, 1, new JSONObject());
        assertEquals("main", shadowOf(open.contentIntent).getSavedIntent().getStringExtra("auto_jump"));
        assertEquals(MainActivity.class.getName(), shadowOf(open.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Native graphics mode makes Robolectric really decode the PNG, so whether EXTRA_PICTURE is
     * set depends on the file being served.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPictureMissingOnTheServerIsFetchedByTheNextPush() throws Exception {
        // The folder gets an empty catalogue and the sticker icon but no preview, so the first
        // push's pictureUrl names a file the server lacks.
        File data = folder.getRoot();
        new File(data, "stickers").mkdirs();
        new File(data, "previews").mkdirs();
        java.nio.file.Files.write(new File(data, "catalogue.json").toPath(), "{}".getBytes());
        java.nio.file.Files.copy(new File("stubs/server-data/stickers/401.png").toPath(), new File(data, "stickers/401.png").toPath());
        server.stop();
        server = StandInServer.start(data);
        // The first push is still posted, only without its picture.
        assertNull(push(3, 2, new JSONObject()).extras.getParcelable(Notification.EXTRA_PICTURE));
        java.nio.file.Files.copy(new File("stubs/server-data/previews/501.png").toPath(), new File(data, "previews/501.png").toPath());
        // Without cancelling, the old notification with id 3 would satisfy the wait inside push at
        // once, and the second check would read the stale, picture-less notification.
        notifications.cancelAll();
        // With the preview now on the server, the next push downloads the picture again and
        // attaches it.
        assertNotNull(push(3, 2, new JSONObject()).extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void notificationsTurnedOffInSettingsPostNothing() throws Exception {
        // With show_notification off, the receiver starts no service, so push returns null and
        // nothing is posted.
        PrefsUtils.putBoolean(app, "app_setting", "show_notification", false);
        assertNull(push(3, 1, new JSONObject()));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aTemplateUseReachesTheLogServerWithItsTypeAndId() throws Exception {
        // The four numbers come back in the logged request in this order: id 501, tid 1, type 2
        // and isd 1.
        CountServiceLauncher.startCountService(app, 501, 1, 2, 1, null);
        Intent started = shadowOf(app).getNextStartedService();
        // As with the push service, the count service is created and started by hand.
        Robolectric.buildService(CountService.class, started).create().startCommand(0, 1);
        // Waits for exactly one entry in the server's type log before reading it.
        SocialTest.waitFor(() -> server.typeLog.size() == 1);
        InkPicbuffer.TypeLogReq req = server.typeLog.get(0);
        assertEquals(501, req.getId());
        assertEquals(1, req.getTid());
        assertEquals(2, req.getType());
        assertEquals(1, req.getIsd());
    }
}
