/*
 * Reports a weather failure on the Handler's thread: the first message shows the error toast and
 * stops WeatherManager's timeout timer.
 */
package com.nordetix.weather;

import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.R;
import com.nordetix.instamark.utils.WeatherDisplay;

final class TimeoutHandler extends Handler {
    final WeatherManager manager;

    TimeoutHandler(WeatherManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        // The responded flag keeps the toast from repeating, and later messages from the timer or
        // the request thread are ignored while it stays true.
        if (!manager.responded) {
            manager.responded = true;
            WeatherDisplay.showToastIfEnabled(R.string.locaiton_weather_error);
            if (manager.timeoutTimer != null) {
                manager.timeoutTimer.cancel();
                manager.timeoutTimer = null;
            }
        }
    }
}
