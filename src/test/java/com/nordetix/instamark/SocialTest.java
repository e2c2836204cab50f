/*
 * Exercises account linking and photo sharing against local servers that play Twitter and VK.
 * Google+ and WeChat appear as packages installed into Robolectric's package manager. waitFor
 * polls the main looper, and SocialPushTest uses it too. signIn acts as the browser by reading the
 * sign-in page's redirect, and signInFrom runs the sign-in screen a host started, hands it that
 * redirect and returns what the screen finished with. finishSignIn passes that result back to the
 * settings screen, which stores tokens and flags in the "thirdpart_setting" preferences. Tests
 * check button labels, those preferences, what the servers recorded and the intents started for
 * other apps.
 */
package com.nordetix.instamark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.welnedor.thirdpart.ViewIds;
import com.welnedor.thirdpart.activity.ThirdpartSettingActivity;
import com.welnedor.thirdpart.activity.TwitterAuthorizeActivity;
import com.welnedor.thirdpart.activity.VKAuthorizeActivity;
import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.ui.ShareActivity;
import com.welnedor.thirdpart.social.FacebookAuthorizer;
import com.welnedor.thirdpart.social.GooglePlusSharer;
import com.welnedor.thirdpart.social.TwitterSharer;
import com.welnedor.thirdpart.social.VkSharer;
import com.welnedor.thirdpart.social.WechatAuthorizer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TwitterServer;
import standin.VkServer;

