// Stand-in for Realm's class OsSchemaInfo: the class schemas of one Realm, by class name.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> infos = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            infos.put(info.className, info);
        }
    }

    /** getObjectSchemaInfo */
    public OsObjectSchemaInfo a(String className) {
        return infos.get(className);
    }
}
