package com.pingan.baselibs.base.mvp.core;

/**
 * MVP 中 View 的公共回调：提示文字或提示文字资源。
 */
public interface BaseMvpView {

    void onTipMsg(String msg);

    void onTipMsg(int msgRes);
}
