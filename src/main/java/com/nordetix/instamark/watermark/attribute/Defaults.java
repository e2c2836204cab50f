/*
 * Declares an empty final class with no members or behavior.
 */
package com.nordetix.instamark.watermark.attribute;

public final class Defaults {
	
}
