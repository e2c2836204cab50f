/*
 * Drains an InputStream into a String using the platform default charset, copying it in 1024-char
 * chunks.
 */
package com.welnedor.thirdpart.appinfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class StreamUtils {
	public static String readToString(InputStream in) throws IOException {
		InputStreamReader reader = new InputStreamReader(in);
		StringWriter writer = new StringWriter();
		char[] c = new char[1024];
		int count = 0;
		try {
			while((count = reader.read(c)) != -1) {
				writer.write(c, 0, count);
			}
		} finally {
			// Running in finally closes the underlying stream even when a read throws.
			in.close();
		}
		return writer.toString();
	}
}
