package com.nordetix.instamark.ui;

final class DoodleActivityStrokeListener implements IndexCallback {
	final DoodleActivity activity;

	DoodleActivityStrokeListener(DoodleActivity activity) {
         this.activity = activity;
      }

	/**
	 * Order: set the colour, refresh the colour button, then save the colours.
	 */
	public final void onIndexChanged(final int index) {
		activity.graffitiView.setColor(index);
		activity.updateColorButton();
		activity.saveColorSettings();
	}
}
