// Stand-in for Realm's interface Row (and its UncheckedRow): one row of a Table.
package io.realm.internal;

public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    /** getTable */
    public Table c() {
        return table;
    }

    /** getObjectKey: the row index. */
    public long d() {
        return index;
    }

    /** getLong */
    public long b(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    /** setLong */
    public void a(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    /** getString */
    public String g(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    /** setString */
    public void a(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    /** setNull */
    public void v(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    /** isNullLink */
    public boolean n(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    /** getLink: the target's row index. */
    public long m(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    /** setLink */
    public void c(long columnIndex, long targetRowIndex) {
        table.set(columnIndex, index, targetRowIndex);
    }

    /** nullifyLink */
    public void t(long columnIndex) {
        table.set(columnIndex, index, null);
    }
}
