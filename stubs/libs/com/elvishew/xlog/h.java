// Stand-in for XLog's static logger under its shipped (obfuscated) name com.elvishew.xlog.h; logs to android.util.Log.
package com.elvishew.xlog;

import android.util.Log;

public class h {

    private static final String TAG = "XLog";

    public static void c(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void c(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
