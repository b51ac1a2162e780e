package com.zenvolix.apppublicmodule.provider;

import android.content.Context;

/**
 * 由 App 模块实现，供聊天等公共模块打开 App 自己的页面。
 */
public interface AppProvider {

    void startSplash(Context context);

    void startUserInfo(Context context, String userId);
}
