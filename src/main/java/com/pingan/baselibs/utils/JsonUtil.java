package com.pingan.baselibs.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * 解析失败或传入 null 时返回 null。
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
