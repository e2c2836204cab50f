/*
 * Covers start-up and main-screen navigation, with HostApplication as the application and a local
 * server named through SERVER_BASE. The launch test follows AppStart to MainActivity, waits for
 * the AssetLoader thread, and checks the database and asset folders. It also checks the
 * per-version preference flags showLogo, showTemplate and showCustom that decide whether the intro
 * and the guides show. mainAfterFirstRun sets all three flags so the other tests start on a plain
 * main screen. Time moves by advancing the main looper's clock, and stopServer stops DBHelper and
 * deletes the database file.
 */
package com.nordetix.instamark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.config.FontResources;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.ui.AppStart;
import com.nordetix.instamark.ui.DialogActivity;
import com.nordetix.instamark.ui.LogoActivity;
import com.nordetix.instamark.ui.MainActivity;
import com.nordetix.instamark.ui.PhotoActivity;
import com.nordetix.instamark.ui.StoreActivity;
import com.nordetix.instamark.ui.StoreManagerActivity;
import com.nordetix.util.PrefsUtils;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartTest {
	/**
	 * Started fresh before each test and stopped after it, with the property cleared.
	 */
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
	}

	@After
	public void stopServer() {
		System.clearProperty(HttpUtils.SERVER_BASE);
		server.stop();
		// The installed assets stay out of the other tests' database.
		DBHelper.getInstance().stop();
		new File(AppPaths.databasePath).delete();
	}

	static void idle(long millis) {
		// idleFor advances the looper clock and runs every task due in that span, so a delay of
		// 1500 ms passes at once without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Waits for the asset copy that AppStart started. */
	static void joinAssetLoader() throws InterruptedException {
		// Finds the loader thread by its class's simple name and joins each match for up to 60
		// seconds; if no such thread exists, it returns at once.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getSimpleName().equals("AssetLoader")) {
				t.join(60000);
			}
		}
	}

	@Test
	public void launcherInstallsAssetsAndLandsOnMainAfterTheIntro() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher intent must resolve to AppStart.
		assertEquals(AppStart.class.getName(), launch.getComponent().getClassName());
		Activity start = Robolectric.buildActivity(AppStart.class, launch).setup().get();
		// Within 1500 ms of looper time, AppStart must start MainActivity and finish.
		idle(1500);
		Intent main = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(start.isFinishing());

		// First start: every bundled template, font and weather style is in the database and on disk.
		joinAssetLoader();
		DBHelper db = DBHelper.getInstance();
		// The expected row count is the sum of the four bundled lists: template codes, TTF fonts,
		// English fonts and weather styles.
		assertEquals(FontResources.templateCodes.length + FontResources.ttfFontFiles.length
				+ FontResources.englishFontFiles.length + FontResources.styleKeys.length, db.getOptionBeanCount());
		assertTrue(new File(AppPaths.watermarkDir + "110/layout.xml").isFile());
		assertNotNull(db.getFontByName("arial.ttf"));
		assertTrue(new File(AppPaths.fontDir + "arial.ttf").length() > 0);
		assertTrue(new File(AppPaths.weatherDir + "line2/001.png").isFile());

		// The intro is due once per version, then the guides follow.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
		MainActivity activity = controller.get();
		// The first setup starts LogoActivity for result, and the template guide stays hidden
		// until that result arrives.
		IntentForResult logo = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(LogoActivity.class.getName(), logo.intent.getComponent().getClassName());
		View guide = activity.findViewById(R.id.template_root);
		assertEquals(View.GONE, guide.getVisibility());
		// RESULT_OK stores showLogo plus the version code and reveals the template guide.
		shadowOf(activity).receiveResult(logo.intent, Activity.RESULT_OK, null);
		// The version code taken from the package info matches the suffix used in the preference
		// keys.
		int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
		assertTrue(PrefsUtils.getBoolean(app, AppPaths.appFolderName, "showLogo" + version, false));
		assertEquals(View.VISIBLE, guide.getVisibility());

		// Closing the template guide records it and goes on to template mode; the custom guide is next.
		guide.performClick();
		assertEquals(View.GONE, guide.getVisibility());
		assertTrue(PrefsUtils.getBoolean(app, AppPaths.appFolderName, "showTemplate" + version, false));
		// The first screen is torn down and the started-activity queue cleared, so the next check
		// sees only what the second screen starts.
		controller.pause().stop().destroy();
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		MainActivity again = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		// On the second screen no intro starts, the template guide stays hidden and the custom
		// guide shows.
		assertEquals(null, shadowOf(again).getNextStartedActivity());
		assertEquals(View.GONE, again.findViewById(R.id.template_root).getVisibility());
		assertEquals(View.VISIBLE, again.findViewById(R.id.custom_root).getVisibility());
	}

	/** A main screen past its intro and guides, as on a later start of the same version. */
	static MainActivity mainAfterFirstRun(Intent intent) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The flags must carry this version code, because the keys checked above end in it.
		int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
		for (String key : new String[] { "showLogo", "showTemplate", "showCustom" }) {
			PrefsUtils.putBoolean(app, AppPaths.appFolderName, key + version, true);
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// A short idle lets the post-setup main-looper tasks run before the test starts clicking.
		idle(100);
		return main;
	}

	@Test
	public void mainEntriesOpenTheirNextScreens() throws Exception {
		MainActivity main = mainAfterFirstRun(null);
		assertEquals(null, shadowOf(main).getNextStartedActivity());

		// One second of looper time lets the navigation drawer's animation open it and later close
		// it after back.
		main.findViewById(R.id.main_menu_button).performClick();
		idle(1000);
		assertTrue(main.isNavOpen());
		main.onBackPressed();
		idle(1000);
		assertFalse(main.isNavOpen());

		// Template and custom both ask for the image's source first: camera or gallery.
		for (int entry : new int[] { R.id.main_template, R.id.main_custom }) {
			main.findViewById(entry).performClick();
			AlertDialog source = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(source.isShowing());
			// Item 1 of the source dialog must start ACTION_GET_CONTENT with request code 301 for
			// both the template and the custom entry.
			source.getListView().performItemClick(null, 1, 1);
			IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
			assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
			assertEquals(301, pick.requestCode);
		}

		main.findViewById(R.id.main_store).performClick();
		assertEquals(StoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.main_album).performClick();
		assertEquals(PhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Back on the main screen asks before leaving.
		main.onBackPressed();
		// Confirming the exit dialog finishes the main screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		assertTrue(main.isFinishing());
	}

	@Test
	public void pushForStoreOpensTheStore() throws Exception {
		// auto_jump=store starts StoreActivity, while auto_jump=main leaves the screen where it
		// is.
		Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto_jump", "store");
		MainActivity main = mainAfterFirstRun(push);
		assertEquals(StoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto_jump", "main");
		assertEquals(null, shadowOf(mainAfterFirstRun(push)).getNextStartedActivity());
	}

	@Test
	public void lostNetworkShowsItsDialogUntilItReturns() throws Exception {
		MainActivity main = mainAfterFirstRun(null);
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo connected = cm.getActiveNetworkInfo();
		// A null active network plus a connectivity broadcast must show the lost-network dialog;
		// restoring the network and broadcasting again must dismiss it.
		shadowOf(cm).setActiveNetworkInfo(null);
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(100);
		AlertDialog lost = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(lost.isShowing());
		shadowOf(cm).setActiveNetworkInfo(connected);
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(100);
		assertFalse(lost.isShowing());
	}

	@Test
	public void tabStripShowsThePagesAndATabClickTurnsThePager() {
		StoreManagerActivity manager = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
		// The strip's first child holds the tab views: two tabs, the second titled
		// store_title_custom.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) manager.findViewById(R.id.tabs)).getChildAt(0);
		ViewPager pager = (ViewPager) manager.findViewById(R.id.pager);
		assertEquals(2, tabs.getChildCount());
		assertEquals(manager.getString(R.string.store_title_custom), ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals(0, pager.getCurrentItem());
		// Clicking the second tab must move the pager to page 1 once the scroll has run.
		tabs.getChildAt(1).performClick();
		idle(1000);
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void locationPromptOpensTheLocationSettings() {
		// Type 2 starts DialogActivity from the application with dialog_type 2, and its positive
		// button must open the location settings and finish.
		DialogActivity.launchDialog(2);
		Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(2, prompt.getIntExtra("dialog_type", 0));
		DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, prompt).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(dialog).getNextStartedActivity().getAction());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void logoSkipEndsTheIntroWithOk() {
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		View skip = logo.findViewById(R.id.logo_skip);
		// The skip button is hidden at first and shows after 3000 ms; clicking it finishes the
		// intro with RESULT_OK.
		assertFalse(skip.getVisibility() == View.VISIBLE);
		idle(3000);
		assertEquals(View.VISIBLE, skip.getVisibility());
		skip.performClick();
		assertTrue(logo.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(logo).getResultCode());
	}
}
