/*
 * Broadcast receiver that rechecks connectivity on each broadcast and compares it with the
 * activity's stored networkAvailable flag. It shows the no-network dialog when the network drops,
 * dismisses it when the network returns, and then stores the new state.
 */
package com.nordetix.instamark.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordetix.common.bitmap.DeviceUtils;

final class NetworkStateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    NetworkStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean currentState = DeviceUtils.isNetworkConnected(activity);
        // Only a change acts. A true stored flag with a false current check shows the dialog, a
        // false flag with a true check dismisses it, and an unchanged state does nothing.
        if (activity.networkAvailable) {
            if (!currentState) {
                activity.showNoNetworkDialog();
            }
        } else {
            if (currentState) {
                activity.dismissNoNetworkDialog();
            }
        }
        activity.networkAvailable = currentState;
    }
}
