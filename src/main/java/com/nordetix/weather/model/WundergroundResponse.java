/*
 * Gson target for the Wunderground reply: current observation, forecast and astronomy under keys
 * "a", "b" and "c". A missing section throws inside WeatherInfo, which WeatherApi turns into null.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wunderground 天气 API 的 JSON 响应模型。
 * 通过 Gson 自动反序列化。
 */
public class WundergroundResponse {
    @SerializedName("a")
    private CurrentObservation current;
    @SerializedName("b")
    private ForecastContainer forecast;
    @SerializedName("c")
    private Astronomy astronomy;

    public final CurrentObservation getCurrent() { return current; }
    public final ForecastContainer getForecast() { return forecast; }
    public final Astronomy getAstronomy() { return astronomy; }
}
