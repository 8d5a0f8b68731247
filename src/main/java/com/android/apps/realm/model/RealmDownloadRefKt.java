package com.android.apps.realm.model;

import kotlin.Metadata;

import io.realm.RealmQuery;

import java.util.UUID;

@Metadata(d1 = {"\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u001a\u001a\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0004\u001a\u0014\u0010\u0006\u001a\u0004\u0018\u00010\u0001*\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0004\u001a\u0014\u0010\b\u001a\u0004\u0018\u00010\u0001*\u00020\u00022\u0006\u0010\t\u001a\u00020\u0004\u00a8\u0006\n"}, d2 = {"createDownloadRef", "Lcom/android/apps/realm/model/RealmDownloadRef;", "Lio/realm/Realm;", "url", "", "thumbnail", "getDownloadRef", "id", "getDownloadRefByUri", "uri", "app_release"}, mv = {1, 1, 15})
public final class RealmDownloadRefKt {
    
    @org.jetbrains.annotations.Nullable
    public static final com.android.apps.realm.model.RealmDownloadRef getDownloadRefByUri(@org.jetbrains.annotations.NotNull
    io.realm.Realm $this$getDownloadRefByUri, @org.jetbrains.annotations.NotNull
    java.lang.String uri) {
        RealmQuery query = $this$getDownloadRefByUri.where(RealmDownloadRef.class);
        query.equalTo("remoteUrl", uri);
        return (RealmDownloadRef) query.findFirst();
    }
    
    @org.jetbrains.annotations.Nullable
    public static final com.android.apps.realm.model.RealmDownloadRef getDownloadRef(@org.jetbrains.annotations.NotNull
    io.realm.Realm $this$getDownloadRef, @org.jetbrains.annotations.NotNull
    java.lang.String id) {
        RealmQuery query = $this$getDownloadRef.where(RealmDownloadRef.class);
        query.equalTo("id", id);
        return (RealmDownloadRef) query.findFirst();
    }
    
    @org.jetbrains.annotations.NotNull
    public static final com.android.apps.realm.model.RealmDownloadRef createDownloadRef(@org.jetbrains.annotations.NotNull
    io.realm.Realm $this$createDownloadRef, @org.jetbrains.annotations.NotNull
    java.lang.String url, @org.jetbrains.annotations.NotNull
    java.lang.String thumbnail) {
        RealmDownloadRef ref;
        if ($this$createDownloadRef.isInTransaction()) {
            ref = (RealmDownloadRef) $this$createDownloadRef.createObject(RealmDownloadRef.class, UUID.randomUUID().toString());
            ref.setRemoteUrl(url);
            ref.setThumbnailUri(thumbnail);
        } else {
            // Not inside a transaction: open one and retry.
            $this$createDownloadRef.beginTransaction();
            ref = createDownloadRef($this$createDownloadRef, url, thumbnail);
            $this$createDownloadRef.commitTransaction();
        }
        return ref;
    }
}
