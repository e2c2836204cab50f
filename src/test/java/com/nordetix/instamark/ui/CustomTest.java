/*
 * Drives the custom-watermark screen end to end under Robolectric with native graphics. Each test
 * plants a 400×300 blue JPEG as the image to edit and starts CustomActivity. Most overlays are
 * added by clicking the tool list and passing the child screen's result back through the shadow
 * activity. The tests then act on the overlays through touch events, bottom-menu panel fragments
 * and menu items. They check WatermarkController's count and selection, view transforms, and the
 * pixels of both the drawn content and the saved JPEG.
 */
package com.nordetix.instamark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.CropMode;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.Size;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.cache.FontManager2;
import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.cache.WatermarkController;
import com.nordetix.instamark.cache.WatermarkLayout;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.cache.WatermarkTab;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.fragment.CustomWatermarkListFragment;
import com.nordetix.instamark.fragment.ColorPickerFragment2;
import com.nordetix.instamark.fragment.TextBgColorPickerFragment;
import com.nordetix.instamark.widget.MagicTextView;
import com.nordetix.instamark.widget.TouchParentLayout;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomTest {
	/**
	 * The screen under test, set by each test from start() so the helpers below can reach it.
	 */
	private CustomActivity activity;
	/**
	 * Controller for the started activity; aTurnedScreenKeepsItsWatermarks uses it to recreate the
	 * activity and then tear it down.
	 */
	private org.robolectric.android.controller.ActivityController<CustomActivity> screen;

	/**
	 * Advances the paused main looper by 100 ms and runs every task due in that window. This lets
	 * posted layout passes, fragment transactions and result handling take effect before the next
	 * assertion.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Writes the photo to the cache dir and sets WatermarkImageKeeper's private static mImage to
	 * it through reflection. Only then is the activity built, because the activity reads that
	 * image while it is being set up. The loop sleeps in 20 ms steps, up to 100 rounds or about 2
	 * s, until previewBitmap is set. It does not fail if previewBitmap never appears; later
	 * assertions fail instead.
	 */
	private CustomActivity start() throws Exception {
		Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		WatermarkImage image = new WatermarkImage(file.getPath(), 400, 300, System.currentTimeMillis());
		// 400 by 300 is 4:3, matching CropMode.FOUR_THREE; the save check later expects a JPEG 400
		// px wide.
		Size size = new Size(400, 300);
		size.setMode(CropMode.FOUR_THREE);
		image.setResultSize(size);
		Field keeper = WatermarkImageKeeper.class.getDeclaredField("mImage");
		keeper.setAccessible(true);
		keeper.set(null, image);
		screen = Robolectric.buildActivity(CustomActivity.class).setup();
		CustomActivity a = screen.get();
		for (int i = 0; i < 100 && a.previewBitmap == null; i++) {
			Thread.sleep(20);
		}
		idle();
		return a;
	}

	/**
	 * Tool position 0 starts the text editor for result. The helper builds the editor from the
	 * very intent it was sent, types the text and confirms with the menu item whose id is 0. It
	 * then delivers the editor's result code and intent to the custom screen as the system would.
	 */
	private void addText(String text) {
		HListView list = (HListView) activity.findViewById(R.id.watermark_category_list);
		list.performItemClick(null, 0, 0);
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		TextStickerActivity editor = Robolectric.buildActivity(TextStickerActivity.class, request).setup().get();
		((EditText) editor.findViewById(R.id.main_edit_text)).setText(text);
		shadowOf(editor).clickMenuItem(0);
		// Confirming must finish the editor, which is what makes its result code and intent ready
		// to hand back.
		assertTrue(editor.isFinishing());
		shadowOf(activity).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		idle();
	}

	/**
	 * Adds a doodle through tool position 1 and reports whether the tool opened at all. A false
	 * return means no screen was started, which the limit check relies on once six overlays exist.
	 */
	private boolean addDoodle() {
		HListView list = (HListView) activity.findViewById(R.id.watermark_category_list);
		list.performItemClick(null, 1, 1);
		org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		if (started == null) {
			return false;
		}
		// The count is read before the doodle is added, so only a doodle added next to a single
		// existing overlay goes through the real doodle screen.
		if (controller().getWatermarkCount() == 1) {
			// The first doodle is drawn in the doodle screen and saved from there.
			DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class, started.intent).setup().get();
			idle();
			doodle.graffitiView.setColor(Color.RED);
			DoodleTest.stroke(doodle.graffitiView, 20, 40, 120, 40);
			shadowOf(doodle).clickMenuItem(R.id.action_save);
			shadowOf(activity).receiveResult(started.intent, shadowOf(doodle).getResultCode(), shadowOf(doodle).getResultIntent());
		} else {
			// Later doodles skip the doodle screen. A 60×40 solid red bitmap goes into
			// DoodleActivity's static sharedBitmap, and an OK result with id -1 is delivered
			// directly, the same kind of pair the doodle screen's save leaves behind.
			Bitmap doodle = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
			doodle.eraseColor(Color.RED);
			DoodleActivity.sharedBitmap = doodle;
			shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("id", -1));
		}
		idle();
		return true;
	}

	private static WatermarkController controller() {
		return WatermarkController.getInstance();
	}

	/**
	 * Sends one single-pointer event; callers give every event of a gesture the same down time and
	 * rising event times, as Android does.
	 */
	private static void touch(View v, int action, float x, float y, long down, long t) {
		MotionEvent e = MotionEvent.obtain(down, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
	}

	/**
	 * Builds a multi-pointer touchscreen event from x,y pairs: pointer i gets id i and coordinates
	 * xy[2i], xy[2i+1]. Two fingers therefore need four values, and an odd trailing value is
	 * dropped by the integer division. Every pointer has pressure 1 and precisions of 1.
	 */
	private static void fingers(View v, int action, long down, long t, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
		}
		v.dispatchTouchEvent(MotionEvent.obtain(down, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	/** Saves the photo and returns the intent that opens the share screen with it. */
	private Intent share() throws Exception {
		shadowOf(activity).clickMenuItem(R.id.action_share);
		// Saving finishes while the test waits. Each of up to 200 rounds sleeps 20 ms, idles the
		// looper, then drains every activity started so far. Intents with other actions are
		// discarded, and the first share intent ends the wait.
		for (int i = 0; i < 200; i++) {
			Thread.sleep(20);
			idle();
			for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null; started = shadowOf(activity).getNextStartedActivity()) {
				if ("com.nordetix.inpik.share.image.single".equals(started.getAction())) {
					return started;
				}
			}
		}
		// Reached after about 4 s of sleeping without a share intent.
		throw new AssertionError("no photo saved");
	}

	/**
	 * Runs a full save and decodes the JPEG named by the share intent's EXTRA_STREAM Uri, whose
	 * path is a plain file path.
	 */
	private Bitmap savedPhoto() throws Exception {
		return BitmapFactory.decodeFile(((Uri) share().getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	/**
	 * Reports whether any pixel is near the given colour: the red, green and blue differences are
	 * summed and must be under 60, and alpha is ignored. For white, (240, 240, 240) counts since
	 * 15+15+15 = 45, but (230, 230, 230) does not since 75 is not under 60. A miss scans every
	 * pixel.
	 */
	private static boolean shows(Bitmap b, int color) {
		for (int x = 0; x < b.getWidth(); x++) {
			for (int y = 0; y < b.getHeight(); y++) {
				int p = b.getPixel(x, y);
				if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)) < 60) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void addArrangeStyleUndoRedoLimitAndSave() throws Exception {
		// One downloaded text font, from the bundled ones.
		File fontFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Bigmouth.ttf");
		// Copies the bundled font into the app's files dir 8 KB at a time until read yields no
		// more bytes.
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("rc_watermark/text_style/en_font/Bigmouth.ttf");
				OutputStream out = new FileOutputStream(fontFile)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		}
		// The database row points at the copied file as a text font. FontManager2's cached list is
		// cleared before start(), so the font panel below is expected to list this row as its
		// second entry.
		FontBean font = new FontBean();
		font.setId(7001);
		font.setName("Bigmouth");
		font.setDisplayName("Bigmouth");
		font.setFilePath(fontFile.getPath());
		font.setStatus(0);
		font.setTextFont(true);
		DBHelper.getInstance().store(font);
		FontManager2.getInstance().clearFontList();

		activity = start();
		WatermarkController controller = WatermarkController.getInstance();
		TouchParentLayout layout = (TouchParentLayout) activity.findViewById(R.id.watermark_grand);
		// A non-zero width shows the layout has been measured, which the touch coordinates below
		// depend on.
		assertTrue(layout.getWidth() > 0);

		addText("Hello");
		assertEquals(1, controller.getWatermarkCount());
		Watermark text = controller.getSelectedWatermark();
		assertTrue(text instanceof WatermarkLayout);
		View wrapper = text.getWrapperView();
		assertTrue(wrapper.getWidth() > 0);

		// Drag: the watermark follows the finger.
		float cx = wrapper.getLeft() + wrapper.getWidth() / 2f;
		float cy = wrapper.getTop() + wrapper.getHeight() / 2f;
		// The drag starts at the wrapper's centre in layout coordinates. Five moves of (10, 6) sum
		// to (50, 30), so the expected translation is 50 by 30, with 11 and 7 px of slack.
		long t = SystemClock.uptimeMillis();
		touch(layout, MotionEvent.ACTION_DOWN, cx, cy, t, t);
		for (int i = 1; i <= 5; i++) {
			touch(layout, MotionEvent.ACTION_MOVE, cx + 10 * i, cy + 6 * i, t, t + 20 * i);
		}
		touch(layout, MotionEvent.ACTION_UP, cx + 50, cy + 30, t, t + 120);
		assertEquals(50f, wrapper.getTranslationX(), 11f);
		assertEquals(30f, wrapper.getTranslationY(), 7f);

		// The rotate handle turns and scales it.
		View handle = text.getHandleView();
		// The handle's centre in layout coordinates is the wrapper's position after the drag plus
		// the handle's offset inside it. Six moves of (-6, 12) end 36 px left and 72 px below that
		// point. The assertions expect this pull to turn the wrapper by more than 0.5 degrees and
		// scale it above 1.05.
		float hx = wrapper.getX() + handle.getLeft() + handle.getWidth() / 2f;
		float hy = wrapper.getY() + handle.getTop() + handle.getHeight() / 2f;
		t = SystemClock.uptimeMillis();
		touch(layout, MotionEvent.ACTION_DOWN, hx, hy, t, t);
		for (int i = 1; i <= 6; i++) {
			touch(layout, MotionEvent.ACTION_MOVE, hx - 6 * i, hy + 12 * i, t, t + 20 * i);
		}
		touch(layout, MotionEvent.ACTION_UP, hx - 36, hy + 72, t, t + 140);
		assertNotEquals(0f, wrapper.getRotation(), 0.5f);
		assertTrue(wrapper.getScaleX() > 1.05f);

		// Colour, outline and background of the selected text.
		activity.findViewById(R.id.btn_edit_color).performClick();
		idle();
		// Each edit button puts its panel fragment into the bottom_menu container, so the fragment
		// is looked up there after the idle.
		ColorPickerFragment2 colour = (ColorPickerFragment2) activity.getFragmentManager().findFragmentById(R.id.bottom_menu);
		assertNotNull(colour);
		// The panel's callback is called directly with palette index 8 instead of tapping a cell;
		// the check is only that the text colour is then not white.
		colour.onItemDeselected(8);
		MagicTextView tv = (MagicTextView) ((WatermarkLayout) text).getTextViews()[0];
		assertNotEquals(Color.WHITE, tv.getCurrentTextColor());
		activity.findViewById(R.id.btn_edit_bg).performClick();
		idle();
		TextBgColorPickerFragment bg = (TextBgColorPickerFragment) activity.getFragmentManager().findFragmentById(R.id.bottom_menu);
		// The background switch is turned on first, with a null button, before index 2 is picked.
		// The check is that the layout's background colour is no longer transparent.
		bg.onCheckedChanged(null, true);
		bg.onItemDeselected(2);
		assertNotEquals(Color.TRANSPARENT, ((WatermarkLayout) text).getBackgroundColor());

		// A font from the font panel.
		activity.findViewById(R.id.btn_edit_font).performClick();
		idle();
		// The font grid is polled up to 300 rounds of 10 ms until it has at least two entries and
		// the copied font's Typeface is loaded; position 1 is then taken as that font.
		GridView fonts = (GridView) activity.getFragmentManager().findFragmentById(R.id.bottom_menu).getView().findViewById(R.id.text_font_list);
		for (int i = 0; i < 300 && (fonts.getCount() < 2 || FontManager2.getInstance().getTypeface(fontFile.getPath()) == null); i++) {
			Thread.sleep(10);
			idle();
		}
		Typeface before = tv.getTypeface();
		fonts.performItemClick(null, 1, 1);
		assertNotEquals(before, tv.getTypeface());
		assertEquals("Bigmouth", controller.getWatermarkName(text));

		// Undo and redo step the second overlay out and in.
		assertTrue(addDoodle());
		assertEquals(2, controller.getWatermarkCount());
		shadowOf(activity).clickMenuItem(R.id.action_undo);
		assertEquals(1, controller.getWatermarkCount());
		shadowOf(activity).clickMenuItem(R.id.action_redo);
		assertEquals(2, controller.getWatermarkCount());

		// A sticker picked in the sticker screen comes back as its file's path.
		((HListView) activity.findViewById(R.id.watermark_category_list)).performItemClick(null, 2, 2);
		org.robolectric.shadows.ShadowActivity.IntentForResult sticker = shadowOf(activity).getNextStartedActivityForResult();
		// Tool position 2 must open ChartletsActivity. Its result is faked with a 30×30 green PNG
		// whose bare path, with no scheme, is the Uri data. The new sticker becomes the selected
		// overlay, the third in total.
		assertEquals(ChartletsActivity.class.getName(), sticker.intent.getComponent().getClassName());
		Bitmap art = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		art.eraseColor(Color.GREEN);
		File stickerFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sticker.png");
		try (FileOutputStream out = new FileOutputStream(stickerFile)) {
			art.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(activity).receiveResult(sticker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(stickerFile.getPath())));
		assertEquals(3, controller.getWatermarkCount());
		assertEquals(WatermarkTab.STICKER, controller.getSelectedWatermark().getType());

		// The delete handle removes the selected sticker; the edit handle reopens the text.
		controller.getSelectedWatermark().getCloseView().performClick();
		// Closing the sticker drops the count to 2. The text is then selected again through the
		// layout so its edit handle is the one that acts.
		assertEquals(2, controller.getWatermarkCount());
		layout.setSelectedTarget(text);
		text.getEditView().performClick();
		// The edit request carries the current text, and the overlay's layer number as its id.
		Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("Hello", edit.getStringExtra("text"));
		assertEquals(text.getLayer(), edit.getIntExtra("id", -1));

		// Six at most: the seventh tool does not open.
		while (controller.getWatermarkCount() < 6) {
			assertTrue(addDoodle());
		}
		// At six overlays the tool starts nothing, so addDoodle returns false, the count stays 6
		// and the limit toast is shown.
		assertFalse(addDoodle());
		assertEquals(6, controller.getWatermarkCount());
		assertEquals(activity.getString(R.string.watermark_count_exceed), ShadowToast.getTextOfLatestToast());

		// Save writes a JPEG of the photo's size with the overlays on it, then opens the share
		// screen.
		Intent share = share();
		assertEquals("com.nordetix.inpik.share.image.single", share.getAction());
		// Decoding only the bounds first checks the MIME type and width without loading pixels.
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		File saved = new File(uri.getPath());
		assertTrue(saved.getName().endsWith(".jpg"));
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(saved.getPath(), o);
		assertEquals("image/jpeg", o.outMimeType);
		assertEquals(400, o.outWidth);
		Bitmap result = BitmapFactory.decodeFile(saved.getPath());
		boolean red = false;
		// Every second pixel in each direction is sampled until one is strongly red with little
		// blue, which the blue photo alone cannot give.
		for (int x = 0; x < result.getWidth() && !red; x += 2) {
			for (int y = 0; y < result.getHeight() && !red; y += 2) {
				int p = result.getPixel(x, y);
				red = Color.red(p) > 200 && Color.blue(p) < 60;
			}
		}
		assertTrue("a doodle overlay is in the saved picture", red);
		// The app's logo (setting on by default) sits 20 px in from the bottom-right corner.
		int logo = result.getPixel(330, 260);
		// Each channel may be up to 40 off the expected logo colour; the hex value is the failure
		// message.
		assertTrue(Integer.toHexString(logo), Math.abs(Color.red(logo) - 0x28) < 40 && Math.abs(Color.green(logo) - 0x5a) < 40
				&& Math.abs(Color.blue(logo) - 0xc8) < 40);
		// Saving leaves no overlay selected.
		assertNull(controller.getSelectedWatermark());
	}

	@Test
	public void aTurnedScreenKeepsItsWatermarks() throws Exception {
		activity = start();
		addText("kept");
		// recreate destroys and rebuilds the activity. The new instance's watermark layout must
		// hold exactly one child and the controller one overlay.
		screen.recreate();
		idle();
		TouchParentLayout layout = (TouchParentLayout) screen.get().findViewById(R.id.watermark_grand);
		assertEquals(1, layout.getChildCount());
		assertEquals(1, controller().getWatermarkCount());
		// Takes the recreated activity through pause, stop and destroy at the end of the test.
		screen.pause().stop().destroy();
	}

	@Test
	public void aWeatherPanelWatermarkIsAdded() throws Exception {
		// A weather-category watermark made from a bundled template folder.
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "watermark/2004/9101");
		// The files of bundled template folder watermark/1001/101 are copied one by one into
		// watermark/2004/9101 under the files dir.
		dir.mkdirs();
		for (String name : RuntimeEnvironment.getApplication().getAssets().list("watermark/1001/101")) {
			try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("watermark/1001/101/" + name);
					OutputStream out = new FileOutputStream(new File(dir, name))) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
			}
		}
		// Earlier type-2004 rows are removed so the stored bean, marked downloaded and pointing at
		// the copied folder, is the only one of its type. The repository cache is cleared so the
		// data is read again.
		for (WatermarkBean old : DBHelper.getInstance().getWatermarksByTypeId(2004)) {
			DBHelper.getInstance().removeWatermark(old);
		}
		WatermarkBean bean = new WatermarkBean();
		bean.setId(9101);
		bean.setTypeId(2004);
		bean.setDownload(true);
		bean.setFilePath(dir.getPath());
		DBHelper.getInstance().store(bean);
		WatermarkRepository.getInstance().clearCache();

		activity = start();
		HListView tools = (HListView) activity.findViewById(R.id.watermark_category_list);
		// Tool position 3 opens a panel in bottom_menu rather than a screen; a fresh View is
		// passed as the clicked item view.
		tools.performItemClick(new View(activity), 3, 3);
		HListView thumbs = null;
		// Up to 200 rounds of 10 ms: once the bottom_menu fragment is a
		// CustomWatermarkListFragment with a view, its list is taken. The wait continues until the
		// adapter holds at least two items.
		for (int i = 0; i < 200 && (thumbs == null || thumbs.getAdapter() == null || thumbs.getAdapter().getCount() < 2); i++) {
			Thread.sleep(10);
			idle();
			Fragment panel = activity.getFragmentManager().findFragmentById(R.id.bottom_menu);
			if (panel instanceof CustomWatermarkListFragment && panel.getView() != null) {
				thumbs = (HListView) panel.getView().findViewById(R.id.list_view);
			}
		}
		assertNotNull(thumbs);
		// Position 0 is the header that opens the store; the watermark follows it.
		thumbs.performItemClick(new View(activity), 1, 1);
		WatermarkController controller = WatermarkController.getInstance();
		// The count is polled the same way, since the test does not assume the overlay is added
		// within the click.
		for (int i = 0; i < 200 && controller.getWatermarkCount() == 0; i++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals(1, controller.getWatermarkCount());
		assertEquals(WatermarkTab.WEATHER, controller.getSelectedWatermark().getType());
	}

	@Test
	public void aDoodleKeepsItsStrokesWhileItsPanelsOpenAndClose() throws Exception {
		activity = start();
		((HListView) activity.findViewById(R.id.watermark_category_list)).performItemClick(null, 1, 1);
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The doodle screen is built from the exact request the custom screen sent, so its result
		// can be delivered for that request.
		DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class, request).setup().get();
		idle();
		// A stroke before the colour panel opens, one under it, one under the style panel, which
		// then closes.
		DoodleTest.stroke(doodle.graffitiView, 20, 40, 120, 40);
		doodle.findViewById(R.id.graffiti_color_iv).performClick();
		idle();
		DoodleTest.stroke(doodle.graffitiView, 20, 90, 120, 90);
		doodle.findViewById(R.id.graffiti_style_iv).performClick();
		idle();
		DoodleTest.stroke(doodle.graffitiView, 20, 140, 120, 140);
		doodle.findViewById(R.id.graffiti_style_iv).performClick();
		idle();
		shadowOf(doodle).clickMenuItem(R.id.action_save);
		shadowOf(activity).receiveResult(request, shadowOf(doodle).getResultCode(), shadowOf(doodle).getResultIntent());
		idle();
		// The saved doodle comes back as the selected overlay, an ImageView showing a
		// BitmapDrawable.
		ImageView overlay = (ImageView) controller().getSelectedWatermark().getContentView();
		Bitmap drawing = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
		// The drawing is cropped to its strokes, padded by the brush width.
		int top = 40 - (int) doodle.graffitiView.getStrokeWidth();
		for (int y = 40; y <= 140; y += 50) {
			assertNotEquals("stroke at " + y, 0, Color.alpha(drawing.getPixel(drawing.getWidth() / 2, y - top)));
		}
	}

	@Test
	public void aTwoFingerTurnTurnsAText() throws Exception {
		activity = start();
		addText("Hello");
		// The first-run guide over the screen goes with a tap.
		activity.findViewById(R.id.custom_guide).performClick();
		View wrapper = controller().getSelectedWatermark().getWrapperView();
		int[] at = new int[2];
		// Events go to the decor view, so the wrapper's centre is taken in window coordinates.
		wrapper.getLocationInWindow(at);
		float x = at[0] + wrapper.getWidth() / 2f;
		float y = at[1] + wrapper.getHeight() / 2f;
		// Through the window, as the screen delivers them: the second finger turns 60 degrees
		// around the first.
		View window = activity.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		fingers(window, MotionEvent.ACTION_DOWN, t, t, x, y);
		// The second finger lands 60 px to the right. OR-ing 1 shifted by
		// ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the one going down, and later up.
		fingers(window, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, t, t + 10, x, y, x + 60, y);
		for (int i = 1; i <= 6; i++) {
			// Each move puts the second finger 60 px from the first at 10·i degrees, ending at 60.
			// The pointer-up at (30, 52) is about that same point, since 60·cos 60° = 30 and
			// 60·sin 60° ≈ 52.
			double a = Math.toRadians(10 * i);
			fingers(window, MotionEvent.ACTION_MOVE, t, t + 10 + 20 * i, x, y, x + 60 * (float) Math.cos(a), y + 60 * (float) Math.sin(a));
		}
		fingers(window, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, t, t + 140, x, y, x + 30, y + 52);
		fingers(window, MotionEvent.ACTION_UP, t, t + 150, x, y);
		// Robolectric's copy of an event for a turned child turns the layout's own event as well,
		// so here the overlay follows the fingers by about half their turn.
		assertTrue(wrapper.getRotation() > 20f);
	}

	@Test
	public void outlineAndBackgroundSwitchOffAndOnAgain() throws Exception {
		activity = start();
		addText("Hello");
		WatermarkLayout text = (WatermarkLayout) controller().getSelectedWatermark();
		// The colour the test calls yellow; shows() compares only its red, green and blue.
		int yellow = 0xFFFFFD00;
		activity.findViewById(R.id.btn_edit_bg).performClick();
		idle();
		((TextBgColorPickerFragment) activity.getFragmentManager().findFragmentById(R.id.bottom_menu)).onItemDeselected(51);
		// The white outline and the yellow background go off, then on again; each panel's switch
		// starts from the last choice.
		for (boolean on : new boolean[] {false, true}) {
			// Both panels use the text_color_switch id. Each panel is opened anew, and its switch
			// must show the opposite of the target state, on in the first pass. One click then
			// flips it.
			for (int tab : new int[] {R.id.btn_edit_color, R.id.btn_edit_bg}) {
				activity.findViewById(tab).performClick();
				idle();
				CompoundButton toggle = (CompoundButton) activity.getFragmentManager().findFragmentById(R.id.bottom_menu).getView().findViewById(R.id.text_color_switch);
				assertEquals(!on, toggle.isChecked());
				toggle.performClick();
			}
			// The content view is drawn into a bitmap of its own size to see what the screen
			// shows, then the saved JPEG is checked for the same two colours.
			View content = text.getContentView();
			Bitmap screen = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
			content.draw(new Canvas(screen));
			assertEquals(on, shows(screen, Color.WHITE));
			assertEquals(on, shows(screen, yellow));
			// Saving clears the selection, so the text is selected again at the end of each pass
			// for the panels to act on it.
			Bitmap photo = savedPhoto();
			assertEquals(on, shows(photo, Color.WHITE));
			assertEquals(on, shows(photo, yellow));
			((TouchParentLayout) activity.findViewById(R.id.watermark_grand)).setSelectedTarget(text);
		}
	}
}
