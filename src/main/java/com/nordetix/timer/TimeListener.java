/*
 * Receives the wall-clock time, in milliseconds, of each ticker tick.
 */
package com.nordetix.timer;

public interface TimeListener {
	public abstract void onTick(long time);
}
