// Stand-in for Realm's io.realm.RealmList: a plain ArrayList that knows whether it belongs to an
// object stored by the in-memory Realm stand-in (the real library's native code cannot load under
// Robolectric).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    /** Set when the list becomes a field of a stored object (Realm.createObject). */
    volatile boolean managed;

    public RealmList() {
    }

    /** The calling thread's Realm for a managed list; null for a list never stored. */
    public Realm getRealm() {
        return managed ? Realm.forCurrentThread() : null;
    }

    /**
     * A live view of this list sorted by fieldPath (may be dotted, e.g. "video.title"). Null values
     * come first when ASCENDING and last when DESCENDING.
     */
    public RealmResults<E> sort(String fieldPath, Sort order) {
        if (fieldPath == null || order == null) {
            throw new IllegalArgumentException("fieldPath and order must not be null");
        }
        // This works on an unmanaged list too, unlike Realm, which throws
        // UnsupportedOperationException there.
        return new RealmResults<>(this, fieldPath, order);
    }
}
