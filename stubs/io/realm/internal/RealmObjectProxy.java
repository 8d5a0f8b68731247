// Stand-in for Realm's io.realm.internal.RealmObjectProxy. The in-memory Realm stand-in stores the
// model objects themselves, so no object ever implements this interface.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
