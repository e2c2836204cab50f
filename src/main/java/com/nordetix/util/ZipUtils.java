/*
 * Extracts a zip file into a directory by streaming its entries one by one, creating folders as
 * needed and overwriting files of the same name. Every entry path goes through entryFile, which
 * refuses names that resolve outside the target. An IOException stops extraction and leaves
 * earlier entries on disk.
 */
package com.nordetix.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtils {
	public static void unzip(String sourceZip, String targetDirectory)
			throws IOException {

		Log.v("XZip", "UnZipFolder(String, String)");
		ZipInputStream Zin = new ZipInputStream(new FileInputStream(sourceZip));
		ZipEntry ze;
		try {
		while ((ze = Zin.getNextEntry()) != null){
			String zipName = ze.getName();
			if (ze.isDirectory()) {
				// Drops the trailing slash that marks a directory entry.
				String dirName = zipName.substring(0, zipName.length() - 1);
				File dir = entryFile(targetDirectory, dirName);
				dir.mkdirs();
			} else {
				
				File unzippedFile = entryFile(targetDirectory, zipName);
				// Archives need not list a file's folders as entries of their own.
				unzippedFile.getParentFile().mkdirs();
				unzippedFile.createNewFile();
				FileOutputStream output = new FileOutputStream(unzippedFile);
				try {
				byte[] buffer = new byte[1024];
				int count;
				// ZipInputStream.read returns -1 at the end of the current entry, so each loop
				// copies exactly one file.
				while ((count = Zin.read(buffer)) != -1) {
					output.write(buffer, 0, count);
					output.flush();
				}
				} finally {
				output.close();
				}
			}
		}
		} finally {
		Zin.close();
		}

	}

	private static File entryFile(String targetDirectory, String name)
			throws IOException {
		String base = new File(targetDirectory + File.separator).getCanonicalPath();
		File f = new File(targetDirectory + File.separator + name);
		String path = f.getCanonicalPath();
		// The separator keeps sibling names out: with target /data/out, "../outx/a" resolves to
		// /data/outx/a, which starts with /data/out but not /data/out/, so it is rejected.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!path.equals(base) && !path.startsWith(prefix))
			throw new IOException("Zip entry is outside the target directory: " + name);
		return f;
	}
}
