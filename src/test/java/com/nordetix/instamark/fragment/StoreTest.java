/*
 * Drives the watermark store, category, manager, font and main screens under Robolectric against a
 * StandInServer started on a temporary folder. Its base URL reaches HttpUtils through a system
 * property. Each test begins with an empty database and cleared cache singletons, and with a
 * catalogue of categories 1001 and 2003, marks 1011, 1012 and 2031, font 301, and the files these
 * point at. Tests click views that are shown, idle the main looper, and poll with waitFor until
 * background loads and downloads reach the expected DownloadState, database rows, files, toasts or
 * dialogs.
 */
package com.nordetix.instamark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.bean.MarkList;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.cache.MarkUpdateChecker;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.ui.FontActivity;
import com.nordetix.instamark.ui.MainActivity;
import com.nordetix.instamark.ui.StoreActivity;
import com.nordetix.instamark.ui.StoreManagerActivity;
import com.nordetix.instamark.ui.WatermarkActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The watermark store and the font store against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	/**
	 * Each test gets a fresh root for the server, and write() can change the served files in the
	 * middle of a test.
	 */
	@Rule
	public TemporaryFolder data = new TemporaryFolder();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The database is closed and its file deleted before any screen opens, so earlier tests
		// leave no marks or fonts behind.
		DBHelper.getInstance().stop();
		new File(AppPaths.databasePath).delete();
		// Reflection nulls the static instance field of each of these five cache classes, so that
		// lists, download states and checks held by an earlier test's instances are not reused.
		for (String c : new String[] { "WatermarkCache2", "MarkUpdateChecker", "FontManager", "DownloadManager",
				"WatermarkRepository" }) {
			java.lang.reflect.Field f = Class.forName("com.nordetix.instamark.cache." + c).getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
		// A template category with a mark (and its font) and a mark of a later version; a custom one.
		write("catalogue.json", "{\"types\":[{\"tid\":1001,\"sid\":0,\"marks\":["
				+ "{\"id\":1011,\"ver\":\"1\",\"name\":\"Sun\",\"template\":\"marks/1011\",\"preview\":\"p/1011.png\",\"fonts\":[301]},"
				+ "{\"id\":1012,\"ver\":\"2\",\"name\":\"Later\",\"template\":\"marks/1011\",\"preview\":\"p/1012.png\"}]},"
				+ "{\"tid\":2003,\"sid\":0,\"marks\":[{\"id\":2031,\"ver\":\"1\",\"name\":\"Clock\",\"template\":\"marks/1011\",\"preview\":\"p/2031.png\"}]}],"
				+ "\"fonts\":[{\"id\":301,\"name\":\"mono\",\"file\":\"fonts/mono.ttf\",\"preview\":\"p/f301.png\"}]}");
		// All three marks name marks/1011 as their template, so this one layout is what each of
		// them downloads.
		write("marks/1011/layout.xml", "<Watermark watermarkId=\"1011\"/>");
		// These are the bytes the font test later swaps out to break the font check.
		write("fonts/mono.ttf", "font bytes");
		server = StandInServer.start(data.getRoot());
		// The property is cleared in stop() before the server is shut down.
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
	}

	@After
	public void stop() {
		System.clearProperty(HttpUtils.SERVER_BASE);
		server.stop();
		DBHelper.getInstance().stop();
	}

	private void write(String name, String text) throws Exception {
		File f = new File(data.getRoot(), name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Checks the condition first, then idles the main looper so posted callbacks run, and sleeps
	 * 20 ms between rounds. It fails the test once 15 seconds have passed without the condition
	 * holding.
	 */
	private static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!done.call()) {
			shadowOf(Looper.getMainLooper()).idle();
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(20);
		}
	}

	/**
	 * Returns the first fragment of the given class held by the activity's support fragment
	 * manager, so a page that was never added fails the test at once.
	 */
	private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** The shown views with the given id on the screen, rows in list order. */
	private static java.util.List<View> shown(android.app.Activity activity, int id) {
		// Idling first applies pending UI work before the tree is read.
		shadowOf(Looper.getMainLooper()).idle();
		java.util.List<View> found = new java.util.ArrayList<View>();
		java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<View>();
		todo.add(activity.getWindow().getDecorView());
		// Walks the tree breadth-first from the decor view. isShown() leaves out views that are
		// hidden themselves or sit under a hidden parent, so n in click() counts only visible
		// buttons.
		while (!todo.isEmpty()) {
			View v = todo.poll();
			if (v.getId() == id && v.isShown()) {
				found.add(v);
			}
			if (v instanceof android.view.ViewGroup) {
				for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
					todo.add(((android.view.ViewGroup) v).getChildAt(i));
				}
			}
		}
		return found;
	}

	/**
	 * n indexes the shown views with that id, and the assertion message reports how many were
	 * found.
	 */
	private static void click(android.app.Activity activity, int id, int n) {
		java.util.List<View> found = shown(activity, id);
		assertTrue("no view " + n + " of " + found.size(), found.size() > n);
		found.get(n).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Searches every MarkList group and skips groups whose markBeans is null. It returns null
	 * until the mark has loaded, which is what the waitFor conditions test for.
	 */
	private static MarkBean mark(StoreFragment store, int id) {
		for (Object o : store.markLists) {
			MarkList list = (MarkList) o;
			if (list.markBeans != null) {
				for (Object m : list.markBeans) {
					if (((MarkBean) m).getWatermarkBean().getId() == id) {
						return (MarkBean) m;
					}
				}
			}
		}
		return null;
	}

	private static DownloadState state(WatermarkBean bean) {
		// Looks the bean up by the store's download key; with no entry in the manager the result
		// is null.
		DownloadInfo info = DownloadManager.getInstance().getDownload(BaseStoreFragment.getDownloadKey(bean));
		return info == null ? null : info.state;
	}

	/**
	 * Presses the positive button of the most recent dialog and lets its work run on the main
	 * looper.
	 */
	private static void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private StoreFragment openStore() throws Exception {
		StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
		final StoreFragment store = page(activity, WatermarkStoreFragment.class);
		// The store is ready only once mark 1011 has arrived from the server.
		waitFor(() -> mark(store, 1011) != null);
		return store;
	}

	private void download(final StoreFragment store, final MarkBean mark) throws Exception {
		// This always clicks the first shown download button, which belongs to 1011 in the tests
		// that use it, and then waits until the state is no longer DOWNING.
		click(store.getActivity(), R.id.gridview_store_item_button_download, 0);
		waitFor(() -> state(mark.getWatermarkBean()) != DownloadState.DOWNING);
	}

	@Test
	public void storeListsTheServedCategoriesAndMarks() throws Exception {
		StoreFragment store = openStore();
		// the custom tab gets the same answer through StoreActivity
		final StoreFragment custom = page(store.getActivity(), StoreFragment2.class);
		waitFor(() -> mark(custom, 2031) != null);
		// Each tab keeps to its own category: 1011 is absent from the custom tab and 2031 from the
		// template store.
		assertNull(mark(custom, 1011));
		assertNull(mark(store, 2031));
		assertEquals(6, store.adapter.getGroupCount());
		assertEquals(1001, ((MarkList) store.adapter.getGroup(0)).cId);
				// The mark's font list carries font 301, taken from the fonts array of mark 1011
				// in the catalogue.
				assertEquals(301, ((FontBean) mark(store, 1011).getFontBeans().get(0)).getId());
	}

	@Test
	public void markDownloadsUnpacksShowsDownloadedAndTheManagerDeletesIt() throws Exception {
		StoreFragment store = openStore();
		WatermarkBean bean = mark(store, 1011).getWatermarkBean();
		download(store, mark(store, 1011));

		// A finished download ends as DOWNOK and shows exactly one ok button. It also unpacks the
		// layout under watermarkDir/1011, lists the bean in the repository, stores that path in
		// the database, and stores font 301 with the mark.
		assertEquals(DownloadState.DOWNOK, state(bean));
		assertEquals(1, shown(store.getActivity(), R.id.gridview_store_item_button_ok).size());
		assertTrue(new File(AppPaths.watermarkDir + "1011/layout.xml").isFile());
		assertTrue(WatermarkRepository.getInstance().getDownloadedWatermarks().contains(bean));
		assertEquals(AppPaths.watermarkDir + "1011", DBHelper.getInstance().getWatermarksByTypeId(1001).get(0).getFilePath());
		assertNotNull(DBHelper.getInstance().getFontById(301));

		// the store's menu opens the manager, whose result makes the store show the mark again
		final MarkBean before = mark(store, 1011);
		StoreActivity shop = (StoreActivity) store.getActivity();
		// The menu item starts the manager for a result, and the manager is then built from the
		// recorded intent.
		shop.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.action_store_manager));
		android.content.Intent next = shadowOf(shop).getNextStartedActivityForResult().intent;
		StoreManagerActivity manager = Robolectric.buildActivity(StoreManagerActivity.class, next).setup().get();
		final StoreManagerFragment page = page(manager, StoreManagerFragment.class);
		waitFor(() -> page.adapter.getGroupCount() > 0);
		WatermarkList list = (WatermarkList) page.adapter.getGroup(0);
		assertEquals(1, list.watermarkBeans.size());
		// Deleting and confirming empties the manager's group, removes the database row and sets
		// the download state back to UNDOWN.
		click(manager, R.id.gridview_store_manager_item_delete, 0);
		confirm();
		assertTrue(list.watermarkBeans.isEmpty());
		assertTrue(DBHelper.getInstance().getWatermarksByTypeId(1001).isEmpty());
		assertEquals(DownloadState.UNDOWN, state(bean));
		manager.onBackPressed();
		// Hands the manager's result code back to the store. The wait then requires a new,
		// non-null MarkBean for 1011, which shows the store rebuilt its list.
		shadowOf(shop).receiveResult(next, shadowOf(manager).getResultCode(), null);
		waitFor(() -> mark(store, 1011) != before && mark(store, 1011) != null);
	}

	@Test
	public void categoryScreenMovesAMarkBetweenItsPages() throws Exception {
		android.content.Intent intent = new android.content.Intent().putExtra("watermark_catagory_id", 1001);
		// Category 1001 has marks 1011 and 1012, so its undownloaded page must list two items
		// before the test goes on.
		WatermarkActivity activity = Robolectric.buildActivity(WatermarkActivity.class, intent).setup().get();
		final WatermarkUndownloadFragment store = page(activity, WatermarkUndownloadFragment.class);
		final WatermarkDownloadFragment downloaded = page(activity, WatermarkDownloadFragment.class);
		waitFor(() -> store.adapter.getCount() == 2);
		final MarkBean mark = (MarkBean) store.adapter.getItem(0);
		click(activity, R.id.gridview_store_item_button_download, 0);
		// A finished download moves the mark onto the downloaded page; deleting it there empties
		// that page and removes the database row.
		waitFor(() -> downloaded.watermarks.contains(mark.getWatermarkBean()));
		assertEquals(DownloadState.DOWNOK, state(mark.getWatermarkBean()));

		click(activity, R.id.gridview_watermark_item_delete, 0);
		confirm();
		assertTrue(downloaded.watermarks.isEmpty());
		assertEquals(DownloadState.UNDOWN, state(mark.getWatermarkBean()));
		assertTrue(DBHelper.getInstance().getWatermarksByTypeId(1001).isEmpty());
	}

	@Test
	public void badMd5IsRefusedAndRefetched() throws Exception {
		final StoreFragment store = openStore();
		final MarkBean mark = mark(store, 1011);
		final String md5 = mark.getWatermarkBean().getMd5();
		// The served layout is changed after the store has read the catalogue, so the download no
		// longer matches the MD5 the store holds. It must end as DOWNFAIL with a toast and no row.
		write("marks/1011/layout.xml", "<Watermark watermarkId=\"1011\" changed=\"1\"/>");
		download(store, mark);

		assertEquals(DownloadState.DOWNFAIL, state(mark.getWatermarkBean()));
		assertEquals(store.getString(R.string.store_watermark_down_fail), ShadowToast.getTextOfLatestToast());
		assertTrue(DBHelper.getInstance().getWatermarksByTypeId(1001).isEmpty());
		// the failed check asks the store again for the mark's MD5
		waitFor(() -> !md5.equals(mark.getWatermarkBean().getMd5()));
	}

	@Test
	public void otherVersionAsksForAnUpdateInsteadOfDownloading() throws Exception {
		StoreFragment store = openStore();
		MarkBean later = mark(store, 1012);
		// Button 1 belongs to mark 1012, whose ver is 2. The click raises a dialog instead of a
		// download, so the state stays UNDOWN and nothing is pending.
		click(store.getActivity(), R.id.gridview_store_item_button_download, 1);
		assertEquals(DownloadState.UNDOWN, state(later.getWatermarkBean()));
		assertFalse(store.hasPendingDownloads());
		assertNotNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void newMarksOnTheServerLightTheStoreUntilItIsOpened() throws Exception {
		// The test reads the per-category max ids that the update checker records in the "store"
		// preferences.
		final android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
				.getSharedPreferences("store", 0);
		MarkUpdateChecker checker = MarkUpdateChecker.getInstance();
		assertTrue(checker.hasAnyNewMarks());
		// On a fresh start every mark is new, and the background check records 1012 as the newest
		// id for category 1001.
		waitFor(() -> prefs.getInt("1001_new_max_id", 0) == 1012);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		View dot = main.get().findViewById(R.id.main_store_new);
		// The main screen's new-marks dot is lit while that record is unseen.
		assertEquals(View.VISIBLE, dot.getVisibility());
		main.pause().stop();
		// Opening the store activity is what clears the new state; the wait is for the preference
		// it writes.
		Robolectric.buildActivity(StoreActivity.class).setup();
		waitFor(() -> prefs.getInt("3000_compare_max_id", -1) == 0);
		assertFalse(checker.hasAnyNewMarks());
		// back on the main screen the dot is out
		main.restart().start().resume();
		assertEquals(View.GONE, dot.getVisibility());

		// a mark published later is new again for the next start of the app
		write("catalogue.json", new String(Files.readAllBytes(new File(data.getRoot(), "catalogue.json").toPath()),
				StandardCharsets.UTF_8).replace("1012", "1013"));
		// The server is restarted after the catalogue is rewritten, and its base URL is set again.
		server.stop();
		server = StandInServer.start(data.getRoot());
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		// Nulling the checker's instance gives a fresh checker, as on the next start of the app.
		java.lang.reflect.Field f = MarkUpdateChecker.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		MarkUpdateChecker.getInstance().hasAnyNewMarks();
		waitFor(() -> prefs.getInt("1001_new_max_id", 0) == 1013);
		// The new id belongs to category 1001 only, so 1002 reports nothing new.
		assertTrue(MarkUpdateChecker.getInstance().hasNewMarks(1001));
		assertFalse(MarkUpdateChecker.getInstance().hasNewMarks(1002));
	}

	@Test
	public void fontDownloadsWithItsMd5AndDeleteReturnsIt() throws Exception {
		FontActivity activity = Robolectric.buildActivity(FontActivity.class).setup().get();
		final FontUndownloadFragment store = page(activity, FontUndownloadFragment.class);
		final FontListFragment downloaded = page(activity, FontListFragment.class);
		waitFor(() -> store.fontList.size() == 1);
		FontBean font = (FontBean) store.fontList.get(0);

		// With the served bytes changed, the font download fails its MD5 check under key "301",
		// shows the failure toast and stores no font row.
		write("fonts/mono.ttf", "other bytes");
		click(activity, R.id.listview_item_font_download, 0);
		waitFor(() -> DownloadManager.getInstance().getDownload("301").state == DownloadState.DOWNFAIL);
		assertEquals(store.getString(R.string.font_down_fail), ShadowToast.getTextOfLatestToast());
		assertNull(DBHelper.getInstance().getFontById(301));

		// With the original bytes restored, a second click succeeds, and the font reaches the
		// downloaded list and the saved font list.
		write("fonts/mono.ttf", "font bytes");
		click(activity, R.id.listview_item_font_download, 0);
		waitFor(() -> downloaded.fonts.contains(font));
		assertEquals(1, FontRepository.loadFontList().getList().size());

		((android.support.v4.view.ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		click(activity, R.id.listview_item_font_delete, 0);
		confirm();
		assertFalse(downloaded.fonts.contains(font));
		assertTrue(FontRepository.loadFontList().getList().isEmpty());
		assertTrue(store.fontList.contains(font));
	}
}
