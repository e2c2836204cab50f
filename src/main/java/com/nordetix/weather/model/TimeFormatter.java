package com.nordetix.weather.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化工具类。
 * 将 Unix 时间戳格式化为 "HH:mm" 格式的本地时间字符串。
 */
public final class TimeFormatter {
    /**
     * 将 Unix 秒级时间戳转换为 "HH:mm" 格式（24 小时制）的本地时间字符串。
     *
     * @param unix_seconds Unix 秒级时间戳
     * @return 格式化后的时间字符串，转换失败时返回当前时间
     */
    public static String formatTime(long unix_seconds) {
        String result = null;
        try {
            result = new SimpleDateFormat("HH:mm").format(new Date(unix_seconds * 1000));
        } catch (Exception e) {
            result = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
        }

        return result;
    }
}
