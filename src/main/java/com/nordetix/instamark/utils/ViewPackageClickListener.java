/*
 * Forwards each click on its view to the target's handleClick, regardless of which view was
 * clicked.
 */
package com.nordetix.instamark.utils;

import android.view.View;

final class ViewPackageClickListener implements View.OnClickListener {
	final ViewPackage target;

	ViewPackageClickListener(final ViewPackage target) {
		this.target = target;
	}

	@Override
	public final void onClick(final View v) {
		target.handleClick();
	}
}
