/*
 * Runs on the Timer's thread after the delay and only forwards message 0 to WeatherManager's
 * handler, which does the reporting.
 */
package com.nordetix.weather;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
    final WeatherManager manager;

    TimeoutTask(WeatherManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.timeoutHandler.sendEmptyMessage(0);
    }
}
