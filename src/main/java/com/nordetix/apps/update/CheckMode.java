/*
 * In AUTO runs, daily and postponement limits decide whether a prompt appears; HAND runs show any
 * update that is available.
 */
package com.nordetix.apps.update;

public enum CheckMode {
	AUTO,
	HAND

}
