/*
 * Opens a banner's link in the in-app browser with no title. Null or empty links are ignored.
 */
package com.zenvolix.ccsp.tag;

import android.content.Context;

import com.zenvolix.ccsp.Navigator;

/**
 * Opens a banner's target.
 */
public class TagNavigator {

    public static void open(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Navigator.openWeb(context, url, null, false);
    }
}
