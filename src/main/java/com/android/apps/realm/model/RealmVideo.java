package com.android.apps.realm.model;

import f.f.b.j;
import f.z;

import io.realm.C;
import io.realm.M;
import io.realm.aa;
import io.realm.internal.t;

import java.util.Date;
import java.util.UUID;

/**
 * Realm-backed video record; every field is read and written through the realmGet$/realmSet$
 * accessors so a managed proxy can intercept them.
 */
public class RealmVideo extends M implements aa {

    private String id;
    private String title;
    private String uri;
    private Date createdAt;

    public RealmVideo() {
        // Realm proxy subclasses need their internal state set up before any field access
        if (this instanceof t) {
            ((t) this).b();
        }
        // Each new instance gets a random UUID id, empty title and uri, and the current time, so
        // no field starts null.
        String uuid = UUID.randomUUID().toString();
        j.a((Object) uuid, "UUID.randomUUID().toString()");
        realmSet$id(uuid);
        realmSet$uri("");
        realmSet$title("");
        realmSet$createdAt(new Date());
    }

    public final Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getUri() {
        return realmGet$uri();
    }

    public final void setCreatedAt(Date date) {
        // Setters reject null arguments; the fields are treated as non-null.
        j.b(date, "<set-?>");
        realmSet$createdAt(date);
    }

    public final void setId(String str) {
        j.b(str, "<set-?>");
        realmSet$id(str);
    }

    public final void setTitle(String str) {
        j.b(str, "<set-?>");
        realmSet$title(str);
    }

    public final void setUri(String str) {
        j.b(str, "<set-?>");
       realmSet$uri(str);
    }

    /**
     * Deletes directly when a transaction is already open on this object's realm, otherwise wraps
     * the delete in a new transaction through a().
     */
    public final void delete() {
        C it = getRealm();
        j.a(it, "realm");
        // h() is checked first so the delete never tries to open a transaction inside one already
        // running.
        if (it.h()) {
            deleteFromRealm();
        } else {
            getRealm().a(new C.a_2() {
                @Override
                public final void execute(C transactionRealm) {
                    deleteFromRealm();
                }
            });
        }
    }

    public final void updateTitle(final String title) {
        j.b(title, "title");
        C it = getRealm();
        j.a((Object) it, "it");
        // it is cleared when no transaction is open, which routes the call to the transaction
        // branch below.
        if (!it.h()) {
            it = null;
        }
        if (it != null) {
            realmSet$title(title);
        } else {
            getRealm().a(new C.a_2() {
                @Override
                public final void execute(C transactionRealm) {
                    // Recursion runs inside the transaction, so h() is true on re-entry and the
                    // plain setter branch is taken; it goes at most one level deep.
                    updateTitle(title);
                }
            });
            z zVar = z.a;
        }
    }

    public final void updateUri(final String uri) {
        j.b(uri, "uri");
        C it = getRealm();
        j.a((Object) it, "it");
        if (!it.h()) {
            it = null;
        }
        if (it != null) {
            realmSet$uri(uri);
        } else {
            // Same pattern as updateTitle: open a transaction only when none is active, then
            // re-enter.
            getRealm().a(new C.a_2() {
                @Override
                public final void execute(C transactionRealm) {
                    updateUri(uri);
                }
            });
            z zVar = z.a;
        }
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uri() {
        return uri;
    }

    public void realmSet$createdAt(Date date) {
        createdAt = date;
    }

    public void realmSet$id(String str) {
        id = str;
    }

    public void realmSet$title(String str) {
        title = str;
    }

    public void realmSet$uri(String str) {
        uri = str;
    }

}
