/*
 * Posted by addPages after the list runnable; it only closes the loading dialog and leaves the
 * list views as that runnable set them.
 */
package com.nordetix.instamark.fragment;

final class LoadDoneRunnable implements Runnable {
	final FontUndownloadFragment fragment;

	/**
	 * @param fontUndownloadFragment
	 */
	LoadDoneRunnable(FontUndownloadFragment fontUndownloadFragment) {
		super();
		this.fragment = fontUndownloadFragment;
	}

	@Override
	public final void run() {
		this.fragment.loadingDialog.dismissDialog();
	}
}
