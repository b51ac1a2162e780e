// Stand-in for XLog's static logger; logs to android.util.Log.
package com.elvishew.xlog;

import android.util.Log;

public class XLog {

    private static final String TAG = "XLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
