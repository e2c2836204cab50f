/*
 * Normalises a parsed OpenWeather or Wunderground reply into nine strings and builds the protobuf
 * WeatherRes from them, stamped with success status 10000. The constructors dereference nested
 * model objects directly, so a missing section throws; WeatherApi catches that and returns null.
 */
package com.nordetix.weather.model;

import com.nordetix.instamark.buffer.InkPicbuffer;

import java.util.Map;

public final class WeatherInfo {
    private String temperature;
    private String maxTemp;
    private String minTemp;
    private String icon;
    private String windSpeed;
    private String humidity;
    private String pressure;
    private String sunrise;
    private String sunset;

    public WeatherInfo(OpenWeatherResponse response) {
        this.temperature = response.getMain().getTemp();
        this.maxTemp = response.getMain().getTempMax();
        this.minTemp = response.getMain().getTempMin();
        // Only the first condition entry is used, and its code is looked up in a new
        // ConditionIconMap, e.g. "803" gives "004".
        this.icon = (String)this.createIconMap().get(((WeatherCondition)response.getWeather().get(0)).getCode());
        this.windSpeed = response.getWind().getSpeed();
        this.humidity = response.getMain().getHumidity();
        this.pressure = response.getMain().getPressure();
        // Sun times arrive as Unix-second strings; Long.valueOf parses them and TimeFormatter
        // renders them as local HH:mm.
        this.sunrise = TimeFormatter.formatTime(Long.valueOf(response.getSys().getSunrise()));
        this.sunset = TimeFormatter.formatTime(Long.valueOf(response.getSys().getSunset()));
    }

    public WeatherInfo(WundergroundResponse response) {
        this.temperature = response.getCurrent().getTempC();
        
        // With no forecast days, the high and low fall back to the current temperature.
        if (response.getForecast().getSimpleForecast().getForecastDays() != null 
            && response.getForecast().getSimpleForecast().getForecastDays().size() > 0) {
            this.maxTemp = ((ForecastDay)response.getForecast().getSimpleForecast().getForecastDays().get(0)).getHigh().value;
            this.minTemp = ((ForecastDay)response.getForecast().getSimpleForecast().getForecastDays().get(0)).getLow().value;
        } else {
            this.maxTemp = this.temperature;
            this.minTemp = this.temperature;
        }
        
        // Adds 273.15 to each Celsius value, turning it into Kelvin, so "20" becomes "293.15".
        // Text that is null or not numeric throws here.
        this.maxTemp = String.valueOf(Float.valueOf(this.maxTemp).floatValue() + 273.15);
        this.minTemp = String.valueOf(Float.valueOf(this.minTemp).floatValue() + 273.15);
        this.temperature = String.valueOf(Float.valueOf(this.temperature).floatValue() + 273.15);
        // The lookup key here is the Wunderground icon name, not a numeric code.
        this.icon = (String)this.createIconMap().get(response.getCurrent().getIcon());
        this.windSpeed = response.getCurrent().getWindSpeed();
        this.humidity = response.getCurrent().getHumidity();
        this.pressure = response.getCurrent().getPressure();
        
        // Hour and minute are joined as given, e.g. "6" and "05" give "6:05".
        this.sunrise = response.getAstronomy().getSunrise().getHour() + ":" + response.getAstronomy().getSunrise().getMinute();
        this.sunset = response.getAstronomy().getSunset().getHour() + ":" + response.getAstronomy().getSunset().getMinute();
    }

    private Map createIconMap() {
        return new ConditionIconMap(this);
    }

    /**
     * Status 10000 matches the value WeatherRequestThread treats as success. Protobuf setters
     * reject null, so every field must already be filled.
     */
    public final InkPicbuffer.WeatherRes toWeatherResponse() {
        return InkPicbuffer.WeatherRes.newBuilder()
                .setStat(10000)
                .setTemp(this.temperature)
                .setMax(this.maxTemp)
                .setMin(this.minTemp)
                .setIcon(this.icon)
                .setWinds(this.windSpeed)
                .setHumi(this.humidity)
                .setPress(this.pressure)
                .setRise(this.sunrise)
                .setSet(this.sunset)
                .build();
    }
}
