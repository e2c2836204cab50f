// Stand-in for com.db4o.Db4o (db4o object database, not served): opens the small file-backed
// object store of this folder. Only what DBHelper calls.
package com.db4o;

import com.db4o.config.Configuration;

public class Db4o {

	public static Configuration newConfiguration() {
		return new Configuration();
	}

	/**
	 * Opens the store kept in the given file, loading what was committed to it before; the file is
	 * created on the first commit.
	 */
	public static ObjectContainer openFile(Configuration config, String path) {
		return new ObjectContainer(config, new java.io.File(path));
	}
}
