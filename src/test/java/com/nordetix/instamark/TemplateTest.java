package com.nordetix.instamark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.bean.CropMode;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.PhotoList;
import com.nordetix.instamark.bean.Size;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.ui.PhotoActivity;
import com.nordetix.instamark.ui.SettingActivity;
import com.nordetix.instamark.ui.TemplateActivity;
import com.nordetix.instamark.watermark.editor.WatermarkImageRateEditorActivity;
import com.nordetix.instamark.watermark.editor.WatermarkLocationManager;
import com.nordetix.instamark.watermark.editor.WatermarkLocationSelect;
import com.nordetix.instamark.watermark.editor.WatermarkTextEditorActivity;
import com.nordetix.instamark.watermark.model.WatermarkFactory;
import com.nordetix.instamark.watermark.setter.ImageSetter;
import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.instamark.watermark.widget.TemplateWatermarkParent;
import com.nordetix.location.LocationHelper;
import com.nordetix.util.PrefsUtils;
import com.nordetix.venue.Venue;
import com.nordetix.weather.WeatherManager;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateTest {

	static final int BLUE = 0xff0000ff, GREEN = 0xff00ff00;
	static final String LAYOUT = "<WatermarkFrameLayout watermarkId='9001' %s width='0.8' height='0.3'"
			+ " h_gravity='left' v_gravity='bottom' h_margin='0.05' v_margin='0.05'>"
			+ "<WatermarkImageView id='1' src='bg.png' width='-1' height='-1'/>"
			+ "<AutoResizeTextView id='2' text='Hello' textColor='#FFFFFFFF' textSize='0.08' width='0.5' height='0.1'"
			+ " layout_gravity='top|left' clickAble='true' operation='enter' leftSpaceNumber='1'/>"
			+ "<AutoResizeTextView id='3' text='1999' textColor='#FFFFFFFF' textSize='0.08' width='0.5' height='0.1'"
			+ " layout_gravity='bottom|right' default_operation='photodate' timeFormat='yyyy'/>"
			+ "<WatermarkImageView id='4' src='score/1.png' width='0.1' height='0.1' layout_gravity='top|right'"
			+ " clickAble='true' operation='score'/>%s</WatermarkFrameLayout>";

	File dir;

	static void png(File file, int color) throws Exception {
		file.getParentFile().mkdirs();
		Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	static File template(File dir, String rootAttributes) throws Exception {
		return template(dir, rootAttributes, "");
	}

	static File template(File dir, String rootAttributes, String extraFields) throws Exception {
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, "layout.xml"));
		out.write(String.format(LAYOUT, rootAttributes, extraFields).replace('\'', '"').getBytes("UTF-8"));
		out.close();
		png(new File(dir, "bg.png"), BLUE);
		for (int i = 1; i <= 5; i++)
			png(new File(dir, "score/" + i + ".png"), Color.rgb(50 * i, 0, 0));
		return dir;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() throws Exception {
		// the database and the repository outlive a test; drop the template rows of earlier ones
		for (WatermarkBean old : DBHelper.getInstance().getWatermarksByTypeId(1001))
			DBHelper.getInstance().removeWatermark(old);
		WatermarkRepository.getInstance().clearCache();
		// singletons that hold an earlier test's application or results
		for (Class<?> c : new Class<?>[] { LocationHelper.class, WeatherManager.class, WatermarkLocationManager.class,
				com.nordetix.venue.VenueSearch.class, com.nordetix.instamark.watermark.editor.PlaceSearchManager.class,
				com.nordetix.instamark.watermark.editor.PlaceResultDispatcher.class }) {
			java.lang.reflect.Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
		dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "watermark/1001/9001");
		template(dir, "version='1'");
		PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "page_help_state", "template_first_time", false);
	}

	/** Opens the template screen over a 400x300 green photo taken in 2020. */
	ActivityController<TemplateActivity> open() throws Exception {
		return open(null, true);
	}

	/** Opens the template screen over the given photo, or the 400x300 green one; plant adds the test's template. */
	ActivityController<TemplateActivity> open(File photoFile, boolean plant) throws Exception {
		if (plant) {
			WatermarkBean bean = new WatermarkBean();
			bean.setId(9001);
			bean.setTypeId(1001);
			bean.setDownload(true);
			bean.setFilePath(dir.getPath());
			DBHelper.getInstance().store(bean);
		}

		if (photoFile == null) {
			Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
			photo.eraseColor(GREEN);
			photoFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
			FileOutputStream out = new FileOutputStream(photoFile);
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		Calendar taken = Calendar.getInstance();
		taken.set(2020, 5, 1);
		WatermarkImage image = new WatermarkImage(photoFile.getPath(), 400, 300, taken.getTimeInMillis());
		Size size = new Size(400, 300);
		size.setMode(CropMode.FOUR_THREE);
		image.setResultSize(size);

		ActivityController<TemplateActivity> controller = Robolectric.buildActivity(TemplateActivity.class);
		WatermarkImageKeeper.setWatermarkImage(controller.get(), image);
		controller.setup();
		idle();
		return controller;
	}

	static TemplateWatermarkParent page(TemplateActivity activity) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.template_pager);
		return (TemplateWatermarkParent) pager.getChildAt(0);
	}

	/**
	 * The job: the template is drawn over the photo with its default values, a tap edits a text
	 * field, save writes the photo with the template in it and opens the share screen.
	 */
	@Test
	public void templateIsDrawnEditedAndSavedIntoThePhoto() throws Exception {
		TemplateActivity activity = open().get();
		View root = page(activity).getWatermark().getView();
		TextSetter text = (TextSetter) root.findViewById(2);
		assertEquals("Hello", text.getWatermarkText());
		assertEquals("2020", ((TextSetter) root.findViewById(3)).getWatermarkText());

		((View) text).performClick();
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(WatermarkTextEditorActivity.class.getName(), editor.getComponent().getClassName());
		WatermarkTextEditorActivity edit = Robolectric.buildActivity(WatermarkTextEditorActivity.class, editor).setup().get();
		((EditText) edit.findViewById(R.id.edit_text_user_edit)).setText("Hi");
		edit.findViewById(R.id.button_user_edit_text_ok).performClick();
		assertEquals(" Hi", text.getWatermarkText());
		// an empty edit puts the template's own text back
		((View) text).performClick();
		edit = Robolectric.buildActivity(WatermarkTextEditorActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		((EditText) edit.findViewById(R.id.edit_text_user_edit)).setText("");
		edit.findViewById(R.id.button_user_edit_text_ok).performClick();
		assertEquals("Hello", text.getWatermarkText());

		Robolectric.buildActivity(PhotoActivity.class).setup(); // the album, opened before the save
		Intent share = share(activity);
		assertEquals("com.nordetix.inpik.share.image.single", share.getAction());
		Bitmap saved = BitmapFactory.decodeFile(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(400, saved.getWidth());
		// the template sits at the bottom left: its blue background there, the photo elsewhere
		assertClose(BLUE, saved.getPixel(37, 250));
		assertClose(GREEN, saved.getPixel(350, 50));
		int white = 0;
		for (int x = 20; x < 120; x++)
			for (int y = 160; y < 200; y++)
				if (Color.red(saved.getPixel(x, y)) > 200 && Color.green(saved.getPixel(x, y)) > 200)
					white++;
		assertTrue("text drawn: " + white, white > 20);
		// the album's next visit lists the new photo first
		ExpandableListView album = (ExpandableListView) Robolectric.buildActivity(PhotoActivity.class).setup().get()
				.findViewById(R.id.listview_photo);
		PhotoList newest = (PhotoList) album.getExpandableListAdapter().getGroup(0);
		assertEquals(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath(), ((PhotoBean) newest.photoBeans.get(0)).getPath());
	}

	static void assertClose(int expected, int actual) {
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 40
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 40
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
	}

	/** Saves the template screen's photo and returns the intent that opens the share screen. */
	static Intent share(TemplateActivity activity) throws Exception {
		activity.findViewById(R.id.template_save).performClick();
		Intent share = null;
		// the splash's start of the main screen may come first
		for (int i = 0; i < 200 && (share == null || share.getAction() == null); i++) {
			Thread.sleep(20);
			idle();
			share = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull("share screen opened", share);
		return share;
	}

	/** Saves the template screen's photo and reads back the file that the share screen gets. */
	static Bitmap save(TemplateActivity activity) throws Exception {
		return BitmapFactory.decodeFile(((Uri) share(activity).getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	/** While "Show the app watermark" is on, a saved photo carries the logo in its bottom-right corner; off, not. */
	@Test
	public void theLogoIsDrawnOnTheSavedPhotoWhileItsSettingIsOn() throws Exception {
		TemplateActivity activity = open().get();
		assertClose(0xff285ac8, save(activity).getPixel(375, 250));
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.setting_watermark).performClick();
		assertClose(GREEN, save(activity).getPixel(375, 250));
	}

	/** A clock without a background is saved with its hand, as large at half past seven as at six. */
	@Test
	public void clockHandKeepsItsSizeOnTheSavedPhoto() throws Exception {
		template(dir, "version='1'", "<WatermarkClockView id='6' clockHour='hand.png' width='0.2' height='0.2'"
				+ " layout_gravity='top|left' clickAble='true' operation='clockTime'/>");
		png(new File(dir, "hand.png"), Color.RED);
		TemplateActivity activity = open().get();
		View clock = page(activity).getWatermark().getView().findViewById(6);
		int[] red = new int[2];
		for (int i = 0; i < 2; i++) {
			clock.performClick();
			android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
			picker.updateTime(6 + i, 30 * i);
			picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
			Bitmap saved = save(activity);
			for (int x = 0; x < saved.getWidth(); x++)
				for (int y = 0; y < saved.getHeight(); y++)
					if (Color.red(saved.getPixel(x, y)) > 200 && Color.green(saved.getPixel(x, y)) < 80)
						red[i]++;
		}
		assertTrue(red[0] + " at 6:00, " + red[1] + " at 7:30", red[0] > 100 && red[1] > red[0] * 7 / 10);
	}

	/** An angled field that the user empties opens its editor again, and the photo is saved. */
	@Test
	public void angledFieldEmptiedByTheUserIsEditedAgainAndSaved() throws Exception {
		template(dir, "version='1'", "<AngleTextView id='7' text='Angle' textColor='#FFFFFFFF' textSize='0.05' width='-2'"
				+ " height='-2' angel='20' layout_gravity='center' clickAble='true' operation='enter'/>");
		TemplateActivity activity = open().get();
		View angled = page(activity).getWatermark().getView().findViewById(7);
		for (int i = 0; i < 2; i++) {
			angled.performClick();
			WatermarkTextEditorActivity edit = Robolectric.buildActivity(WatermarkTextEditorActivity.class,
					shadowOf(activity).getNextStartedActivity()).setup().get();
			((EditText) edit.findViewById(R.id.edit_text_user_edit)).setText("");
			edit.findViewById(R.id.button_user_edit_text_ok).performClick();
		}
		assertNotNull(save(activity));
	}

	/** A layout without watermarkId or of another version is refused; the page stays empty. */
	@Test
	public void templateWithoutIdOrOfAnotherVersionIsRefused() throws Exception {
		File noId = new File(dir.getParentFile(), "noid");
		template(noId, "version='1'");
		File xml = new File(noId, "layout.xml");
		String s = new String(java.nio.file.Files.readAllBytes(xml.toPath()), "UTF-8").replace("watermarkId=\"9001\"", "");
		java.nio.file.Files.write(xml.toPath(), s.getBytes("UTF-8"));
		File v2 = template(new File(dir.getParentFile(), "v2"), "version='2'");
		for (File f : new File[] { noId, v2 }) {
			try {
				WatermarkFactory.load(RuntimeEnvironment.getApplication(), 1, f.getPath(), 240, CropMode.DEFAULT, false);
				fail(f.getName() + " loaded");
			} catch (Exception expected) {
			}
		}
		template(dir, "version='2'");
		assertNull(page(open().get()).getWatermark());
	}

	/**
	 * A weather field asks the weather server for the location: a request that fails again after
	 * its retry is reported, one that the server answers fills the field.
	 */
	@Test
	public void weatherFieldShowsTheServersValueOrReportsTheFailure() throws Exception {
		template(dir, "version='1'", "<AutoResizeTextView id='5' text='--' textColor='#FFFFFFFF' textSize='0.08'"
				+ " width='0.3' height='0.1' layout_gravity='center' default_operation='moisture'/>");
		inBerlin();
		StandInServer server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		server.stop();
		try {
			ActivityController<TemplateActivity> first = open();
			for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
				Thread.sleep(20);
				idle();
			}
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.locaiton_weather_error),
					ShadowToast.getTextOfLatestToast());
			first.pause().stop().destroy();

			server = StandInServer.start(new File("stubs/server-data"));
			System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
			TextSetter field = (TextSetter) page(open().get()).getWatermark().getView().findViewById(5);
			for (int i = 0; i < 250 && !"40%".equals(field.getWatermarkText()); i++) {
				Thread.sleep(20);
				idle();
			}
			assertEquals("40%", field.getWatermarkText());
		} finally {
			System.clearProperty(HttpUtils.SERVER_BASE);
			server.stop();
		}
	}

	/** Where decimals are written with a comma, the weather server still gets the location. */
	@Test
	public void weatherFieldIsFilledWhereDecimalsTakeAComma() throws Exception {
		template(dir, "version='1'", "<AutoResizeTextView id='5' text='--' textColor='#FFFFFFFF' textSize='0.08'"
				+ " width='0.3' height='0.1' layout_gravity='center' default_operation='moisture'/>");
		inBerlin();
		java.util.Locale locale = java.util.Locale.getDefault();
		java.util.Locale.setDefault(java.util.Locale.GERMANY);
		StandInServer server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		try {
			TextSetter field = (TextSetter) page(open().get()).getWatermark().getView().findViewById(5);
			for (int i = 0; i < 250 && !"40%".equals(field.getWatermarkText()); i++) {
				Thread.sleep(20);
				idle();
			}
			assertEquals("40%", field.getWatermarkText());
		} finally {
			java.util.Locale.setDefault(locale);
			System.clearProperty(HttpUtils.SERVER_BASE);
			server.stop();
		}
	}

	static void inBerlin() {
		android.location.Location berlin = new android.location.Location("gps");
		berlin.setLatitude(52.5);
		berlin.setLongitude(13.4);
		android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.LOCATION_SERVICE);
		shadowOf(lm).simulateLocation(berlin);
	}

	/** A place field opens the venues near the location; the picked venue is shown. */
	@Test
	public void placeFieldShowsThePickedVenue() throws Exception {
		template(dir, "version='1'", "<AutoResizeTextView id='6' text='place' textColor='#FFFFFFFF' textSize='0.08'"
				+ " width='0.3' height='0.1' layout_gravity='center' clickAble='true' operation='place-around'/>");
		inBerlin();
		StandInServer server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		try {
			TemplateActivity activity = open().get();
			View field = page(activity).getWatermark().getView().findViewById(6);
			field.performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			WatermarkLocationSelect select = Robolectric.buildActivity(WatermarkLocationSelect.class, intent).setup().get();
			ListView list = (ListView) select.findViewById(R.id.listview_locations);
			int gate = -1;
			for (int i = 0; i < 250 && gate < 0; i++) {
				Thread.sleep(20);
				idle();
				for (int j = 0; j < list.getAdapter().getCount(); j++)
					if ("Brandenburg Gate".equals(((Venue) list.getAdapter().getItem(j)).getName()))
						gate = j;
			}
			assertTrue("venues listed", gate >= 0);
			list.performItemClick(null, gate, gate);
			assertEquals("Brandenburg Gate", ((TextSetter) field).getWatermarkText());
			assertTrue(select.isFinishing());
		} finally {
			System.clearProperty(HttpUtils.SERVER_BASE);
			server.stop();
		}
	}

	/** The score field takes the picked score image of the template, an image field another image of it. */
	@Test
	public void imageFieldsTakeThePickedImage() throws Exception {
		template(dir, "version='1'", "<WatermarkImageView id='12' src='bg.png' width='0.1' height='0.1'"
				+ " layout_gravity='bottom|left' clickAble='true' operation='changeimage'/>");
		png(new File(dir, "other.png"), Color.RED);
		TemplateActivity activity = open().get();
		View image = page(activity).getWatermark().getView().findViewById(12);
		image.performClick();
		com.nordetix.instamark.watermark.editor.WatermarkImageSelectEditor select = Robolectric.buildActivity(
				com.nordetix.instamark.watermark.editor.WatermarkImageSelectEditor.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		android.widget.GridView grid = (android.widget.GridView) select.findViewById(R.id.gridview_icon_select);
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(null, 1, 1);
		assertEquals(new File(dir, "other.png").getPath(), ((ImageSetter) image).getImagePath());
		assertTrue(select.isFinishing());

		View score = page(activity).getWatermark().getView().findViewById(4);
		score.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		WatermarkImageRateEditorActivity rate = Robolectric.buildActivity(WatermarkImageRateEditorActivity.class, intent).setup().get();
		ListView list = (ListView) rate.findViewById(R.id.listview_rate);
		list.performItemClick(null, 2, 2);
		assertTrue(((ImageSetter) score).getImagePath().endsWith("/score/3.png"));
		assertTrue(rate.isFinishing());
	}

	/** Copies a template folder shipped in the assets into the template folder of the tests. */
	void bundled(String path) throws Exception {
		for (String name : RuntimeEnvironment.getApplication().getAssets().list(path))
			java.nio.file.Files.copy(RuntimeEnvironment.getApplication().getAssets().open(path + "/" + name),
					new File(dir, name).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * The shipped templates fill their fields on open: the time fields tick, the photo's date and
	 * EXIF aperture and the saved avatar show; a tap on the clock sets its time, a tap on the
	 * avatar takes a picked image.
	 */
	@Test
	public void bundledTemplatesFillTheirFieldsAndTapsEditThem() throws Exception {
		bundled("watermark/1006/36");
		View root = page(open().get()).getWatermark().getView();
		TextSetter time = (TextSetter) ((android.view.ViewGroup) root).getChildAt(1);
		java.text.SimpleDateFormat hhmm = new java.text.SimpleDateFormat("HH:mm");
		for (int i = 0; i < 150 && !hhmm.format(new java.util.Date()).equals(time.getWatermarkText()); i++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals(hhmm.format(new java.util.Date()), time.getWatermarkText());

		new File(dir, "layout.xml").delete();
		bundled("watermark/1006/34");
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "exif.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		android.media.ExifInterface exif = new android.media.ExifInterface(photo.getPath());
		exif.setAttribute(android.media.ExifInterface.TAG_F_NUMBER, "2.8");
		exif.setAttribute(android.media.ExifInterface.TAG_EXPOSURE_TIME, "0.03125");
		exif.saveAttributes();
		File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved_avatar.png");
		png(saved, BLUE);
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "avatar", "avatar_select_path", saved.getPath());

		TemplateActivity activity = open(photo, true).get();
		root = page(activity).getWatermark().getView();
		assertEquals("2020-06-01", ((TextSetter) root.findViewById(2)).getWatermarkText());
		assertEquals("2.8", ((TextSetter) root.findViewById(3)).getWatermarkText());
		// 1/32 s is shown rounded down to tens
		assertEquals("1/30", ((TextSetter) root.findViewById(5)).getWatermarkText());
		ImageSetter avatar = (ImageSetter) root.findViewById(4);
		assertEquals(saved.getPath(), avatar.getImagePath());

		root.findViewById(1).performClick();
		android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		picker.updateTime(7, 30);
		picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		java.lang.reflect.Field clockTime = root.findViewById(1).getClass().getDeclaredField("mTime");
		clockTime.setAccessible(true);
		Calendar set = Calendar.getInstance();
		set.setTimeInMillis(clockTime.getLong(root.findViewById(1)));
		assertEquals(7, set.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, set.get(Calendar.MINUTE));

		((View) avatar).performClick();
		com.nordetix.instamark.watermark.editor.WatermarkImageAvatarActivity avatars = Robolectric.buildActivity(
				com.nordetix.instamark.watermark.editor.WatermarkImageAvatarActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		android.widget.GridView grid = (android.widget.GridView) avatars.findViewById(R.id.gridview_avatar);
		grid.performItemClick(null, 0, 0);
		Intent pick = shadowOf(avatars).getNextStartedActivityForResult().intent;
		File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
		png(picked, Color.RED);
		shadowOf(avatars).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		assertTrue(avatar.getImagePath(), avatar.getImagePath().startsWith(com.nordetix.instamark.config.AppPaths.avatarDir));
		assertTrue(avatars.isFinishing());

		// 1/250 s: the reciprocal is rounded to whole before the tens
		exif.setAttribute(android.media.ExifInterface.TAG_EXPOSURE_TIME, "0.004");
		exif.saveAttributes();
		assertEquals("1/250", ((TextSetter) page(open(photo, false).get()).getWatermark().getView().findViewById(5)).getWatermarkText());
	}

	/**
	 * From the app's start: the splash installs the shipped templates; the first visit to the
	 * template screen shows the help, whose taps lead on to the screen; its first template fills
	 * its weather and place fields for the location from the servers. The saved photos of it and
	 * of a template of another category show their fields as the screen does.
	 */
	@Test
	public void shippedTemplatesFromTheStartFillWeatherAndPlace() throws Exception {
		// a first start: no template folder, no template marked installed
		File installed = new File(com.nordetix.instamark.config.AppPaths.watermarkDir);
		if (installed.exists())
			java.nio.file.Files.walk(installed.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		for (String code : com.nordetix.instamark.config.FontResources.templateCodes) {
			com.nordetix.instamark.bean.OptionBean option = DBHelper.getInstance().getOptionByKindId(0, code.split("/")[1]);
			if (option != null) {
				option.setSave(false);
				DBHelper.getInstance().updateOption(option);
			}
		}
		inBerlin();
		StandInServer server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		try {
			android.content.Context app = RuntimeEnvironment.getApplication();
			Robolectric.buildActivity(com.nordetix.instamark.ui.AppStart.class,
					app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
			StartTest.joinAssetLoader();
			PrefsUtils.putBoolean(app, "page_help_state", "template_first_time", true);
			TemplateActivity activity = open(null, false).get();
			android.widget.ViewFlipper help = (android.widget.ViewFlipper) activity.findViewById(R.id.template_help_flipper);
			for (int i = 0; i < 3; i++) {
				assertEquals(View.VISIBLE, help.getChildAt(i).getVisibility());
				help.getChildAt(i).performClick();
			}
			assertNull(activity.findViewById(R.id.template_help_flipper));
			assertEquals(View.GONE, activity.findViewById(R.id.template_lock_cover).getVisibility());
			android.view.ViewGroup root = (android.view.ViewGroup) page(activity).getWatermark().getView();
			TextSetter temperature = (TextSetter) root.getChildAt(2), city = (TextSetter) root.getChildAt(3);
			for (int i = 0; i < 250 && !"Berlin".equals(city.getWatermarkText()); i++) {
				Thread.sleep(20);
				idle();
			}
			// the nearest station's 294.15 K, in the default unit
			assertEquals("70\u2109", temperature.getWatermarkText());
			assertEquals("Berlin", city.getWatermarkText());
			String icon = ((ImageSetter) root.getChildAt(1)).getImagePath();
			assertTrue(icon, icon.startsWith(com.nordetix.instamark.config.AppPaths.weatherDir + "line2/"));
			assertSavedAsShown(activity);
			// the life category: a text to enter and the date
			((it.sephiroth.android.library.widget.HListView) activity.findViewById(R.id.template_category_list)).performItemClick(null, 3, 3);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
			assertSavedAsShown(activity);
		} finally {
			System.clearProperty(HttpUtils.SERVER_BASE);
			server.stop();
		}
	}

	/**
	 * Saves the current page over a green photo of the page's size, so the saved template has the
	 * screen's size, and checks that every text field of the saved JPEG has the pixels of the
	 * screen's field; the media store record says JPEG.
	 */
	static void assertSavedAsShown(TemplateActivity activity) throws Exception {
		TemplateWatermarkParent parent = page(activity);
		android.view.ViewGroup shown = (android.view.ViewGroup) parent.getWatermark().getView();
		Bitmap photo = Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888);
		photo.eraseColor(GREEN);
		FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png"));
		photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// what the screen shows, over the same photo
		android.graphics.Canvas canvas = new android.graphics.Canvas(photo);
		canvas.translate(shown.getLeft(), shown.getTop());
		shown.draw(canvas);
		File expected = new File(RuntimeEnvironment.getApplication().getFilesDir(), "expected.jpg");
		com.nordetix.instamark.utils.BitmapSaver.saveBitmap(photo, expected);
		Bitmap want = BitmapFactory.decodeFile(expected.getPath());

		Intent share = share(activity);
		Bitmap saved = BitmapFactory.decodeFile(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		for (int i = 0; i < shown.getChildCount(); i++) {
			View field = shown.getChildAt(i);
			for (int x = field.getLeft(); field instanceof TextSetter && x < field.getRight(); x++)
				for (int y = field.getTop(); y < field.getBottom(); y++) {
					int a = want.getPixel(shown.getLeft() + x, shown.getTop() + y), b = saved.getPixel(shown.getLeft() + x, shown.getTop() + y);
					// both went through the app's JPEG encoding: the same text differs by its rounding only
					assertTrue(((TextSetter) field).getWatermarkText() + " at " + x + "," + y, Math.abs(Color.red(a) - Color.red(b))
							+ Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 150);
				}
		}
		java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts = shadowOf(
				RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
		assertEquals("image/jpeg", inserts.get(inserts.size() - 1).getContentValues().getAsString("mime_type"));
	}

	/** Baby age: the picked birthday gives the age in days below 100 days, in months from 280 days. */
	@Test
	public void babyAgeFieldsShowTheAgeOfThePickedBirthday() throws Exception {
		template(dir, "version='1'", "<AutoResizeTextView id='7' text='0' textColor='#FFFFFFFF' textSize='0.08' width='0.3'"
				+ " height='0.1' layout_gravity='center' clickAble='true' operation='baby-age'/><WatermarkImageView id='8'"
				+ " src='bg.png' width='0.1' height='0.1' layout_gravity='bottom|left' operation='baby-age-unit'/>");
		for (String unit : new String[] { "days", "months" })
			png(new File(dir, "ageunit/" + unit + ".png"), Color.YELLOW);
		View root = page(open().get()).getWatermark().getView();
		TextSetter age = (TextSetter) root.findViewById(7);
		String[][] cases = { { "-20", "21", "days" }, { "-300", "10", "months" } };
		for (String[] c : cases) {
			((View) age).performClick();
			android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
			Calendar birthday = Calendar.getInstance();
			birthday.add(Calendar.DAY_OF_MONTH, Integer.parseInt(c[0]));
			picker.updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
			picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			assertEquals(c[1], age.getWatermarkText());
			assertTrue(((ImageSetter) root.findViewById(8)).getImagePath().endsWith("/ageunit/" + c[2] + ".png"));
		}
	}

	/**
	 * Searched places are shown in their fields: the distance field shows the way between two, the
	 * outland temperature field the weather at the third, also when the outland field listens by
	 * default too. A search left without a pick leaves its field as it was, and a place picked after
	 * the screen is closed reaches none of its fields.
	 */
	@Test
	public void searchedPlacesShowAndGiveTheDistance() throws Exception {
		String field = "<AutoResizeTextView id='%d' text='-' textColor='#FFFFFFFF' textSize='0.05' width='0.3' height='0.1'"
				+ " layout_gravity='%s' %s/>";
		template(dir, "version='1'", String.format(field, 9, "center", "clickAble='true' operation='distance-place-city-a'")
				+ String.format(field, 10, "center_vertical|right", "clickAble='true' operation='distance-place-city-b'")
				+ String.format(field, 11, "center_vertical|left", "default_operation='distance'")
				+ String.format(field, 12, "top|center_horizontal", "clickAble='true' operation='weather-outlandcity' default_operation='weather-outlandcity'")
				+ String.format(field, 13, "bottom|center_horizontal", "default_operation='outlandtemperature' operation='outlandtemperature'"));
		StandInServer server = StandInServer.start(new File("stubs/server-data"));
		System.setProperty(HttpUtils.SERVER_BASE, server.baseUrl());
		try {
			ActivityController<TemplateActivity> screen = open();
			TemplateActivity activity = screen.get();
			View root = page(activity).getWatermark().getView();
			String[][] picks = { { "9", "Alexanderplatz" }, { "10", "Bondi Beach" }, { "12", "Bondi Beach" }, { "12", null },
					{ "9", "Tallinn" } };
			for (String[] pick : picks) {
				root.findViewById(Integer.parseInt(pick[0])).performClick();
				com.nordetix.instamark.watermark.editor.WatermarkGooglePlaceSelect select = Robolectric.buildActivity(
						com.nordetix.instamark.watermark.editor.WatermarkGooglePlaceSelect.class,
						shadowOf(activity).getNextStartedActivity()).setup().get();
				if (pick[1] == null) {
					select.onBackPressed();
					continue;
				}
				EditText input = (EditText) select.findViewById(R.id.edit_place_search);
				input.setText(pick[1]);
				input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
				ListView list = (ListView) select.findViewById(R.id.listview_places);
				for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
					Thread.sleep(20);
					idle();
				}
				list.performItemClick(null, 0, 0);
				assertEquals(pick[1], ((TextSetter) root.findViewById(Integer.parseInt(pick[0]))).getWatermarkText());
			}
			// the outland field kept Bondi Beach; Tallinn to Bondi Beach
			assertEquals("Bondi Beach", ((TextSetter) root.findViewById(12)).getWatermarkText());
			String km = ((TextSetter) root.findViewById(11)).getWatermarkText();
			assertTrue(km, km.matches("152\\d\\dkm"));
			TextSetter temperature = (TextSetter) root.findViewById(13);
			for (int i = 0; i < 250 && !"54\u2109".equals(temperature.getWatermarkText()); i++) {
				Thread.sleep(20);
				idle();
			}
			// Sydney's 285.15 K
			assertEquals("54\u2109", temperature.getWatermarkText());
			screen.pause().stop().destroy();
			com.nordetix.geocode.PlaceResult berlin = new com.nordetix.geocode.PlaceResult();
			berlin.setLatitude(52.52);
			berlin.setLongitude(13.40);
			berlin.setName("Berlin");
			com.nordetix.instamark.watermark.editor.PlaceResultDispatcher.getInstance().onPlaceResult(berlin);
			for (int i = 0; i < 50; i++) {
				Thread.sleep(20);
				idle();
			}
			assertEquals("54\u2109", temperature.getWatermarkText());
			assertEquals("Bondi Beach", ((TextSetter) root.findViewById(12)).getWatermarkText());
		} finally {
			System.clearProperty(HttpUtils.SERVER_BASE);
			server.stop();
		}
	}

	/**
	 * From the app's start: the names saved on the social screen show in the Facebook and Snapchat
	 * fields of the Meet template 88, and its saved photo carries them where the fields are.
	 */
	@Test
	public void socialNamesShowInTheMeetTemplateAndItsSavedPhoto() throws Exception {
		// a first start: no database, so the splash installs the shipped templates anew
		DBHelper.getInstance().stop();
		new File(com.nordetix.instamark.config.AppPaths.databasePath).delete();
		android.content.Context app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(com.nordetix.instamark.ui.AppStart.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
		StartTest.joinAssetLoader();
		String[][] names = { { "jane.doe", "x" }, { "x", "jane.doe" } };
		for (int n = 0; n < 2; n++) {
			com.nordetix.instamark.ui.SocialInformationActivity info = Robolectric.buildActivity(
					com.nordetix.instamark.ui.SocialInformationActivity.class).setup().get();
			((EditText) info.findViewById(R.id.et_facebook)).setText(names[n][0]);
			((EditText) info.findViewById(R.id.et_snapchat)).setText(names[n][1]);
			shadowOf(info).clickMenuItem(R.id.action_save);
			// the Meet category, then template 88 in its list, whose row 0 is the store
			TemplateActivity activity = open(null, false).get();
			((HListView) activity.findViewById(R.id.template_category_list)).performItemClick(null, 4, 4);
			HListView marks = (HListView) activity.findViewById(R.id.template_watermark_list);
			for (int i = 1; i < marks.getAdapter().getCount(); i++)
				if (((WatermarkBean) marks.getAdapter().getItem(i)).getId() == 88)
					marks.performItemClick(null, i, 0);
			idle();
			ViewPager pager = (ViewPager) activity.findViewById(R.id.template_pager);
			View root = null;
			for (int i = 0; i < pager.getChildCount(); i++) {
				com.nordetix.instamark.watermark.model.Watermark mark = ((TemplateWatermarkParent) pager.getChildAt(i)).getWatermark();
				if (mark != null && mark.getPosition() == 88)
					root = mark.getView();
			}
			Bitmap photo = save(activity);
			float scale = (float) photo.getWidth() / ((View) root.getParent()).getWidth();
			int[] white = new int[2];
			for (int f = 0; f < 2; f++) {
				View field = root.findViewById(f + 1);
				assertEquals(names[n][f], ((TextSetter) field).getWatermarkText());
				// the photo's white text in the field's rows, across the template's left half
				for (int x = (int) (root.getLeft() * scale); x < (root.getLeft() + root.getWidth() / 2) * scale; x++)
					for (int y = (int) ((root.getTop() + field.getTop()) * scale); y < (root.getTop() + field.getBottom()) * scale; y++)
						if (Color.red(photo.getPixel(x, y)) > 200 && Color.green(photo.getPixel(x, y)) > 200)
							white[f]++;
			}
			// the long name's field carries far more of it than the short name's
			assertTrue(white[0] + " " + white[1], white[n] > 3 * white[1 - n]);
		}
	}
}
