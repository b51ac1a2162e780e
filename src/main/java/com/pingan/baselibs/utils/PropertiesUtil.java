package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置项，保存在 SharedPreferences。
 */
public class PropertiesUtil {

    public enum SpKey {
        READ_CACHE
    }

    private static PropertiesUtil instance;
    private final SharedPreferences sp;

    private PropertiesUtil(Context context) {
        sp = context.getSharedPreferences("properties", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PropertiesUtil(context.getApplicationContext());
    }

    public static PropertiesUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(SpKey key, boolean defValue) {
        return sp.getBoolean(key.name(), defValue);
    }
}
