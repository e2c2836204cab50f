/*
 * Wraps an ActionCallback so that a cancellation can be run as a Runnable; run reports onCancel to
 * that callback and does nothing else.
 */
package com.welnedor.thirdpart.social;

import com.welnedor.thirdpart.social.auth.ActionCallback;

final class DeauthorizeRunnable implements Runnable {
    final VkUnregisterThread owner;
    private final ActionCallback callback;

    DeauthorizeRunnable(final VkUnregisterThread t, final ActionCallback callback) {
        this.owner = t;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onCancel();
    }
}
