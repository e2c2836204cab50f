/*
 * Callbacks told when undo becomes unavailable or available again.
 */
package com.nordetix.instamark.widget;

public interface UndoStateListener {
	void onUndoDisabled();

	void onUndoEnabled();
}
