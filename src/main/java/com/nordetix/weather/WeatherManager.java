/*
 * Process-wide coordinator for weather lookups: requestWeather either answers from a cached result
 * or starts a 10-second timeout and a WeatherRequestThread. The request thread, TimeoutTask and
 * TimeoutHandler read and write this object's package-private fields (cache, listener list, timer,
 * responded and fallbackUsed) directly, from different threads.
 */
package com.nordetix.weather;

import android.os.Handler;

import com.nordetix.instamark.buffer.InkPicbuffer;

import java.util.ArrayList;
import java.util.Timer;

public final class WeatherManager {
    InkPicbuffer.WeatherRes cachedWeather = null;
    private long refreshInterval = 1;
    private int maxRetries = 1;

    private static WeatherManager instance;
    boolean fallbackUsed = false;
    Timer timeoutTimer = null;
    ArrayList listeners;
    boolean responded = false;
    /**
     * Created with the no-argument Handler constructor, so its messages run on the Looper of the
     * thread that first calls getInstance.
     */
    Handler timeoutHandler = new TimeoutHandler(this);

    private WeatherManager() {
        listeners = new ArrayList();
    }

    public static WeatherManager getInstance() {
        if (instance == null) {
            instance = new WeatherManager();
        }
        return instance;
    }

    public final void clearListeners() {
        listeners.clear();
    }

    public final void removeListener(WeatherCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public final void requestWeather(String longitude, String latitude, WeatherCallback listener,
                                     boolean updateCachedWeather, boolean notifyGlobalListeners,
                                     boolean useWunderground) {
        // Only callers that ask for caching are registered for broadcasts. If a result is already
        // cached, it is delivered at once on the calling thread and no request is made.
        if (listener != null && updateCachedWeather) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            if (cachedWeather != null) {
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                listener.onWeatherResult(cachedWeather);
                return;
            }
        }
        // While a timer is pending, no new one is started, so overlapping requests share one
        // deadline.
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
            timeoutTimer.schedule(new TimeoutTask(this), 10000L);
        }
        WeatherRequestThread thread = new WeatherRequestThread(this, useWunderground, longitude, latitude,
                updateCachedWeather, notifyGlobalListeners, listener);
        thread.start();
    }
}
