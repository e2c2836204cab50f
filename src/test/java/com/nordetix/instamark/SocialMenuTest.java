/*
 * Checks the app's update dialog, the free-apps list, the course tips, the side menu, the settings
 * and social-name screens, and the posting of a shared photo through a network sign-in, all
 * against local HTTP servers. Before each test a server is started from stubs/server-data, and the
 * HttpUtils.SERVER_BASE system property is set to its base URL so HTTP calls reach it. After each
 * test the property is cleared and the server stopped. A plain Activity serves as host for update
 * checks and package-manager setup, and background work is waited on through SocialTest.waitFor,
 * followed where needed by idling the main looper.
 */
package com.nordetix.instamark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.app.AlertDialog;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.nordetix.instamark.prefs.AppSettings;
import com.nordetix.instamark.prefs.SocialSettings;
import com.nordetix.instamark.ui.CourseActivity;
import com.nordetix.instamark.ui.MainActivity;
import com.nordetix.instamark.ui.SettingActivity;
import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.instamark.ui.ShareActivity;
import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.activity.TwitterAuthorizeActivity;
import com.nordetix.instamark.ui.SocialInformationActivity;
import com.welnedor.thirdpart.activity.ThirdpartSettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TwitterServer;

@RunWith(RobolectricTestRunner.class)
public class SocialMenuTest {
    /**
     * Reassigned when a test restarts the server from other data, so tearDown stops whichever
     * server is current.
     */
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
        // Clearing the property keeps a base URL that a test repointed, such as the failing one,
        // from leaking into the next test.
        System.clearProperty(HttpUtils.SERVER_BASE);
        server.stop();
    }

    /** Runs one check to its end; returns the dialog it showed, or null. */
    private Dialog check(CheckMode mode) throws Exception {
        // The dialog count is taken first, so a dialog left from an earlier check is not mistaken
        // for this one.
        int shown = ShadowDialog.getShownDialogs().size();
        // Runs the check as an AsyncTask with a null second argument and waits until it reports
        // FINISHED. It then idles so work posted to the main thread, such as showing the dialog,
        // runs before the count is compared.
        UpdateChecker checker = new UpdateChecker(host, null, mode);
        checker.execute();
        SocialTest.waitFor(() -> checker.getStatus() == AsyncTask.Status.FINISHED);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void theUpdateCheckShowsItsDialogForANewerVersionOnly() throws Exception {
        // A manual check against the served catalogue offers version 2.1 with its description.
        Dialog dialog = check(CheckMode.HAND);
        assertNotNull(dialog);
        assertEquals("2.1", ((TextView) dialog.findViewById(UpdateDialogIds.versionNameText)).getText().toString());
        assertEquals("Bug fixes.", ((TextView) dialog.findViewById(UpdateDialogIds.descText)).getText().toString());
        // The Update button opens the market details URL of this package.
        dialog.findViewById(UpdateDialogIds.updateButton).performClick();
        assertEquals("market://details?id=" + host.getPackageName(), shadowOf(host).getNextStartedActivity().getDataString());

        // After the installed versionCode is raised to 30, the same check must show nothing.
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).versionCode = 30;
        assertEquals(null, check(CheckMode.HAND));
    }

    @Test
    public void aPostponedVersionIsOfferedAgainAfterThreeDays() throws Exception {
        Dialog dialog = check(CheckMode.AUTO);
        // Later dismisses the dialog, and an automatic check right afterwards stays silent.
        dialog.findViewById(UpdateDialogIds.laterButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, check(CheckMode.AUTO));
        // Three days pass: the stored times move back by as much.
        android.content.SharedPreferences prefs = host.getSharedPreferences("appupdate", 0);
        // Three days are 259,200,000 ms, and both stored times are moved back by that amount.
        long threeDays = Duration.ofDays(3).toMillis();
        prefs.edit().putLong("delaytime", prefs.getLong("delaytime", 0) - threeDays)
                .putLong("lastattentiontime", prefs.getLong("lastattentiontime", 0) - threeDays).commit();
        assertNotNull(check(CheckMode.AUTO));
    }

    @Test
    public void aForcedUpdateCannotBePutOffAndComesBackOnTheNextStart() throws Exception {
        // Copies the served catalogue into a cache folder with "isUpdate": 0 turned into 1. A new
        // server is then started on that folder and the base URL is repointed to it.
        File data = new File(host.getCacheDir(), "forced");
        data.mkdirs();
        String catalogue = new String(Files.readAllBytes(new File("stubs/server-data/catalogue.json").toPath()), "UTF-8");
        Files.write(new File(data, "catalogue.json").toPath(), catalogue.replace("\"isUpdate\": 0", "\"isUpdate\": 1").getBytes("UTF-8"));
        server.stop();
        server = StandInServer.start(data);
        System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());

        Dialog dialog = check(CheckMode.HAND);
        // A forced update offers no Later button, keeps its dialog open after Update, and finishes
        // the host when Back is pressed.
        assertEquals(View.GONE, dialog.findViewById(UpdateDialogIds.laterButton).getVisibility());
        dialog.findViewById(UpdateDialogIds.updateButton).performClick();
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(host.isFinishing());

        // Without the server, the stored forced update is shown at once on the next start.
        server.stop();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        int shown = ShadowDialog.getShownDialogs().size();
        // The constructor alone shows the stored dialog: the count rises by one without execute
        // and with no server running.
        new UpdateChecker(next, null, CheckMode.AUTO);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // The server is restarted so tearDown has a running server to stop.
        server = StandInServer.start(new File("stubs/server-data"));
    }

    /** Opens the free-app screen and returns the names it lists once its list is in. */
    private static String moreApps(ListView[] shown) throws Exception {
        // shown is an out parameter whose element 0 receives the list view, so the caller can
        // click rows. The names are read by asking the adapter for a fresh row view at each
        // position and joining their name texts with ", ".
        MoreApplicationsActivity apps = Robolectric.buildActivity(MoreApplicationsActivity.class).setup().get();
        ListView list = (ListView) apps.findViewById(R.id.more_apps_list);
        // The list gets its adapter only when the load ends, so the adapter is what the test waits
        // for.
        SocialTest.waitFor(() -> list.getAdapter() != null);
        shown[0] = list;
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(i > 0 ? ", " : "").append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.more_app_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void moreAppsListsTheServersAppsInPlaceOfTheStoredOnesAndKeepsThemWhenTheFetchFails() throws Exception {
        // A stored app is inserted first. Its absence from the names shows that the served list
        // replaces the stored one.
        AppDatabase.getInstance(host).insertApps(Arrays.asList(new AppInfo("7", "Old App", "com.example.old", "http://127.0.0.1:1/none.png", 0)));
        ListView[] list = new ListView[1];
        // The stand-in's apps for English; its German-only app is left out.
        assertEquals("Photo Talk, Collage Maker, Sketch Pad", moreApps(list));
        // Position 2 is Sketch Pad, and tapping it opens the market page of its package.
        list[0].performItemClick(list[0].getAdapter().getView(2, null, list[0]), 2, 2);
        Intent market = shadowOf((Activity) list[0].getContext()).getNextStartedActivity();
        assertEquals("market://details?id=com.nordetix.sketch", market.getDataString());

        // Port 1 on the loopback address gets no answer, so the fetch fails. The names shown must
        // still be the three from the earlier fetch, not Old App.
        System.setProperty(HttpUtils.SERVER_BASE, "http://127.0.0.1:1");
        assertEquals("Photo Talk, Collage Maker, Sketch Pad", moreApps(list));
    }

    /** A tap opens a tip; Expand opens the closed first tip and leaves it open, Collapse closes it and leaves it closed. */
    @Test
    public void theCourseOpensAndItsTipsOpenOnATapOrTheButtons() {
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class).setup().get();
        course.findViewById(R.id.course_tip_custom).performClick();
        // Presses Expand twice, Collapse twice and then the toggle, so the case of pressing a
        // button when the tip is already in its state is covered.
        for (int button : new int[] { R.id.course_expand, R.id.course_expand, R.id.course_collapse, R.id.course_collapse, R.id.course_toggle }) {
            course.findViewById(button).performClick();
        }
        // Each change logs under the "course" tag, and joining the messages with spaces checks the
        // whole sequence and its order in one assertion.
        StringBuilder changes = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("course")) {
            changes.append(item.msg).append(' ');
        }
        assertEquals("Expand Expand Extra OnClickListener Collapse Extra OnClickListener Expand Extra OnClickListener ", changes.toString());
    }

    /** An open tip given a longer text grows to show all of it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOpenTipGrowsWithALongerText() {
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class).setup().get();
        com.nordetix.instamark.widget.ExpandableTextView tip = course.findViewById(R.id.course_tip_store);
        tip.expand();
        // Measures at an exact 400-pixel width with unbounded height, so the measured height
        // depends on the text alone.
        int width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tip.measure(width, height);
        int before = tip.getMeasuredHeight();
        // Six trailing newlines add lines, so the expanded tip must measure taller afterwards.
        tip.setText(tip.getText() + "\n\n\n\n\n\n");
        tip.measure(width, height);
        assertTrue(tip.getMeasuredHeight() > before);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachSideMenuItemOpensItsScreenOrSendsItsIntent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.main_drawer)).openDrawer(Gravity.LEFT, false);
        // The drawer is opened without animation, and idling lets it settle before its items are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Object[][] items = {
            {R.id.main_menu_setting, SettingActivity.class.getName()},
            {R.id.main_menu_course, CourseActivity.class.getName()},
            {R.id.main_menu_free_apps, MoreApplicationsActivity.class.getName()},
            {R.id.main_menu_score, "market://details?id=" + main.getPackageName()},
            {R.id.main_menu_version, "market://details?id=" + main.getPackageName()},
            {R.id.main_menu_feedback, android.net.Uri.fromParts("mailto", main.getString(R.string.feedback_email), null).toString()},
            {R.id.main_menu_share, main.getString(R.string.share_msg)},
            {R.id.main_menu_follow_us, "http://instagram.com/example_profile"},
        };
        // Each menu item starts one intent. The intent is identified by its component class when
        // set, otherwise by its data, otherwise by its EXTRA_TEXT, and is compared with the
        // expected string. Score and version both lead to the same market page.
        for (Object[] item : items) {
            main.findViewById((Integer) item[0]).performClick();
            Intent sent = shadowOf(main).getNextStartedActivity();
            String what = sent.getComponent() != null ? sent.getComponent().getClassName()
                    : sent.getData() != null ? sent.getDataString() : sent.getStringExtra(Intent.EXTRA_TEXT);
            assertEquals(item[1], what);
        }
        // The menu shows the icons of the server's first three apps; a tap opens the app's market page.
        int[] icons = { R.id.iv_free_app_icon_one, R.id.iv_free_app_icon_two, R.id.iv_free_app_icon_three };
        // Expected colours of the three served icons, in menu order. Each wait ends only when the
        // matching view shows a bitmap with that colour at pixel (1, 1).
        int[] colours = { Color.rgb(230, 80, 40), Color.rgb(40, 170, 90), Color.rgb(240, 200, 30) };
        for (int i = 0; i < 3; i++) {
            ImageView icon = (ImageView) main.findViewById(icons[i]);
            int colour = colours[i];
            SocialTest.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(1, 1) == colour);
        }
        main.findViewById(R.id.iv_free_app_icon_three).performClick();
        assertEquals("market://details?id=com.nordetix.sketch", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsWrittenOnTheSettingsScreenChangeWhatAppSettingsReturns() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Notifications start out enabled.
        assertTrue(AppSettings.isNotificationShown(settings));
        ((CheckBox) settings.findViewById(R.id.setting_notification)).performClick();
        ((CheckBox) settings.findViewById(R.id.setting_shared_image)).performClick();
        ((CheckBox) settings.findViewById(R.id.setting_watermark)).performClick();
        // Each checkbox tap is stored at once, so the AppSettings getters reflect it without a
        // save step.
        assertFalse(AppSettings.isNotificationShown(settings));
        assertTrue(AppSettings.isSharedImage(settings));
        assertFalse(AppSettings.isWatermarkShown(settings));

        settings.findViewById(R.id.setting_temperature).performClick();
        AlertDialog units = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the two units numbered 0 and 1, 1 minus the current unit picks the other one; for
        // example, 0 gives 1. The label next to the setting then shows that entry of
        // R.array.temperature_units.
        int other = 1 - AppSettings.getTemperatureUnit(settings);
        shadowOf(units).clickOnItem(other);
        assertEquals(other, AppSettings.getTemperatureUnit(settings));
        assertEquals(settings.getResources().getStringArray(R.array.temperature_units)[other],
                ((TextView) settings.findViewById(R.id.setting_temperature_value)).getText().toString());

        // The accounts and social-info entries each start their own screen.
        settings.findViewById(R.id.setting_accounts).performClick();
        assertEquals(ThirdpartSettingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.setting_social_info).performClick();
        assertEquals(SocialInformationActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void namesSavedOnTheSocialScreenShowInATemplatesFields() throws Exception {
        SocialInformationActivity info = Robolectric.buildActivity(SocialInformationActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.et_facebook)).setText(" jane.doe ");
        ((EditText) info.findViewById(R.id.et_snapchat)).setText("   ");
        // Save trims the typed names, stores a blank one as null and finishes the screen.
        // Reopening the screen shows the saved name.
        shadowOf(info).clickMenuItem(R.id.action_save);
        assertEquals("jane.doe", SocialSettings.getFacebookName(info));
        assertEquals(null, SocialSettings.getSnapchatName(info));
        assertTrue(info.isFinishing());
        info = Robolectric.buildActivity(SocialInformationActivity.class).setup().get();
        assertEquals("jane.doe", ((EditText) info.findViewById(R.id.et_facebook)).getText().toString());

        // A template's Facebook field shows the saved name.
        TemplateTest template = new TemplateTest();
        // A template from TemplateTest whose text view 5 has default_operation facebookID must
        // show the saved Facebook name.
        template.setUp();
        TemplateTest.template(template.dir, "version='1'", "<AutoResizeTextView id='5' text='facebook' textColor='#FFFFFFFF'"
                + " textSize='0.08' width='0.5' height='0.1' layout_gravity='center' default_operation='facebookID'/>");
        View root = TemplateTest.page(template.open().get()).getWatermark().getView();
        assertEquals("jane.doe", ((TextSetter) root.findViewById(5)).getWatermarkText());
    }

    @Test
    public void aSavedPhotoSharedToANetworkIsPostedThroughItsSignIn() throws Exception {
        // A local Twitter server records the statuses posted to it.
        TwitterServer twitter = TwitterServer.start();
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.twitter.android";
        info.activityInfo.name = "com.twitter.android.PostActivity";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.twitter.android";
        info.nonLocalizedLabel = "Twitter";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(send, info);
        File photo = new File(host.getCacheDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))).setup().get();
        GridView grid = (GridView) share.findViewById(R.id.share_app_grid);
        grid.performItemClick(null, 0, 0);
        // signInFrom drives the sign-in screen, and its elements 3, 1 and 2 are handed back to
        // ShareActivity as request intent, result code and data, as if the sign-in screen had
        // returned.
        Object[] result = SocialTest.signInFrom(share, TwitterAuthorizeActivity.class);
        shadowOf(share).receiveResult((Intent) result[3], (Integer) result[1], (Intent) result[2]);
        // The status count is taken before waiting, so only the post from this share is read. Its
        // first field must be the share_msg text.
        int posted = twitter.statuses.size();
        SocialTest.waitFor(() -> twitter.statuses.size() > posted);
        assertEquals(share.getString(R.string.share_msg), twitter.statuses.get(posted)[0]);
        // The thread ends with its result toast; waiting for it keeps it out of the next test.
        SocialTest.waitFor(() -> share.getString(ShareStrings.POST_SUCCESS).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNamesTypedOnTheSocialScreenAreReadableOnItsPage() {
        SocialInformationActivity info = Robolectric.buildActivity(SocialInformationActivity.class).setup().get();
        // The screen's root is the first child of android.R.id.content, and its background must be
        // a plain colour.
        View page = ((android.view.ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        int background = ((android.graphics.drawable.ColorDrawable) page.getBackground()).getColor();
        for (int id : new int[] { R.id.et_facebook, R.id.et_snapchat }) {
            int text = ((EditText) info.findViewById(id)).getCurrentTextColor();
            // Luminance lies between 0 and 1, so each field's text must differ from the background
            // by more than half the range; for example, white on black gives 1. The text colour in
            // hex is the failure message.
            assertTrue(Integer.toHexString(text), Math.abs(Color.luminance(text) - Color.luminance(background)) > 0.5f);
        }
    }
}
