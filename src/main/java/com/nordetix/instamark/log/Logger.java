/*
 * Static front end over android.util.Log that drops messages when logging is disabled or below
 * LogConfig.level, and appends the caller's class and line taken from CallerInfo. Each public
 * method calls printLog directly, and CallerInfo's fixed three-frame offset counts on exactly that
 * depth. Adding a further wrapper layer would therefore report the wrong location.
 */
package com.nordetix.instamark.log;

import android.util.Log;

import java.text.SimpleDateFormat;

public final class Logger {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss.SSS");
	private static String messageFormat = "Time:%s;Message:";

	public static void debug(String tag, String msg) {
		printLog(Log.DEBUG, tag, msg, null);
	}

	public static void error(String tag, String msg) {
		printLog(Log.ERROR, tag, msg, null);
	}

	public static void info(String tag, String msg) {
		printLog(Log.INFO, tag, msg, null);
	}

	public static void error(String msg, Throwable e) {
		// The tag comes from LogConfig.tag, read at call time, so changes to it apply to later
		// calls.
		printLog(Log.ERROR, LogConfig.tag, msg, e);
	}

	public static void error(String tag, String msg, Throwable e) {
		printLog(Log.ERROR, tag, msg, e);
	}

	/**
	 * 根据级别打印不同的日志信息
	 * 
	 * @param level
	 *            日志级别
	 * @param tag
	 *            标签
	 * @param msg
	 *            信息
	 * @param e
	 *            异常
	 */
	private static void printLog(int level, String tag, String msg, Throwable e) {
		if (!LogConfig.enabled) {
			return;
		}
		String caller = null;
		// Each branch keeps messages whose level is at least LogConfig.level. Example: with
		// LogConfig.level at Log.INFO (4), a debug call (3) breaks out while an error call (6)
		// prints. A level with no case here prints nothing.
		switch (level) {
		case Log.VERBOSE:
			if (LogConfig.level > Log.VERBOSE) {
				break;
			}

			if (LogConfig.showCaller) {
				caller = CallerInfo.getCallerLocation();
			}
			if (e != null) {
				// Message and location are joined by one space; a null msg prints as "null", and a
				// missing caller leaves a trailing space.
				Log.v(tag, "" + msg + " "
						+ (caller == null ? "" : caller), e);
			} else {
				Log.v(tag, "" + msg
						+ " "
						+ (caller == null ? "" : caller));
			}
			break;
		case Log.DEBUG:
			if (LogConfig.level > Log.DEBUG) {
				break;
			}

			if (LogConfig.showCaller) {
				caller = CallerInfo.getCallerLocation();
			}
			if (e != null) {
				Log.d(tag, "" + msg + " "
						+ (caller == null ? "" : caller), e);
			} else {
				Log.d(tag, "" + msg + " "
						+ (caller == null ? "" : caller));
			}
			break;
		case Log.INFO:
			if (LogConfig.level > Log.INFO) {
				break;
			}

			if (LogConfig.showCaller) {
				caller = CallerInfo.getCallerLocation();
			}
			if (e != null) {
				Log.i(tag, "" + msg + " "
						+ (caller == null ? "" : caller), e);
			} else {
				Log.i(tag, "" + msg + " "
						+ (caller == null ? "" : caller));
			}
			break;
		case Log.ERROR:
			if (LogConfig.level > Log.ERROR) {
				break;
			}

			if (LogConfig.showCaller) {
				caller = CallerInfo.getCallerLocation();
			}
			if (e != null) {
				Log.e(tag, "" + msg + " "
						+ (caller == null ? "" : caller), e);
			} else {
				Log.e(tag, "" + msg + " "
						+ (caller == null ? "" : caller));
			}
			break;
		case Log.WARN:
			if (LogConfig.level > Log.WARN) {
				break;
			}

			if (LogConfig.showCaller) {
				caller = CallerInfo.getCallerLocation();
			}
			if (e != null) {
				Log.w(tag, "" + msg + " "
						+ (caller == null ? "" : caller), e);
			} else {
				Log.w(tag, "" + msg + " "
						+ (caller == null ? "" : caller));
			}
			break;
		}
	}

}
