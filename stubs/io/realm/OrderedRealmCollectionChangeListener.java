// Stand-in for Realm's io.realm.OrderedRealmCollectionChangeListener: told on the main looper
// when a live RealmResults changes (see RealmResults).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
