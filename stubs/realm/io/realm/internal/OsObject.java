// Stand-in for Realm's class OsObject: creating a table row.
package io.realm.internal;

import io.realm.exceptions.RealmException;

public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }

    /** A new row holding primaryKeyValue; a null or already used key is refused. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumn, Object primaryKeyValue) {
        if (primaryKeyValue == null) {
            throw new IllegalArgumentException("Trying to set non-nullable primary key field to null.");
        }
        long key = ((Number) primaryKeyValue).longValue();
        if (table.l(primaryKeyColumn, key) != -1L) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " in table " + table.l());
        }
        long rowIndex = table.addRow();
        table.set(primaryKeyColumn, rowIndex, key);
        return rowIndex;
    }
}
