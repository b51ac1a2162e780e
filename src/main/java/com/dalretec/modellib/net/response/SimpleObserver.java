/*
 * Concrete subscriber whose callbacks all do nothing by default; errors are reduced to their
 * message text before onError(String).
 */
package com.dalretec.modellib.net.response;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 只关心结果与错误信息的订阅者。
 */
public class SimpleObserver<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
    }

    public void onError(String msg) {
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
