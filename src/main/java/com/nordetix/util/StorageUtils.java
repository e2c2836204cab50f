/*
 * Creates a directory only while external storage is mounted, and reports false otherwise.
 */
package com.nordetix.util;

import android.os.Environment;

import java.io.File;

public final class StorageUtils {

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static boolean ensureDirectory(String pathname) {
		boolean created = false;
		if (isExternalStorageMounted()) {
			File ef = new File(pathname);
			if (ef.isDirectory()) {
				created = true;
			} else if(!ef.exists()){
				created = ef.mkdirs();
			}else {
				// A plain file at the path is deleted and replaced by a directory; mkdir is enough
				// here because its parent already exists.
				ef.delete();
				created = ef.mkdir();
			}
		}
		return created;
	}
}
