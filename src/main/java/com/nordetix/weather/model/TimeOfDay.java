/*
 * Hour and minute strings from JSON keys "a" and "b", concatenated by WeatherInfo as hour:minute
 * without padding.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class TimeOfDay {
    @SerializedName("a")
    private String hour;
    @SerializedName("b")
    private String minute;

    public final String getHour() {
        return hour;
    }

    public final String getMinute() {
        return minute;
    }
}
