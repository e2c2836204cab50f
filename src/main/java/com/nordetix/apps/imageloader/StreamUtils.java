/*
 * Copies one stream into another in 4096-byte chunks until read returns -1, and closes neither
 * stream.
 */
package com.nordetix.apps.imageloader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class StreamUtils {
	static void copyStream(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[4096];
		int count;
		while ((count = is.read(buffer)) != -1) {
			os.write(buffer, 0, count);
		}
	}
}
