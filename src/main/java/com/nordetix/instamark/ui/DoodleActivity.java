/*
 * Hosts the doodle editor: a GraffitiView canvas plus a tool bar with brush/eraser radio buttons,
 * a size seek bar, and color and style buttons that toggle picker fragments in the bottom_menu
 * slot. Width, color and brush style are restored from CustomPrefManager in onCreate and saved
 * back as the user changes them. Most tool handlers branch on the view's alt mode, which the
 * eraser radio button turns on; in that mode the saved stroke width serves as the eraser width.
 * Undo-state callbacks and invalidateOptionsMenu keep the save, undo, redo and clear items in step
 * with the canvas history. Saving downscales the drawing, hands it over through the static
 * sharedBitmap and finishes with RESULT_OK.
 */
package com.nordetix.instamark.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import com.nordetix.instamark.R;
import com.nordetix.instamark.brush.BrushType;
import com.nordetix.instamark.brush.PatternStyle;
import com.nordetix.instamark.brush.WatermarkRecord;
import com.nordetix.instamark.cache.CustomPrefManager;
import com.nordetix.instamark.fragment.BaseFragment;
import com.nordetix.instamark.fragment.ColorPickerFragment;
import com.nordetix.instamark.fragment.PaintStylePickerFragment;
import com.nordetix.instamark.fragment.PaintStyleSelectListener;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.utils.CountServiceLauncher;
import com.nordetix.instamark.utils.DeviceInfoUtils;
import com.nordetix.instamark.widget.GraffitiView;
import com.nordetix.instamark.widget.GraffitiViewExt;
import com.nordetix.instamark.widget.ScalableCircle;
import com.nordetix.instamark.widget.UndoStateListener;
import com.umeng.analytics.MobclickAgent;

public class DoodleActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, UndoStateListener {
	/**
	 * Cast to GraffitiViewExt throughout, so the layout's graffiti_view must be that subclass or
	 * the casts throw ClassCastException.
	 */
	GraffitiView graffitiView;
	private ScalableCircle brushSizeView;

	private ViewGroup toolLayout;
	private SeekBar brushSizeBar;
	private ImageView colorButton;
	private ImageView styleButton;
	
	/**
	 * Receives the downscaled drawing on save; the result intent carries only the id, and this
	 * static field keeps the bitmap referenced until it is overwritten.
	 */
	public static Bitmap sharedBitmap = null;
	
	/**
	 * Id passed in by the launching intent under "id" (-1 when absent) and echoed back unchanged
	 * in the save result.
	 */
	private int paintId = -1;

	/**
	 * Listener given to each ColorPickerFragment this activity creates.
	 */
	IndexCallback menuListener = new DoodleActivityStrokeListener(this);

	/**
	 * Listener given to each PaintStylePickerFragment this activity creates.
	 */
	PaintStyleSelectListener styleListener = new DoodleActivityItemListener(this);
	Handler handler = new DoodleActivityHandler(this);
	
	/**
	 * Maps an orientation code to a label for logging; codes outside the listed cases leave the
	 * label empty, and the default branch's position among the cases does not change which case
	 * matches.
	 */
	private static String formatOrientation(int i, Activity activity) {
		String s = "";
		switch (i) {
		case 0:
			s = "LANDSCAPE";
			break;

		case 1:
			s = "PORTRAIT";
			break;

		default:
			break;

		case 8:
			s = "REVERSE_LANDSCAPE";
			break;

		case 9:
			s = "REVERSE_PORTRAIT";
			break;

		case 6:
			s = "SENSOR_LANDSCAPE";
			break;

		case 7:
			s = "SENSOR_PORTRAIT";
			break;

		case 4:
			s = "SENSOR";
			break;

		case 2:
			s = "USER";
			break;

		case -1:
			s = "UNSPECIFIED";
			break;
			
		case 3 :
			s = "BEHIND";
			break;
			
		case 5 :
			s = "NOSENSOR";
			break;
			
		case 10 :
			s = "FULL_SENSOR";
			break;
		}
		// Appends the screen size, so code 1 with a size of {720, 1280} yields "PORTRAIT
		// 720x1280".
		int params[] = DeviceInfoUtils.getScreenSize(activity);
		s += (new StringBuilder()).append(" ").append(params[0]).append("x")
				.append(params[1]).toString();
		return s;
	}

