/*
 * Grid screen of fonts not yet downloaded: it loads the list through FontManager and tracks each
 * font's download. It registers with FontManager as a PageListEditor, and its addPages,
 * refreshPages and clearPages methods post runnables to the UI thread that apply the list, dismiss
 * the loading dialog or show the error layout. Downloads run through a Downloader whose messages
 * reach DownloadMessageHandler. The task map, flags and views live here and are read directly by
 * the package's helper classes. The instance is retained, so list, tasks and flags outlive view
 * recreation.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.MDownInfo;
import com.nordetix.instamark.cache.DownloadCallback;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.Downloader;
import com.nordetix.instamark.cache.FontManager;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.cache.MarkUpdateChecker;
import com.nordetix.instamark.page.PageListEditor;
import com.nordetix.instamark.ui.FontActivity;
import com.nordetix.instamark.utils.ImageLoaderHelper;
import com.nordetix.instamark.widget.LoadingDialog;
import com.nordetix.util.FileHashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FontUndownloadFragment extends BaseFragment2 implements
		PageListEditor {
	/**
	 * Created in onCreate with this fragment's handler, so all its messages arrive in
	 * DownloadMessageHandler.
	 */
	Downloader downloadManager;
	FontListAdapter adapter;
	/**
	 * 下载键 -> 下载任务
	 */
	Map downloadingTasks;
	GridView gridView;
	ArrayList fontList;
	/**
	 * Set in onCreate and cleared after the first load in onActivityCreated, so the list is
	 * fetched once per retained instance.
	 */
	private boolean firstLoad = false;
	/**
	 * Both flags record what the empty and error layouts show, so onCreateView can restore them on
	 * newly inflated views.
	 */
	boolean emptyShown;
	boolean loadingErrorShown;
	LoadingDialog loadingDialog;
	Handler handler;
	DownloadCallback downloadListener;

	public FontUndownloadFragment() {
		super();
		this.fontList = new ArrayList();
		this.downloadingTasks = new HashMap();
		this.emptyShown = false;
		this.loadingErrorShown = false;
		this.loadingDialog = new LoadingDialog();
		this.handler = new DownloadMessageHandler(this);
		this.downloadListener = new FontDownloadProgressListener(this);
	}

	/**
	 * @param addedFont
	 */
	public final void addFont(FontBean addedFont) {
		// 设置此字体未下载状态
		String fontId = String.valueOf(addedFont.getId());
		// The state is reset to UNDOWN before the duplicate check, so it changes even for a font
		// already in the list.
		DownloadManager.getInstance().updateState(fontId,
				DownloadState.UNDOWN, 0, this.downloadListener);
		if (!this.fontList.contains(addedFont)) {
			this.fontList.add(addedFont);
			this.adapter.notifyDataSetChanged();
			this.emptyShown = false;
			this.loadNoNewLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 下载失败时调用
	 * 
	 * @param task
	 * @param showFeedback
	 *            是否显示提示
	 */
	protected final void onDownloadFailed(FontDownloadTask task,
			boolean showFeedback) {
		// 取消监听
		task.unregister();
		// 设置此字体下载失败状态
		String fontId = String.valueOf(task.font.getId());
		DownloadManager.getInstance().updateState(fontId,
				DownloadState.DOWNFAIL, 0, this.downloadListener);
		if (showFeedback) {
			Toast.makeText(activity,
					this.getResources().getString(R.string.font_down_fail),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 校验下载文件的MD5，通过后保存此字体的已下载状态
	 * 
	 * @param bean
	 * @param info
	 * @return 校验是否通过
	 */
	static boolean setFontDownloaded(FontBean bean, MDownInfo info) {
		boolean check = false;
		String md5 = FileHashUtils.getFileMd5(info.filePath);
		// Only an exact, case-sensitive match of the stored MD5 string with the file's hash marks
		// the bean downloaded and saves it; on a mismatch the bean is left unchanged and false is
		// returned.
		if (bean.getMd5().equals(md5)) {
			bean.setDownload(true);
			bean.setDownloadTime(System.currentTimeMillis());
			bean.setTextFont(true);
			bean.setStatus(0);
			bean.setFilePath(info.filePath);
			FontRepository.getInstance();
			FontRepository.saveFont(bean);
			check = true;
		}
		return check;
	}

	/**
	 * 按字体ID查找下载任务
	 * 
	 * @param fontId
	 * @return 找不到时返回null
	 */
	FontDownloadTask findTaskByFontId(int fontId) {
		// Linear scan over all tasks; if two tasks share a font ID, whichever the HashMap yields
		// first is returned.
		for (Object key : this.downloadingTasks.keySet()) {
			FontDownloadTask task = (FontDownloadTask) this.downloadingTasks
					.get(key);
			if (task.font.getId() == fontId) {
				return task;
			}
		}
		return null;
	}

	@Override
	public final void addPages(ArrayList newFonts) {
		// The list runnable is queued before the dismissal runnable, so the dialog closes only
		// after the list is applied.
		this.updateList(newFonts);
		this.activity.runOnUiThread(new LoadDoneRunnable(this));
	}

	/**
	 * 是否有正在下载的任务
	 * 
	 * @return
	 */
	public final boolean hasPendingDownloads() {
		return this.downloadManager.hasTasks();
	}

	@Override
	public final void clearPages() {
		this.activity.runOnUiThread(new ShowLoadErrorRunnable(this));
	}

	@Override
	public final void refreshPages(ArrayList newFonts) {
		this.updateList(newFonts);
		this.activity.runOnUiThread(new RefreshDoneRunnable(this));
	}

	@Override
	protected final void onRetry() {
		this.loadFonts();
	}

	/**
	 * @param newFonts
	 */
	private void updateList(ArrayList newFonts) {
		this.activity.runOnUiThread(new ApplyFontListRunnable(this, newFonts));
	}

	private void loadFonts() {
		this.loadingDialog.showDialog(this.activity);
		// Without a network, the error layout is shown at once, and clearPages also dismisses the
		// dialog shown above.
		boolean isNetworkAvailable = isNetworkAvailable();
		if (isNetworkAvailable) {
			FontManager.getInstance().refreshFonts();
		} else {
			this.clearPages();
		}
	}

	/**
	 * 显示取消下载的对话框
	 */
	public final void showCancelDownloadDialog() {
		String msg = this.getString(R.string.font_cancel_down_dialog_msg);
		String yes = this.getString(R.string.dialog_sure);
		String no = this.getString(R.string.dialog_cancel);
		new AlertDialog.Builder(this.activity).setMessage(msg)
				.setPositiveButton(yes, new CancelDownloadClickListener(this))
				.setNegativeButton(no, new FontFragmentDismissListener(this))
				.create().show();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Because of setRetainInstance, onCreate runs once per instance, so later activity
		// recreations skip this reload.
		if (this.firstLoad) {
			this.loadFonts();
			this.firstLoad = false;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		((FontActivity) this.activity).registerFragment(0, this);
		FontManager.getInstance().addListener(this);
		MarkUpdateChecker.getInstance().markCategorySeen(3000);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps the Downloader, the task map and the list across
		// configuration changes, while the views are rebuilt in onCreateView.
		this.setRetainInstance(true);
		this.firstLoad = true;
		this.downloadManager = new Downloader(this.handler);
		this.adapter = new FontListAdapter(this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_font_undownload,
				container, false);
		this.initLoadFail(view);
		this.initNoNew(view);
		((TextView) this.loadNoNewLayout.findViewById(R.id.text))
				.setText(this.getString(R.string.font_no_new_prompt));
		// New layouts start in their inflated visibility, so the states recorded by the runnables
		// are reapplied here.
		if (this.loadingErrorShown) {
			this.loadFailLayout.setVisibility(View.VISIBLE);
		}
		if (this.emptyShown) {
			this.loadNoNewLayout.setVisibility(View.VISIBLE);
		}
		this.gridView = ((GridView) view
				.findViewById(R.id.listview_font_undownload));
		this.gridView.setAdapter(this.adapter);
		// Image loading continues during normal scrolling and pauses only during flings
		// (pauseOnScroll false, pauseOnFling true).
		this.gridView.setOnScrollListener(new PauseOnScrollListener(
				ImageLoaderHelper.getInstance().getImageLoader(), false, true));
		return view;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		// Pairs with addListener in onAttach, so FontManager no longer holds a detached fragment.
		FontManager.getInstance().removeListener(this);
	}
}
