// Stand-in for Realm's io.realm.RealmObject: the base class of the app's models. Whether an object
// is stored is kept by the in-memory Realm stand-in, not in the object.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The calling thread's Realm for a stored object; null for an object never stored (or deleted). */
    public Realm getRealm() {
        return Realm.isStored(this) ? Realm.forCurrentThread() : null;
    }

    /** Removes this object from the store, from every stored RealmList, and nulls links to it. */
    public void deleteFromRealm() {
        Realm.delete(this);
    }
}
