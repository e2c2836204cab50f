/*
 * Eagerly created singleton that runs submitted tasks on one shared pool of three core threads;
 * execute queues work to run without delay.
 */
package com.nordetix.common.bitmap;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPoolManager {
	private static final ThreadPoolManager instance = new ThreadPoolManager();
	private ThreadPoolExecutor executor;
	
	private ThreadPoolManager(){
		this.executor = (ThreadPoolExecutor) Executors.newScheduledThreadPool(3);
	}
	
	public static synchronized ThreadPoolManager getInstance(){
		return instance;
	}
	
	public final synchronized void execute(final Runnable command){
		this.executor.execute(command);
	}
	
}
