// Stand-in for RxJava 2's Flowable under its shipped (obfuscated) name io.reactivex.j; hands on to io.reactivex.Flowable.
package io.reactivex;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Subscriber;

public class j<T> {

    final Flowable<T> flowable;

    public j(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** Flowable.just */
    public static <T> j<T> a(T value) {
        return new j<T>(Flowable.just(value));
    }

    public <R> j<R> map(Function<? super T, ? extends R> mapper) {
        return new j<R>(flowable.<R>map(mapper));
    }

    public <R> j<R> flatMap(final Function<? super T, j<R>> mapper) {
        return new j<R>(flowable.flatMap(new Function<T, Flowable<R>>() {
            @Override
            public Flowable<R> apply(T t) throws Exception {
                return mapper.apply(t).flowable;
            }
        }));
    }

    public j<T> doOnNext(Consumer<? super T> onNext) {
        return new j<T>(flowable.doOnNext(onNext));
    }

    public j<T> subscribeOn(Scheduler scheduler) {
        return new j<T>(flowable.subscribeOn(scheduler));
    }

    public j<T> observeOn(Scheduler scheduler) {
        return new j<T>(flowable.observeOn(scheduler));
    }

    /** onErrorResumeNext: on an error the other source takes over. */
    @SuppressWarnings("unchecked")
    public j<T> o(j<? extends T> other) {
        return new j<T>(flowable.onErrorResumeNext((Flowable<T>) other.flowable));
    }

    /** onTerminateDetach */
    public j<T> l() {
        return new j<T>(flowable.onTerminateDetach());
    }

    /** subscribe */
    public void a(Subscriber<? super T> subscriber) {
        flowable.subscribe(subscriber);
    }

    /** subscribeWith */
    public <E extends Subscriber<? super T>> E f(E subscriber) {
        flowable.subscribe(subscriber);
        return subscriber;
    }

    public T blockingFirst() {
        return flowable.blockingFirst();
    }
}
