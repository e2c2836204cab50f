/*
 * Gson target for the OpenWeather reply. WeatherInfo reads temperatures, humidity and pressure
 * from main, the speed from wind, the first condition code from weather, and the sun times, in
 * Unix seconds, from sys.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * OpenWeatherMap API JSON 响应模型。
 * 通过 Gson 反序列化。
 */
public class OpenWeatherResponse {
    @SerializedName("a")
    private MainInfo main;
    @SerializedName("b")
    private Wind wind;
    @SerializedName("c")
    private List<WeatherCondition> weather;
    @SerializedName("d")
    private SunTimes sys;

    public final MainInfo getMain() { return main; }
    public final Wind getWind() { return wind; }
    public final List getWeather() { return weather; }
    public final SunTimes getSys() { return sys; }
}
