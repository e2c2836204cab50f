/*
 * Dismisses the owning authorizer's progress dialog when run; FacebookAuthorizer keeps one
 * instance as finishRunnable.
 */
package com.welnedor.thirdpart.social;

final class FacebookRetryRunnable implements Runnable {
    final FacebookAuthorizer owner;

    FacebookRetryRunnable(final FacebookAuthorizer shareFacebook) {
        this.owner = shareFacebook;
    }

    @Override
    public final void run() {
        this.owner.dismissDialog();
    }
}
