package com.nordetix.instamark.bean;

import com.nordetix.instamark.buffer.InkPicbuffer;

/**
 * A weather icon pack: its download url, size and the MD5 that identifies it.
 */
public class WeatherBean {
	private String weatherMd5;
	private String weatherUrl;
	private int size;

	public String getWeatherMd5() {
		return weatherMd5;
	}

	public void setWeatherMd5(String weatherMd5) {
		this.weatherMd5 = weatherMd5;
	}

	public String getWeatherUrl() {
		return weatherUrl;
	}

	public int getSize() {
		return size;
	}

	public void setWeatherBean(WeatherBean bean) {
		this.weatherMd5 = bean.weatherMd5;
		this.weatherUrl = bean.weatherUrl;
		this.size = bean.size;
	}

	/**
	 * Takes the weather pack named by a store entry (wurl, wmd5, wsize).
	 */
	public void setWeatherBean(InkPicbuffer.Mark mark) {
		this.weatherUrl = mark.getWurl();
		this.weatherMd5 = mark.getWmd5();
		this.size = Integer.parseInt(mark.getWsize());
	}
}
