/*
 * Wind reading whose speed string is copied unchanged into the weather response.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class Wind {
    @SerializedName("a")
    private String speed;

    public final String getSpeed() {
        return speed;
    }
}
