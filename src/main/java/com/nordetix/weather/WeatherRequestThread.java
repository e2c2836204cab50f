/*
 * Performs one weather lookup off the main thread: it posts a protobuf request to the weather
 * service and, if that does not yield status 10000, falls back to the Wunderground or OpenWeather
 * API. A result is cached when asked, passed to the direct listener and broadcast to the manager's
 * listeners, and then the timeout timer is cancelled. If both sources fail, it retries once
 * through WeatherManager.requestWeather. When the retry fails too, it sends the timeout message so
 * the error toast appears.
 */
package com.nordetix.weather;

import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.utils.DeviceInfoUtils;
import com.nordetix.weather.model.WeatherInfo;

final class WeatherRequestThread extends Thread {
    final WeatherManager manager;
    private final boolean useWunderground;
    private final String lon;
    private final String lat;
    private final boolean cacheResult;
    private final boolean notifyListeners;
    private final WeatherCallback listener;

    WeatherRequestThread(WeatherManager manager, boolean useWunderground, String lon, String lat, boolean cacheResult, boolean notifyListeners, WeatherCallback listener) {
        super();
        this.manager = manager;
        this.useWunderground = useWunderground;
        this.lon = lon;
        this.lat = lat;
        this.cacheResult = cacheResult;
        this.notifyListeners = notifyListeners;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The device MAC is sent only when DeviceInfoUtils returns one; otherwise that field is
        // left unset.
        String macAddr = DeviceInfoUtils.getMacAddress(WatermarkCameraApplication.getInstance());
        InkPicbuffer.WeatherReq request;
        // The type field is set to "1" only under the Wunderground flag, the same flag that picks
        // the fallback API below.
        if (useWunderground) {
            if (macAddr != null) {
                request = InkPicbuffer.WeatherReq.newBuilder().setMac(macAddr).setLon(lon).setLat(lat).setType("1").build();
            } else {
                request = InkPicbuffer.WeatherReq.newBuilder().setLon(lon).setLat(lat).setType("1").build();
            }
        } else if (macAddr != null) {
            request = InkPicbuffer.WeatherReq.newBuilder().setMac(macAddr).setLon(lon).setLat(lat).build();
        } else {
            request = InkPicbuffer.WeatherReq.newBuilder().setLon(lon).setLat(lat).build();
        }

        try {
            byte[] responseBytes = HttpUtils.postData(HttpUtils.url("http://weather.example/web/external/getWeather.do"), request.toByteArray());
            InkPicbuffer.WeatherRes weatherRes = InkPicbuffer.WeatherRes.parseFrom(responseBytes);
            // 10000 is the success status, and WeatherInfo.toWeatherResponse stamps the same value
            // on fallback results.
            if (10000 == weatherRes.getStat()) {
                if (cacheResult) {
                    manager.cachedWeather = weatherRes;
                }
                if (listener != null) {
                    listener.onWeatherResult(weatherRes);
                }
                if (notifyListeners && weatherRes != null) {
                    for(int i = 0; i < manager.listeners.size(); ++i) {
                        ((WeatherCallback)manager.listeners.get(i)).onWeatherResult(weatherRes);
                    }
                }
                // Cancelling and clearing the timer stops TimeoutTask from firing, so no error
                // toast follows a delivered result.
                if (manager.timeoutTimer != null) {
                    manager.timeoutTimer.cancel();
                    manager.timeoutTimer = null;
                }
            } else {
                // A non-success status tries the direct API chosen by useWunderground, passing lat
                // first to match the fetchers' parameter order.
                WeatherInfo info;
                if (useWunderground) {
                    info = WeatherApi.fetchWunderground(lat, lon);
                } else {
                    info = WeatherApi.fetchOpenWeather(lat, lon);
                }
                if (info == null && manager.fallbackUsed) {
                    // the retry failed too: report it, as a failed connection does
                    manager.timeoutHandler.sendEmptyMessage(0);
                } else if (info == null) {
                    // On a first failure, the whole lookup restarts on a new thread and the
                    // fallback is marked as used. For example, an error status plus a null
                    // OpenWeather result leads here once; the next pass with the same outcome
                    // takes the branch above.
                    manager.requestWeather(lon, lat, listener, cacheResult, notifyListeners, useWunderground);
                    manager.fallbackUsed = true;
                } else {
                    // The converted result carries status 10000 and goes through the same cache,
                    // listener, broadcast and timer steps as a server success.
                    InkPicbuffer.WeatherRes response = info.toWeatherResponse();
                    if (cacheResult) {
                        manager.cachedWeather = response;
                    }
                    if (listener != null) {
                        listener.onWeatherResult(response);
                    }
                    if (notifyListeners) {
                        if (response != null) {
                            for(int j = 0; j < manager.listeners.size(); ++j) {
                                ((WeatherCallback)manager.listeners.get(j)).onWeatherResult(response);
                            }
                        }
                    }
                    if (manager.timeoutTimer != null) {
                        manager.timeoutTimer.cancel();
                        manager.timeoutTimer = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the status path, a failed call or an unparsable reply after the fallback was
            // used reports at once, without trying the direct API again.
            if (manager.fallbackUsed) {
                manager.timeoutHandler.sendEmptyMessage(0);
            } else {
                WeatherInfo info;
                if (useWunderground) {
                    info = WeatherApi.fetchWunderground(lat, lon);
                } else {
                    info = WeatherApi.fetchOpenWeather(lat, lon);
                }
                // A null result here retries once through requestWeather, as in the status path
                // above.
                if (info == null) {
                    manager.requestWeather(lon, lat, listener, cacheResult, notifyListeners, useWunderground);
                    manager.fallbackUsed = true;
                } else {
                    InkPicbuffer.WeatherRes response = info.toWeatherResponse();
                    if (cacheResult) {
                        manager.cachedWeather = response;
                    }
                    if (listener != null) {
                        listener.onWeatherResult(response);
                    }
                    if (notifyListeners && response != null) {
                        for(int i = 0; i < manager.listeners.size(); ++i) {
                            ((WeatherCallback)manager.listeners.get(i)).onWeatherResult(response);
                        }
                    }
                    if (manager.timeoutTimer != null) {
                        manager.timeoutTimer.cancel();
                        manager.timeoutTimer = null;
                    }
                }
            }
        }
    }
}
