// Stand-in for Realm's class OsObjectBuilder: collects column values, then creates a row or updates the row with the same primary key.
package io.realm.internal.objectstore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    /** addInteger */
    public void a(long columnIndex, long value) {
        values.put(columnIndex, value);
    }

    /** addString */
    public void a(long columnIndex, String value) {
        values.put(columnIndex, value);
    }

    /** addNull */
    public void a(long columnIndex) {
        values.put(columnIndex, null);
    }

    /** addObject: the link to a managed object's row. */
    public void a(long columnIndex, RealmModel value) {
        values.put(columnIndex, value == null ? null : ((RealmObjectProxy) value).R_().b().d());
    }

    /** createNewObject: a primary key already in the table is refused. */
    public Row b() {
        long pkColumn = table.getPrimaryKeyColumn();
        long rowIndex = pkColumn == -1 ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, pkColumn, values.get(pkColumn));
        write(rowIndex);
        return table.i(rowIndex);
    }

    /** updateExistingTopLevelObject: the row holding the collected primary key. */
    public void a() {
        write(table.l(table.getPrimaryKeyColumn(), (Long) values.get(table.getPrimaryKeyColumn())));
    }

    private void write(long rowIndex) {
        Row row = table.i(rowIndex);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            if (entry.getValue() == null) {
                row.v(entry.getKey());
            } else if (entry.getValue() instanceof Long) {
                row.a(entry.getKey(), (long) (Long) entry.getValue());
            } else {
                row.a(entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
