package com.nordetix.weather;

import com.google.gson.Gson;

/**
 * Gson 工具类
 * 持有共享的 Gson 实例，统一管理 JSON 解析。
 */
public final class GsonHelper {
    private static Gson gson = null;

    static {
        gson = new Gson();
    }

    /**
     * 将 JSON 字符串反序列化为指定类型的对象。
     *
     * @param json     JSON 字符串
     * @param classOfT 目标类型
     * @return 反序列化后的对象，Gson 实例不存在时返回 null
     */
    public static Object fromJson(String json, Class classOfT) {
        if (gson != null) {
            return gson.fromJson(json, classOfT);
        }
        return null;
    }
}
