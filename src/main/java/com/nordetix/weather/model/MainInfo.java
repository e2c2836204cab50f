/*
 * Gson target for a JSON object keyed a to e, read as temp, tempMax, tempMin, humidity and
 * pressure Strings; a missing key leaves null.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class MainInfo {
    @SerializedName("a")
    private String temp;
    /**
     * The letters don't mean the same as in CurrentObservation: b here is tempMax, and there it is
     * icon.
     */
    @SerializedName("b")
    private String tempMax;
    @SerializedName("c")
    private String tempMin;
    @SerializedName("d")
    private String humidity;
    @SerializedName("e")
    private String pressure;

    public final String getTemp() { return temp; }
    public final String getTempMax() { return tempMax; }
    public final String getTempMin() { return tempMin; }
    public final String getHumidity() { return humidity; }
    public final String getPressure() { return pressure; }
}