	/**
	 * Reads the current configuration orientation and formats it via toScreenOrientation, so only
	 * LANDSCAPE, PORTRAIT or UNSPECIFIED can appear.
	 */
	public static String describeOrientation(Activity activity) {
		int i = activity.getResources().getConfiguration().orientation;
		return formatOrientation(toScreenOrientation(i), activity);
	}

	/**
	 * Converts a Configuration orientation to the 0/1/-1 codes formatOrientation understands; any
	 * other value, such as undefined, becomes -1.
	 */
	private static int toScreenOrientation(int configOrientation) {
		switch (configOrientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			return 0;
		case Configuration.ORIENTATION_PORTRAIT:
			return 1;
		default:
			return -1;
		}
	}

	// 选择完笔刷后添加效果
	void applyBrush(BrushType brushType, PatternStyle patternStyle) {
		((GraffitiViewExt) graffitiView).setBrushEffect(this, brushType, patternStyle);
		// The brush type and style persisted below are read back from the view after
		// setBrushEffect rather than taken from the arguments, and getBrushInfo must hold a
		// WatermarkRecord for the casts to succeed.
		updateStyleButton();
		CustomPrefManager pref = CustomPrefManager.getInstance();
		GraffitiViewExt sketchLayerView = (GraffitiViewExt) graffitiView;
		BrushType brushType2 = sketchLayerView.getBrushType();
		WatermarkRecord doodleStyle = (WatermarkRecord) sketchLayerView.getBrushInfo();
		pref.saveBrushStyle(brushType2.id, doodleStyle.style);
		Logger.debug("DoodleActivity", (new StringBuilder()).append("saveBrushStyle index ").append(brushType2.id).append(" resourceId ").append(doodleStyle.style).toString());
	}

	private void confirmExit() {
		// With no undo history there is nothing to lose, so the editor closes at once; otherwise a
		// confirm dialog is shown, and its cancel button just dismisses it.
		if (!graffitiView.hasUndo()) {
			closeEditor();
			return;
		}
		(new AlertDialog.Builder(this)).setMessage(R.string.exit_sticker_hint).setPositiveButton(R.string.ok, new DoodleActivityDialogListener(this)).setNegativeButton(R.string.cancel, null).show();
	}

	/**
	 * Persists the drawing color followed by the outer, mid and inner colors of the current brush
	 * info.
	 */
	final void saveColorSettings() {
		CustomPrefManager pref = CustomPrefManager.getInstance();
		PatternStyle style = ((GraffitiViewExt) graffitiView).getBrushInfo();
		pref.saveBrushColors(graffitiView.getColor(), style.outerColor, style.midColor, style.innerColor);
	}

	final void clearPaint() {
		// Invalidating the menu rebuilds it so undo, redo, clear and save are re-enabled from the
		// now-empty history.
		graffitiView.clearAll();
		invalidateOptionsMenu();
	}

	final void closeEditor() {
		// Paths are reset before finishing so the canvas drops its strokes on close.
		graffitiView.resetPaths();
		finishWithTransition();
		return;
	}
		
	// 准备保存涂鸦图片
	private Bitmap prepareSaveBitmap() {
		Bitmap sourceBmpObj = null;
		// Any Throwable, including an OutOfMemoryError or a null bitmap from extractBitmap failing
		// at getWidth, lands in the catch and yields null.
		try {
			System.gc();//准许系统回收一些资源
			Bitmap extractedBitmap = graffitiView.extractBitmap();
			sourceBmpObj = extractedBitmap;
	        int width = sourceBmpObj.getWidth();//获取宽度
	        int height = sourceBmpObj.getHeight();//获取高度
	        // Scales so the longer side becomes 500 while keeping the aspect ratio: 1000x800 gives
	        // zoomX 0.5 and zoomY 0.625, so the min 0.5 produces 500x400; a 400x300 drawing is
	        // returned unscaled.
	        if(width > 500 || height > 500){
	        	float zoomX = 500f/width;//缩放水平比例
	        	float zoomY = 500f/height;//缩放垂直比例
	        	float zoomRatio = Math.min(zoomX, zoomY);//取最小的比例用于缩放
	        	   
	             sourceBmpObj = Bitmap.createScaledBitmap(sourceBmpObj, (int)(width * zoomRatio), (int)(height * zoomRatio), true);
	        }
	        // Only the intermediate full-size bitmap is recycled, and only when scaling made a
	        // distinct one, so the returned bitmap is never recycled here.
	        if (sourceBmpObj != extractedBitmap) {
	        	extractedBitmap.recycle();
	        }
		} catch (Throwable e) {
			// A failed save shows a toast and returns null, which makes the save action leave the
			// editor open.
			Logger.error("DoodleActivity", "Save Image Error", e);
			Toast.makeText(getApplicationContext(), "Save error", Toast.LENGTH_SHORT).show();
			sourceBmpObj = null;
			return null;
		}
		return sourceBmpObj;
	}

