// Stand-in for Realm's io.realm.DynamicRealm: only the parameter type of
// RealmMigration.migrate(); nothing is called on it.
package io.realm;

public final class DynamicRealm {
    DynamicRealm() {
    }
}
