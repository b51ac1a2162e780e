/*
 * Collects each request's Disposable in one CompositeDisposable tied to the view's lifetime.
 */
package com.pingan.baselibs.base.mvp.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View，并统一管理订阅，detach 时全部取消。
 */
public class BasePresenter<V extends BaseMvpView> {

    protected V mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V mvpView) {
        this.mView = mvpView;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detach() {
        // clear disposes all held subscriptions but keeps the container usable, so addSubscribe
        // still works after detach.
        disposables.clear();
    }
}