	private void finishWithTransition() {
		finish();
		// Called right after finish() so the exit uses the share_activity_down animation, with 0
		// meaning no enter animation for the screen beneath.
		overridePendingTransition(0, R.anim.share_activity_down);
		return;
	}

	/**
	 * Toggles the color picker: a second tap removes it, while a tap over another panel in the
	 * slot replaces that panel.
	 */
	final void toggleColorPanel() {
		FragmentManager manager = getFragmentManager();
		Fragment fragment = manager.findFragmentById(R.id.bottom_menu);
		FragmentTransaction transaction = manager.beginTransaction();

		if (fragment != null && (fragment instanceof ColorPickerFragment)) {
			transaction.remove(fragment);
		} else {
			// Each new picker starts from the canvas's current color.
			ColorPickerFragment colorPickerFragment = ColorPickerFragment.newInstance(graffitiView.getColor());
			colorPickerFragment.setListener(menuListener);
			transaction.replace(R.id.bottom_menu, colorPickerFragment);
		}
		transaction.commit();
	}

	/**
	 * Removes whatever panel occupies bottom_menu and does nothing when the slot is empty.
	 */
	final void hideBottomMenu() {
		FragmentManager manager = getFragmentManager();
		Fragment fragment = manager.findFragmentById(R.id.bottom_menu);
		if (fragment != null) {
			manager.beginTransaction().remove(fragment).commit();
		}
	}

	// 选择笔刷的时候
	final void toggleStylePanel() {
		// Logs an analytics event, then toggles the style picker in the same slot the same way the
		// color panel is toggled.
		MobclickAgent.onEvent(this, "Custom_edit", "paint_style");
		FragmentManager manager = getFragmentManager();
		Fragment fragment = manager.findFragmentById(R.id.bottom_menu);
		FragmentTransaction transaction = manager.beginTransaction();
		if (fragment != null && fragment instanceof PaintStylePickerFragment) {
			fragment.isVisible();
			// Fragment state is only logged for diagnostics before removal.
			Logger.debug(
					"DoodleActivity",
					String.format(
							"inLayout %s,detached %s added %s removing %s hidden %s resumed %s View is null? %s",
							fragment.isInLayout(), fragment.isDetached(),
							fragment.isAdded(), fragment.isRemoving(),
							fragment.isHidden(), fragment.isResumed(),
							fragment.getView() == null));
			fragment.getView().getAnimation();
			// 去除涂鸦设置界面
			transaction.remove(fragment);
		} else {
			Logger.debug("DoodleActivity", "showStyleView is not exist");
			// 加载涂鸦设置界面
			PaintStylePickerFragment stylePickerFragment = (PaintStylePickerFragment) BaseFragment
					.createInstance(PaintStylePickerFragment.class);
			// The new picker reports its choice through styleListener.
			stylePickerFragment.setStyleListener(styleListener);
			transaction.replace(R.id.bottom_menu, stylePickerFragment);
		}
		transaction.commit();
	}

	/**
	 * Paints the color button as a swatch of the current color; all eight corner radii are zero,
	 * so the corners are square.
	 */
	final void updateColorButton() {
		float roundRadius[] = new float[8];
		roundRadius[0] = 0;
		roundRadius[1] = 0;
		roundRadius[2] = 0;
		roundRadius[3] = 0;
		roundRadius[4] = 0;
		roundRadius[5] = 0;
		roundRadius[6] = 0;
		roundRadius[7] = 0;

		RectF rect;
		ImageView colorButton1 = colorButton;
		int color = graffitiView.getColor();
		Drawable drawable;
		int width;
		int height;
		int l;
		int i;
		int k;
		int j;
		ShapeDrawable shape;
		Paint paint;

		drawable = colorButton1.getDrawable();
		// Once the button already shows a ShapeDrawable, only its paint color changes and the view
		// redraws, so no new drawable is built.
		if (drawable != null && (drawable instanceof ShapeDrawable)) {
			ShapeDrawable bgDrawable = (ShapeDrawable) drawable;
			Paint colorPaint = bgDrawable.getPaint();
			colorPaint.setColor(color);
			colorButton1.invalidate();
			return;
		}

		width = colorButton1.getWidth();
		height = colorButton1.getHeight();
		// Before layout the width or height is 0, so a fixed 180x180 rectangle stands in for the
		// measured one.
		if (width == 0 || height == 0)
			rect = new RectF(0, 0, 180, 180);
		else {
			// Builds a square 80% of the shorter side, centered: for 100x60, l = 48, i = 26, k =
			// 6, giving (26, 6, 74, 54), which is passed to RoundRectShape as its inset.
			l = (int) (Math.min(width, height) * 0.8);
			i = (width - l) / 2;
			k = (height - l) / 2;
			j = i + l;
			l = k + l;
			rect = new RectF(i, k, j, l);
		}
		shape = new ShapeDrawable(new RoundRectShape(roundRadius, rect, null));
		paint = shape.getPaint();
		shape.setBounds(0, 0, 200, 200);
		paint.setColor(color);
		// The color shape goes behind the button as its background, with the doodle_color_boarder
		// image drawn on top.
		colorButton1.setBackgroundDrawable(shape);
		colorButton1.setImageResource(R.drawable.doodle_color_boarder);
	}

