/*
 * Exercises the doodle screen under Robolectric with native graphics. Strokes are sent as
 * synthetic touch sequences. They are checked by rendering the drawing view into a bitmap and
 * reading single pixels around colour, brush, eraser, undo, redo and save steps. CustomTest reuses
 * the static stroke helper.
 */
package com.nordetix.instamark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import com.nordetix.instamark.R;
import com.nordetix.instamark.brush.BrushType;
import com.nordetix.instamark.brush.StyleCatalog;
import com.nordetix.instamark.widget.GraffitiViewExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleTest {

	/**
	 * Sends DOWN at the start point, ten MOVEs at i/10 of the way and UP at the end 200 ms later,
	 * all with one down time. From (20, 40) to (100, 40) the moves land at x = 28, 36 and so on up
	 * to 100.
	 */
	static void stroke(View v, float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	/**
	 * Redraws the whole view into a new bitmap on each call, so it reflects every change made so
	 * far.
	 */
	static int pixel(View v, int x, int y) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b.getPixel(x, y);
	}

	/**
	 * Opens the doodle screen with id 10001, which save is expected to echo, and runs all pending
	 * main-looper tasks.
	 */
	static DoodleActivity start() {
		ActivityController<DoodleActivity> c = Robolectric.buildActivity(DoodleActivity.class, new Intent().putExtra("id", 10001)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return c.get();
	}

	@Test
	public void strokesWithTwoBrushesAndColoursEraseUndoRedoAndReturn() {
		DoodleActivity a = start();
		GraffitiViewExt view = (GraffitiViewExt) a.graffitiView;
		assertTrue(view.getWidth() > 100 && view.getHeight() > 100);
		// (60, 40) lies on the first stroke's path, so comparing this pixel before and after shows
		// whether it was drawn.
		int background = pixel(view, 60, 40);

		// First colour from the palette, default brush.
		a.findViewById(R.id.graffiti_color_iv).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GridView palette = (GridView) a.findViewById(R.id.colorGrid);
		palette.performItemClick(null, 3, 3);
		shadowOf(Looper.getMainLooper()).idle();
		int first = view.getColor();
		stroke(view, 20, 40, 100, 40);
		int drawn = pixel(view, 60, 40);
		assertNotEquals(background, drawn);

		// Second brush from the style panel and a second colour.
		a.findViewById(R.id.graffiti_style_iv).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The style panel reuses the colorGrid id; its cell 1 must select the BORDER brush.
		GridView styles = (GridView) a.findViewById(R.id.colorGrid);
		styles.performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(BrushType.BORDER, view.getBrushType());
		a.findViewById(R.id.graffiti_color_iv).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((GridView) a.findViewById(R.id.colorGrid)).performItemClick(null, 8, 8);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotEquals(first, view.getColor());
		stroke(view, 20, 90, 100, 90);
		assertNotEquals(background, pixel(view, 60, 90));

		// The eraser clears the first stroke; undo brings it back, redo clears it again.
		a.findViewById(R.id.graffiti_eraser_rb).performClick();
		// The eraser button switches the view into alt mode. Erasing along the first stroke's path
		// returns (60, 40) to the background colour, and undo and redo move that pixel between the
		// drawn and erased colours.
		assertTrue(view.isAltMode());
		stroke(view, 20, 40, 100, 40);
		assertEquals(background, pixel(view, 60, 40));
		shadowOf(a).clickMenuItem(R.id.action_undo);
		assertEquals(drawn, pixel(view, 60, 40));
		shadowOf(a).clickMenuItem(R.id.action_redo);
		assertEquals(background, pixel(view, 60, 40));

		// Save hands the drawing back with the id it was opened with.
		shadowOf(a).clickMenuItem(R.id.action_save);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals(10001, shadowOf(a).getResultIntent().getIntExtra("id", -1));
		// Save leaves the drawing in the static sharedBitmap, at most 500 px each way. It is reset
		// to null so it cannot carry into another test.
		Bitmap shared = DoodleActivity.sharedBitmap;
		assertNotNull(shared);
		assertTrue(shared.getWidth() <= 500 && shared.getHeight() <= 500);
		DoodleActivity.sharedBitmap = null;
	}

	/** A wider eraser set after erasing leaves the earlier erasing as it was on undo and redo. */
	@Test
	public void earlierErasingKeepsItsWidthWhenTheEraserIsWidened() {
		DoodleActivity a = start();
		GraffitiViewExt view = (GraffitiViewExt) a.graffitiView;
		// setProgress does not call onStopTrackingTouch, so the test calls it to apply the size:
		// first for the brush before drawing, then again while the eraser is active.
		SeekBar bar = (SeekBar) a.findViewById(R.id.brush_size_seekbar);
		bar.setProgress(bar.getMax());
		a.onStopTrackingTouch(bar);
		stroke(view, 20, 60, 100, 60);
		a.findViewById(R.id.graffiti_eraser_rb).performClick();
		stroke(view, 20, 60, 100, 60);
		// (60, 75) is 15 px below the line and must differ from the line's centre pixel at (60,
		// 60), so the later comparison depends on how wide the erase was.
		int edge = pixel(view, 60, 75);
		assertNotEquals(pixel(view, 60, 60), edge);
		bar.setProgress(bar.getMax());
		a.onStopTrackingTouch(bar);
		shadowOf(a).clickMenuItem(R.id.action_undo);
		shadowOf(a).clickMenuItem(R.id.action_redo);
		assertEquals(edge, pixel(view, 60, 75));
	}

	@Test
	public void stylePickerReturnsTheTappedBrush() {
		DoodleActivity doodle = start();
		// A long press on the style button opens DoodleStyleActivity for result.
		doodle.findViewById(R.id.graffiti_style_iv).performLongClick();
		Intent request = shadowOf(doodle).getNextStartedActivityForResult().intent;
		DoodleStyleActivity picker = Robolectric.buildActivity(DoodleStyleActivity.class, request).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) picker.findViewById(R.id.asset_grid);
		// Cell 0 is the first section's header and its row is filled up; with four columns the
		// first style of the whiteborder section follows the twelve normal styles and a header row.
		grid.performItemClick(grid, 4 + 12 + 4, 0);
		// The picker finishes with OK and names the brush through brushUniqueName, which must
		// equal whiteBorderStyles[1].text. Passing that result back must switch the doodle view to
		// BORDER.
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertTrue(picker.isFinishing());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals(StyleCatalog.whiteBorderStyles[1].text, result.getStringExtra("brushUniqueName"));
		shadowOf(doodle).receiveResult(request, Activity.RESULT_OK, result);
		assertEquals(BrushType.BORDER, ((GraffitiViewExt) doodle.graffitiView).getBrushType());
	}
}
