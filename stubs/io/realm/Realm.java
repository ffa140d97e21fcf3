/*
 * Stand-in for Realm (io.realm), whose engine is native Android code that can't load on this JVM:
 * a small working in-memory database with the members the app calls. Each model class has a table
 * of managed objects; copyToRealmOrUpdate stores a copy (replacing the row with the same
 * @PrimaryKey), queries hand out the managed objects, copyFromRealm detaches a copy. Writes run
 * inside a transaction, one at a time; a cancelled one puts the tables' rows back as they were.
 * The data lives as long as the process.
 */
package io.realm;

import com.google.gson.Gson;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm implements Closeable {

    private static final Realm INSTANCE = new Realm();
    private static final Gson GSON = new Gson();

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> rowsBefore = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    @Override
    public void close() {
    }

    public void beginTransaction() {
        writeLock.lock();
        synchronized (this) {
            rowsBefore.clear();
            tables.forEach((type, rows) -> rowsBefore.put(type, new ArrayList<>(rows)));
        }
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public synchronized void cancelTransaction() {
        tables.clear();
        tables.putAll(rowsBefore);
        writeLock.unlock();
    }

    public void commitTransaction() {
        writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    /**
     * Stores a copy of the object; a row with the same primary key is replaced.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        E managed = copy(object);
        List<Object> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        for (int i = 0; key != null && i < table.size(); i++) {
            if (value(key, table.get(i)).equals(value(key, managed))) {
                table.set(i, managed);
                return managed;
            }
        }
        table.add(managed);
        return managed;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        E managed = copy(object);
        table(object.getClass()).add(managed);
        return managed;
    }

    /**
     * A copy of the object that is no longer tied to the database.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    public void deleteAll() {
        checkInTransaction();
        tables.clear();
    }

    synchronized List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        return (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    private static Field primaryKey(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    static Object value(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
