package com.nordetix.instamark.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.fragment.PhotoAlbumFragment;
import com.nordetix.instamark.page.PageVisibilityListener;
import com.nordetix.instamark.utils.ShareIntentHelper;
import com.nordetix.instamark.widget.SharePanelLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The album: saved photos grouped by date. A tap opens a photo; a long press starts a selection
 * that can be deleted or sent to an app from the share panel.
 */
public class PhotoActivity extends BaseFragmentActivity {
	/** Every saved photo, whichever mode saved it. */
	private static final int ALL_PHOTOS = 1;

	public ShareEntryMode entryMode = ShareEntryMode.INTENT;
	SharePanelLayout slidingLayout;
	PhotoShareAppAdapter gridAdapter;
	private final HashSet<PhotoBean> selectedPhotos = new HashSet<PhotoBean>();
	private final ArrayList<PageVisibilityListener> listeners = new ArrayList<PageVisibilityListener>();

	/** Opens the share panel for the selected photos. */
	static void openShareMenu(PhotoActivity activity) {
		if (!activity.selectedPhotos.isEmpty())
			activity.slidingLayout.open();
	}

	static ArrayList<Uri> getSelectedUris(PhotoActivity activity) {
		ArrayList<Uri> uris = new ArrayList<Uri>();
		for (PhotoBean photo : activity.selectedPhotos)
			uris.add(Uri.fromFile(new File(photo.getPath())));
		return uris;
	}

	public final HashSet<PhotoBean> getSelectedPhotos() {
		return selectedPhotos;
	}

	public final boolean isSelected(PhotoBean photo) {
		return selectedPhotos.contains(photo);
	}

	public final void addPhoto(PhotoBean photo) {
		selectedPhotos.add(photo);
		invalidateOptionsMenu();
	}

	/** Returns true when the selection is left empty. */
	public final boolean removePhoto(PhotoBean photo) {
		selectedPhotos.remove(photo);
		invalidateOptionsMenu();
		return selectedPhotos.isEmpty();
	}

	public final void clearSelection() {
		selectedPhotos.clear();
		entryMode = ShareEntryMode.INTENT;
		slidingLayout.close();
		invalidateOptionsMenu();
	}

	public final void registerListener(PageVisibilityListener listener) {
		listeners.add(listener);
	}

	public final void unregisterListener(PageVisibilityListener listener) {
		listeners.remove(listener);
	}

	/** The selection changed: every page redraws its marks. */
	public final void refreshPhotos(PageVisibilityListener source) {
		invalidateOptionsMenu();
		for (PageVisibilityListener listener : new ArrayList<PageVisibilityListener>(listeners))
			listener.onPageShown();
	}

	/** The photos changed: every page reloads them from the cache. */
	public final void notifyListenersRefresh() {
		for (PageVisibilityListener listener : new ArrayList<PageVisibilityListener>(listeners)) {
			listener.onPageHidden();
			listener.onPageShown();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		slidingLayout = (SharePanelLayout) findViewById(R.id.photo_share_panel);
		GridView grid = (GridView) findViewById(R.id.photo_share_grid);
		gridAdapter = new PhotoShareAppAdapter(this, ShareIntentHelper.getMultipleShareApps(this));
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new PhotoShareItemClickListener(this));
		grid.setOnScrollListener(new PhotoScrollListener(this));
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction()
					.add(R.id.photo_album_container, PhotoAlbumFragment.newInstance(ALL_PHOTOS)).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.photo, menu);
		boolean selecting = entryMode == ShareEntryMode.SELECT && !selectedPhotos.isEmpty();
		menu.findItem(R.id.action_share).setVisible(selecting).setOnMenuItemClickListener(new PhotoShareMenuListener(this));
		menu.findItem(R.id.action_delete).setVisible(selecting);
		menu.findItem(R.id.action_more_apps).setVisible(!selecting).setOnMenuItemClickListener(new PhotoMoreAppsListener(this));
		setTitle(selecting ? getString(R.string.photo_selected_count, selectedPhotos.size()) : getString(R.string.photo_title));
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// the single view may have deleted photos
		if (resultCode == RESULT_OK)
			notifyListenersRefresh();
	}

	@Override
	public void onBackPressed() {
		if (slidingLayout.isOpened()) {
			slidingLayout.close();
		} else if (entryMode == ShareEntryMode.SELECT) {
			clearSelection();
			refreshPhotos(null);
		} else {
			super.onBackPressed();
		}
	}
}
