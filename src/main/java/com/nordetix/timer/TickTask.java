/*
 * Timer task that, while the ticker is running, stamps the current time into the ticker and passes
 * it to every listener.
 */
package com.nordetix.timer;

import java.util.TimerTask;

final class TickTask extends TimerTask {
	final TimeTicker ticker;

	@Override
	public final void run() {
		if (ticker.running) {
			long now = System.currentTimeMillis();
			ticker.lastTime = now;
			Object[] current;
			synchronized (ticker) {
				// The list is copied under the ticker's lock, so listeners may add or remove
				// themselves inside onTick without upsetting this loop.
				current = ticker.listeners.toArray();
			}
			for (int i = 0; i < current.length; i++)
				((TimeListener) current[i]).onTick(now);

		}
	}

	TickTask(TimeTicker timeticker) {
		ticker = timeticker;
	}
}
