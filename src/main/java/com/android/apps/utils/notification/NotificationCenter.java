/*
 * Keyed in-process publish/subscribe: each int key maps to an RxJava PublishSubject, created on
 * first use and shared through the getDefault singleton. add subscribes a callback to the key's
 * subject, creating the subject if absent, and returns the Disposable that ends the subscription.
 * notify pushes a value to whoever is subscribed at that moment. Because a PublishSubject does not
 * replay values, anything sent before a key's first add, or before a listener subscribes, is lost
 * to that listener.
 */
package com.android.apps.utils.notification;

import android.util.SparseArray;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NotificationCenter {

    private static NotificationCenter instance;
    public static final Companion Companion = new Companion();

    /**
     * Subjects are never removed, so a key keeps its subject even after all of its subscriptions
     * are disposed.
     */
    private final SparseArray<PublishSubject<?>> observers = new SparseArray<>();

    public static final class Companion {
        private Companion() {
        }

        public final NotificationCenter getDefault() {
            NotificationCenter current = NotificationCenter.instance;
            if (current == null) {
                synchronized (NotificationCenter.class) {
                    // The instance is re-read under the lock, so two threads racing past the first
                    // check end up with the same object.
                    NotificationCenter existing = NotificationCenter.instance;
                    current = existing != null ? existing : new NotificationCenter();
                    NotificationCenter.instance = current;
                }
            }
            return current;
        }
    }

    public final <T> Disposable add(int key, final Function1<? super T, Unit> target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        PublishSubject emitter = (PublishSubject) this.observers.get(key);
        if (emitter == null) {
            emitter = PublishSubject.create();
            this.observers.put(key, emitter);
            Intrinsics.checkExpressionValueIsNotNull(emitter, "PublishSubject.create<T>\u2026 observers.put(key, it) }");
        }
        Disposable disposable = emitter.subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                // The cast is unchecked, so a key's listeners see the right type only if every add
                // and notify on that key use the same T.
                target.invoke((T) it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "emitter.subscribe { target.invoke(it as T) }");
        return disposable;
    }

    public final <T> void notify(int key, T object) {
        PublishSubject emitter = (PublishSubject) this.observers.get(key);
        // A key that never had an add has no subject, so the value is dropped.
        if (emitter != null) {
            emitter.onNext(object);
        }
    }

}
