/*
 * Which extra info is shown: nothing, location, or weather.
 */
package com.nordetix.instamark.utils;

/**
 * 地址weather的info类型
 * 
 */
public enum InfoType {
	none, location, weather
}
