package com.nordetix.instamark.bean;

/**
 * A watermark category: its type id and display name.
 */
public class WatermarkCatagoryBean {
	private int id;
	private String name;

	public WatermarkCatagoryBean(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
