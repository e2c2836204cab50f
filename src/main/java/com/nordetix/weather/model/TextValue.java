/*
 * Wraps one string from JSON key "a"; WeatherInfo reads value directly.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class TextValue {
    @SerializedName("a")
    String value;
}
