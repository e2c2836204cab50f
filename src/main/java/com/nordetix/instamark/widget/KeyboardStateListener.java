package com.nordetix.instamark.widget;

/**
 * Held by KeyboardListenRelativeLayout for the soft keyboard's shown and hidden states.
 */
public interface KeyboardStateListener {
}
