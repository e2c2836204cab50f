// Stand-in for com.db4o.config.Configuration (db4o, not served): the one setting DBHelper makes.
package com.db4o.config;

public class Configuration {
	private boolean lockDatabaseFile = true;

	/**
	 * With true, a second open of a file that is open is refused.
	 */
	public void lockDatabaseFile(boolean flag) {
		lockDatabaseFile = flag;
	}

	public boolean lockDatabaseFile() {
		return lockDatabaseFile;
	}
}
