package com.nordetix.instamark.fragment;

/**
 * 加载完成后要做的事情
 */
final class RefreshDoneRunnable implements Runnable {
	final FontUndownloadFragment fragment;

	/**
	 * @param fontUndownloadFragment
	 */
	RefreshDoneRunnable(FontUndownloadFragment fontUndownloadFragment) {
		super();
		this.fragment = fontUndownloadFragment;
	}

	/**
	 * 停止加载圈圈
	 */
	@Override
	public final void run() {
		// This runs after the ApplyFontListRunnable queued by refreshPages, so the dialog closes
		// only once the refreshed list is applied.
		this.fragment.loadingDialog.dismissDialog();
	}
}
