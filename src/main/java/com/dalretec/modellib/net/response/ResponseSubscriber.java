/*
 * Only the string onError is required; onNext and onComplete are no-ops, so subclasses override
 * onNext to receive values.
 */
package com.dalretec.modellib.net.response;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 可取消的订阅者，交给 BasePresenter.addSubscribe 统一管理。
 */
public abstract class ResponseSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
    }

    public abstract void onError(String msg);

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
