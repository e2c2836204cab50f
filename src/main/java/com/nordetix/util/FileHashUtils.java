/*
 * Computes the MD5 of a file's bytes as a 32-character lowercase hex string.
 */
package com.nordetix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileHashUtils {

	private static String md5OfFile(File file) {
		// Missing files and directories return these fixed strings rather than a hash; read or
		// digest failures return null instead.
		if (!file.exists()) {
			return "no exists";
		}
		if(file.isDirectory()) {
			return "is directory";
		}
		String value = null;
		FileInputStream in = null;

		try {
			MessageDigest digester = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			// Reading in 8 KB chunks hashes large files without loading them whole.
			byte[] bytes = new byte[8192];
			int byteCount;
			while ((byteCount = in.read(bytes)) != -1) {
				digester.update(bytes, 0, byteCount);
			}
			value = toHex(digester.digest());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	public static String getFileMd5(String fileName) {
		return md5OfFile(new File(fileName));
	}

	/**
	 * Converts a byte array into a hex string.
	 * 
	 * @param byteArray
	 *            the byte array
	 * @return the hex string
	 */

	private static String toHex(byte[] byteArray) {
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		char[] resultCharArray = new char[byteArray.length * 2];

		int index = 0;
		for (byte b : byteArray) {
			// The mask removes sign-extended bits: byte 0xA3 (-93) becomes int 0xFFFFFFA3, shifts
			// to 0x0FFFFFFA and masks to 10, giving 'a'; the low nibble then gives '3'.
			resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
			resultCharArray[index++] = hexDigits[b & 0xf];
		}

		return new String(resultCharArray);
	}
}
