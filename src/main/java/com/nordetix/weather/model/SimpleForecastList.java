/*
 * Wraps the list of daily forecasts, of which WeatherInfo uses only the first day's high and low.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SimpleForecastList {
    @SerializedName("a")
    private List<ForecastDay> forecastDays;

    public final List getForecastDays() { return forecastDays; }
}
