package com.nordetix.instamark.log;

/**
 * 日志输出内容工具（如果设置显示调用信息，会显示打印日志所在的类名、行号）。
 */
public final class CallerInfo {

	public static String getCallerLocation() {

		// The caller sits three frames below this method: past printLog and the public Logger
		// method. Android's trace starts with one more VM frame than a plain JVM's, so the
		// frame is counted from this method's own position.
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		int self = 0;
		while (self < stack.length - 1 && !CallerInfo.class.getName().equals(stack[self].getClassName())) {
			self++;
		}
		StackTraceElement e = stack[Math.min(self + 3, stack.length - 1)];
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
