/*
 * A RelativeLayout that tracks the largest bottom edge seen over its layout passes. It sets
 * keyboardVisible while the current bottom is above that edge and clears the flag when the bottom
 * returns to it.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.widget.RelativeLayout;

public class KeyboardListenRelativeLayout extends RelativeLayout {
    private static final String TAG = KeyboardListenRelativeLayout.class.getSimpleName();
    private KeyboardStateListener listener;
    private boolean keyboardVisible;
    private boolean laidOut;
    private int lastBottom;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Remember the largest bottom seen; a smaller bottom means the soft keyboard is shown
        if (!laidOut) {
            laidOut = true;
            lastBottom = b;
            if (listener != null) {
                KeyboardStateListener current = listener;
            }
        } else {
            lastBottom = lastBottom < b ? b : lastBottom;
        }

        // Example: the first layout at bottom 1920 stores it, a pass at 1100 sets the flag, and a
        // later pass at 1920 clears it.
        if (laidOut && lastBottom > b) {
            keyboardVisible = true;
            if (listener != null) {
                KeyboardStateListener current = listener;
            }
        }

        if (laidOut && keyboardVisible && lastBottom == b) {
            keyboardVisible = false;
            if (listener != null) {
                KeyboardStateListener current = listener;
            }
        }
    }

    protected KeyboardListenRelativeLayout(Context context) {
        super(context);
    }
}
