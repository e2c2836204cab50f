/*
 * Caches photo lists per type id, built lazily from DBHelper. Type 1 holds the full time-ordered
 * list, loaded once; other types are filtered from it. Day groups, one PhotoList per yyyy-MM-dd
 * date, are built from the same list. Getters return shallow clones: callers can reorder their
 * list without touching the cache, but they share the PhotoBean objects. insertIntoMediaStore
 * stores new photos and clears the whole cache so the next read reloads. deletePhotos patches the
 * cached lists in place, removes the database rows, and leaves file removal to PhotoDeleteThread.
 */
package com.nordetix.instamark.cache;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.SparseArray;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.PhotoList;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.db.DBHelper;

import java.io.File;
import java.util.ArrayList;

public final class PhotoCache {
	private static PhotoCache instance;
	private SparseArray photosByType;
	private SparseArray photoGroupsByType;

	private PhotoCache() {
		this.photosByType = new SparseArray();
		this.photoGroupsByType = new SparseArray();
	}

	public static PhotoCache getInstance() {
		if (instance == null)
			instance = new PhotoCache();
		return instance;
	}

	private static String formatDate(long time) {
		return DateFormat.format("yyyy-MM-dd", time).toString();
	}

	/**
	 * Finds the photo's day group with indexOf on a probe PhotoList that carries the same
	 * formatted date and a null list.
	 */
	private static void removeFromGroup(PhotoBean bean, ArrayList list) {
		if (list != null) {
			((PhotoList) list.get(list.indexOf(new PhotoList(formatDate(bean
					.getCreateTime()), null)))).photoBeans
					.remove(bean);
			return;
		}
	}

	public static void insertIntoMediaStore(PhotoBean... photos) {
		for (int i = 0, len = photos.length; i < len; i++) {
			PhotoBean photo = photos[i];
			// Each photo is stored in the database first. It is then inserted into MediaStore
			// directly; if that throws, a scanFile request is tried, and if that throws too, a
			// scan-file broadcast is sent.
			DBHelper.getInstance().store(photo);
			Context c = WatermarkCameraApplication.getInstance();
			File f = new File(photo.getPath());
			try { // insert image to album
				ContentValues values = new ContentValues();
				String filepath = f.toString();
				values.put("_data", filepath);
				values.put("description", "camera image");
				values.put("mime_type", "image/jpeg");
				// MediaStore date columns hold seconds, hence the division of milliseconds by
				// 1000.
				long date = System.currentTimeMillis() / 1000;
				values.put("date_added", Long.valueOf(date));
				values.put("date_modified", Long.valueOf(date));
				c.getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			} catch (Exception e) {
				try { // send notify to album to scan
					Log.e("notifyAlbumInsertToContentProvider",
							"notifyAlbumInsertToContentProvider error", e);
					MediaScannerConnection.scanFile(c,
							new String[] { f.getPath() },
							new String[] { "image/jpeg" }, null);
				} catch (Exception e1) {
					Log.e("notifyAlbumInsertToContentProvider", "scanFile error", e1);
					Uri uri = Uri.fromFile(f);
					c.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
							uri));
				}
			}
		}
		// The cache is cleared once, after all photos are stored, so the next getter reloads from
		// the database.
		getInstance().clear();

	}

	public static PhotoBean createPhotoBean() {
		PhotoBean photoBean = new PhotoBean();
		// The id is the millisecond clock truncated to int. The path reads the clock again, so the
		// two values can differ.
		photoBean.setId((int) System.currentTimeMillis());
		String str = AppPaths.instaMarkDir + System.currentTimeMillis()
				+ ".jpg";
		photoBean.setPath(str);
		return photoBean;
	}

	// Type 1 holds all photos, ordered by time.
	private synchronized void loadAllPhotos() {
		// Loads only when type 1 is absent; clear() removes it and forces a reload.
		if ((ArrayList) this.photosByType.get(1) != null) {
			return;
		}
		ArrayList photos = DBHelper.getInstance()
				.getAllPhotoOrderTime();
		this.photosByType.put(1, photos);
	}

	public final synchronized ArrayList getPhotosByType(int type) {
		this.loadAllPhotos();
		ArrayList photos = (ArrayList) this.photosByType.get(type);
		if (photos == null) {
			photos = new ArrayList();
			ArrayList _photos = (ArrayList) this.photosByType
					.get(1);
			// The filtered list keeps the time order of the type 1 list and is cached under its
			// own type.
			for (int i = 0, len = _photos.size(); i < len; i++) {
				PhotoBean photo = (PhotoBean) _photos.get(i);
				if (photo.getTypeId() != type)
					continue;
				photos.add(photo);
			}
			this.photosByType.put(type, photos);
		}
		return (ArrayList) photos.clone();
	}

	public final synchronized ArrayList getPhotoGroups(int type) {
		String curDate = null;
		this.loadAllPhotos();
		ArrayList photoLists = (ArrayList) this.photoGroupsByType
				.get(type);
		if (photoLists == null) {
			photoLists = new ArrayList();
			ArrayList _photos = (ArrayList) this.photosByType
					.get(1);
			PhotoList _list = null;
			// Grouping relies on same-day photos being adjacent, which the time order gives. For
			// example, days 05-02, 05-02, 05-01 yield two groups holding 2 and 1 photos. Type 1
			// takes every photo.
			for (int i = 0, len = _photos.size(); i < len; i++) {
				PhotoBean photo = (PhotoBean) _photos.get(i);
				if (1 == type
						|| photo.getTypeId() == type) {
					String _date = formatDate(photo.getCreateTime());
					if (curDate == null || !curDate.equals(_date)) {
						curDate = _date;
						_list = new PhotoList(curDate, new ArrayList());
						_list.photoBeans.add(photo);
						photoLists.add(_list);
					} else {
						_list.photoBeans.add(photo);
					}
				}
			}
			this.photoGroupsByType.put(type, photoLists);
		}
		return (ArrayList) photoLists.clone();
	}

	public final synchronized void clear() {
		this.photosByType.clear();
		this.photoGroupsByType.clear();
	}

	public final synchronized void deletePhotos(PhotoBean... photos) {
		for (int i = 0, len = photos.length; i < len; i++) {
			PhotoBean photo = photos[i];
			int type = photo.getTypeId();
			// A photo of another type is removed from its type list and then from the type 1 list.
			// A type 1 photo is removed only through the type 1 list.
			if (1 != type) {
				ArrayList photoLists = (ArrayList) this.photosByType
						.get(type);
				if (photoLists != null)
					photoLists.remove(photo);
			}
			ArrayList photoLists = (ArrayList) this.photosByType.get(1);
			if (photoLists != null)
				photoLists.remove(photo);

			type = photo.getTypeId();
			if (1 != type) {
				photoLists = (ArrayList) this.photoGroupsByType
						.get(type);
				if (photoLists != null)
					removeFromGroup(photo, photoLists);
			}
			photoLists = (ArrayList) this.photoGroupsByType.get(1);
			if (photoLists != null)
				removeFromGroup(photo, photoLists);
			// The database row is removed here. The files are deleted after the loop on a separate
			// thread, so the caller does not wait on disk work.
			DBHelper.getInstance().remove(photo);
		}
		new PhotoDeleteThread(this, photos)
				.start();
	}
}