/**
 * The plain Application keeps the app's own application class from running; only the last test
 * switches to WatermarkCameraApplication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocialTest {
    /**
     * Rebuilt partway through the link test; label always reads the current screen.
     */
    private ThirdpartSettingActivity settings;
    private TwitterServer twitter;
    private VkServer vk;

    @Before
    public void setUp() throws Exception {
        twitter = TwitterServer.start();
        vk = VkServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Installed with no metadata so the Google+ link and share paths find the package present.
        install(context, "com.google.android.apps.plus", null);
        Bundle wechat = new Bundle();
        // WeChat gets a metadata Bundle holding an open-SDK version number, which the app can read
        // through the installed ApplicationInfo.
        wechat.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x21040001);
        install(context, "com.tencent.mm", wechat);
        // Facebook login succeeds while this is true; the cancel test sets it to false before
        // clicking.
        Session.loginAccepted = true;
        // Built after the installs so the screen sees both packages already present.
        settings = Robolectric.buildActivity(ThirdpartSettingActivity.class).setup().get();
    }

    /**
     * Registers a minimal package whose ApplicationInfo carries the given metadata, which may be
     * null.
     */
    private static void install(Context context, String pkg, Bundle metaData) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.metaData = metaData;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms between checks, so
     * background work gets about 10 seconds. A condition that is already true costs no wait. The
     * final assertTrue fails the test if the condition is still false, instead of returning
     * quietly.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /**
     * A linked network's button shows thirdpart_authorized, and an unlinked one shows empty text,
     * as the tests assert.
     */
    private CharSequence label(int id) {
        return ((Button) settings.findViewById(id)).getText();
    }

    /** Plays the browser: asks the sign-in page and returns where it sends the user. */
    private static String signIn(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // With redirects off, the 302 and its Location header can be read; the assertion requires
        // the sign-in page to redirect.
        conn.setInstanceFollowRedirects(false);
        assertEquals(302, conn.getResponseCode());
        return conn.getHeaderField("Location");
    }

    /** Runs the sign-in screen that the host started; returns {request code, result code, data}. */
    static Object[] signInFrom(Activity host, Class<? extends Activity> screen) throws Exception {
        // The returned array holds the request code, the result code, the result intent and,
        // fourth, the intent that started the screen, which receiveResult needs to match the
        // pending request.
        ShadowActivity shadow = shadowOf(host);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // Only created: that is enough for the screen to load its sign-in URL into the WebView
        // read below.
        Activity auth = Robolectric.buildActivity(screen, started.intent).create().get();
        WebView web = (WebView) ((android.view.ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        // Fetches the URL the screen loaded and reports the redirect target to its WebViewClient
        // as a page start; from that the screen sets its result and finishes.
        shadowOf(web).getWebViewClient().onPageStarted(web, signIn(shadowOf(web).getLastLoadedUrl()), null);
        assertTrue(auth.isFinishing());
        return new Object[] {started.requestCode, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent(), started.intent};
    }

    private void finishSignIn(Class<? extends Activity> screen) throws Exception {
        Object[] result = signInFrom(settings, screen);
        // receiveResult finds the request code by the started intent in result[3] and delivers it
        // to the settings screen's onActivityResult.
        shadowOf(settings).receiveResult((Intent) result[3], (Integer) result[1], (Intent) result[2]);
    }

    @Test
    public void eachNetworkLinksAndUnlinksFromTheSettingsScreen() throws Exception {
        String linked = settings.getString(R.string.thirdpart_authorized);
        // Facebook has no sign-in screen here: the click together with loginAccepted links it.
        settings.findViewById(ViewIds.facebookButton).performClick();
        waitFor(() -> linked.contentEquals(label(ViewIds.facebookButton)));

        settings.findViewById(ViewIds.twitterButton).performClick();
        finishSignIn(TwitterAuthorizeActivity.class);
        waitFor(() -> linked.contentEquals(label(ViewIds.twitterButton)));

        settings.findViewById(ViewIds.vkButton).performClick();
        finishSignIn(VKAuthorizeActivity.class);
        waitFor(() -> linked.contentEquals(label(ViewIds.vkButton)));

        // Google+ links without a sign-in screen because the package is installed.
        settings.findViewById(ViewIds.googlePlusButton).performClick();
        waitFor(() -> linked.contentEquals(label(ViewIds.googlePlusButton)));
        settings.findViewById(ViewIds.wechatButton).performClick();
        // WeChat's label is checked at once, without waiting, so it changes within the click.
        assertEquals(linked, label(ViewIds.wechatButton).toString());

        // Twitter and VK keep tokens, while Google+ and WeChat keep only boolean flags.
        android.content.SharedPreferences prefs = settings.getSharedPreferences("thirdpart_setting", 0);
        assertNotNull(prefs.getString("twitter_token", null));
        assertNotNull(prefs.getString("vk_token", null));
        assertTrue(prefs.getBoolean("google_plus_authorized", false) && prefs.getBoolean("wechat_authorized", false));
        // A new screen shows the stored links.
        settings = Robolectric.buildActivity(ThirdpartSettingActivity.class).setup().get();
        assertEquals(linked, label(ViewIds.vkButton).toString());

        // Clicking a linked button unlinks it; once all five are cleared, the preferences file
        // must hold no keys at all.
        int[] buttons = {ViewIds.facebookButton, ViewIds.twitterButton, ViewIds.vkButton, ViewIds.googlePlusButton, ViewIds.wechatButton};
        for (int id : buttons) {
            settings.findViewById(id).performClick();
            // The lambda can capture id because the enhanced-for variable is effectively final on
            // each pass.
            waitFor(() -> label(id).length() == 0);
        }
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void cancelledSignInsLeaveTheAccountsUnlinked() throws Exception {
        // With login refused, the Facebook click leaves the label empty.
        Session.loginAccepted = false;
        settings.findViewById(ViewIds.facebookButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, label(ViewIds.facebookButton).length());

        // The user leaves the Twitter page with back: RESULT_CANCELED is not forwarded.
        settings.findViewById(ViewIds.twitterButton).performClick();
        ShadowActivity shadow = shadowOf(settings);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        // The cancelled result is delivered straight to the settings screen, without running the
        // Twitter screen.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, label(ViewIds.twitterButton).length());

        // A VK page that answers with an error closes the sign-in with RESULT_CANCELED.
        settings.findViewById(ViewIds.vkButton).performClick();
        // Taken without waiting: the VK click must already have started its screen.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        VKAuthorizeActivity auth = Robolectric.buildActivity(VKAuthorizeActivity.class, started.intent).create().get();
        WebView web = (WebView) ((android.view.ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        // An error fragment on the blank page makes the screen finish with RESULT_CANCELED, and
        // nothing is stored.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://oauth.vk.com/blank.html#error=access_denied", null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).getResultCode());
        assertEquals(0, label(ViewIds.vkButton).length());
    }

    /** Tokens are random letters: one holding "tel" still gives the verifier of its own parameter. */
    @Test
    public void theTwitterSignInReturnsTheVerifierOfItsCallback() throws Exception {
        // The authorize URL in the intent data is only loaded, never fetched; the test drives the
        // callback itself.
        Intent start = new Intent().setData(Uri.parse("http://127.0.0.1/oauth/authorize"));
        TwitterAuthorizeActivity auth = Robolectric.buildActivity(TwitterAuthorizeActivity.class, start).create().get();
        WebView web = (WebView) ((android.view.ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        // Token "rtel5c" contains "tel", yet the verifier must come from the oauth_verifier
        // parameter, giving "v42".
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://127.0.0.1:8080/oauth/callback?oauth_token=rtel5c&oauth_verifier=v42", null);
        assertEquals("v42", shadowOf(auth).getResultIntent().getStringExtra("verifier"));
    }

    @Test
    public void aPhotoSharedToEachNetworkReachesItWithItsText() throws Exception {
        // A bare Activity serves as the host that the sharers start their screens from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(host.getCacheDir(), "shared.jpg");
        // A 40 by 30 JPEG at quality 90 is written to the cache; its byte length is compared with
        // what Twitter receives.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String posted = host.getString(R.string.thirdpart_share_succeeded);
        // Not linked yet: share() links first, then posts; the host hands the sign-in result on.
        TwitterSharer twitterSharer = new TwitterSharer(host);
        twitterSharer.share(photo.getPath(), "Hello Twitter");
        Object[] result = signInFrom(host, TwitterAuthorizeActivity.class);
        // The test passes the result to the sharer itself, as a host's onActivityResult would.
        twitterSharer.onActivityResult((Integer) result[0], (Integer) result[1], (Intent) result[2]);
        waitFor(() -> posted.equals(ShadowToast.getTextOfLatestToast()));
        // Each recorded status holds the text first and the uploaded media size second; the size
        // must equal the file's length.
        String[] status = twitter.statuses.get(twitter.statuses.size() - 1);
        assertEquals("Hello Twitter", status[0]);
        assertTrue(Integer.parseInt(status[1]) == photo.length());

        VkSharer vkSharer = new VkSharer(host);
        vkSharer.share(photo.getPath(), "Hello VK");
        result = signInFrom(host, VKAuthorizeActivity.class);
        vkSharer.onActivityResult((Integer) result[0], (Integer) result[1], (Intent) result[2]);
        // The wall size is recorded first, so the new post is the entry at that index.
        int wall = vk.wall.size();
        waitFor(() -> vk.wall.size() > wall);
        String[] post = vk.wall.get(wall);
        assertEquals("Hello VK", post[1]);
        // The attachment must read "photo", then the post's first field, then an underscore.
        assertTrue(post[2].startsWith("photo" + post[0] + "_"));

        // Facebook: the photo goes to the image server, its URL into the feed dialog.
        StandInServer images = StandInServer.start(new File("stubs/server-data"));
        System.setProperty(HttpUtils.SERVER_BASE, images.baseUrl());
        try {
            new FacebookAuthorizer(host).share(photo.getPath(), "Hello Facebook");
            // WebDialog.FEED collects the parameters of each feed dialog shown; the last entry is
            // this share.
            waitFor(() -> !WebDialog.FEED.isEmpty());
        } finally {
            System.clearProperty(HttpUtils.SERVER_BASE);
            images.stop();
        }
        Bundle feed = WebDialog.FEED.get(WebDialog.FEED.size() - 1);
        assertEquals("Hello Facebook", feed.getString("description"));
        // The picture URL must point under /uploads/ on that image server, so the photo was
        // uploaded before the dialog opened.
        assertTrue(feed.getString("picture").startsWith(images.baseUrl() + "/uploads/"));
        waitFor(() -> posted.equals(ShadowToast.getTextOfLatestToast()));

        new GooglePlusSharer(host).share(photo.getPath(), "Hello Google+");
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        // Google+ sharing goes through an activity started for result in the Google+ package.
        Intent plus = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.apps.plus", plus.getPackage());
        assertEquals("Hello Google+", plus.getStringExtra(Intent.EXTRA_TEXT));

        new WechatAuthorizer(host).share(photo.getPath(), "Hello WeChat");
        // WeChat's intent is started at once and passes the photo's path unchanged.
        Intent wechat = shadowOf(host).getNextStartedActivity();
        assertEquals("Hello WeChat", wechat.getStringExtra("_wxobject_description"));
        assertEquals(photo.getPath(), wechat.getStringExtra("_wximageobject_imagePath"));
    }

    /** From the share screen that saving ends on (it needs the app's own application). */
    @Test
    @Config(application = WatermarkCameraApplication.class)
    public void aLinkedGooglePlusShareOpensTheGooglePlusAppOnce() throws Exception {
        settings.findViewById(ViewIds.googlePlusButton).performClick();
        // Google+ is linked first, because the share screen expects a linked account.
        waitFor(() -> settings.getString(R.string.thirdpart_authorized).contentEquals(label(ViewIds.googlePlusButton)));
        ResolveInfo plus = new ResolveInfo();
        plus.activityInfo = new ActivityInfo();
        plus.activityInfo.packageName = "com.google.android.apps.plus";
        plus.activityInfo.name = "com.google.android.apps.plus.ShareActivity";
        plus.activityInfo.applicationInfo = new ApplicationInfo();
        plus.activityInfo.applicationInfo.packageName = plus.activityInfo.packageName;
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), plus);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(settings.getCacheDir(), "saved.jpg")))).setup().get();
        ((GridView) share.findViewById(R.id.share_app_grid)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first start is the Google+ share; the second read being null shows that one click
        // started only one activity.
        assertEquals("com.google.android.apps.plus", shadowOf(share).getNextStartedActivityForResult().intent.getPackage());
        assertEquals(null, shadowOf(share).getNextStartedActivityForResult());
    }
}
