/*
 * Base for tabbed activities: forces fullscreen, fixes small screens to portrait, reports
 * pause/resume to Umeng, and builds a ViewPager with a PagerSlidingTabStrip from fragmentInfos.
 * Subclasses fill fragmentInfos and set a content view before calling initViewPager, which finds
 * the tabs and pager by id. Page changes arrive through a listener on the strip and reach
 * onStickerTypeChanged. The active flag is true between onCreate and onDestroy, and settingValue
 * holds the category manager's version code.
 */
package com.nordetix.instamark.ui;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.MenuItem;
import android.view.WindowManager.LayoutParams;

import com.nordetix.instamark.R;
import com.nordetix.instamark.adapter.WatermarkFragmentAdapter;
import com.nordetix.instamark.bean.FragmentInfo;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.page.FragmentFactory;
import com.nordetix.instamark.widget.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BaseFragmentActivity extends FragmentActivity implements FragmentFactory{

	protected boolean active;

	protected ViewPager viewPager;
	protected PagerSlidingTabStrip tabStrip;
	protected WatermarkFragmentAdapter pagerAdapter;
	
	protected ArrayList<FragmentInfo> fragmentInfos;

	private Dialog dialog;

	protected static void onPagerScrollStateChanged() {

	}

	protected static void onPagerScrolled() {

	}

	protected boolean isLargeScreen() {
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	@Override
	public Fragment getFragment(int position) {
		return null;
	}
	
	protected void onHomeSelected() {

	}

	protected void onStickerTypeChanged(int type) {

	}

	/**
	 * Passes the selected page index on unchanged as the sticker type, so subclasses receive tab
	 * positions, not ids stored in fragmentInfos.
	 */
	final void onPagerPageSelected(int position) {
		onStickerTypeChanged(position);
	}

	public final boolean isLandscape() {
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * Needs a layout with R.id.tabs and R.id.pager already set and fragmentInfos filled, since the
	 * adapter takes the list here; sizes are set before the apply calls.
	 */
	protected final void initViewPager() {
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabStrip.setTextSize(getResources().getDimensionPixelOffset(R.dimen.tab_text_size));
		tabStrip.applyTextStyle();
		tabStrip.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.tab_indicator_height));
		tabStrip.applyIndicatorStyle();
		tabStrip.applyTabStyle();
		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new WatermarkFragmentAdapter(getSupportFragmentManager());
		pagerAdapter.setData(fragmentInfos, this);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);
		
		tabStrip.setOnPageChangeListener(pageChangeListener);
	}

	/**
	 * Valid only after initViewPager, since viewPager is null until then.
	 */
	protected final int getCurrentPosition() {
		return viewPager.getCurrentItem();
	}

	private boolean orientationListening = false;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (orientationListening && isLargeScreen()) {
			final int orientation = newConfig.orientation;
			if (orientation != Configuration.ORIENTATION_PORTRAIT) {
			}
		}
	}

	/**
	 * Built at construction with this activity, so it exists before initViewPager attaches it to
	 * the strip.
	 */
	protected OnPageChangeListener pageChangeListener = new BaseFragmentPageChangeListener(this);

	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		this.active = true;
		this.settingValue = WatermarkCategoryManager.getInstance().getVersionCode();
		if (!isLargeScreen()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		active = false;
	}

	protected int settingValue;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onHomeSelected();
				break;
		}
		// Returns false after handling home without calling the super implementation, so
		// subclasses that want more must override.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
