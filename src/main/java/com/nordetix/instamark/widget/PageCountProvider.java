/*
 * Contract for objects that can report how many pages they hold.
 */
package com.nordetix.instamark.widget;

public abstract interface PageCountProvider {
	public abstract int getPageCount();
}
