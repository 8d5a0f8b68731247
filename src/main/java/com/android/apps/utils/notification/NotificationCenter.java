package com.android.apps.utils.notification;

import android.util.SparseArray;

import e.b.b.b_2;
import e.b.d.d_2;
import e.b.i.a_2;

import f.f.a.l;
import f.f.b.j;
import f.z;

/**
 * Integer-keyed publish/subscribe hub; each key gets one shared subject created on first
 * subscription.
 */
public final class NotificationCenter {

    private static NotificationCenter instance;
    public static final Companion Companion = new Companion();

    private final SparseArray<a_2<?>> observers = new SparseArray<>();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked lazy singleton; the synchronized re-read keeps two threads from creating
         * separate instances.
         */
        public final NotificationCenter getDefault() {
            NotificationCenter notificationCenter;
            NotificationCenter notificationCenter2 = NotificationCenter.instance;
            if (notificationCenter2 == null) {
                synchronized (NotificationCenter.class) {
                    notificationCenter = NotificationCenter.instance;
                    notificationCenter2 = notificationCenter != null ? notificationCenter : new NotificationCenter();
                    NotificationCenter.instance = notificationCenter2;
                }
            }
            return notificationCenter2;
        }
    }

    public final <T> b_2 add(int key, final l<? super T, z> target) {
        j.b(target, "target");
        // SparseArray is not thread-safe, so add and notify must stay on one thread or be
        // externally synchronized.
        a_2 emitter = (a_2) this.observers.get(key);
        if (emitter == null) {
            emitter = a_2.b();
            this.observers.put(key, emitter);
            j.a(emitter, "PublishSubject.create<T>\u2026 observers.put(key, it) }");
        }
        b_2 disposable = emitter.c(new d_2<Object>() {
            @Override
            public final void accept(Object it) {
                // The unchecked cast makes every subscriber to a key agree on one payload type; a
                // mismatch throws ClassCastException in the callback.
                target.invoke((T) it);
            }
        });
        j.a(disposable, "emitter.subscribe { target.invoke(it as T) }");
        // Callers must dispose the returned handle; the subject keeps target alive until then.
        return disposable;
    }

    public final <T> void notify(int key, T object) {
        // A key with no subscribers yet has no subject, so the notification is dropped.
        a_2 emitter = (a_2) (!(this.observers.get(key) instanceof a_2) ? null : (a_2) this.observers.get(key));
        if (emitter != null) {
            emitter.a(object);
        }
    }

}
