package com.nordetix.instamark.bean;

import java.util.ArrayList;

/**
 * A store entry: the watermark with the weather pack and fonts it needs. Two entries are equal
 * when their watermarks are.
 */
public class MarkBean {
	private WatermarkBean watermarkBean;
	private WeatherBean weatherBean;
	private ArrayList fontBeans;

	public WatermarkBean getWatermarkBean() {
		return watermarkBean;
	}

	public void setWatermarkBean(WatermarkBean watermarkBean) {
		this.watermarkBean = watermarkBean;
	}

	public WeatherBean getWeatherBean() {
		return weatherBean;
	}

	public void setWeatherBean(WeatherBean weatherBean) {
		this.weatherBean = weatherBean;
	}

	public ArrayList getFontBeans() {
		return fontBeans;
	}

	public void setFontBeans(ArrayList fontBeans) {
		this.fontBeans = fontBeans;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MarkBean && watermarkBean != null
				&& watermarkBean.equals(((MarkBean) o).watermarkBean);
	}

	@Override
	public int hashCode() {
		return watermarkBean == null ? 0 : watermarkBean.hashCode();
	}
}
