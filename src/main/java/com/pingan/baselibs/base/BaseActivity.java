/*
 * Drives Activity creation through subclass hooks and tears down the presenter's subscriptions in
 * onDestroy.
 */
package com.pingan.baselibs.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.pingan.baselibs.base.mvp.core.BaseMvpView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * Activity 基类：先建 Presenter，再加载布局，然后依次调用 initView 和 init。
 */
public abstract class BaseActivity<P extends BasePresenter> extends Activity implements BaseMvpView {

    protected P presenter;
    protected boolean isStatusBarTextBlack = true;

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void init();

    protected void initPresenter() {
    }

    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and initView, so a subclass must assign presenter here for
        // later hooks to use it; otherwise presenter stays null.
        initPresenter();
        if (!showTitleBar()) {
            // Window features must be requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(getContentViewId());
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detaching before super.onDestroy cancels pending requests so that no callback
            // reaches a destroyed view.
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int msgRes) {
        ToastUtil.show(msgRes);
    }
}
