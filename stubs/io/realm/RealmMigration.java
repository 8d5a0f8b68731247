// Stand-in for Realm's io.realm.RealmMigration. The in-memory stand-in never has an old schema,
// so it records the migration in the configuration but never runs it.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
