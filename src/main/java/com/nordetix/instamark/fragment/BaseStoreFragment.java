/*
 * Base store screen that downloads a watermark along with any fonts and weather package it needs,
 * then verifies and installs each file. startDownload queues only the missing parts on a
 * MarkDownloader and posts to DownloadHandler. That handler works through the items and calls
 * saveFont, saveWeather or saveWatermark for each, ending in onDownloadSuccess or
 * onDownloadFailed. Each outcome is written to DownloadManager under the "typeId,id" key and frees
 * a slot in downloadQueue. Store data arrives through the PageStateStore callbacks, and
 * pull-to-refresh runs a RefreshTask.
 */
package com.nordetix.instamark.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WeatherBean;
import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.cache.WatermarkCache2;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.page.PageStateStore;
import com.nordetix.instamark.ui.StoreActivity;
import com.nordetix.instamark.utils.CountServiceLauncher;
import com.nordetix.util.FileHashUtils;
import com.nordetix.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * 下载逻辑
 * @see com.nordetix.instamark.fragment.MarkDownloader
 * @see com.nordetix.instamark.fragment.DownloadItem
 * 
 */
public class BaseStoreFragment extends BaseFragment2 implements PageStateStore, OnRefreshListener {
	/**
	 * Created in onCreate with this fragment's handler; null before onCreate.
	 */
	protected com.nordetix.instamark.cache.Downloader downloader;
	protected PullToRefreshLayout refreshLayout;
	protected int storeId;
	/**
	 * Active MarkDownloader tasks keyed by string. DownloadHandler looks tasks up here by
	 * MDownInfo.downloadKey, and cancelPendingDownloads empties it.
	 */
	protected HashMap downloads;
	protected DownloadQueue downloadQueue;
	protected boolean refreshing;
	protected boolean retryPending;
	protected Handler handler;

	/**
	 * Builds the handler, queue and progress forwarder before onCreate, because onCreate hands the
	 * handler to the Downloader. A no-argument Handler binds to the looper of the thread that
	 * constructs it.
	 */
	public BaseStoreFragment() {
		downloads = new HashMap();
		downloadQueue = new DownloadQueue(this);
		refreshing = false;
		retryPending = false;
		handler = new DownloadHandler(this);
		downloadCallback = new DownloadProgressForwarder(this);
		watermarkThreadRunning = false;
	}

	/**
	 * Key is typeId, comma, id. For example, typeId 3 and id 17 give "3,17", so equal ids in
	 * different types get separate DownloadManager entries.
	 */
	public static String getDownloadKey(WatermarkBean b) {
		return (new StringBuilder()).append(b.getTypeId()).append(",").append(b.getId()).toString();
	}

	/**
	 * Static so DownloadHandler can call it without an instance. On an MD5 mismatch it returns
	 * false and stores nothing. Otherwise it marks the font downloaded and flagged as a watermark
	 * font with status 0, records its path and time, and saves it through FontRepository.
	 */
	protected static boolean saveFont(DownloadItem item) {
		boolean isSucc = false;
		FontBean font = (FontBean) item.tag;
		String md5 = FileHashUtils.getFileMd5(item.path);
		if (!font.getMd5().equals(md5)) {
			isSucc = false;
		}
		else {
			font.setDownload(true);
			font.setDownloadTime(System.currentTimeMillis());
			font.setWatermarkFont(true);
			font.setStatus(0);
			font.setFilePath(item.path);
			FontRepository.getInstance();
			FontRepository.saveFont(font);
			isSucc = true;
		}
		return isSucc;
	}

	/**
	 * Hides the loading state one second later on the handler's thread.
	 */
	void scheduleHideLoading() {
		handler.postDelayed(new HideLoadingRunnable(this), 1000L);
	}

	/**
	 * Hook for subclasses, called with the store data from both saveState and restoreState; does
	 * nothing here.
	 */
	public void onStoreLoaded(SparseArray storeResources) {
	}

