// Stand-in for Realm's io.realm.RealmResults: a read-only, live, sorted view of a RealmList held by
// the in-memory Realm stand-in (the real library's native code cannot load under Robolectric).
// After every commit it is refreshed on the main looper: it re-reads and re-sorts its source, and
// if anything changed it tells its listeners there, with the change set.
package io.realm;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RealmResults<E> extends AbstractList<E> {
    private final RealmList<E> source;
    private final String fieldPath;
    private final Sort order;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean refreshPending = new AtomicBoolean();

    // What the listeners were last told about: the sorted elements and their field values.
    private volatile List<E> elements;
    private Map<Object, List<Object>> states;

    RealmResults(RealmList<E> source, String fieldPath, Sort order) {
        this.source = source;
        this.fieldPath = fieldPath;
        this.order = order;
        Realm.WRITE_LOCK.lock();
        try {
            elements = readSorted();
            states = snapshot(elements);
        } finally {
            Realm.WRITE_LOCK.unlock();
        }
        Realm.registerLiveResults(this);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // There is no looper check here, unlike Realm, which throws IllegalStateException when a
        // listener is added on a thread without a looper.
        listeners.add(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
    }

    /** Called after each commit (on the committing thread): refresh once on the main looper. */
    void scheduleRefresh() {
        if (refreshPending.compareAndSet(false, true)) {
            // This always uses the main looper, unlike Realm, which notifies on the looper thread
            // that owns the results.
            new Handler(Looper.getMainLooper()).post(this::refresh);
        }
    }

    private void refresh() {
        refreshPending.set(false);
        // If another thread is in a write transaction, skip: its commit schedules a new refresh.
        if (!Realm.WRITE_LOCK.tryLock()) {
            return;
        }
        List<E> newElements;
        Map<Object, List<Object>> newStates;
        try {
            newElements = readSorted();
            newStates = snapshot(newElements);
        } finally {
            Realm.WRITE_LOCK.unlock();
        }
        OrderedCollectionChangeSet changeSet = OrderedCollectionChangeSet.compute(elements, states, newElements, newStates);
        elements = newElements;
        states = newStates;
        if (changeSet.isEmpty()) {
            return;
        }
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this, changeSet);
        }
    }

    private List<E> readSorted() {
        List<E> sorted = new ArrayList<>(source);
        sorted.sort(this::compare);
        return sorted;
    }

    @SuppressWarnings("unchecked")
    private int compare(E a, E b) {
        Object x = FieldAccess.readPath(a, fieldPath);
        Object y = FieldAccess.readPath(b, fieldPath);
        int result;
        if (x == null || y == null) {
            result = (x == null ? 0 : 1) - (y == null ? 0 : 1); // null sorts first
        } else if (x instanceof Comparable) {
            result = Integer.signum(((Comparable<Object>) x).compareTo(y));
        } else {
            throw new IllegalArgumentException("Cannot sort on field '" + fieldPath + "' of type " + x.getClass().getName());
        }
        return order == Sort.ASCENDING ? result : -result;
    }

    /** Per element (by identity): its field values, and those of the objects it links to. */
    private static Map<Object, List<Object>> snapshot(List<?> elements) {
        Map<Object, List<Object>> states = new IdentityHashMap<>();
        for (Object element : elements) {
            List<Object> values = new ArrayList<>();
            for (Field field : FieldAccess.fields(element.getClass())) {
                Object value = FieldAccess.read(element, field);
                values.add(value instanceof RealmModel ? shallowState(value) : copyOf(value));
            }
            states.put(element, values);
        }
        return states;
    }

    /** A linked object and its own field values (objects it links to are compared by identity). */
    private static List<Object> shallowState(Object linked) {
        List<Object> values = new ArrayList<>();
        values.add(linked);
        for (Field field : FieldAccess.fields(linked.getClass())) {
            values.add(copyOf(FieldAccess.read(linked, field)));
        }
        return values;
    }

    private static Object copyOf(Object value) {
        if (value instanceof Date date) {
            return new Date(date.getTime());
        }
        if (value instanceof List<?> list) {
            return new ArrayList<>(list);
        }
        return value;
    }
}
