// Stand-in for Realm's io.realm.RealmQuery: a query over the objects of one class held by the
// in-memory Realm stand-in (the real library's native code cannot load under Robolectric).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RealmQuery<E> {
    private final Class<E> modelClass;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> modelClass) {
        this.modelClass = modelClass;
    }

    /** Keeps the objects whose field fieldName equals value (conditions add up with AND). */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(FieldAccess.field(modelClass, fieldName));
        values.add(value);
        return this;
    }

    /** The first matching object in creation order, or null if none matches. */
    public E findFirst() {
        for (RealmModel object : Realm.storedObjects(modelClass)) {
            if (matches(object)) {
                return modelClass.cast(object);
            }
        }
        return null;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(FieldAccess.read(object, fields.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
