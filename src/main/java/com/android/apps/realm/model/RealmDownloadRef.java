package com.android.apps.realm.model;

import kotlin.Metadata;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.NoSuchElementException;
import java.util.UUID;

@Metadata(d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001:\u0001/B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\'\u001a\u00020(J\u0006\u0010)\u001a\u00020\u0019J\u0006\u0010*\u001a\u00020+J\u000e\u0010,\u001a\u00020(2\u0006\u0010\u000f\u001a\u00020\u0010J\u000e\u0010-\u001a\u00020(2\u0006\u0010\u0018\u001a\u00020+J\u000e\u0010.\u001a\u00020(2\u0006\u0010!\u001a\u00020\"R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\f\"\u0004\b\u0017\u0010\u000eR\u001a\u0010\u0018\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001a\u0010\u001e\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001f\u0010\f\"\u0004\b \u0010\u000eR\u001c\u0010!\u001a\u0004\u0018\u00010\"X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&\u00a8\u00060"}, d2 = {"Lcom/android/apps/realm/model/RealmDownloadRef;", "Lio/realm/RealmObject;", "()V", "createdAt", "Ljava/util/Date;", "getCreatedAt", "()Ljava/util/Date;", "setCreatedAt", "(Ljava/util/Date;)V", "id", "", "getId", "()Ljava/lang/String;", "setId", "(Ljava/lang/String;)V", "progress", "", "getProgress", "()F", "setProgress", "(F)V", "remoteUrl", "getRemoteUrl", "setRemoteUrl", "state", "", "getState", "()I", "setState", "(I)V", "thumbnailUri", "getThumbnailUri", "setThumbnailUri", "video", "Lcom/android/apps/realm/model/RealmVideo;", "getVideo", "()Lcom/android/apps/realm/model/RealmVideo;", "setVideo", "(Lcom/android/apps/realm/model/RealmVideo;)V", "delete", "", "getProgressByInt", "getRefState", "Lcom/android/apps/realm/model/RealmDownloadRef$State;", "updateProgress", "updateState", "updateVideo", "State", "app_release"}, mv = {1, 1, 15})
public class RealmDownloadRef extends io.realm.RealmObject implements io.realm.com_android_apps_realm_model_RealmDownloadRefRealmProxyInterface {
    @org.jetbrains.annotations.NotNull
    @PrimaryKey
    private java.lang.String id;
    private float progress;
    @org.jetbrains.annotations.NotNull
    private java.lang.String remoteUrl;
    @org.jetbrains.annotations.NotNull
    private java.lang.String thumbnailUri;
    private int state;
    @org.jetbrains.annotations.NotNull
    private java.util.Date createdAt;
    @org.jetbrains.annotations.Nullable
    private com.android.apps.realm.model.RealmVideo video;
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getId() {
        return realmGet$id();
    }
    
    public final void setId(@org.jetbrains.annotations.NotNull
    java.lang.String id) {
        realmSet$id(id);
    }
    
    public final float getProgress() {
        return realmGet$progress();
    }
    
    public final void setProgress(float progress) {
        realmSet$progress(progress);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getRemoteUrl() {
        return realmGet$remoteUrl();
    }
    
    public final void setRemoteUrl(@org.jetbrains.annotations.NotNull
    java.lang.String remoteUrl) {
        realmSet$remoteUrl(remoteUrl);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getThumbnailUri() {
        return realmGet$thumbnailUri();
    }
    
    public final void setThumbnailUri(@org.jetbrains.annotations.NotNull
    java.lang.String thumbnailUri) {
        realmSet$thumbnailUri(thumbnailUri);
    }
    
    public final int getState() {
        return realmGet$state();
    }
    
    public final void setState(int state) {
        realmSet$state(state);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.Date getCreatedAt() {
        return realmGet$createdAt();
    }
    
    public final void setCreatedAt(@org.jetbrains.annotations.NotNull
    java.util.Date createdAt) {
        realmSet$createdAt(createdAt);
    }
    
    @org.jetbrains.annotations.Nullable
    public final com.android.apps.realm.model.RealmVideo getVideo() {
        return realmGet$video();
    }
    
    public final void setVideo(@org.jetbrains.annotations.Nullable
    com.android.apps.realm.model.RealmVideo video) {
        realmSet$video(video);
    }
    
    public final int getProgressByInt() {
        return (int) realmGet$progress();
    }
    
    public final void updateProgress(float progress) {
        Realm realm = getRealm();
        if (realm.isInTransaction()) {
            realmSet$progress(progress);
        } else {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm transactionRealm) {
                    RealmDownloadRef.this.updateProgress(progress);
                }
            });
        }
    }
    
    public final void delete() {
        Realm realm = getRealm();
        if (realm.isInTransaction()) {
            deleteFromRealm();
        } else {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm transactionRealm) {
                    RealmDownloadRef.this.deleteFromRealm();
                }
            });
        }
    }
    
    public final void updateVideo(@org.jetbrains.annotations.NotNull
    com.android.apps.realm.model.RealmVideo video) {
        Realm realm = getRealm();
        if (realm.isInTransaction()) {
            realmSet$video(video);
        } else {
            getRealm().beginTransaction();
            updateVideo(video);
            getRealm().commitTransaction();
        }
    }
    
    public final void updateState(@org.jetbrains.annotations.NotNull
    com.android.apps.realm.model.RealmDownloadRef.State state) {
        Realm realm = getRealm();
        if (realm.isInTransaction()) {
            realmSet$state(state.ordinal());
        } else {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm transactionRealm) {
                    RealmDownloadRef.this.updateState(state);
                }
            });
        }
    }
    
    @org.jetbrains.annotations.NotNull
    public final com.android.apps.realm.model.RealmDownloadRef.State getRefState() {
        for (State refState : State.values()) {
            if (refState.ordinal() == realmGet$state()) {
                return refState;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
    
    public RealmDownloadRef() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
        realmSet$remoteUrl("");
        realmSet$thumbnailUri("");
        realmSet$state(State.IDLE.ordinal());
        realmSet$createdAt(new Date());
    }
    
    @java.lang.Override
    public java.lang.String realmGet$id() {
        return id;
    }
    
    @java.lang.Override
    public float realmGet$progress() {
        return progress;
    }
    
    @java.lang.Override
    public java.lang.String realmGet$remoteUrl() {
        return remoteUrl;
    }
    
    @java.lang.Override
    public java.lang.String realmGet$thumbnailUri() {
        return thumbnailUri;
    }
    
    @java.lang.Override
    public int realmGet$state() {
        return state;
    }
    
    @java.lang.Override
    public java.util.Date realmGet$createdAt() {
        return createdAt;
    }
    
    @java.lang.Override
    public com.android.apps.realm.model.RealmVideo realmGet$video() {
        return video;
    }
    
    @java.lang.Override
    public void realmSet$id(java.lang.String id) {
        this.id = id;
    }
    
    @java.lang.Override
    public void realmSet$progress(float progress) {
        this.progress = progress;
    }
    
    @java.lang.Override
    public void realmSet$remoteUrl(java.lang.String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
    
    @java.lang.Override
    public void realmSet$thumbnailUri(java.lang.String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }
    
    @java.lang.Override
    public void realmSet$state(int state) {
        this.state = state;
    }
    
    @java.lang.Override
    public void realmSet$createdAt(java.util.Date createdAt) {
        this.createdAt = createdAt;
    }
    
    @java.lang.Override
    public void realmSet$video(com.android.apps.realm.model.RealmVideo video) {
        this.video = video;
    }
    
    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0006\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/android/apps/realm/model/RealmDownloadRef$State;", "", "(Ljava/lang/String;I)V", "IDLE", "DOWNLOADING", "FINISHED", "ERROR", "app_release"}, mv = {1, 1, 15})
    public static enum State {
        IDLE,
        DOWNLOADING,
        FINISHED,
        ERROR;
        
        State() {
        }
    }
}
