/*
 * Fixed table from public filter ids to FilterEntry records, filled once in the constructor. Key 0
 * and keys 1001 to 1015 map to kind 0 with ids 0 to 15, which FilterManager sends to ImageProcess.
 * Keys 2001 to 2010 map to kind 1 with ids 1 to 10, which go to ImageProcessExtend.
 */
package com.nordetix.photo.process;

import java.util.HashMap;

final class FilterTable extends HashMap {
	FilterTable(FilterManager manager) {
		 // Key 0 is the only entry outside the thousands ranges, and it maps directly to
		 // ImageProcess id 0.
		 put(Integer.valueOf(0), new FilterEntry(manager, 0, 0));
		 put(Integer.valueOf(1001), new FilterEntry(manager, 0, 1));
		 put(Integer.valueOf(1002), new FilterEntry(manager, 0, 2));
		 put(Integer.valueOf(1003), new FilterEntry(manager, 0, 3));
		 put(Integer.valueOf(1004), new FilterEntry(manager, 0, 4));
		 put(Integer.valueOf(1005), new FilterEntry(manager, 0, 5));
		 put(Integer.valueOf(1006), new FilterEntry(manager, 0, 6));
		 put(Integer.valueOf(1007), new FilterEntry(manager, 0, 7));
		 put(Integer.valueOf(1008), new FilterEntry(manager, 0, 8));
		 put(Integer.valueOf(1009), new FilterEntry(manager, 0, 9));
		 put(Integer.valueOf(1010), new FilterEntry(manager, 0, 10));
		 put(Integer.valueOf(1011), new FilterEntry(manager, 0, 11));
		 put(Integer.valueOf(1012), new FilterEntry(manager, 0, 12));
		 put(Integer.valueOf(1013), new FilterEntry(manager, 0, 13));
		 put(Integer.valueOf(1014), new FilterEntry(manager, 0, 14));
		 put(Integer.valueOf(1015), new FilterEntry(manager, 0, 15));
		 // Within each range the backend id is the key minus the range base; for example, key 2007
		 // gives kind 1, id 7.
		 put(Integer.valueOf(2001), new FilterEntry(manager, 1, 1));
		 put(Integer.valueOf(2002), new FilterEntry(manager, 1, 2));
		 put(Integer.valueOf(2003), new FilterEntry(manager, 1, 3));
		 put(Integer.valueOf(2004), new FilterEntry(manager, 1, 4));
		 put(Integer.valueOf(2005), new FilterEntry(manager, 1, 5));
		 put(Integer.valueOf(2006), new FilterEntry(manager, 1, 6));
		 put(Integer.valueOf(2007), new FilterEntry(manager, 1, 7));
		 put(Integer.valueOf(2008), new FilterEntry(manager, 1, 8));
		 put(Integer.valueOf(2009), new FilterEntry(manager, 1, 9));
		 put(Integer.valueOf(2010), new FilterEntry(manager, 1, 10));
	}
}
