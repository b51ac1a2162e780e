// Stand-in for Realm's class RealmSchema: each model class's table and column info, built from the module mediator.
package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

/**
 * Builds each model class's column info and table once, at construction, from the mediator's
 * expected schema; an unknown class gives null.
 */
public class RealmSchema {
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final Map<Class<? extends RealmModel>, Table> tables = new HashMap<>();

    RealmSchema(OsSharedRealm sharedRealm, RealmProxyMediator mediator) {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infos = mediator.getExpectedObjectSchemaInfoMap();
        OsSchemaInfo schemaInfo = new OsSchemaInfo(infos.values());
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : infos.entrySet()) {
            columnInfos.put(entry.getKey(), mediator.createColumnInfo(entry.getKey(), schemaInfo));
            tables.put(entry.getKey(), sharedRealm.getTable(entry.getValue()));
        }
    }

    /** getColumnInfo */
    ColumnInfo c(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return tables.get(clazz);
    }
}