	protected final void initPullToRefresh(View view) {
		refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.ptr_layout);
		ActionBarPullToRefresh.from(getActivity()).allChildrenArePullable().listener(this).setup(refreshLayout);
	}

	/**
	 * Unregisters the task, marks its watermark DOWNOK at 100, releases the queue slot, then
	 * reports a successful download (flag "1") to the counting service.
	 */
	protected void onDownloadSuccess(MarkDownloader task) {
		task.unregister();
		WatermarkBean bean = task.mark.getWatermarkBean();
		String downloadKey = getDownloadKey(bean);
		DownloadManager.getInstance().updateState(downloadKey, DownloadState.DOWNOK, 100, downloadCallback);
		downloadQueue.onTaskDone();
		CountServiceLauncher.startCountService(activity, bean.getId(), bean.getTypeId(), storeId, 0,
				String.valueOf(1));
	}

	/**
	 * Same bookkeeping as success, but with DOWNFAIL at 0. The count ("0") and the toast happen
	 * only when showToast is true, so message 4 fails silently and uncounted.
	 */
	protected final void onDownloadFailed(MarkDownloader task, boolean showToast) {
		task.unregister();
		WatermarkBean bean = task.mark.getWatermarkBean();
		String downloadKey = getDownloadKey(bean);
		DownloadManager.getInstance().updateState(downloadKey, DownloadState.DOWNFAIL, 0, downloadCallback);
		downloadQueue.onTaskDone();
		if (showToast) {
			CountServiceLauncher.startCountService(activity, bean.getId(), bean.getTypeId(), storeId, 0,
					String.valueOf(0));
			Toast.makeText(activity, getResources().getString(R.string.store_watermark_down_fail), Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Reached through DownloadProgressForwarder; a no-op here so subclasses can redraw an item's
	 * size or progress.
	 */
	protected void onSizeReceived(String downloadKey, int size) {
	}

	@Override
	protected final void onConfirm() {
		DeviceUtils.openMarket(activity, activity.getPackageName());
	}

	/**
	 * Shows the title spinner, then asks WatermarkCache2 to load watermarks when online, passing
	 * this fragment as the receiving PageStateStore. Offline, it goes straight to clearState.
	 */
	protected final void refreshData() {
		activity.setProgressBarIndeterminateVisibility(true);
		if (isNetworkAvailable()) {
			WatermarkCache2.getInstance().loadWatermarks(this);
		}
		else {
			clearState();
		}
	}

	/**
	 * Fresh store data: subclasses render it, loading is hidden after a second, and a
	 * StoreActivity host receives the data for this store's tab.
	 */
	@Override
	public final void saveState(SparseArray storeResources) {
		onStoreLoaded(storeResources);
		scheduleHideLoading();
		if (activity instanceof StoreActivity) {
			((StoreActivity) activity).setTabData(storeId, storeResources);
		}
	}

	/**
	 * Enqueues only what is missing. A font already in the database is just re-flagged as a
	 * watermark font with status 0. Weather is fetched only when its MD5 is not in the database.
	 * The watermark is always enqueued when present.
	 */
	protected final void startDownload(MarkDownloader mark) {
		MarkBean markBean = mark.mark;
		ArrayList fonts = markBean.getFontBeans();
		if (fonts != null) {
			for (Iterator iterator = fonts.iterator(); iterator.hasNext();) {
				FontBean fontBean = (FontBean) iterator.next();
				FontBean fontInDb = DBHelper.getInstance().getFontById(fontBean.getId());
				if (fontInDb == null) {
					String downloadUrl = fontBean.getDownloadUrl();
					// File name is the text after the last slash: a URL ending in /fonts/abc.ttf
					// is saved as fontDir + "abc.ttf". With no slash, lastIndexOf gives -1 and the
					// whole URL is appended.
					int index = downloadUrl.lastIndexOf("/");
					String path = (new StringBuilder(String.valueOf(AppPaths.fontDir)))
							.append(downloadUrl.substring(1 + index)).toString();
					mark.enqueue(new DownloadItem(mark.owner, downloadUrl, path, fontBean), fontBean.getSize());
				}
				else {
					fontInDb.setWatermarkFont(true);
					fontInDb.setStatus(0);
					DBHelper.getInstance().updateFont(fontInDb);
				}
			}

		}
		WeatherBean weatherBean = markBean.getWeatherBean();
		if (weatherBean != null && DBHelper.getInstance().getWeatherByMd5(weatherBean.getWeatherMd5()) == null) {
			String downloadUrl = weatherBean.getWeatherUrl();
			int index = downloadUrl.lastIndexOf("/");
			String path = (new StringBuilder(String.valueOf(AppPaths.weatherDir))).append(downloadUrl
					.substring(1 + index)).toString();
			mark.enqueue(new DownloadItem(mark.owner, downloadUrl, path, weatherBean), weatherBean.getSize());
		}
		WatermarkBean watermarkBean = markBean.getWatermarkBean();
		if (watermarkBean != null) {
			String downloadUrl = watermarkBean.getDownloadUrl();
			int index = downloadUrl.lastIndexOf("/");
			String path = (new StringBuilder(String.valueOf(AppPaths.watermarkDir)))
					.append(downloadUrl.substring(1 + index)).toString();
			mark.enqueue(new DownloadItem(mark.owner, downloadUrl, path, watermarkBean), watermarkBean.getSize());
		}
		// progress is read after all enqueues. Zero or less posts message 3, a failure with toast;
		// otherwise message 0 starts the first queued item on the handler's thread.
		if (mark.progress <= 0)
			handler.sendMessage(handler.obtainMessage(3, mark));
		else {
			handler.sendMessage(handler.obtainMessage(0, mark));
		}
	}

	/**
	 * Checks the archive's MD5, extracts it into the archive's own folder, records the weather and
	 * deletes the archive in the background. A mismatch or an extraction error returns false and
	 * leaves the database untouched.
	 */
	protected final boolean saveWeather(DownloadItem item) {
		boolean isSucc = false;
		WeatherBean weather = (WeatherBean) item.tag;
		String md5 = FileHashUtils.getFileMd5(item.path);
		if (!weather.getWeatherMd5().equals(md5)) {
			isSucc = false;
		}
		else {
			try {
				ZipUtils.unzip(item.path, (new File(item.path)).getParent());
			}
			catch (Exception e) {
				return isSucc;
			}
			DBHelper.getInstance().updateWeather(weather);
			downloader.deleteFileAsync(new File(item.path));
			isSucc = true;
		}
		return isSucc;
	}

	@Override
	protected final void onRetry() {
		refreshData();
	}

	@Override
	public final void restoreState(SparseArray storeResources) {
		onStoreLoaded(storeResources);
		scheduleHideLoading();
	}

	/**
	 * Same check, extract and record steps as saveWeather, but the watermark is saved through
	 * WatermarkRepository with this storeId. An MD5 mismatch also starts a WatermarkDownloadThread
	 * to reload the store list.
	 */
	protected final boolean saveWatermark(DownloadItem item) {
		boolean isSucc = false;
		WatermarkBean watermark = (WatermarkBean) item.tag;
		String md5 = FileHashUtils.getFileMd5(item.path);
		if (!watermark.getMd5().equals(md5)) {
			isSucc = false;
			// The flag keeps a later mismatch from starting another thread while it is set.
			if (!watermarkThreadRunning) {
				watermarkThreadRunning = true;
				(new WatermarkDownloadThread(this, watermark)).start();
			}
		}
		else {
			try {
				ZipUtils.unzip(item.path, (new File(item.path)).getParent());
			}
			catch (Exception e) {
				return isSucc;
			}
			watermark.setStoreId(storeId);
			watermark.setDownload(true);
			watermark.setDownloadTime(System.currentTimeMillis());
			// Stored path is the archive path minus ".zip"; for example, dir/abc.zip becomes
			// dir/abc.
			watermark.setFilePath(item.path.substring(0, item.path.lastIndexOf(".zip")));
			WatermarkRepository.getInstance().saveWatermark(watermark);
			downloader.deleteFileAsync(new File(item.path));
			isSucc = true;
		}
		return isSucc;
	}

	/**
	 * Used by refreshData when offline: schedules the one-second hide, then runs
	 * ShowLoadingRunnable on the UI thread.
	 */
	@Override
	public final void clearState() {
		scheduleHideLoading();
		activity.runOnUiThread(new ShowLoadingRunnable(this));
	}

	@Override
	public final void onReload() {
		WatermarkCache2.getInstance().deliverWatermarks(this);
	}

	/**
	 * True while the Downloader still holds tasks or the queue has waiting ones.
	 */
	public final boolean hasPendingDownloads() {
		return downloader.hasTasks() || downloadQueue.hasPending();
	}

	/**
	 * Stops running transfers first, then drops queued ones, then resets DownloadManager state for
	 * tracked tasks.
	 */
	public void cancelAllDownloads() {
		downloader.cancelAll();
		downloadQueue.cancelAll();
		cancelPendingDownloads();
	}

	/**
	 * Only entries that are currently DOWNING go back to UNDOWN at 0, so finished or failed states
	 * stay as they are; the task map is then emptied.
	 */
	protected final void cancelPendingDownloads() {
		String downloadKey;
		DownloadInfo info;

		for (Iterator iterator = downloads.keySet().iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			WatermarkBean bean = ((MarkDownloader) downloads.get(key)).mark.getWatermarkBean();
			downloadKey = getDownloadKey(bean);
			info = DownloadManager.getInstance().getDownload(downloadKey);
			if (info == null || info.state != DownloadState.DOWNING)
				continue;
			else {
				DownloadManager.getInstance().updateState(downloadKey, DownloadState.UNDOWN, 0, downloadCallback);
			}
		}
		downloads.clear();
	}

	/**
	 * Retained so the downloader, queue and task map survive configuration changes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		downloader = new com.nordetix.instamark.cache.Downloader(handler);
	}

	@Override
	public void onRefreshStarted(View view) {
		new RefreshTask(this).execute(new Void[0]);
	}

	/**
	 * Set when saveWatermark starts a WatermarkDownloadThread and checked before it starts
	 * another.
	 */
	boolean watermarkThreadRunning;
	boolean loading;
	boolean empty;
	/**
	 * Passed to every updateState call; its onSizeReceived reaches this fragment's onSizeReceived.
	 */
	com.nordetix.instamark.cache.DownloadCallback downloadCallback;
}
