/*
 * One condition entry, whose code is the key WeatherInfo looks up in ConditionIconMap.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class WeatherCondition {
    @SerializedName("a")
    private String code;

    public final String getCode() {
        return code;
    }
}
