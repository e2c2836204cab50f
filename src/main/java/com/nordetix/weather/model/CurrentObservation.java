/*
 * Gson target for a JSON object keyed by the letters a to e; each value is read as a String and
 * stays null when its key is absent.
 */
package com.nordetix.weather.model;

import com.google.gson.annotations.SerializedName;

public final class CurrentObservation {
    /**
     * The JSON key comes from SerializedName, not from the field name, so renaming a field keeps
     * parsing unchanged.
     */
    @SerializedName("a")
    private String tempC;
    @SerializedName("b")
    private String icon;
    @SerializedName("c")
    private String windSpeed;
    @SerializedName("d")
    private String humidity;
    @SerializedName("e")
    private String pressure;

    public final String getTempC() { return tempC; }
    public final String getIcon() { return icon; }
    public final String getWindSpeed() { return windSpeed; }
    public final String getHumidity() { return humidity; }
    public final String getPressure() { return pressure; }
}
