package com.nordetix.instamark.bean;

/**
 * Aspect of the crop and of the template layout chosen for it; DEFAULT is the plain layout.xml.
 */
public enum CropMode {
	DEFAULT, ONE_ONE, THREE_FOUR, FOUR_THREE
}
