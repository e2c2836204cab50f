/*
 * Exercises the DBHelper singleton under Robolectric with external storage reported mounted. Beans
 * written through the update and store calls must still be returned after stop(), and the tests
 * check their order, their lookups by id, name and kind, and their deletion. Each test starts and
 * ends by stopping the helper and deleting the file at AppPaths.databasePath, so no rows carry
 * from one test to the next.
 */
package com.nordetix.instamark.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.OptionBean;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.config.AppPaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DBHelperTest {
	private DBHelper db;

	@Before
	public void openEmpty() {
		// Storage is marked mounted before the helper is fetched, and the stop and delete that
		// follow remove any file an earlier run left.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		db = DBHelper.getInstance();
		db.stop();
		new File(AppPaths.databasePath).delete();
	}

	@After
	public void close() {
		db.stop();
		new File(AppPaths.databasePath).delete();
	}

	/**
	 * Builds a watermark with only the fields the queries below filter and sort on.
	 */
	private static WatermarkBean watermark(int id, int typeId, boolean downloaded, long time) {
		WatermarkBean w = new WatermarkBean();
		w.setId(id);
		w.setTypeId(typeId);
		w.setDownload(downloaded);
		w.setDownloadTime(time);
		return w;
	}

	private static FontBean font(int id, String name, int status, boolean textFont) {
		FontBean f = new FontBean();
		f.setId(id);
		f.setName(name);
		f.setStatus(status);
		f.setTextFont(textFont);
		return f;
	}

	/**
	 * Reduces a result to its ids so that order can be compared as one list.
	 */
	private static List<Integer> ids(List<WatermarkBean> list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (WatermarkBean w : list) {
			ids.add(w.getId());
		}
		return ids;
	}

	@Test
	public void storedBeansSurviveReopeningWithQueriesSortsUpdatesAndDeletes() {
		db.updateWatermark(watermark(1, 3001, true, 30));
		db.updateWatermark(watermark(2, 3001, false, 10));
		db.updateWatermark(watermark(3, 3002, true, 20));
		db.updateWatermark(watermark(4, 3001, true, 20));
		// an update by id changes the stored record instead of adding one
		WatermarkBean again = watermark(2, 3001, true, 10);
		again.setCollect(true);
		db.updateWatermark(again);
		db.updateFont(font(7, "a.ttf", 0, true));
		db.updateFont(font(9, "b.ttf", 0, true));
		db.updateFont(font(8, "c.ttf", 1, true));
		db.updateFont(font(5, "d.ttf", 0, false));
		OptionBean option = new OptionBean();
		option.setKind(1);
		option.setId("7");
		option.setSave(true);
		db.updateOption(option);

		db.stop();

		// Type 3001 holds ids 1 (time 30), 2 (time 10) and 4 (time 20), so ascending download time
		// gives 2, 4, 1. Id 2 appears once even though it was stored twice.
		assertEquals(java.util.Arrays.asList(2, 4, 1), ids(db.getWatermarksByTypeId(3001)));
		// All four count here because the second update turned id 2 into a downloaded mark.
		assertEquals(4, db.getWatermarks(true).size());
		// Only the re-stored id 2 was collected.
		assertEquals(1, db.getWatermarkNumByCollect(true));
		ArrayList<WatermarkBean> inStore = db.getWatermarksByStoreId(0, true);
		// The store order is descending time 30, 20, 20, 10, and the tie between ids 3 and 4 comes
		// out as 3 first.
		assertEquals(java.util.Arrays.asList(1, 3, 4, 2), ids(inStore));

		// Only fonts 7 and 9 have status 0 and are text fonts; 8 has status 1 and 5 is not a text
		// font. Font 9 comes first even though 7 was stored first.
		ArrayList<FontBean> fonts = db.getFontList(0, true);
		assertEquals(2, fonts.size());
		assertEquals(9, fonts.get(0).getId());
		assertEquals(7, fonts.get(1).getId());
		assertEquals("c.ttf", db.getFontById(8).getName());
		assertEquals(5, db.getFontByName("d.ttf").getId());
		// An id that was never stored gives null rather than an empty bean.
		assertNull(db.getFontById(6));
		assertTrue(db.getOptionByKindId(1, "7").isSave());
		// The option lookup needs both kind and id to match; kind 0 with the same id finds
		// nothing.
		assertNull(db.getOptionByKindId(0, "7"));
		assertEquals(1, db.getOptionBeanCount());

		// inStore.get(0) is id 1, so after the removal and a reopen, type 3001 keeps 2 and 4 in
		// the same order.
		db.removeWatermark(inStore.get(0));
		db.stop();
		assertEquals(java.util.Arrays.asList(2, 4), ids(db.getWatermarksByTypeId(3001)));
	}

	@Test
	public void aDownloadedMarkSortsAfterTheBundledOnesOfItsType() {
		// bundled marks carry a counter as time, downloaded ones the clock in milliseconds
		db.updateWatermark(watermark(1, 3001, true, 1700000000000L));
		db.updateWatermark(watermark(2, 3001, true, 5));
		// Ascending time within the type puts the counter value 5 first, while the store list runs
		// descending and puts the clock value first.
		assertEquals(java.util.Arrays.asList(2, 1), ids(db.getWatermarksByTypeId(3001)));
		assertEquals(java.util.Arrays.asList(1, 2), ids(db.getWatermarksByStoreId(0, true)));
	}

	@Test
	public void photosWhoseFileIsGoneAreDroppedAndStickersOrderByLastUse() throws Exception {
		// The temp file exists but its path plus ".gone" does not, so the photo with time 9 has no
		// file behind it.
		File kept = File.createTempFile("photo", ".jpg");
		long[] times = { 5, 9, 7 };
		String[] paths = { kept.getPath(), kept.getPath() + ".gone", kept.getPath() };
		for (int i = 0; i < times.length; i++) {
			PhotoBean p = new PhotoBean();
			p.setId(i);
			p.setPath(paths[i]);
			p.setCreateTime(times[i]);
			db.store(p);
		}
		// Only photos 0 and 2 remain, newest first: time 7, then 5.
		ArrayList<PhotoBean> photos = db.getAllPhotoOrderTime();
		assertEquals(2, photos.size());
		assertEquals(7, photos.get(0).getTime());
		assertEquals(5, photos.get(1).getTime());
		db.stop();
		// The dropped photo stays gone after a reopen, and the newest one is still the one with
		// time 7.
		assertEquals(2, db.getAllPhotoOrderTime().size());
		assertEquals(7, db.getNewestPhoto().getTime());

		for (int id = 1; id <= 3; id++) {
			StickerBean s = new StickerBean();
			s.setId(id);
			s.setTypeId(6);
			db.updateSticker(s);
		}
		// An id that was never stored counts as new; a stored id does not.
		assertTrue(db.isNewSticker(4));
		assertFalse(db.isNewSticker(2));
		List stickers = db.getStickerList(6);
		// With no use marked, the last sticker stored (id 3) comes first for the type.
		assertEquals(3, ((StickerBean) stickers.get(0)).getId());
		StickerBean first = new StickerBean();
		first.setId(1);
		first.setTypeId(6);
		first.setUse(true);
		db.updateSticker(first);
		// The pause makes sticker 3 marked used at a later clock time than sticker 1, so that it
		// sorts as the more recent.
		Thread.sleep(2);
		StickerBean third = new StickerBean();
		third.setId(3);
		third.setTypeId(6);
		third.setUse(true);
		db.updateSticker(third);
		db.stop();
		List recent = db.getRecentlyStickerList();
		// Only the two stickers flagged as used are recent, with id 3 first, and all three remain
		// in their type's list.
		assertEquals(2, recent.size());
		assertEquals(3, ((StickerBean) recent.get(0)).getId());
		assertEquals(3, db.getStickerList(6).size());
	}
}
