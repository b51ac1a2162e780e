// Stand-in for Realm's class OsObjectSchemaInfo: a class's name and its columns in order.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmFieldType;

/**
 * Records only each column's public name and type in order, plus the primary key's position; the
 * Builder ignores the Java names, counts, indexed and required flags and link target.
 */
public class OsObjectSchemaInfo {
    final String className;
    final List<String> columnNames = new ArrayList<>();
    final List<RealmFieldType> columnTypes = new ArrayList<>();
    long primaryKeyColumn = -1;

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public long getColumnKey(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String javaClassName, String internalClassName, boolean embedded, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo(internalClassName);
        }

        /** A plain column (addPersistedProperty). */
        public Builder a(String javaName, String publicName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                boolean isRequired) {
            if (isPrimaryKey) {
                info.primaryKeyColumn = info.columnNames.size();
            }
            info.columnNames.add(publicName);
            info.columnTypes.add(type);
            return this;
        }

        /** A link column (addPersistedLinkProperty). */
        public Builder a(String javaName, String publicName, RealmFieldType type, String linkedClassName) {
            return a(javaName, publicName, type, false, false, false);
        }

        public OsObjectSchemaInfo a() {
            return info;
        }
    }
}
