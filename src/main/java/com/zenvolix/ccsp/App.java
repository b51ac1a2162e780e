/*
 * Application entry point. It keeps itself in a static instance and, on create, registers the app
 * provider, then initialises the toast, properties, Realm and IM kit helpers, in that order.
 */
package com.zenvolix.ccsp;

import android.app.Application;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenvolix.apppublicmodule.provider.ProviderManager;

import io.realm.Realm;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before anything else, so later code can rely on App.getInstance().
        instance = this;
        ProviderManager.register(new AppProviderImpl());
        ToastUtil.init(this);
        PropertiesUtil.init(this);
        Realm.init(this);
        TUIKit.init(this);
    }
}
