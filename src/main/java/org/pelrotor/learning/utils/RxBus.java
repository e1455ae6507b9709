package org.pelrotor.learning.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus on RxJava: post hands an event to every current subscriber of its type,
 * on the posting thread, in the order they subscribed. Nothing is kept for later subscribers.
 * RxBusUtils wraps it with the app's BusEvent types.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    /**
     * Serialized, so posts from several threads are delivered one at a time.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Sends the event to the current subscribers.
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The posted events that are instances of eventType.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
