/*
 * Realm model for a stored video: a string primary key, a title, a file or resource URI and a
 * creation date. The constructor gives each new instance a random UUID id, empty title and URI,
 * and the current date. Every accessor goes through the realmGet$/realmSet$ methods, which a Realm
 * proxy subclass overrides to read and write the stored row, while the plain fields back an
 * instance that is not yet managed. delete, updateTitle and updateUri write directly when the
 * object's realm already has an open transaction, and otherwise run the same work inside
 * executeTransaction.
 */
package com.android.apps.realm.model;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_android_apps_realm_model_RealmVideoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

public class RealmVideo extends RealmObject implements com_android_apps_realm_model_RealmVideoRealmProxyInterface {

    /**
     * Unique per row; the constructor's random UUID keeps two new unmanaged instances from sharing
     * a key.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String uri;
    private Date createdAt;

    public RealmVideo() {
        // Realm proxy subclasses need their internal state set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        String uuid = UUID.randomUUID().toString();
        // The Kotlin null check throws if the value is null, so the id is never left null here.
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        realmSet$id(uuid);
        realmSet$uri("");
        realmSet$title("");
        // The timestamp is taken when the object is constructed, not when it is first stored in a
        // realm.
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
        // Each public setter rejects null by throwing, so null can reach a field only through the
        // realmSet$ methods, which do not check.
        Intrinsics.checkParameterIsNotNull(date, "<set-?>");
        realmSet$createdAt(date);
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        realmSet$id(id);
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        realmSet$title(title);
    }

    public final void setUri(String uri) {
        Intrinsics.checkParameterIsNotNull(uri, "<set-?>");
       realmSet$uri(uri);
    }

    /**
     * Deletes directly when a transaction is already open on this object's realm, otherwise wraps
     * the delete in a new transaction through executeTransaction().
     */
    public final void delete() {
        Realm it = getRealm();
        // Throws if getRealm() gives null, before any transaction logic runs.
        Intrinsics.checkExpressionValueIsNotNull(it, "realm");
        // isInTransaction() is checked first so the delete never tries to open a transaction inside one already
        // running.
        if (it.isInTransaction()) {
            deleteFromRealm();
        } else {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm transactionRealm) {
                    deleteFromRealm();
                }
            });
        }
    }

    /**
     * Produces its result by writing the title directly when a transaction is open; otherwise it
     * opens one and re-enters itself once.
     */
    public final void updateTitle(final String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Realm it = getRealm();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.isInTransaction()) {
            realmSet$title(title);
        } else {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm transactionRealm) {
                    // Recursion runs inside the transaction, so isInTransaction() is true on re-entry and the
                    // plain setter branch is taken; it goes at most one level deep.
                    updateTitle(title);
                }
            });
        }
    }

    /**
     * Works the same way as updateTitle. The call made inside the transaction takes the
     * direct-setter branch, so the recursion goes only one level deep.
     */
    public final void updateUri(final String uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Realm it = getRealm();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.isInTransaction()) {
            realmSet$uri(uri);
        } else {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm transactionRealm) {
                    updateUri(uri);
                }
            });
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

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$uri(String uri) {
        this.uri = uri;
    }

}
