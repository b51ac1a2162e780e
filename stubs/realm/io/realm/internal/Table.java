// Stand-in for Realm's class Table: rows of typed columns in memory, reached by object or by the pointer MyAccount's proxy passes to the static calls.
package io.realm.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.realm.RealmFieldType;

/**
 * Keeps rows in memory as arrays, with integer columns starting at 0 and other columns at null.
 * Each table gets a counter value as its pointer and is registered in a static map, where the
 * native* statics look it up. Every write requires the current thread to hold its Realm's write
 * lock, and the isDefault flags are ignored. The duplicate-key hook only logs, unlike Realm, which
 * throws a primary key constraint exception there.
 */
public class Table {
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);
    private static final Map<Long, Table> BY_POINTER = new ConcurrentHashMap<>();

    private final long nativePtr = NEXT_POINTER.getAndIncrement();
    private final OsSharedRealm sharedRealm;
    private final OsObjectSchemaInfo info;
    private final List<Object[]> rows = new ArrayList<>();

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo info) {
        this.sharedRealm = sharedRealm;
        this.info = info;
        BY_POINTER.put(nativePtr, this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** getName */
    public String l() {
        return info.className;
    }

    public long size() {
        return rows.size();
    }

    public long getPrimaryKeyColumn() {
        return info.primaryKeyColumn;
    }

    /** findFirstLong: the first row whose column holds value, or -1. */
    public long l(long columnIndex, long value) {
        for (int r = 0; r < rows.size(); r++) {
            if (Long.valueOf(value).equals(rows.get(r)[(int) columnIndex])) {
                return r;
            }
        }
        return -1L;
    }

    /** getUncheckedRow */
    public Row i(long rowIndex) {
        return new Row(this, rowIndex);
    }

    long addRow() {
        checkWritable();
        Object[] row = new Object[info.columnNames.size()];
        for (int c = 0; c < row.length; c++) {
            row[c] = info.columnTypes.get(c) == RealmFieldType.INTEGER ? (Object) 0L : null;
        }
        rows.add(row);
        return rows.size() - 1;
    }

    Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    void set(long columnIndex, long rowIndex, Object value) {
        checkWritable();
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    private void checkWritable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** setLong */
    public void a(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    /** setNull */
    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    /** setString */
    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    /** setLink */
    public void c(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, targetRowIndex);
    }

    /**
     * Reports an insert whose primary key is already in the table. The insert then goes on and writes its fields
     * onto that row (as MyAccount's proxy's insert describes), so this only warns.
     */
    public static void a(Object primaryKeyValue) {
        Log.w("Realm", "Value already exists: " + primaryKeyValue);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return BY_POINTER.get(nativeTablePtr).l(columnIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        BY_POINTER.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        BY_POINTER.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        BY_POINTER.get(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        BY_POINTER.get(nativeTablePtr).set(columnIndex, rowIndex, targetRowIndex);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        BY_POINTER.get(nativeTablePtr).set(columnIndex, rowIndex, null);
    }
}
