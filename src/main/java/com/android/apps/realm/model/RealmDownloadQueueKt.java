package com.android.apps.realm.model;

import kotlin.Metadata;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u0004\u0018\u00010\u0001*\u00020\u0002\u00a8\u0006\u0003"}, d2 = {"getDownloadQueue", "Lcom/android/apps/realm/model/RealmDownloadQueue;", "Lio/realm/Realm;", "app_release"}, mv = {1, 1, 15})
public final class RealmDownloadQueueKt {
    
    @org.jetbrains.annotations.Nullable
    public static final com.android.apps.realm.model.RealmDownloadQueue getDownloadQueue(@org.jetbrains.annotations.NotNull
    io.realm.Realm $this$getDownloadQueue) {
        return $this$getDownloadQueue.where(RealmDownloadQueue.class).findFirst();
    }
}
