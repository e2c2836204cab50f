/*
 * Run on the UI thread by clearPages: it records the error flag so a recreated view shows it
 * again, reveals the failure layout and closes the loading dialog.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

final class ShowLoadErrorRunnable implements Runnable {
	final FontUndownloadFragment fragment;

	/**
	 * @param fontUndownloadFragment
	 */
	ShowLoadErrorRunnable(FontUndownloadFragment fontUndownloadFragment) {
		super();
		this.fragment = fontUndownloadFragment;
	}

	@Override
	public final void run() {
		this.fragment.loadingErrorShown = true;
		this.fragment.loadFailLayout.setVisibility(View.VISIBLE);
		this.fragment.loadingDialog.dismissDialog();
	}
}
