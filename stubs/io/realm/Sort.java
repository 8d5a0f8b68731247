// Stand-in for Realm's io.realm.Sort: the order used by RealmList.sort(String, Sort).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
