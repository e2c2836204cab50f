/*
 * Fallback fetchers that query Wunderground or OpenWeather directly over HTTP GET, parse the JSON
 * with Gson into the response models and convert it to WeatherInfo. Every exception is caught, so
 * callers only ever see a WeatherInfo or null.
 */
package com.nordetix.weather;

import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.weather.model.OpenWeatherResponse;
import com.nordetix.weather.model.WeatherInfo;
import com.nordetix.weather.model.WundergroundResponse;

/**
 * 直接调用天气 API 的工具类。
 * 封装了外部天气服务平台的 HTTP 请求与 JSON 解析逻辑。
 */
public final class WeatherApi {

    /**
     * 通过 Wunderground API 获取坐标对应的天气信息。
     *
     * @param latitude  纬度字符串
     * @param longitude 经度字符串
     * @return 解析成功的天气数据，失败返回 null
     */
    public static WeatherInfo fetchWunderground(String latitude, String longitude) {
        WeatherInfo result = null;
        try {
            // The path is "lat,lon.json", e.g. latitude "31.2" and longitude "121.5" give
            // "31.2,121.5.json".
            String response = HttpHelper.httpGet(
                    HttpUtils.url("http://api.wunderground.com/api/YOUR_WUNDERGROUND_API_KEY/forecast/astronomy/conditions/q/"),
                    latitude + "," + longitude + ".json");
            // A failed request leaves response null, Gson then returns null, and the WeatherInfo
            // constructor throws on it, so the catch makes the method return null.
            WundergroundResponse data = (WundergroundResponse) GsonHelper.fromJson(response, WundergroundResponse.class);
            result = new WeatherInfo(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 通过 OpenWeather API 获取坐标对应的天气信息。
     *
     * @param latitude  纬度字符串
     * @param longitude 经度字符串
     * @return 解析成功的天气数据，失败返回 null
     */
    public static WeatherInfo fetchOpenWeather(String latitude, String longitude) {
        WeatherInfo result = null;
        try {
            // The query "lat=...&lon=..." is appended directly after the "?" that ends the base
            // URL.
            String response = HttpHelper.httpGet(
                    HttpUtils.url("http://api.openweathermap.org/data/2.5/weather?"),
                    "lat=" + latitude + "&lon=" + longitude);
            OpenWeatherResponse data = (OpenWeatherResponse) GsonHelper.fromJson(response, OpenWeatherResponse.class);
            result = new WeatherInfo(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
