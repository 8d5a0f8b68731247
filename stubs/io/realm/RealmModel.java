// Stand-in for Realm's io.realm.RealmModel: the marker interface of every model class stored by
// the in-memory Realm stand-in (the real library's native code cannot load under Robolectric).
package io.realm;

public interface RealmModel {
}
