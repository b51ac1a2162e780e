// Stand-in for Realm's class BaseRealm: one open instance of a Realm on one thread, and the per-thread object context.
package io.realm;

import java.io.Closeable;
import java.util.List;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

public abstract class BaseRealm implements Closeable {
    /** The context a proxy's constructor reads its Realm, row and column info from. */
    static final ThreadLocal<RealmObjectContext> l = ThreadLocal.withInitial(RealmObjectContext::new);

    final long i;
    final OsSharedRealm k;
    final RealmProxyMediator mediator;
    private final RealmSchema schema;
    private boolean closed;

    BaseRealm(String path) {
        i = Thread.currentThread().getId();
        k = OsSharedRealm.getInstance(path);
        try {
            mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No Realm module mediator", e);
        }
        schema = new RealmSchema(k, mediator);
    }

    /** getPath */
    String t() {
        return k.path;
    }

    /** isFrozen: this stand-in never freezes a Realm. */
    boolean l() {
        return false;
    }

    /** checkIfValid */
    void n() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (i != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** getSchema */
    RealmSchema z() {
        return schema;
    }

    /** get: the managed object on row rowIndex of clazz's table. */
    <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        return mediator.newInstance(clazz, this, schema.getTable(clazz).i(rowIndex), schema.c(clazz), acceptDefaultValue, excludeFields);
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing inside a write transaction ends it; its writes stay (this stand-in keeps no undo). */
    @Override
    public void close() {
        if (k.isInTransaction()) {
            k.cancelTransaction();
        }
        closed = true;
    }

    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm a() {
            return realm;
        }

        Row b() {
            return row;
        }

        ColumnInfo c() {
            return columnInfo;
        }

        boolean d() {
            return acceptDefaultValue;
        }

        List<String> e() {
            return excludeFields;
        }

        void f() {
            a(null, null, null, false, null);
        }
    }
}
