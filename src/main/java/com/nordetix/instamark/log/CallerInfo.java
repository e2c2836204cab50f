package com.nordetix.instamark.log;

/**
 * 日志输出内容工具（如果设置显示调用信息，会显示打印日志所在的类名、行号）。
 */
public final class CallerInfo {

	public static String getCallerLocation() {

		// Index 5 assumes exactly two Logger frames, the public method and printLog, sit between
		// this method and the logging code. An added wrapper shifts the reported caller.
		StackTraceElement e = Thread.currentThread().getStackTrace()[5];
		String fullClassName = e.getClassName();
		// With no package, lastIndexOf returns -1, so +1 keeps the whole name.
		String className = fullClassName.substring(fullClassName
				.lastIndexOf(".") + 1);
		String info = "(" + className + ":" + e.getLineNumber() + ")";

		if (info == null || "".equals(info)) {
			try {
				StackTraceElement caller = new java.lang.Throwable()
						.getStackTrace()[2];
				info = caller.toString();
			} catch (Exception x) {
				x.printStackTrace();
			}
		}
		return info;
	}

}
