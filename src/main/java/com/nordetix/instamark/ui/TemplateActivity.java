package com.nordetix.instamark.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.nordetix.instamark.R;
import com.nordetix.instamark.adapter.WatermarkAdapter;
import com.nordetix.instamark.adapter.WatermarkCategoryAdapter;
import com.nordetix.instamark.bean.LayoutRatio;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.Size;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.cache.PhotoCache;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.prefs.AppSettings;
import com.nordetix.instamark.utils.BitmapSaver;
import com.nordetix.instamark.utils.WatermarkDrawer;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.editor.WatermarkEditorManager;
import com.nordetix.instamark.watermark.model.Watermark;
import com.nordetix.instamark.watermark.model.WatermarkFactory;
import com.nordetix.instamark.watermark.widget.TemplateWatermarkParent;
import com.nordetix.instamark.widget.LargeWatermarkLayout;
import com.nordetix.util.PrefsUtils;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Template mode: the cropped photo under a pager of the templates of one category. A tap on a
 * template field edits it; save draws the shown template into the photo and opens the share
 * screen.
 */
public class TemplateActivity extends BaseActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {

	WatermarkAdapter watermarkAdapter;
	private WatermarkCategoryAdapter categoryAdapter;
	private List categories;
	private HListView categoryList;
	private HListView watermarkList;
	private ViewPager pager;
	private TemplateWatermarkPagerAdapter pagerAdapter;
	private LargeWatermarkLayout previewLayout;
	private View lockCover;
	private ViewFlipper helpFlipper;
	private Bitmap photo;
	private WatermarkImage image;
	private int loadWidth;
	private com.nordetix.instamark.widget.LoadingDialog loadingDialog = new com.nordetix.instamark.widget.LoadingDialog();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		image = WatermarkImageKeeper.getCurrentWatermarkImage();
		if (image == null) {
			finish();
			return;
		}
		setContentView(R.layout.activity_template);
		previewLayout = (LargeWatermarkLayout) findViewById(R.id.template_preview);
		previewLayout.setLayoutRatio(findRatio(image.getResultSize()));
		photo = BitmapFactory.decodeFile(image.getPath());
		((ImageView) findViewById(R.id.template_photo)).setImageBitmap(photo);
		pager = (ViewPager) findViewById(R.id.template_pager);
		pager.setOnPageChangeListener(this);
		lockCover = findViewById(R.id.template_lock_cover);
		lockCover.setOnTouchListener(new TemplateTouchConsumer(this));
		findViewById(R.id.template_back).setOnClickListener(this);
		findViewById(R.id.template_save).setOnClickListener(this);

		categories = WatermarkCategoryManager.getInstance().getTemplateCategories();
		categoryAdapter = new WatermarkCategoryAdapter(this, categories, false);
		categoryList = (HListView) findViewById(R.id.template_category_list);
		categoryList.setAdapter(categoryAdapter);
		categoryList.setOnItemClickListener(new TemplateSephirothItemClickListener(this));
		watermarkList = (HListView) findViewById(R.id.template_watermark_list);
		watermarkList.setOnItemClickListener(new TemplateSephirothItemSelectListener(this));
		selectCategory(0);

