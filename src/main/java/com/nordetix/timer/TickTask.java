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
			for (int i = 0; i < ticker.listeners.size(); i++)
				((TimeListener) ticker.listeners.get(i)).onTick(l);

		}
	}

	TickTask(TimeTicker timeticker) {
		ticker = timeticker;
	}
}
