package com.android.apps.realm.model;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import java.util.UUID;

public final class RealmVideoKt {

    /**
     * Creates a managed RealmVideo keyed by a fresh UUID string and sets title and uri.
     */
    public static final RealmVideo createVideo(Realm realm, String title, String uri) {
        RealmVideo createVideo;
        Intrinsics.checkParameterIsNotNull(realm, "$this$createVideo");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        if (realm.isInTransaction()) {
            RealmVideo realmVideo = realm.createObject(RealmVideo.class, UUID.randomUUID().toString());
            realmVideo.setTitle(title);
            realmVideo.setUri(uri);
            Intrinsics.checkExpressionValueIsNotNull(realmVideo, "createObject(RealmVideo:\u2026 this.uri = uri\n        }");
            return realmVideo;
        }
        // Outside a transaction, one is begun, the method re-enters to take the isInTransaction() branch, and
        // commitTransaction() closes it.
        realm.beginTransaction();
        createVideo = createVideo(realm, title, uri);
        // If the recursive call throws, commitTransaction() is skipped and the transaction begun above stays open.
        realm.commitTransaction();
        return createVideo;
    }

}
