/*
 * Exercises the photo side of the app under Robolectric with native graphics: image filters, the
 * share screen, the dated album with its single-photo pager, and the watermark crop screen with
 * the ways an image reaches it (share-in, gallery pick, media-store row). Small helpers build
 * gradient photos as bitmaps or JPEG files, read back the pixels of bitmaps and drawn views, and
 * save photos into the app's album folder and database. Work the app does on background threads is
 * waited on with await, which sleeps and drains the main looper in turns so posted results land
 * before assertions run.
 */
package com.nordetix.instamark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Images;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.ui.CustomActivity;
import com.nordetix.instamark.ui.MainActivity;
import com.nordetix.instamark.ui.SystemShareTransitTemplateActivity;
import com.nordetix.instamark.ui.TemplateActivity;
import com.nordetix.instamark.ui.WatermarkImageCropActivity;
import com.nordetix.instamark.cache.PhotoCache;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.ui.PhotoActivity;
import com.nordetix.instamark.ui.PhotoSingleActivity;
import com.nordetix.instamark.ui.ShareActivity;
import com.nordetix.instamark.utils.ShareIntentHelper;
import com.nordetix.photo.process.FilterManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {

	/**
	 * Runs before every test, so code that checks external storage finds it mounted rather than
	 * absent.
	 */
	@Before
	public void mounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Builds an opaque gradient in which red grows with x, green grows with y and blue stays 0x60,
	 * so each test image has many distinct colours for a filter to change. For a 40-wide image, x
	 * = 20 gives red 20 * 255 / 40 = 127.
	 */
	static Bitmap photo(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				b.setPixel(x, y, 0xff000000 | (x * 255 / w) << 16 | (y * 255 / h) << 8 | 0x60);
		return b;
	}

	/**
	 * Writes photo(w, h) as a quality-95 JPEG into the app cache and returns a file Uri. The file
	 * name carries the size, so two calls with the same size overwrite one file.
	 */
	static Uri jpeg(int w, int h) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + w + "x" + h + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		photo(w, h).compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		return Uri.fromFile(file);
	}

	/**
	 * Returns the pixels row by row with the width as stride, so two bitmaps of equal size can be
	 * compared with Arrays.equals.
	 */
	static int[] pixels(Bitmap b) {
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return px;
	}

	/**
	 * Renders the view into a fresh bitmap of its current size. The view must already be laid out,
	 * because a zero width or height makes createBitmap throw.
	 */
	static int[] drawn(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return pixels(b);
	}

	/** Lets worker threads finish and their messages reach the main thread. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// Runs up to 300 rounds of 20 ms, about six seconds in all, and idles the main looper
		// after each sleep. The final assertion fails the test if the condition is still false.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Runs one filter through FilterManager's start, apply and end sequence on a fresh output
	 * bitmap of the source's size, and returns the result's pixels. Filter id 0 leaves the pixels
	 * equal to the source, as the next test asserts.
	 */
	static int[] filtered(Bitmap source, int filterId) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		FilterManager.getInstance().startFilter(source, result, source.getWidth(), source.getHeight());
		FilterManager.getInstance().applyFilter(result, filterId, RuntimeEnvironment.getApplication().getAssets());
		FilterManager.getInstance().endFilter();
		return pixels(result);
	}

	/** Origin keeps the photo; every named filter, native or Java, gives its own picture. */
	@Test
	public void filtersChangePixelsOriginKeepsThem() {
		Bitmap source = photo(40, 30);
		int[] origin = pixels(source);
		assertArrayEquals(origin, filtered(source, 0));
		// Every pair of these ids is compared, so an id whose output repeats another's fails with
		// the "a vs b" message.
		int[] ids = { 1002, 1012, 1007, 1008, 1001, 1006, 2003, 2004, 2005, 2009 };
		int[][] seen = new int[ids.length][];
		for (int i = 0; i < ids.length; i++) {
			seen[i] = filtered(source, ids[i]);
			assertFalse("filter " + ids[i], Arrays.equals(origin, seen[i]));
			for (int j = 0; j < i; j++)
				assertFalse(ids[i] + " vs " + ids[j], Arrays.equals(seen[j], seen[i]));
		}
		// Confirms that the filters wrote only into their result bitmaps and never back into the
		// source.
		assertArrayEquals(origin, pixels(source));
	}

	/**
	 * Fakes one installed app for the shadow package manager. The package is set on both the
	 * activity info and the application info, and the label is fixed.
	 */
	static ResolveInfo app(String pkg, String activity, String label) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.name = activity;
		info.activityInfo.packageName = pkg;
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = pkg;
		info.nonLocalizedLabel = label;
		return info;
	}

	/** The share screen lists the image/* apps, sends to the tapped one and asks for a rating at the third share. */
	@Test
	public void shareScreenSendsToTappedAppAndAsksForRatingAtThird() throws Exception {
		Uri uri = jpeg(64, 48);
		Intent send = new Intent(Intent.ACTION_SEND).setType("image/*");
		// The clicks at position 1 below expect Chat in that slot, with Mail at position 0.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, app("org.mail", "org.mail.Send", "Mail"));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, app("org.chat", "org.chat.Post", "Chat"));
		Activity saved = Robolectric.buildActivity(Activity.class).setup().get();
		ShareIntentHelper.shareSingleImage(saved, uri, true);
		// The helper does not send straight to an app: the started intent resolves to the app's
		// own ShareActivity, which is then built from that same intent.
		Intent shareIntent = shadowOf(saved).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(),
				saved.getPackageManager().resolveActivity(shareIntent, 0).activityInfo.name);
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
		GridView grid = (GridView) share.findViewById(R.id.share_app_grid);
		assertEquals(2, grid.getAdapter().getCount());
		// Makes four shares in a row. Only the third shows the rating prompt, and the fourth
		// checks that the "later" answer keeps the prompt from coming back.
		for (int i = 1; i <= 4; i++) {
			grid.performItemClick(null, 1, 0);
			Intent sent = shadowOf(share).getNextStartedActivity();
			assertEquals(new ComponentName("org.chat", "org.chat.Post"), sent.getComponent());
			assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("share " + i, i == 3, prompt != null && prompt.isShowing());
			if (i == 3) {
				// "later" stores 10, past the last prompt
				prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
	}
	/**
	 * Saves a 30x30 JPEG under AppPaths.instaMarkDir, named by id, and stores a PhotoBean that
	 * points at it with the given creation time. The mkdirs call covers an album folder that does
	 * not exist yet.
	 */
	static PhotoBean saved(int id, long time) throws Exception {
		File file = new File(AppPaths.instaMarkDir, id + ".jpg");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		photo(30, 30).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		PhotoBean bean = new PhotoBean();
		bean.setId(id);
		bean.setPath(file.getPath());
		bean.setTypeId(2);
		bean.setCreateTime(time);
		DBHelper.getInstance().store(bean);
		return bean;
	}

	/**
	 * Clearing PhotoCache first makes the new activity read the database again instead of using
	 * groups cached by an earlier test. Idling lets the load reach the list before the caller
	 * inspects it.
	 */
	static PhotoActivity album() {
		PhotoCache.getInstance().clear();
		PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Two days make two groups; a tap opens the photo, paging moves on; two selected are deleted or sent. */
	@Test
	public void albumGroupsByDateOpensDeletesAndSends() throws Exception {
		// Closing the database and deleting its file gives the test an empty album, so only the
		// four photos below exist.
		DBHelper.getInstance().stop();
		new File(AppPaths.databasePath).delete();
		// Times are epoch milliseconds: noon of day 20000 plus at most one minute, and the same a
		// day later. Staying hours away from midnight keeps photos 13 and 14 on one date and
		// photos 11 and 12 on the next, which gives the two groups.
		long day = 24L * 3600 * 1000, noon = 20000 * day + 12 * 3600 * 1000;
		PhotoBean[] photos = { saved(11, noon + day), saved(12, noon + day + 60000), saved(13, noon), saved(14, noon + 60000) };
		Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, app("org.chat", "org.chat.Post", "Chat"));
		PhotoActivity activity = album();
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.listview_photo);
		assertEquals(2, list.getExpandableListAdapter().getGroupCount());
		// newest first: row 0 of the first day holds photos 12 and 11
		View row = list.getChildAt(1);
		// Child 1 is used because child 0 of the list is the first group's header.
		row.findViewById(R.id.photo_image_1).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(12, open.getIntExtra("photo_id", 0));
		// The pager holds all four photos, not only the tapped day's. It opens at index 0 because
		// photo 12 is the newest overall.
		PhotoSingleActivity single = Robolectric.buildActivity(PhotoSingleActivity.class, open).setup().get();
		ViewPager pager = (ViewPager) single.findViewById(R.id.photo_single_pager);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		// Moving the pager to index 1 moves the check mark in the thumbnail strip from child 0 to
		// child 1.
		pager.setCurrentItem(1);
		ViewGroup strip = (ViewGroup) single.findViewById(R.id.photo_single_list);
		assertEquals(View.VISIBLE, strip.getChildAt(1).findViewById(R.id.photo_single_checked).getVisibility());
		assertEquals(View.GONE, strip.getChildAt(0).findViewById(R.id.photo_single_checked).getVisibility());

		// a long press starts the selection, a tap adds to it
		row.findViewById(R.id.photo_image_1).performLongClick();
		row.findViewById(R.id.photo_image_2).performClick();
		// The long press selected photo 12 and the tap on image 2 added photo 11.
		assertEquals(2, activity.getSelectedPhotos().size());
		// A fresh RoboMenu filled by onCreateOptionsMenu shows that delete is offered once a
		// selection exists.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.action_delete).isVisible());
		menu.performIdentifierAction(R.id.action_share, 0);
		GridView apps = (GridView) activity.findViewById(R.id.photo_share_grid);
		// Only Chat is registered for ACTION_SEND_MULTIPLE, so position 0 is Chat, and both
		// selected photos travel as EXTRA_STREAM entries.
		apps.performItemClick(null, 0, 0);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
		assertEquals(new ComponentName("org.chat", "org.chat.Post"), sent.getComponent());
		assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

		shadowOf(activity).clickMenuItem(R.id.action_delete);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Deletion finishes off the main thread, so the test waits until both newest files are
		// gone. Photo 13 in photos[2], from the other day, must survive.
		await(() -> !new File(photos[0].getPath()).exists() && !new File(photos[1].getPath()).exists());
		assertTrue(new File(photos[2].getPath()).exists());
		assertEquals(0, activity.getSelectedPhotos().size());
		// Clearing the cache again forces a reload from the database, which must now hold only the
		// older day.
		PhotoCache.getInstance().clear();
		assertEquals(1, PhotoCache.getInstance().getPhotoGroups(1).size());
	}

	/** An empty album shows its prompt; so does one emptied by deleting, without the old date or groups. */
	@Test
	public void emptyAndEmptiedAlbumShowOnlyThePrompt() throws Exception {
		// Starts from the same empty database as the test above, so the first album shows its
		// empty prompt.
		DBHelper.getInstance().stop();
		new File(AppPaths.databasePath).delete();
		PhotoActivity activity = album();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.load_no_new_layout).getVisibility());

		// One photo stamped now gives exactly one group with one row.
		saved(15, System.currentTimeMillis());
		activity = album();
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.listview_photo);
		View bar = activity.findViewById(R.id.expand_bar_layout);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// The long press selects the only photo. Deleting it must turn the open screen to the
		// empty state, with a group count of 0 and the expand bar hidden.
		list.getChildAt(1).findViewById(R.id.photo_image_1).performLongClick();
		shadowOf(activity).clickMenuItem(R.id.action_delete);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.load_no_new_layout).getVisibility());
		assertEquals(0, list.getExpandableListAdapter().getGroupCount());
		assertEquals(View.GONE, bar.getVisibility());
	}
	/**
	 * Shortcut for tests that need only the activity, not its controller.
	 */
	static Activity crop(Uri uri, int markMode) {
		return cropScreen(uri, markMode).get();
	}

	/**
	 * Puts the image in the intent data and mark_mode in an int extra, then runs the crop screen
	 * through its full setup. The controller is returned so tests can pause, resume or destroy the
	 * screen.
	 */
	static ActivityController<WatermarkImageCropActivity> cropScreen(Uri uri, int markMode) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatermarkImageCropActivity.class);
		intent.setData(uri).putExtra("mark_mode", markMode);
		return Robolectric.buildActivity(WatermarkImageCropActivity.class, intent).setup();
	}

	/**
	 * The crop screen's buttons sit in the action bar's custom view, not in the content view,
	 * hence the lookup there. Idling afterwards runs whatever the click posted.
	 */
	static void click(Activity activity, int id) {
		View bar = activity.getActionBar().getCustomView();
		View v = bar.findViewById(id);
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Each ratio crops the picked photo to that shape, saves it and opens the chosen editor. */
	@Test
	public void cropAtEachRatioSavesAndOpensEditor() throws Exception {
		// The 800x600 source matches the 4:3 shape, so the 1:1 and 3:4 cases must cut it down.
		Uri uri = jpeg(800, 600);
		int[][] ratios = { { R.id.rb_crop_one_one, 1, 1 }, { R.id.rb_crop_three_four, 3, 4 }, { R.id.rb_crop_four_three, 4, 3 } };
		for (int[] ratio : ratios) {
			// mark_mode 1 is used only for the 4:3 case, which is expected to open CustomActivity;
			// mode 0 leads to TemplateActivity.
			final Activity activity = crop(uri, ratio == ratios[2] ? 1 : 0);
			click(activity, ratio[0]); // also closes the one-time help
			click(activity, R.id.ib_confirm);
			// The crop is saved on a worker, so the test waits until some activity has been
			// started.
			await(() -> shadowOf(activity).peekNextStartedActivity() != null);
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals((ratio == ratios[2] ? CustomActivity.class : TemplateActivity.class).getName(),
					next.getComponent().getClassName());
			WatermarkImage image = WatermarkImageKeeper.getCurrentWatermarkImage();
			assertTrue(new File(image.getPath()).isFile());
			assertTrue(image.getPath().startsWith(AppPaths.tempDir));
			// Width over height must match the ratio within 0.01; for example, 3:4 needs about
			// 0.75.
			assertEquals((double) ratio[1] / ratio[2], (double) image.getWidth() / image.getHeight(), 0.01);
		}
	}

	/** A filter tap changes the preview; origin brings the photo back. */
	@Test
	public void filterChangesPreviewOriginRestoresIt() throws Exception {
		Activity activity = crop(jpeg(800, 600), 0);
		final View preview = activity.findViewById(R.id.civ_image);
		ViewGroup filters = (ViewGroup) activity.findViewById(R.id.hlv_filter);
		// The filter strip has eleven entries, and child 0 acts as origin, as the last step proves
		// by restoring the first picture.
		assertEquals(11, filters.getChildCount());
		click(activity, R.id.ib_confirm); // dismisses the help
		final int[] before = drawn(preview);
		filters.getChildAt(1).performClick();
		// The filter runs off the main thread, so the change to the preview is awaited rather than
		// checked at once.
		await(() -> !Arrays.equals(before, drawn(preview)));
		Thread.sleep(1000); // taps within a second are dropped
		filters.getChildAt(0).performClick();
		// Origin must restore the exact pixels of the unfiltered preview.
		await(() -> Arrays.equals(before, drawn(preview)));
	}

	/** Leaving the screen while a filter runs crashes nothing, and back on it the filter shows. */
	@Test
	public void filterRunningWhenTheScreenPausesShowsOnReturn() throws Exception {
		// Exceptions on worker threads do not fail a JUnit test by themselves, so a default
		// handler collects them and the test asserts that the list is empty. CopyOnWriteArrayList
		// is used because the handler runs on those threads.
		final java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
		try {
			ActivityController<WatermarkImageCropActivity> screen = cropScreen(jpeg(800, 600), 0);
			click(screen.get(), R.id.ib_confirm); // dismisses the help
			final View preview = screen.get().findViewById(R.id.civ_image);
			final int[] photo = drawn(preview);
			((ViewGroup) screen.get().findViewById(R.id.hlv_filter)).getChildAt(1).performClick();
			// Pausing right after the tap leaves the filter running while the screen is paused,
			// and the half-second sleep gives the worker time to run during the pause.
			screen.pause();
			Thread.sleep(500);
			screen.resume();
			// After resume, the filtered picture must reach the preview.
			await(() -> !Arrays.equals(photo, drawn(preview)));
			assertTrue(crashes.toString(), crashes.isEmpty());
		} finally {
			// Restoring the previous handler keeps later tests from reporting into this test's
			// list.
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	/** Closing the screen while its crop is still saved crashes nothing. */
	@Test
	public void cropSavedAfterTheScreenClosedCrashesNothing() throws Exception {
		// A 2000x1500 image makes the save slower, which widens the window in which the screen is
		// torn down while the worker is still busy.
		ActivityController<WatermarkImageCropActivity> screen = cropScreen(jpeg(2000, 1500), 0);
		click(screen.get(), R.id.ib_confirm); // dismisses the help
		// tapped without click's idle, so the crop is still being saved when the screen closes
		screen.get().getActionBar().getCustomView().findViewById(R.id.ib_confirm).performClick();
		screen.get().finish();
		// Walks the controller through the rest of the lifecycle so the activity is destroyed
		// before the worker ends.
		screen.pause().stop().destroy();
		// Waits until no thread whose class is named ImageLoadThread remains, then idles so
		// anything that worker posted to the main thread runs against the destroyed screen. The
		// test passes if none of that throws.
		await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getSimpleName().equals("ImageLoadThread")));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** An image sent from another app with ACTION_SEND reaches the crop screen; a send-in without one leaves no screen open. */
	@Test
	public void sharedInImageReachesCrop() throws Exception {
		Uri uri = jpeg(64, 48);
		Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri);
		// The package manager lists two activities that answer an image/jpeg ACTION_SEND.
		assertEquals(2, RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(send, 0).size());
		ActivityController<SystemShareTransitTemplateActivity> c = Robolectric.buildActivity(SystemShareTransitTemplateActivity.class, send).setup();
		// The transit screen forwards the stream Uri as the data of a crop intent with mark_mode
		// 0.
		Intent next = shadowOf(c.get()).getNextStartedActivity();
		assertEquals(WatermarkImageCropActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(uri, next.getData());
		assertEquals(0, next.getIntExtra("mark_mode", -1));
		// Stopping the transit screen shows that it has already called finish after forwarding.
		c.pause().stop();
		assertTrue(c.get().isFinishing());

		// the crop screen, started over the paused transit screen, finds no image, says so and closes at once
		c = Robolectric.buildActivity(SystemShareTransitTemplateActivity.class, new Intent(Intent.ACTION_SEND).setType("image/jpeg")).setup();
		next = shadowOf(c.get()).getNextStartedActivity();
		c.pause();
		Activity crop = Robolectric.buildActivity(WatermarkImageCropActivity.class, next).setup().get();
		c.resume();
		// The failure is reported by a toast holding image_load_fail, and both screens end up
		// finishing.
		assertEquals(crop.getString(R.string.image_load_fail), ShadowToast.getTextOfLatestToast());
		assertTrue(crop.isFinishing());
		assertTrue(c.get().isFinishing());
	}
	/** The custom mode's source dialog picks from the gallery; the picked image goes to the crop screen. */
	@Test
	public void pickedGalleryImageGoesToCrop() throws Exception {
		Uri uri = jpeg(64, 48);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The custom button opens a source dialog, and item 1 is the gallery entry.
		main.findViewById(R.id.main_custom).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(main).getNextStartedActivity();
		// Other intents may be started before the picker, so they are skipped until the first
		// ACTION_GET_CONTENT.
		while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()))
			pick = shadowOf(main).getNextStartedActivity();
		assertEquals("image/*", pick.getType());
		// Feeding the pick's result back to MainActivity makes it start the crop screen with the
		// picked Uri and mark_mode 1.
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		Intent crop = shadowOf(main).getNextStartedActivity();
		assertEquals(WatermarkImageCropActivity.class.getName(), crop.getComponent().getClassName());
		assertEquals(uri, crop.getData());
		assertEquals(1, crop.getIntExtra("mark_mode", -1));
		// a gallery that answers without an intent passes on the image picked before
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
		assertEquals(uri, shadowOf(main).getNextStartedActivity().getData());
	}

	/** The media store's row of one photo, taken a year before it was added. */
	public static class Photos extends ContentProvider {
		/**
		 * Taken time in epoch milliseconds. DATE_ADDED is reported in seconds as TAKEN / 1000 +
		 * 365 * 86400, one year later, so reading the wrong column shifts the result by a year.
		 */
		static final long TAKEN = 1500000000000L;
		/**
		 * This field is static because Robolectric creates the provider itself. The test sets it
		 * to a real JPEG path before any query.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			Object[] row = new Object[projection.length];
			for (int i = 0; i < row.length; i++)
				row[i] = Images.Media.DATA.equals(projection[i]) ? path : Images.Media.DATE_TAKEN.equals(projection[i]) ? TAKEN
						: Images.Media.DATE_ADDED.equals(projection[i]) ? TAKEN / 1000 + 365 * 86400 : null;
			cursor.addRow(row);
			return cursor;
		}

		/**
		 * The provider stores nothing: writes are no-ops and getType gives no type.
		 */
		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** A gallery photo is cropped with the time it was taken, not the time it came to the gallery. */
	@Test
	public void croppedGalleryPhotoKeepsTheTimeItWasTaken() throws Exception {
		Photos.path = jpeg(64, 48).getPath();
		Robolectric.buildContentProvider(Photos.class).create("media");
		final Activity activity = crop(Uri.parse("content://media/external/images/media/1"), 0);
		click(activity, R.id.ib_confirm); // dismisses the help
		click(activity, R.id.ib_confirm);
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		// createTime must equal DATE_TAKEN in milliseconds, not the added time a year later.
		assertEquals(Photos.TAKEN, WatermarkImageKeeper.getCurrentWatermarkImage().getCreateTime());
	}
}