	/**
	 * Shows the current brush's style resource as the style button icon, which needs getBrushInfo
	 * to be a WatermarkRecord.
	 */
	private void updateStyleButton() {
		ImageView imageView = styleButton;
		GraffitiViewExt styleView = (GraffitiViewExt) graffitiView;
		WatermarkRecord style = (WatermarkRecord) styleView.getBrushInfo();
		imageView.setImageResource(style.style);
	}

	// 笔刷宽度 1..50 线性映射到进度条
	private void syncBrushSize() {
		GraffitiViewExt graffitiViewExt = (GraffitiViewExt) graffitiView;
		if (!graffitiViewExt.isAltMode()) {
			float brushWidth = graffitiViewExt.getStrokeWidth();
			int seekBarMax = brushSizeBar.getMax();
			// Inverse of the width formula used by the seek bar callbacks: with max 100, width
			// 25.5 gives (24.5 / 49) * 100 = 50, width 1 gives 0 and width 50 gives max.
			int progress = (int) ((brushWidth - 1.0f) / 49f * (float) seekBarMax);
			brushSizeBar.setProgress(progress);
		} else {
			// In alt mode the bar shows the saved stroke width, the one onCreate loads as the
			// eraser size.
			float brushWidth = graffitiViewExt.getSavedStrokeWidth();
			int seekBarMax = brushSizeBar.getMax();
			int progress = (int) ((brushWidth - 1.0f) / 49f * (float) seekBarMax);
			brushSizeBar.setProgress(progress);
		}
	}

	/**
	 * Refreshes the menu so the save, undo and clear items can become enabled.
	 */
	@Override
	public final void onUndoEnabled() {
		invalidateOptionsMenu();
	}

	/**
	 * When the canvas reports undo as unavailable, any open picker panel is closed.
	 */
	@Override
	public final void onUndoDisabled() {
		hideBottomMenu();

	}

	/**
	 * Handles the result of the brush picker started by onLongClick with request 100; cancelled or
	 * other results leave the brush unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				// Extra keys match those written by DoodleStyleActivity.returnBrush, and the two
				// casts need the serialized values to be a BrushType and a PatternStyle.
				String brushUniqueName = data.getStringExtra("brushUniqueName");
				int brushEffectImageId = data.getIntExtra("brushEffectImageId", 0);
				BrushType brushType = (BrushType) data.getSerializableExtra("brushEffectType");
				PatternStyle patternStyle = (PatternStyle) data.getSerializableExtra("brushEffect");
				applyBrush(brushType, patternStyle);
			}
		}
	}

	/**
	 * Back goes through the same unsaved-work check as the home button.
	 */
	@Override
	public void onBackPressed() {
		confirmExit();
	}

	/**
	 * The mode must change before syncBrushSize, which branches on alt mode to show the width of
	 * the tool now active.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.graffiti_brush_rb:
			graffitiView.clearAltMode();
			syncBrushSize();
			colorButton.setEnabled(true);
			styleButton.setEnabled(true);
			return;
		case R.id.graffiti_eraser_rb:
			// In eraser mode the color and style buttons are disabled because they only apply to
			// the brush.
			graffitiView.setAltMode();
			syncBrushSize();
			colorButton.setEnabled(false);
			styleButton.setEnabled(false);
			return;
		}
	}

	/**
	 * Short taps toggle pickers; the style button's long press is handled separately by
	 * onLongClick.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.graffiti_color_iv: { // 选择手绘颜色
			toggleColorPanel();
			return;
		}

		case R.id.graffiti_style_iv: { // 选择手绘笔刷效果
			toggleStylePanel();
			return;
		}
		}
	}

	/**
	 * A long press on the style button opens the full brush picker, which answers request 100.
	 */
	@Override
	public boolean onLongClick(View view) {
		// Returning true consumes the long press, so the style button's onClick does not also
		// fire.
		startActivityForResult(new Intent(this, DoodleStyleActivity.class), 100);
		return true;
	}

