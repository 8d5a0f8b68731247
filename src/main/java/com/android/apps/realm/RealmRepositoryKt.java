package com.android.apps.realm;

import kotlin.Metadata;

import io.realm.Realm;

@Metadata(d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\'\u0010\0\u001a\u00020\u0001\"\b\b\0\u0010\u0002*\u00020\u0003*\b\u0012\u0004\u0012\u0002H\u00020\u00042\u0006\u0010\u0005\u001a\u0002H\u0002\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"safeDelete", "", "T", "Lio/realm/RealmObject;", "Lio/realm/RealmList;", "object", "(Lio/realm/RealmList;Lio/realm/RealmObject;)V", "app_release"}, mv = {1, 1, 15})
public final class RealmRepositoryKt {
    
    public static final <T extends io.realm.RealmObject>void safeDelete(@org.jetbrains.annotations.NotNull
    io.realm.RealmList<T> $this$safeDelete, @org.jetbrains.annotations.NotNull
    T object) {
        Realm realm = $this$safeDelete.getRealm();
        if (realm.isInTransaction()) {
            $this$safeDelete.remove(object);
        } else {
            // Not inside a transaction: open one and retry.
            $this$safeDelete.getRealm().beginTransaction();
            safeDelete($this$safeDelete, object);
            $this$safeDelete.getRealm().commitTransaction();
        }
    }
}
