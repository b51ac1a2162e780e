// Stand-in for RxJava 2's Single under its shipped (obfuscated) name io.reactivex.ai; hands on to io.reactivex.Single.
package io.reactivex;

import io.reactivex.functions.Function;

public class ai<T> {

    final Single<T> single;

    public ai(Single<T> single) {
        this.single = single;
    }

    public <R> ai<R> map(Function<? super T, ? extends R> mapper) {
        return new ai<R>(single.<R>map(mapper));
    }

    public j<T> toFlowable() {
        return new j<T>(single.toFlowable());
    }

    public T blockingGet() {
        return single.blockingGet();
    }
}
