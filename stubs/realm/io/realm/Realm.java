// Stand-in for Realm's class Realm: an in-memory Realm per path, with the members MyAccount's proxy and the app call.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import io.realm.internal.OsObject;
import io.realm.internal.Table;

public class Realm extends BaseRealm {
    private static volatile String defaultPath;

    private Realm(String path) {
        super(path);
    }

    /** Sets the default Realm up in the app's files folder; call it once from Application.onCreate. */
    public static void init(Context context) {
        defaultPath = new File(context.getFilesDir(), "default.realm").getPath();
    }

    public static Realm getDefaultInstance() {
        if (defaultPath == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultPath);
    }

    public void beginTransaction() {
        n();
        k.beginTransaction();
    }

    public void commitTransaction() {
        n();
        k.commitTransaction();
    }

    /** getTable */
    Table e(Class<? extends RealmModel> clazz) {
        return z().getTable(clazz);
    }

    /** createObjectInternal: a new row, keyed by primaryKey when the class has a primary key. */
    <E extends RealmModel> E a(Class<E> clazz, Object primaryKey, boolean acceptDefaultValue, List<String> excludeFields) {
        n();
        Table table = e(clazz);
        long pkColumn = table.getPrimaryKeyColumn();
        long rowIndex = pkColumn == -1 ? OsObject.createRow(table) : OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
        return a(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    /** An int key must create an object, not reach the inherited get-by-row a(Class, long, ...). */
    <E extends RealmModel> E a(Class<E> clazz, int primaryKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return a(clazz, (Object) primaryKey, acceptDefaultValue, excludeFields);
    }

    /** copyToRealm */
    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        n();
        return mediator.copyOrUpdate(this, object, false, new HashMap<>(), new HashSet<>(Arrays.asList(flags)));
    }

    /** copyToRealmOrUpdate: a row with the object's primary key is updated, else a new row is made. */
    public <E extends RealmModel> E b(E object, ImportFlag... flags) {
        n();
        return mediator.copyOrUpdate(this, object, true, new HashMap<>(), new HashSet<>(Arrays.asList(flags)));
    }

    /** An unmanaged deep copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        n();
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return mediator.createDetachedCopy(object, Integer.MAX_VALUE, new HashMap<>());
    }
}
