// Stand-in for Realm's class ColumnInfo (io.realm.internal.ColumnInfo in Realm; the proxies import it from io.realm).
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /** Returns the column index of columnName in the class schema (addColumnDetails). */
    protected final long a(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnKey(columnName);
    }

    protected abstract ColumnInfo a(boolean mutable);

    protected abstract void a(ColumnInfo src, ColumnInfo dst);
}
