/*
 * One forecast day's high and low as text values, which WeatherInfo parses as floats and shifts by
 * 273.15.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class ForecastDay {
    @SerializedName("a")
    private TextValue high;
    @SerializedName("b")
    private TextValue low;

    public final TextValue getHigh() { return high; }
    public final TextValue getLow() { return low; }
}