	/**
	 * Only logs the new orientation and screen size.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int i = newConfig.orientation;
		Logger.debug("DoodleActivity", (new StringBuilder()).append("newConfig orientation ").append(formatOrientation(toScreenOrientation(i), this)).toString());
	}

	/**
	 * Binds views and listeners, then restores width, eraser width, colors and brush style from
	 * preferences; syncBrushSize and the button updates run only after those values reach the
	 * view.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		setContentView(R.layout.activity_doodle);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		paintId = getIntent().getIntExtra("id", -1);

		graffitiView = (GraffitiView) findViewById(R.id.graffiti_view);
		brushSizeView = (ScalableCircle) findViewById(R.id.graffiti_brush_size_view);
		toolLayout = (ViewGroup) findViewById(R.id.tool_layout);
		brushSizeBar = (SeekBar) toolLayout.findViewById(R.id.brush_size_seekbar);
		brushSizeBar.setOnSeekBarChangeListener(this);

		RadioGroup brushTypeGroup = (RadioGroup) toolLayout.findViewById(R.id.brush_layout);
		brushTypeGroup.setOnCheckedChangeListener(this);

		colorButton = (ImageView) toolLayout.findViewById(R.id.graffiti_color_iv);
		styleButton = (ImageView) toolLayout.findViewById(R.id.graffiti_style_iv);
		colorButton.setOnClickListener(this);
		styleButton.setOnClickListener(this);
		styleButton.setOnLongClickListener(this);
		
		graffitiView.setListener(this);

		CustomPrefManager pref = CustomPrefManager.getInstance();
		float brushWidth = pref.getBrushSize(GraffitiView.getDefaultStrokeWidth());
		float eraserWidth = pref.getEraserSize(GraffitiView.getDefaultEraserWidth());
		int colors[] = pref.getBrushColors(GraffitiView.DEFAULT_COLOR);
		int brushStyle[] = pref.getBrushStyle();
		Logger.debug("DoodleActivity",
				(new StringBuilder()).append("loadSharePref index ")
						.append(brushStyle[0]).append(" resourceId ")
						.append(brushStyle[1]).toString());
		// A stored index of 0 or less falls back to the default brush id, and the id is
		// round-tripped through fromId and toId before going into the record.
		int index = brushStyle[0];
		BrushType brushButton = BrushType.fromId(index > 0 ? index
				: BrushType.DEFAULT.id);
		int index2 = BrushType.toId(brushButton);
		GraffitiViewExt graffitiViewExt = (GraffitiViewExt) graffitiView;
		// colors[0] is the drawing color; colors[3], colors[2] and colors[1] go into the brush
		// record in that order.
		graffitiViewExt.setBrushEffect(this, brushButton, new WatermarkRecord(colors[3], colors[2], colors[1], index2));
		graffitiView.setColor(colors[0]);
		graffitiView.setStrokeWidth(brushWidth);
		graffitiView.setSavedStrokeWidth(eraserWidth);
		// The editor always starts in brush mode, whatever mode was last used.
		graffitiView.clearAltMode();
		syncBrushSize();
		updateStyleButton();
		updateColorButton();
		toggleOrientation();
	}

	/**
	 * Rebuilt on each invalidateOptionsMenu call; save and undo need undo history, redo needs redo
	 * history, and clear uses hasUndoSteps.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_doodle, menu);
		MenuItem undoItem = menu.findItem(R.id.action_undo);
		MenuItem redoItem = menu.findItem(R.id.action_redo);
		MenuItem clearItem = menu.findItem(R.id.action_clear);
		MenuItem saveItem = menu.findItem(R.id.action_save);
		saveItem.setEnabled(graffitiView.hasUndo());
		undoItem.setEnabled(graffitiView.hasUndo());
		redoItem.setEnabled(graffitiView.hasRedo());
		clearItem.setEnabled(graffitiView.hasUndoSteps());
		Logger.debug("DoodleActivity",
				"onCreateOptionsMenu " + graffitiView.hasUndoSteps());
		return true;
	}

	/**
	 * Every branch breaks and then defers to the superclass for the return value.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home: {
			confirmExit();
			MobclickAgent.onEvent(this, "Custom_edit", "paint_back");
			break;
		}
		case R.id.action_save: {
			MobclickAgent.onEvent(this, "Custom_edit", "paint_done");
			CountServiceLauncher.startCountService(this, 0, 0, 4, 1, null);
			// Records the save through analytics and the count service before building the bitmap;
			// a null bitmap keeps the editor open with no result set.
			Bitmap saveBitmap = prepareSaveBitmap();
			if (saveBitmap != null) {
				Intent intent = new Intent();
				DoodleActivity.sharedBitmap = saveBitmap;
				intent.putExtra("id", paintId);
				// 设置该界面返回数据
				setResult(RESULT_OK, intent);
				finishWithTransition();
			}
			break;
		}
		case R.id.action_clear: {
			// Clearing happens only when the dialog's positive listener runs.
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setMessage(R.string.clear_all_parint_confirm)
					.setPositiveButton(R.string.ok, new DoodleActivityDeleteListener(this))
					.setNegativeButton(R.string.cancel, null).show();
			break;
		}
		case R.id.action_undo: {
			// Each undo or redo refreshes the menu so item enabled states follow the new history.
			graffitiView.undo();
			invalidateOptionsMenu();
			break;
		}
		case R.id.action_redo: {
			graffitiView.redo();
			invalidateOptionsMenu();
			break;
		}

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Previews the width while dragging without applying it; the width is committed in
	 * onStopTrackingTouch, and both modes use the same mapping here.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			int seekBarMax;
			GraffitiViewExt graffitiViewExt = (GraffitiViewExt) graffitiView;
			if (!graffitiViewExt.isAltMode()) {
				seekBarMax = brushSizeBar.getMax();
				// Maps progress linearly onto 1 to 50: with max 100, progress 50 gives 50 / 100 *
				// 49 + 1 = 25.5.
				float brushWidth = (float) progress
						/ (float) seekBarMax * 49f + 1.0f;
				brushSizeView.setSize(brushWidth);
			} else {
				seekBarMax = brushSizeBar.getMax();
				float brushWidth = (float) progress
						/ (float) seekBarMax * 49f + 1.0f;
				brushSizeView.setSize(brushWidth);
			}
			brushSizeView.show();
		}
	}

	/**
	 * The preview circle starts at the active tool's current width before any drag changes it.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		GraffitiViewExt graffitiViewExt = (GraffitiViewExt) graffitiView;
		if (!graffitiViewExt.isAltMode()) {
			brushSizeView.setSize(graffitiView.getStrokeWidth());
			brushSizeView.setVisible(true);
		} else {
			brushSizeView.setSize(graffitiView.getSavedStrokeWidth());
			brushSizeView.setVisible(true);
		}
		Logger.debug("DoodleActivity", "onStartTrackingTouch");
	}

	/**
	 * Hides the preview, then applies the final width to the active tool only: the stroke width in
	 * brush mode, the saved width in eraser mode.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		brushSizeView.setVisible(false);
		GraffitiViewExt graffitiViewExt = (GraffitiViewExt) graffitiView;
		if (!graffitiViewExt.isAltMode()) {
			int progress = seekBar.getProgress();
			int seekBarMax = brushSizeBar.getMax();
			float brushWidth = (float) progress / (float) seekBarMax * 49f + 1.0f;
			graffitiView.setStrokeWidth(brushWidth);
			// Saves the value read back from the view rather than the computed one.
			CustomPrefManager.getInstance().saveBrushSize(graffitiView.getStrokeWidth());
		} else {
			int progress = seekBar.getProgress();
			int seekBarMax = brushSizeBar.getMax();
			float brushWidth = (float) progress / (float) seekBarMax * 49f + 1.0f;
			graffitiView.setSavedStrokeWidth(brushWidth);
			CustomPrefManager.getInstance().saveEraserSize(graffitiView.getSavedStrokeWidth());
		}
		Logger.debug("DoodleActivity", "onStopTrackingTouch");
		Logger.debug("DoodleActivity", (new StringBuilder()).append("saveBrushWidth brushWidth ").append(graffitiView.getStrokeWidth()).append(" brushSeekBar ").append(brushSizeBar.getProgress()).toString());
	}

}
