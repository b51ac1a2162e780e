package com.pingan.baselibs.utils;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
