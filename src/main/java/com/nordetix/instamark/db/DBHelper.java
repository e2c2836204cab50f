/*
 * Singleton data-access layer over one embedded db4o object file, storing and querying photo,
 * font, option, sticker, watermark and weather beans. Queries and stores go through getContainer,
 * which opens the file lazily and keeps it open; closeDb and closeObjectContainer have empty
 * bodies, so the container stays open until stop closes it, and the next call reopens it. Queries
 * constrain by class and by named fields, sort with a comparator and copy results into ArrayLists.
 * Each update method looks up an existing record by its key and copies the new values into it
 * before storing, so the stored object is updated rather than a second one added.
 */
package com.nordetix.instamark.db;

import com.db4o.Db4o;
import com.db4o.ObjectContainer;
import com.db4o.ObjectServer;
import com.db4o.ObjectSet;
import com.db4o.config.Configuration;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.OptionBean;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WeatherBean;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.util.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DBHelper {
	/**
	 * Created on the first getInstance call; getInstance is synchronized on the class, so two
	 * threads cannot make two instances.
	 */
	private static DBHelper instance = null;
	private ObjectServer server;
	private int openCount = 0;
	/**
	 * The one open container shared by all database methods; the local variables named db in the
	 * methods hold this same object. Null means closed, either before first use or after stop.
	 */
	ObjectContainer db = null;

	/**
	 * Creates AppPaths.rootDir before any database access.
	 */
	private DBHelper() {
		StorageUtils.ensureDirectory(AppPaths.rootDir);

	}

	private synchronized void closeDb() {
	}

	private void closeObjectContainer(ObjectContainer objContainer) {
	}

	/**
	 * Opens the database file on first use with file locking turned off, then returns the same
	 * container on every later call. It is synchronized, so two threads cannot both see null and
	 * open the file twice.
	 */
	private synchronized ObjectContainer getContainer() {
		if (db == null) {
			Configuration cfg = Db4o.newConfiguration();
			cfg.lockDatabaseFile(false);
			db = Db4o.openFile(cfg, AppPaths.databasePath);
		}
		return db;
	}

	/**
	 * Lazy singleton; the constructor only makes sure the root directory exists.
	 */
	public static synchronized DBHelper getInstance() {
		if (instance == null) {
			instance = new DBHelper();
		}
		return instance;
	}

	/**
	 * Checks only that a file exists at the path; getAllPhotoOrderTime uses it to drop photo
	 * records whose image file has gone.
	 */
	private synchronized boolean isPhotoExit(String path) {
		return new File(path).exists();
	}

	public synchronized void finishDb() {
	}

	/**
	 * 获取所有的照片
	 */
	public synchronized ArrayList<PhotoBean> getAllPhotoOrderTime() {
		// Returns photos newest first and deletes from the database each record whose file is no
		// longer on disk, so a read call can also write.
		ArrayList<PhotoBean> list = new ArrayList<PhotoBean>();
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(PhotoBean.class);
		query.sortBy(new QueryComparator<PhotoBean>() {
			@Override
			public int compare(PhotoBean p1, PhotoBean p2) {

				// Descending by time: with times 5 and 3, 5 < 3 is false and the values differ, so
				// -1 puts the photo with time 5 first.
				return p1.getTime() < p2.getTime() ? 1
						: (p1.getTime() == p2.getTime() ? 0 : -1);
			}
		});

		ObjectSet<PhotoBean> photos = query.execute();
		while (photos.hasNext()) {
			PhotoBean photo = (PhotoBean) photos.next();
			// remove locks the same monitor; Java locks are reentrant, so this call does not
			// block, and each removal commits at once.
			if (isPhotoExit(photo.getPath()))
				list.add(photo);
			else
				remove(photo);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized FontBean getFontById(int id) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(FontBean.class);
		// Returns the first FontBean whose id field equals id, or null when none matches.
		query.descend("id").constrain(id);
		ObjectSet<FontBean> result = query.execute();
		FontBean font = null;
		if (result.hasNext()) {
			font = result.next();
		}
		closeDb();
		return font;
	}

	public synchronized FontBean getFontByName(String path) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(FontBean.class);
		// Despite the parameter name, the value is matched against the name field.
		query.descend("name").constrain(path);
		ObjectSet<FontBean> result = query.execute();
		FontBean font = null;
		if (result.hasNext()) {
			font = result.next();
		}
		closeDb();
		return font;
	}

	public synchronized ArrayList<FontBean> getFontList(int status,
			boolean isTextFont) {
		ArrayList<FontBean> list = new ArrayList<FontBean>();
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(FontBean.class);
		query.descend("status").constrain(status);
		query.descend("isTextFont").constrain(isTextFont);
		query.sortBy(new QueryComparator<FontBean>() {
			@Override
			public int compare(FontBean f1, FontBean f2) {
				// Descending by id: compare(3, 7) gives 7 - 3 = 4, so the font with id 7 comes
				// before the one with id 3.
				return f2.getId() - f1.getId();
			}
		});
		ObjectSet<FontBean> fonts = query.execute();
		while (fonts.hasNext()) {
			FontBean font = (FontBean) fonts.next();
			list.add(font);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized ArrayList<FontBean> getFontList(int status,
			boolean isTextFont, boolean isDownload) {
		ArrayList<FontBean> list = new ArrayList<FontBean>();
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(FontBean.class);
		query.descend("status").constrain(status);
		query.descend("isTextFont").constrain(isTextFont);
		// Same as the two-filter overload plus an exact match on isDownload; a font must satisfy
		// all three constraints.
		query.descend("isDownload").constrain(isDownload);
		query.sortBy(new QueryComparator<FontBean>() {
			@Override
			public int compare(FontBean f1, FontBean f2) {
				return f2.getId() - f1.getId();
			}
		});
		ObjectSet<FontBean> fonts = query.execute();
		while (fonts.hasNext()) {
			FontBean font = (FontBean) fonts.next();
			list.add(font);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized PhotoBean getNewestPhoto() {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(PhotoBean.class);
		query.sortBy(new QueryComparator<PhotoBean>() {
			@Override
			public int compare(PhotoBean p1, PhotoBean p2) {

				// Same newest-first order as getAllPhotoOrderTime, but file existence is not
				// checked here and no record is removed; returns null when no photo is stored.
				return p1.getTime() < p2.getTime() ? 1
						: (p1.getTime() == p2.getTime() ? 0 : -1);
			}
		});

		ObjectSet<PhotoBean> photo = query.execute();
		PhotoBean iphoto = null;
		if (photo.hasNext()) {
			iphoto = photo.next();
		}
		closeDb();
		return iphoto;
	}

	public synchronized int getOptionBeanCount() {
		ObjectContainer db = getContainer();
		Query query = db.query();
		// Counts every stored OptionBean, with no field constraints.
		query.constrain(OptionBean.class);
		ObjectSet<OptionBean> options = query.execute();
		closeDb();
		return options.size();
	}

	public synchronized OptionBean getOptionByKindId(int kind, String id) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(OptionBean.class);
		// A record matches only when both kind and id are equal; returns null when none does.
		query.descend("kind").constrain(kind);
		query.descend("id").constrain(id);
		ObjectSet<OptionBean> result = query.execute();
		OptionBean option = null;
		if (result.hasNext()) {
			option = result.next();
		}
		closeDb();
		return option;
	}

	public List getRecentlyStickerList() {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(StickerBean.class);
		// Only stickers flagged isUse, most recently updated first; updateSticker sets that time
		// on every save.
		query.descend("isUse").constrain(true);
		query.sortBy(new QueryComparator<StickerBean>() {

			@Override
			public int compare(StickerBean s1, StickerBean s2) {
				return s1.getUpdateTime() < s2.getUpdateTime() ? 1
						: (s1.getUpdateTime() == s2.getUpdateTime() ? 0 : -1);

			}
		});
		ObjectSet<StickerBean> stickers = query.execute();
		ArrayList<StickerBean> list = new ArrayList<StickerBean>();
		while (stickers.hasNext()) {
			StickerBean bean = (StickerBean) stickers.next();
			list.add(bean);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public List getStickerList(int typeId) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(StickerBean.class);
		query.descend("typeId").constrain(typeId);
		query.sortBy(new QueryComparator<StickerBean>() {

			@Override
			public int compare(StickerBean s1, StickerBean s2) {
				// Descending by sticker id within the given typeId.
				return s2.getId() - s1.getId();
			}
		});
		ObjectSet<StickerBean> stickers = query.execute();
		ArrayList<StickerBean> list = new ArrayList<StickerBean>();
		while (stickers.hasNext()) {
			StickerBean bean = (StickerBean) stickers.next();
			list.add(bean);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized ArrayList<WatermarkBean> getWatermarkByCollect(
			boolean isCollect) {
		ArrayList<WatermarkBean> list = new ArrayList<WatermarkBean>();
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(WatermarkBean.class);
		query.descend("collect").constrain(isCollect);
		query.sortBy(new QueryComparator<WatermarkBean>() {
			@Override
			public int compare(WatermarkBean w1, WatermarkBean w2) {
				// Ascending by watermark type id: ids 2 and 5 give -3, so type 2 comes first.
				return w1.getWatermarkTypeId() - w2.getWatermarkTypeId();
			}
		});
		ObjectSet<WatermarkBean> marks = query.execute();
		while (marks.hasNext()) {
			WatermarkBean mark = (WatermarkBean) marks.next();
			list.add(mark);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized int getWatermarkNumByCollect(boolean isCollect) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(WatermarkBean.class);
		// Applies the same collect filter as getWatermarkByCollect, but only counts the matches
		// and does not sort them.
		query.descend("collect").constrain(isCollect);
		ObjectSet<WatermarkBean> marks = query.execute();
		closeDb();
		return marks.size();
	}

	public synchronized ArrayList<WatermarkBean> getWatermarks(boolean isLocal) {
		ArrayList<WatermarkBean> list = new ArrayList<WatermarkBean>();
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(WatermarkBean.class);
		// isLocal is matched against the isDownload field; no sort is applied, so the order is
		// whatever db4o returns.
		query.descend("isDownload").constrain(isLocal);
		ObjectSet<WatermarkBean> marks = query.execute();
		while (marks.hasNext()) {
			WatermarkBean mark = (WatermarkBean) marks.next();
			list.add(mark);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized ArrayList<WatermarkBean> getWatermarksByStoreId(
			int storeId, boolean isLocal) {
		ArrayList<WatermarkBean> list = new ArrayList<WatermarkBean>();
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(WatermarkBean.class);
		query.descend("storeId").constrain(storeId);
		query.descend("isDownload").constrain(isLocal);
		query.sortBy(new QueryComparator<WatermarkBean>() {
			@Override
			public int compare(WatermarkBean w1, WatermarkBean w2) {
				// Newest createTime first, the reverse of getWatermarksByTypeId.
				return w1.getCreateTime() < w2.getCreateTime() ? 1
						: (w1.getCreateTime() == w2.getCreateTime() ? 0 : -1);
			}
		});

		ObjectSet<WatermarkBean> marks = query.execute();
		while (marks.hasNext()) {
			WatermarkBean mark = (WatermarkBean) marks.next();
			list.add(mark);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized ArrayList<WatermarkBean> getWatermarksByTypeId(
			int typeId) {
		ArrayList<WatermarkBean> list = new ArrayList<WatermarkBean>();
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(WatermarkBean.class);
		query.descend("typeId").constrain(typeId);
		query.sortBy(new QueryComparator<WatermarkBean>() {
			@Override
			public int compare(WatermarkBean w1, WatermarkBean w2) {
				// Oldest createTime first: times 10 and 20 give -1, so the watermark with time 10
				// comes first.
				return w1.getCreateTime() < w2.getCreateTime() ? -1
						: (w1.getCreateTime() == w2.getCreateTime() ? 0 : 1);
			}
		});

		ObjectSet<WatermarkBean> marks = query.execute();
		while (marks.hasNext()) {
			WatermarkBean mark = (WatermarkBean) marks.next();
			list.add(mark);
		}
		closeObjectContainer(db);
		closeDb();
		return list;
	}

	public synchronized WeatherBean getWeatherByMd5(String md5) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(WeatherBean.class);
		// Weather records are keyed by weatherMd5; updateWeather uses this lookup to find the
		// record to overwrite.
		query.descend("weatherMd5").constrain(md5);
		ObjectSet<WeatherBean> result = query.execute();
		WeatherBean weatherBean = null;
		if (result.hasNext()) {
			weatherBean = result.next();
		}
		closeDb();
		return weatherBean;
	}

	public boolean isNewSticker(int stickerId) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(StickerBean.class);
		query.descend("id").constrain(stickerId);

		ObjectSet<StickerBean> stickers = query.execute();
		boolean newTag = false;
		// True only when no stored sticker has this id.
		if (!stickers.hasNext()) {
			newTag = true;
		}
		closeDb();
		return newTag;
	}

	/**
	 * Deletes and commits at once; db4o deletes by object identity, so o should be an instance
	 * retrieved from this container.
	 */
	public synchronized void remove(Object o) {
		ObjectContainer db = getContainer();
		db.delete(o);
		db.commit();
		closeDb();
	}

	/**
	 * Same delete-and-commit as remove, limited to WatermarkBean.
	 */
	public synchronized void removeWatermark(WatermarkBean mark) {
		ObjectContainer db = getContainer();
		db.delete(mark);
		db.commit();
		closeDb();
	}

	/**
	 * Closes the shared container and clears the field, so the next call through getContainer
	 * opens the file again.
	 */
	public synchronized void stop() {
		if (db != null) {
			db.close();
			db = null;
		}
	}

	/**
	 * Stores and commits at once; db4o inserts an object it has not seen and updates one it
	 * already holds.
	 */
	public synchronized void store(Object o) {
		ObjectContainer db = getContainer();
		db.store(o);
		db.commit();
		closeDb();
	}

	public synchronized void updateFont(FontBean newFont) {
		// Keeps one record per id: the stored instance takes newFont's values through setFontBean,
		// so store updates it instead of inserting a duplicate.
		FontBean oldFont = getFontById(newFont.getId());
		if (oldFont != null) {
			oldFont.setFontBean(newFont);
			store(oldFont);
		} else {
			store(newFont);
		}
		closeDb();
	}

	public synchronized void updateOption(OptionBean newOption) {
		// Keyed by kind plus id, the same pair getOptionByKindId matches.
		OptionBean oldOption = getOptionByKindId(newOption.getKind(),
				newOption.getId());
		if (oldOption != null) {
			oldOption.setOptionBean(newOption);
			store(oldOption);
		} else {
			store(newOption);
		}
	}

	public void updateSticker(StickerBean stickerBean) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(StickerBean.class);
		// Searches this container by id, so a match is the stored instance itself; its fields are
		// overwritten from the argument, and the parameter is then rebound to it.
		query.descend("id").constrain(stickerBean.getId());
		ObjectSet<StickerBean> stickers = query.execute();
		if (stickers.hasNext()) {
			StickerBean sticker = (StickerBean) stickers.next();
			sticker.setBean(stickerBean);
			stickerBean = sticker;
		}
		// Sets the time on both the update path and the insert path; getRecentlyStickerList sorts
		// by this value.
		stickerBean.setUpdateTime(System.currentTimeMillis());
		db.store(stickerBean);
		db.commit();
		closeDb();
	}

	public synchronized void updateWatermark(WatermarkBean watermarkBean) {
		ObjectContainer db = getContainer();
		Query query = db.query();
		query.constrain(WatermarkBean.class);
		// Same lookup-and-copy as updateFont, keyed by the watermark id; store then commits the
		// change.
		query.descend("id").constrain(watermarkBean.getId());

		ObjectSet<WatermarkBean> result = query.execute();
		if (result.hasNext()) {
			WatermarkBean oldBean = (WatermarkBean) result.next();
			oldBean.setWatermarkBean(watermarkBean);
			watermarkBean = oldBean;
		}
		store(watermarkBean);
		closeDb();
	}

	public synchronized void updateWeather(WeatherBean newWeather) {
		// Weather is keyed by its md5 value, so a new md5 inserts a new record.
		WeatherBean oldWeather = getWeatherByMd5(newWeather
				.getWeatherMd5());
		if (oldWeather != null) {
			oldWeather.setWeatherBean(newWeather);
			store(oldWeather);
		} else {
			store(newWeather);
		}

	}

}
