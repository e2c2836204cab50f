/*
 * Sunrise and sunset for the Wunderground path, each an hour and minute pair that WeatherInfo
 * joins with a colon.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class Astronomy {
    @SerializedName("a")
    private TimeOfDay sunrise;
    @SerializedName("b")
    private TimeOfDay sunset;

    public final TimeOfDay getSunrise() {
        return sunrise;
    }

    public final TimeOfDay getSunset() {
        return sunset;
    }
}
