// Stand-in for Realm's class OsSharedRealm: here the in-memory store of one Realm path (its tables, write lock, version).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps one store per path in a static map. Its write lock belongs to a thread, and
 * cancelTransaction only unlocks and keeps the writes, unlike Realm, which rolls them back.
 */
public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    public final String path;
    private final Map<String, Table> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile long version;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    public static synchronized OsSharedRealm getInstance(String path) {
        return STORES.computeIfAbsent(path, OsSharedRealm::new);
    }

    public synchronized Table getTable(OsObjectSchemaInfo info) {
        return tables.computeIfAbsent(info.className, name -> new Table(this, info));
    }

    /** One write transaction at a time over all threads, as in Realm. */
    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        version++;
        writeLock.unlock();
    }

    public void cancelTransaction() {
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public Long getVersionID() {
        return version;
    }
}
