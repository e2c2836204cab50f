/*
 * Holds the simple forecast list that WeatherInfo reaches through WundergroundResponse.getForecast
 * to get the daily high and low.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class ForecastContainer {
    @SerializedName("a")
    private SimpleForecastList simpleForecast;

    public final SimpleForecastList getSimpleForecast() { return simpleForecast; }
}
