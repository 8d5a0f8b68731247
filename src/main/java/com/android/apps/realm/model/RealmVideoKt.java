package com.android.apps.realm.model;

import f.f.b.j;

import io.realm.C;
import io.realm.K;

import java.util.UUID;

public final class RealmVideoKt {

    /**
     * Creates a managed RealmVideo keyed by a fresh UUID string and sets title and uri.
     */
    public static final RealmVideo createVideo(C realm, String title, String uri) {
        RealmVideo createVideo;
        j.b(realm, "$this$createVideo");
        j.b(title, "title");
        j.b(uri, "uri");
        if (realm.h()) {
            K createObject = realm.a(RealmVideo.class, (Object) UUID.randomUUID().toString());
            RealmVideo realmVideo = (RealmVideo) createObject;
            realmVideo.setTitle(title);
            realmVideo.setUri(uri);
            j.a((Object) createObject, "createObject(RealmVideo:\u2026 this.uri = uri\n        }");
            return realmVideo;
        }
        // Outside a transaction, one is begun, the method re-enters to take the h() branch, and
        // c() closes it.
        realm.beginTransaction();
        createVideo = createVideo(realm, title, uri);
        // If the recursive call throws, c() is skipped and the transaction begun above stays open.
        realm.c();
        return createVideo;
    }

}
