package com.nordetix.instamark.log;

import android.util.Log;

public final class LogConfig {
	/**
	 * 日志配置 输出到日志的标签，自己输入，默认
	 */
	public static String tag = "LogConfig";

	public static String prefix = "";

	/**
	 * 是否启用log输出
	 */
	public static boolean enabled = true;

	/**
	 * 记录的日志等级，从低到高，默认记录等级 <br>
	 * Log.Verbose = 2 < Log.DEBUG = 3 < Log.INFO = 4 < Log.WARN = 5 < Log.ERROR
	 * = 6
	 */
	public static int level = Log.VERBOSE;

	/**
	 * 是否显示调用信息：类名、行号。
	 */
	public static boolean showCaller = true;

}
