/*
 * Declares a single callback for drawing a click border, taking no arguments and returning
 * nothing.
 */
package com.nordetix.instamark.watermark.model;

public interface ClickBorderDrawer {

	void drawClickBoarder();

}
