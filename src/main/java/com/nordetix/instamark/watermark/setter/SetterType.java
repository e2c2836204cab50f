/*
 * Tags which kind of edit a watermark widget accepts: text, image or clock.
 */
package com.nordetix.instamark.watermark.setter;

public enum SetterType {
	TEXT, IMAGE, CLOCK
}
