/*
 * Adapts Flowable callbacks into onSuccess and onFailure; every onNext value reaches onSuccess,
 * which does nothing unless overridden.
 */
package com.dalretec.modellib.net.response;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 单值请求的订阅者：成功进 onSuccess，失败进 onFailure。
 */
public abstract class DataObserver<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T data) {
    }

    public abstract void onFailure(String error);

    @Override
    public void onError(Throwable e) {
        // getMessage may be null when the exception carries no message.
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
