package com.android.apps.realm;

import com.android.apps.realm.model.RealmDownloadQueue;
import com.android.apps.realm.model.RealmDownloadQueueKt;

import kotlin.Metadata;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\nB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\b\u0010\t\u001a\u00020\u0006H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/android/apps/realm/RealmRepository;", "", "()V", "REALM_SCHEMA_VERSION", "", "inject", "", "context", "Landroid/content/Context;", "setup", "RealmAppMigration", "app_release"}, mv = {1, 1, 15})
public final class RealmRepository {
    private static final long REALM_SCHEMA_VERSION = 0L;
    @org.jetbrains.annotations.NotNull
    public static final RealmRepository INSTANCE = new RealmRepository();
    
    // Creates the download queue object if the database has none yet.
    private final void setup() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            if (RealmDownloadQueueKt.getDownloadQueue(realm) == null) {
                realm.createObject(RealmDownloadQueue.class);
            }
            realm.commitTransaction();
        }
    }
    
    public final void inject(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(REALM_SCHEMA_VERSION);
        builder.deleteRealmIfMigrationNeeded();
        builder.migration(RealmAppMigration.Companion.newInstance());
        Realm.setDefaultConfiguration(builder.build());
        setup();
    }
    
    private RealmRepository() {
        super();
    }
    
    @Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0003\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\bH\u0016\u00a8\u0006\u000b"}, d2 = {"Lcom/android/apps/realm/RealmRepository$RealmAppMigration;", "Lio/realm/RealmMigration;", "()V", "migrate", "", "realm", "Lio/realm/DynamicRealm;", "oldVersion", "", "newVersion", "Companion", "app_release"}, mv = {1, 1, 15})
    public static final class RealmAppMigration implements io.realm.RealmMigration {
        @org.jetbrains.annotations.NotNull
        public static final com.android.apps.realm.RealmRepository.RealmAppMigration.Companion Companion = new Companion();
        
        @java.lang.Override
        public void migrate(@org.jetbrains.annotations.NotNull
        io.realm.DynamicRealm realm, long oldVersion, long newVersion) {
            // No migration steps exist yet.
        }
        
        public RealmAppMigration() {
            super();
        }
        
        @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005"}, d2 = {"Lcom/android/apps/realm/RealmRepository$RealmAppMigration$Companion;", "", "()V", "newInstance", "Lcom/android/apps/realm/RealmRepository$RealmAppMigration;", "app_release"}, mv = {1, 1, 15})
        public static final class Companion {
            
            @org.jetbrains.annotations.NotNull
            public final com.android.apps.realm.RealmRepository.RealmAppMigration newInstance() {
                return new RealmAppMigration();
            }
            
            private Companion() {
                super();
            }
        }
    }
}
