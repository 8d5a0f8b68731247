// Stand-in for Realm's io.realm.Realm: an in-memory object store shared by the whole process, with
// one write transaction at a time (the real library's native code cannot load under Robolectric).
// The store holds the model objects themselves (no proxies, no copies); every Realm instance sees
// the same objects. One instance is cached per thread, reference-counted by close().
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Held by the thread in a write transaction, from beginTransaction to commitTransaction. */
    static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    // The store. OBJECTS keeps creation order; STORED answers "is this object stored?" by identity.
    private static final Object STORE_MONITOR = new Object();
    private static final List<RealmModel> OBJECTS = new ArrayList<>();
    private static final Set<RealmModel> STORED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final List<WeakReference<RealmResults<?>>> LIVE_RESULTS = new ArrayList<>();
    private static final ThreadLocal<Realm> THREAD_INSTANCE = new ThreadLocal<>();

    private static volatile boolean initialized;
    private static volatile RealmConfiguration defaultConfiguration;
    /** The store as it was at beginTransaction, to undo a failed executeTransaction. */
    private static Backup backup;

    private int referenceCount;

    private Realm() {
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** The calling thread's instance; each call must be matched by a close(). */
    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and `Realm.setDefaultConfiguration()` before calling this method.");
        }
        Realm realm = forCurrentThread();
        realm.referenceCount++;
        return realm;
    }

    /** The calling thread's cached instance, without counting a reference (used by getRealm()). */
    static Realm forCurrentThread() {
        Realm realm = THREAD_INSTANCE.get();
        if (realm == null) {
            realm = new Realm();
            THREAD_INSTANCE.set(realm);
        }
        return realm;
    }

    @Override
    public void close() {
        if (referenceCount > 0) {
            referenceCount--;
        }
        if (referenceCount == 0 && THREAD_INSTANCE.get() == this) {
            THREAD_INSTANCE.remove();
        }
    }

    public void beginTransaction() {
        if (WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        backup = Backup.take();
    }

    public void commitTransaction() {
        requireTransaction();
        backup = null;
        WRITE_LOCK.unlock();
        scheduleRefreshes();
    }

    /** Per thread: true while this thread holds the write transaction. */
    public boolean isInTransaction() {
        return WRITE_LOCK.isHeldByCurrentThread();
    }

    /** Begins, runs and commits; if the body throws, the store is put back as it was, and it rethrows. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable failure) {
            if (isInTransaction()) {
                backup.restore();
                backup = null;
                WRITE_LOCK.unlock();
                scheduleRefreshes();
            }
            throw failure;
        }
        commitTransaction();
    }

    public <E extends RealmModel> E createObject(Class<E> modelClass) {
        requireTransaction();
        E object = instantiate(modelClass);
        store(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> modelClass, Object primaryKeyValue) {
        requireTransaction();
        Field key = FieldAccess.primaryKeyField(modelClass);
        if (key == null) {
            throw new IllegalArgumentException(modelClass.getSimpleName() + " has no @PrimaryKey field.");
        }
        for (RealmModel other : storedObjects(modelClass)) {
            if (Objects.equals(FieldAccess.read(other, key), primaryKeyValue)) {
                // A duplicate key throws IllegalArgumentException in this stub, while Realm throws
                // RealmPrimaryKeyConstraintException with the same message.
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " .");
            }
        }
        E object = instantiate(modelClass);
        FieldAccess.write(object, key, primaryKeyValue);
        store(object);
        return object;
    }

    /**
     * There is no thread check here, unlike Realm, which throws IllegalStateException when an
     * instance is used on a thread other than its own.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> modelClass) {
        return new RealmQuery<>(modelClass);
    }

    // ---- store operations used by the other classes of the stand-in ----

    static boolean isStored(RealmModel object) {
        synchronized (STORE_MONITOR) {
            return STORED.contains(object);
        }
    }

    /** The stored objects of exactly this class, in creation order. */
    static List<RealmModel> storedObjects(Class<?> modelClass) {
        List<RealmModel> result = new ArrayList<>();
        synchronized (STORE_MONITOR) {
            for (RealmModel object : OBJECTS) {
                if (object.getClass() == modelClass) {
                    result.add(object);
                }
            }
        }
        return result;
    }

    /** RealmObject.deleteFromRealm(): unstore, drop from every stored list, null every link to it. */
    static void delete(RealmModel object) {
        requireTransaction();
        synchronized (STORE_MONITOR) {
            if (!STORED.remove(object)) {
                throw new IllegalStateException("Object is not stored in the Realm (unmanaged or already deleted).");
            }
            OBJECTS.removeIf(stored -> stored == object);
            for (RealmModel other : OBJECTS) {
                for (Field field : FieldAccess.fields(other.getClass())) {
                    Object value = FieldAccess.read(other, field);
                    if (value == object) {
                        FieldAccess.write(other, field, null);
                    } else if (value instanceof RealmList<?> list) {
                        list.removeIf(element -> element == object);
                    }
                }
            }
        }
    }

    static void registerLiveResults(RealmResults<?> results) {
        synchronized (LIVE_RESULTS) {
            LIVE_RESULTS.add(new WeakReference<>(results));
        }
    }

    private static void scheduleRefreshes() {
        List<RealmResults<?>> live = new ArrayList<>();
        synchronized (LIVE_RESULTS) {
            LIVE_RESULTS.removeIf(reference -> reference.get() == null);
            for (WeakReference<RealmResults<?>> reference : LIVE_RESULTS) {
                RealmResults<?> results = reference.get();
                if (results != null) {
                    live.add(results);
                }
            }
        }
        for (RealmResults<?> results : live) {
            results.scheduleRefresh();
        }
    }

    private static void requireTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static <E extends RealmModel> E instantiate(Class<E> modelClass) {
        try {
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName() + " with its public no-arg constructor", e);
        }
    }

    /** Adds a new object to the store; its RealmList fields become managed (a null one is created). */
    private static void store(RealmModel object) {
        for (Field field : FieldAccess.fields(object.getClass())) {
            Object value = FieldAccess.read(object, field);
            if (value == null && field.getType() == RealmList.class) {
                value = new RealmList<>();
                FieldAccess.write(object, field, value);
            }
            if (value instanceof RealmList<?> list) {
                list.managed = true;
            }
        }
        synchronized (STORE_MONITOR) {
            OBJECTS.add(object);
            STORED.add(object);
        }
    }

    /** A copy of the store and of every stored object's field values (list fields: their contents). */
    private static final class Backup {
        private record SavedList(List<Object> list, List<Object> contents) {
        }

        private final List<RealmModel> objects;
        private final Map<RealmModel, Object[]> values = new IdentityHashMap<>();

        private Backup(List<RealmModel> objects) {
            this.objects = objects;
        }

        @SuppressWarnings("unchecked")
        static Backup take() {
            synchronized (STORE_MONITOR) {
                Backup backup = new Backup(new ArrayList<>(OBJECTS));
                for (RealmModel object : OBJECTS) {
                    List<Field> fields = FieldAccess.fields(object.getClass());
                    Object[] saved = new Object[fields.size()];
                    for (int i = 0; i < saved.length; i++) {
                        Object value = FieldAccess.read(object, fields.get(i));
                        saved[i] = value instanceof List<?> list
                                ? new SavedList((List<Object>) list, new ArrayList<>(list)) : value;
                    }
                    backup.values.put(object, saved);
                }
                return backup;
            }
        }

        void restore() {
            synchronized (STORE_MONITOR) {
                OBJECTS.clear();
                OBJECTS.addAll(objects);
                STORED.clear();
                STORED.addAll(objects);
                for (Map.Entry<RealmModel, Object[]> entry : values.entrySet()) {
                    List<Field> fields = FieldAccess.fields(entry.getKey().getClass());
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = entry.getValue()[i];
                        if (value instanceof SavedList saved) {
                            saved.list().clear();
                            saved.list().addAll(saved.contents());
                            value = saved.list();
                        }
                        FieldAccess.write(entry.getKey(), fields.get(i), value);
                    }
                }
            }
        }
    }
}
