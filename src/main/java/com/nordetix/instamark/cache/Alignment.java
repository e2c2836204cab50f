/*
 * Maps text alignment to the integer codes 1, 2 and 4 and back; fromValue returns LEFT for any
 * other code, e.g. 3.
 */
package com.nordetix.instamark.cache;

public enum Alignment {
	CENTER(1), LEFT(2), RIGHT(4);

	int value = 0;

	Alignment(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	public static Alignment fromValue(int value) {
		for (Alignment align : Alignment.values()) {
			if (align.value == value) {
				return align;
			}
		}
		return Alignment.LEFT;
	}
}
