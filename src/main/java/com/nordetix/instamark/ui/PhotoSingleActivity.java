package com.nordetix.instamark.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.adapter.PhotoPagerAdapter;
import com.nordetix.instamark.adapter.PhotoSingleAdapter;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.cache.PhotoCache;
import com.nordetix.instamark.utils.ShareIntentHelper;
import com.nordetix.instamark.widget.TapListener;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;

/**
 * One album photo at a time (extras photo_type and photo_id), paged and zoomable, with a strip of
 * the type's photos below. A tap on the photo hides or shows the strip.
 */
public class PhotoSingleActivity extends BaseActivity implements TapListener {
	ViewPager viewPager;
	PhotoSingleAdapter listAdapter;
	private PhotoPagerAdapter pagerAdapter;
	private HListView photoList;
	private ArrayList photos = new ArrayList();
	private int photoType;
	private int photoId;
	/** Set when the strip picked the page, so the strip is not scrolled to it again. */
	private boolean selectedFromList;

	public final int getSelectedPosition() {
		return viewPager.getCurrentItem();
	}

	final void prepareSelection() {
		selectedFromList = true;
	}

	/** Reloads the type's photos and shows photoId, or closes when none is left. */
	final void refreshViews() {
		photos = PhotoCache.getInstance().getPhotosByType(photoType);
		if (photos.isEmpty()) {
			finish();
			return;
		}
		int position = 0;
		for (int i = 0; i < photos.size(); i++)
			if (((PhotoBean) photos.get(i)).getId() == photoId)
				position = i;
		pagerAdapter.setPhotos(photos);
		pagerAdapter.notifyDataSetChanged();
		listAdapter.setPhotos(photos);
		viewPager.setCurrentItem(position, false);
		photoList.setSelection(position);
	}

	@Override
	public void onSingleTap() {
		photoList.setVisibility(photoList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_single);
		photoType = getIntent().getIntExtra("photo_type", 1);
		photoId = getIntent().getIntExtra("photo_id", 0);
		viewPager = (ViewPager) findViewById(R.id.photo_single_pager);
		pagerAdapter = new PhotoPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				photoId = ((PhotoBean) photos.get(position)).getId();
				if (!selectedFromList)
					photoList.setSelection(position);
				selectedFromList = false;
				listAdapter.notifyDataSetChanged();
			}
		});
		photoList = (HListView) findViewById(R.id.photo_single_list);
		listAdapter = new PhotoSingleAdapter(this);
		photoList.setAdapter(listAdapter);
		photoList.setOnItemClickListener(new PhotoSingleItemClickListener(this));
		refreshViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.photo_single, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (photos.isEmpty())
			return super.onOptionsItemSelected(item);
		PhotoBean photo = (PhotoBean) photos.get(getSelectedPosition());
		switch (item.getItemId()) {
		case R.id.action_share:
			ShareIntentHelper.shareSingleImage(this, Uri.fromFile(new File(photo.getPath())), false);
			return true;
		case R.id.action_delete:
			int next = getSelectedPosition() + 1 < photos.size() ? getSelectedPosition() + 1 : getSelectedPosition() - 1;
			photoId = next < 0 ? 0 : ((PhotoBean) photos.get(next)).getId();
			PhotoCache.getInstance().deletePhotos(photo);
			setResult(RESULT_OK);
			viewPager.post(new PhotoSingleRefreshRunner(this));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
