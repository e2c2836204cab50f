/*
 * Sunrise and sunset as strings of Unix seconds, parsed by Long.valueOf and formatted as HH:mm by
 * TimeFormatter.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class SunTimes {
    @SerializedName("a")
    private String sunrise;
    @SerializedName("b")
    private String sunset;

    public final String getSunrise() {
        return sunrise;
    }

    public final String getSunset() {
        return sunset;
    }
}
