/*
 * Record for one tab: its tag, fragment class, fragment instance and argument bundle.
 */
package com.nordetix.instamark.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class TabInfo {
	String tag;
	Class clazz;
	Fragment fragment;
	Bundle args;
}