		if (TemplateHelpState.isTemplateFirstTime(this)) {
			lockOperation();
			previewLayout.post(new Runnable() {
				@Override
				public void run() {
					showHelp();
				}
			});
		}
	}

	/**
	 * The ratio whose sides cross-multiply equal to the result size; 1:1 when none does.
	 */
	private static LayoutRatio findRatio(Size size) {
		LayoutRatio[] values = LayoutRatio.values();
		for (int i = 0; size != null && i < values.length; i++) {
			if (values[i].getHeight() * size.getWidth() == values[i].getWidth() * size.getHeight()) {
				return values[i];
			}
		}
		return LayoutRatio.RATIO_1_1;
	}

	/**
	 * Shows the downloaded templates of the category at this list position, one pager page each.
	 */
	private void selectCategory(int position) {
		WatermarkCatagoryBean category = (WatermarkCatagoryBean) categories.get(position);
		categoryAdapter.setSelectedCategory(category);
		WatermarkList list = WatermarkRepository.getInstance().getDownloadedByType(category.getId());
		watermarkAdapter = new WatermarkAdapter(this, list);
		if (list.getList().size() > 0) {
			watermarkAdapter.setSelected((WatermarkBean) list.getList().get(0));
		}
		watermarkList.setAdapter(watermarkAdapter);
		List parents = new ArrayList();
		for (int i = 0; i < list.getList().size(); i++) {
			parents.add(new TemplateWatermarkParent(this));
		}
		pagerAdapter = new TemplateWatermarkPagerAdapter(this, parents);
		pager.setAdapter(pagerAdapter);
	}

	/**
	 * Row 0 of the template list is the store entry while the adapter shows it.
	 */
	private void selectWatermark(int position) {
		if (watermarkAdapter.isShowHeader()) {
			if (position == 0) {
				watermarkAdapter.recordTypeId();
				watermarkAdapter.notifyDataSetChanged();
				startActivity(new Intent().setClassName(this, "com.nordetix.instamark.ui.StoreActivity"));
				return;
			}
			position--;
		}
		pager.setCurrentItem(position);
	}

	/**
	 * Loads the template into its page at the shorter side of the pager. A template that cannot be
	 * read leaves the page empty.
	 */
	private void loadWatermark(TemplateWatermarkParent parent, WatermarkBean bean) {
		loadWidth = Math.min(pager.getWidth(), pager.getHeight());
		if (loadWidth <= 0) {
			loadWidth = getResources().getDisplayMetrics().widthPixels;
		}
		try {
			Watermark watermark = WatermarkFactory.load(this, bean.getId(), bean.getFilePath(), loadWidth,
					image.getResultSize().getMode(), false);
			parent.setWatermark(watermark);
		} catch (Exception e) {
			Logger.error("TemplateActivity", "load watermark " + bean.getFilePath(), e);
		}
	}

	private void showHelp() {
		helpFlipper = (ViewFlipper) findViewById(R.id.template_help_flipper);
		helpFlipper.setVisibility(View.VISIBLE);
		Rect rect = new Rect();
		TemplateWatermarkParent parent = pagerAdapter.getWatermarkParent(pager.getCurrentItem());
		View target = parent != null && parent.getWatermark() != null ? parent.getWatermark().getView() : previewLayout;
		target.getGlobalVisibleRect(rect);
		View root = findViewById(R.id.template_root);
		Rect rootRect = new Rect();
		root.getGlobalVisibleRect(rootRect);
		rect.offset(-rootRect.left, -rootRect.top);
		new TemplateHelpOverlay(this, helpFlipper, helpFlipper, rect, root.getHeight());
	}

	static void selectCategory(TemplateActivity activity, int position) {
		activity.selectCategory(position);
	}

	static void selectWatermark(TemplateActivity activity, int position) {
		activity.selectWatermark(position);
	}

	static void loadWatermark(TemplateActivity activity, TemplateWatermarkParent parent, WatermarkBean bean) {
		activity.loadWatermark(parent, bean);
	}

	/**
	 * The help was seen: it is not shown again.
	 */
	static void markHelpSeen(TemplateActivity activity) {
		PrefsUtils.putBoolean(activity, "page_help_state", "template_first_time", false);
	}

	static void clearHelpFlipper(TemplateActivity activity) {
		activity.helpFlipper = null;
	}

	final void lockOperation() {
		lockCover.setVisibility(View.VISIBLE);
	}

	final void unlockOperation() {
		lockCover.setVisibility(View.GONE);
	}

	final void showLoadingDialog() {
		loadingDialog.showDialog(this);
	}

	final void dismissLoadingDialog() {
		loadingDialog.dismissDialog();
	}

	/**
	 * Draws the template of the current page into the full-size photo, at the place it has over the
	 * preview, and saves it as InstaMark/<millis>.jpg. Returns null when nothing was saved.
	 */
	final File saveWatermarkedPhoto() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inMutable = true;
		Bitmap result = BitmapFactory.decodeFile(image.getPath(), options);
		if (result == null) {
			return null;
		}
		TemplateWatermarkParent parent = pagerAdapter.getWatermarkParent(pager.getCurrentItem());
		if (parent != null && parent.getWatermark() != null && parent.getWidth() > 0) {
			Watermark watermark = parent.getWatermark();
			View view = watermark.getView();
			float scale = (float) result.getWidth() / parent.getWidth();
			Rect dst = new Rect((int) (view.getLeft() * scale), (int) (view.getTop() * scale),
					(int) (view.getLeft() * scale + view.getMeasuredWidth() * scale),
					(int) (view.getTop() * scale + view.getMeasuredHeight() * scale));
			watermark.draw(new Canvas(result), dst, (int) (loadWidth * scale), scale, parent.getWidth(),
					parent.getHeight());
		}
		if (AppSettings.isWatermarkShown(this)) {
			WatermarkDrawer.drawWatermark(this, new Canvas(result));
		}
		PhotoBean bean = PhotoCache.createPhotoBean();
		File file = new File(bean.getPath());
		boolean saved = BitmapSaver.saveBitmap(result, file);
		result.recycle();
		if (!saved) {
			return null;
		}
		bean.setTypeId(1);
		bean.setCreateTime(System.currentTimeMillis());
		PhotoCache.insertIntoMediaStore(new PhotoBean[] { bean });
		return file;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.template_save) {
			new TemplateSaveTask(this).execute();
		} else if (v.getId() == R.id.template_back) {
			finish();
		}
	}

	@Override
	public void onPageSelected(int position) {
		watermarkAdapter.setSelected(watermarkAdapter.getWatermark(position));
		watermarkAdapter.notifyDataSetChanged();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Weather and place errors are shown only while this screen is in front.
		WeatherDisplay.setToastEnabled(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		WeatherDisplay.setToastEnabled(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WatermarkEditorManager.getInstance().release(this);
		PageCache.getInstance().clear();
		if (photo != null) {
			photo.recycle();
			photo = null;
		}
	}
}
