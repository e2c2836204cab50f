/*
 * Holds a singleton cache of watermarks, kept as MarkBean lists grouped by type id in a
 * SparseArray and handed to PageStateStore objects as copies. loadWatermarks delivers the cache
 * directly unless needsRefresh or MarkUpdateChecker.hasAnyNewMarks is true. In that case it issues
 * request 1, with the store as the Restorable. onSuccess rebuilds the lists from the response and
 * saves a copy into that store; onError clears the store. addWatermark and removeWatermark edit
 * the cached lists in place.
 */
package com.nordetix.instamark.cache;

import android.util.SparseArray;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WeatherBean;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.page.PageStateStore;
import com.nordetix.instamark.page.Restorable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WatermarkCache2 extends UpdateChecker implements
		UpdateCallback {

	private static WatermarkCache2 instance;
	private SparseArray watermarksByType;
	
	private WatermarkCache2() {
		this.watermarksByType = new SparseArray();
	}

	public static WatermarkCache2 getInstance() {
		if (instance == null)
			instance = new WatermarkCache2();
		return instance;
	}

	// Returns a copy of the given SparseArray with each list cloned.
	private static SparseArray copySparseArray(SparseArray sparseArray) {
		SparseArray sparseArray2 = new SparseArray();
		// Null lists are dropped. Each list is a shallow clone, so the MarkBean elements stay
		// shared with the cache.
		for (int i = 0, len = sparseArray.size(); i < len; i++) {
			int key = sparseArray.keyAt(i);
			ArrayList copyValue = (ArrayList) sparseArray.get(key);
			if (copyValue != null)
				sparseArray2.put(key, (ArrayList) copyValue.clone());
		}
		return sparseArray2;
	}

	public final void addWatermark(WatermarkBean watermarkBean) {
		ArrayList nWatermarks = (ArrayList) this.watermarksByType
				.get(watermarkBean.getTypeId());
		if (nWatermarks == null) {
			nWatermarks = new ArrayList();
			this.watermarksByType.put(watermarkBean.getTypeId(),
					nWatermarks);
		}
		// The wrapper has no weather or font beans, and the contains check skips the add when an
		// equal MarkBean is already listed.
		MarkBean mark = new MarkBean();
		mark.setWatermarkBean(watermarkBean);
		if (!nWatermarks
				.contains(mark)) {
			nWatermarks.add(mark);
		}
	}

	public final void removeWatermark(WatermarkBean watermarkBean) {
		ArrayList beans = (ArrayList) this.watermarksByType
				.get(watermarkBean.getTypeId());
		if (beans == null)
			return;
		MarkBean bean;
		// Only the first match is removed. The break matters because continuing the iterator after
		// list.remove would throw ConcurrentModificationException.
		for (Iterator iterator = beans.iterator(); iterator.hasNext();) {
			bean = (MarkBean) iterator.next();
			if (bean.getWatermarkBean().equals(watermarkBean)) {
				beans.remove(bean);
				break;
			}
		}
	}

	public final void loadWatermarks(PageStateStore pageState) {
		boolean hasNewMarks = MarkUpdateChecker.getInstance().hasAnyNewMarks();
		// The cache is delivered only when it is fresh and no category has new marks.
		// hasAnyNewMarks may itself trigger request 0 on MarkUpdateChecker.
		if ((!needsRefresh())
				&& (!hasNewMarks)) {
			deliverWatermarks(pageState);
			return;
		}
		request(1, this, pageState);
	}

	/**
	 * Delivers a copy of the cached watermarks to the given store.
	 */
	public final void deliverWatermarks(PageStateStore pageStateStore) {
		pageStateStore.restoreState(copySparseArray(this.watermarksByType));
	}

	@Override
	public final void onSuccess(Object response, Restorable restorable) {
		InkPicbuffer.MarkShopRes res = (InkPicbuffer.MarkShopRes) response;
		state = RequestState.SUCCESS;
		ArrayList downloadedWatermarks = WatermarkRepository.getInstance()
				.getDownloadedWatermarks();
		for (int index = 0, len = res.getListCount(); index < len; index++) {
			InkPicbuffer.Type type = res.getList(index);
			// A type with an empty list is skipped and keeps any list cached earlier for its tid;
			// a type with entries replaces its list entirely.
			if (type.getWlistCount() > 0) {
				int idx = type.getTid();
				// Collect a set of MarkBeans which belong to the same class
				ArrayList marks = new ArrayList();
				int maxMarkId = -1;
				List reslist = type.getWlistList();
				// Build MarkBeans for the watermarks of this type
				for (Iterator markIterator = reslist
						.iterator(); markIterator.hasNext();) {
					InkPicbuffer.Mark _mark = (InkPicbuffer.Mark)
							markIterator.next();
					WatermarkBean mark = new WatermarkBean();
					mark.setWatermarkBean(_mark);
					// Skip watermarks that are already downloaded
					if ((downloadedWatermarks != null)
							&& (downloadedWatermarks.contains(mark)))
						continue;

					// Pick up the largest watermark ID
					maxMarkId = Math.max(_mark.getId(), maxMarkId);

					WeatherBean weatherBean = null;
					String wURL = _mark.getWurl();

					// A WeatherBean is attached only for a non-empty wurl; otherwise the
					// MarkBean's weather bean is null.
					if ((wURL != null) && (!"".equals(wURL))) {
						weatherBean = new WeatherBean();
						weatherBean.setWeatherBean(_mark);
					}

					MarkBean markBean = new MarkBean();
					markBean.setWatermarkBean(mark);
					markBean.setWeatherBean(weatherBean);

					// Font beans are set only when the mark lists fonts, so the font list is never
					// set empty.
					if (_mark.getFlistCount() > 0) {
						ArrayList fontBeans = new ArrayList();
						for (Iterator fontIterator = _mark.getFlistList()
								.iterator(); fontIterator.hasNext();) {
							InkPicbuffer.Font font = (InkPicbuffer.Font) fontIterator
									.next();
							FontBean fontBean = new FontBean();
							fontBean.setFontBean(font);
							fontBeans.add(fontBean);
						}

						markBean.setFontBeans(fontBeans);
					}

					marks.add(markBean);
				}

				this.watermarksByType.put(idx, marks);
			}
		}
		((PageStateStore) restorable).saveState(copySparseArray(watermarksByType));
	}

	@Override
	public final void onError(Restorable restorable) {
		this.state = RequestState.FAIL;
		((PageStateStore) restorable).clearState();
	}
}
