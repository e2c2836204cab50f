package com.nordetix.instamark.ui;

final class DoodleActivityStrokeListener implements IndexCallback {
	final DoodleActivity activity;

	DoodleActivityStrokeListener(DoodleActivity activity) {
         this.activity = activity;
      }

	/**
	 * Order: set the paint index, refresh the brush, then call access$4700.
	 */
	public final void onIndexChanged(final int index) {
		activity.doodleView.setPaintIndex(index);
		activity.refreshBrush();
		DoodleActivity.access$4700(activity);
	}
}
