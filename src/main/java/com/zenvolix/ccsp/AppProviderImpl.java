/*
 * Forwards the shared module's AppProvider calls to Navigator: a splash request opens
 * MainActivity, and a user-info request opens the profile page for that id.
 */
package com.zenvolix.ccsp;

import android.content.Context;

import com.zenvolix.apppublicmodule.provider.AppProvider;

/**
 * 公共模块打开 App 页面的入口
 */
public class AppProviderImpl implements AppProvider {

    @Override
    public void startSplash(Context context) {
        Navigator.startActivity(context, MainActivity.class);
    }

    @Override
    public void startUserInfo(Context context, String userId) {
        Navigator.startUserInfo(context, userId);
    }
}
