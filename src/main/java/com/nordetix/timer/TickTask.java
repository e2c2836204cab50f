package com.nordetix.timer;

import java.util.TimerTask;

/**
 * Records the current time on the ticker, then passes it to each listener.
 */
final class TickTask extends TimerTask {
	final TimeTicker ticker;

	@Override
	public final void run() {
		if (ticker.running) {
			long l = System.currentTimeMillis();
			ticker.lastTime = l;
			Object[] current;
			synchronized (ticker) {
				current = ticker.listeners.toArray();
			}
			for (int i = 0; i < current.length; i++)
				((TimeListener) current[i]).onTick(l);

		}
	}

	TickTask(TimeTicker timeticker) {
		ticker = timeticker;
	}
}
