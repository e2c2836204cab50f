/*
 * Called by a CenteredContentToggleButton after its checked state changes.
 */
package com.nordetix.instamark.widget;

public interface ToggleListener {
	void onToggled(CenteredContentToggleButton button);
}
