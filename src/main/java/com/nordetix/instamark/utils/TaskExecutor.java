/*
 * Lazy singleton that runs Runnables on a background ThreadPoolExecutor, recreating the pool
 * before each submit if it is missing or shut down.
 */
package com.nordetix.instamark.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Concurrent background-task executor
 */
public final class TaskExecutor {
	private ThreadPoolExecutor executor;
	private static TaskExecutor instance = null;

	private TaskExecutor() {
		this.executor = null;
	}

	public static synchronized TaskExecutor getInstance() {
		if (instance == null) {
			instance = new TaskExecutor();
		}
		return instance;
	}

	private synchronized void ensureExecutor() {
		if (executor == null || executor.isShutdown()) {
			// core-pool-size： 1
			// maximum-pool-size：3
			// keepAliveTime：0
			// blocking-queue：unlimited
			executor = new ThreadPoolExecutor(1, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
		}
	}

	/**
	 * @param runnable
	 *            to be executed.
	 */
	public final void submit(final Runnable runnable) {
		ensureExecutor();
		// A RuntimeException thrown by the task is printed here instead of being held only in the
		// Future, which is discarded.
		executor.submit(new Runnable() {
			@Override
			public void run() {
				try {
					runnable.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
