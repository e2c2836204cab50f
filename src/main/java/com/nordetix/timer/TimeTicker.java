/*
 * Process-wide ticker that, from its first use, runs a TickTask on a background Timer thread
 * immediately and then about once a second. Listener methods synchronize on the instance, the same
 * lock TickTask takes when it copies the list.
 */
package com.nordetix.timer;

import java.util.ArrayList;
import java.util.Timer;

public final class TimeTicker {
	private static TimeTicker instance = null;
	boolean running;
	long lastTime;
	ArrayList listeners;
	private boolean initialized;
	private Timer timer;

	public static TimeTicker getInstance() {
		if (instance == null)
			instance = new TimeTicker();
		return instance;
	}

	public final synchronized void addListener(TimeListener timelistener) {
		if (!listeners.contains(timelistener)) {
			// lastTime stays -1 until the first tick; after that a new listener receives the
			// latest tick straight away.
			if (lastTime != -1L)
				timelistener.onTick(lastTime);
			listeners.add(timelistener);
		}
	}

	public final synchronized void clearListeners() {
		listeners.clear();
	}

	public final synchronized void removeListener(TimeListener timelistener) {
		if (listeners.contains(timelistener))
			listeners.remove(timelistener);
	}

	private TimeTicker() {
		running = true;
		lastTime = -1L;
		initialized = false;
		listeners = new ArrayList();
		timer = new Timer();
		timer.schedule(new TickTask(this), 0L,
				1000L);
	}
}
