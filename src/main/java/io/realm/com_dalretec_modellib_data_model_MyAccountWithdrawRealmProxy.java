/*
 * Maps a model class that has no fields to its stored table, so every operation creates, reuses or
 * copies an empty row. The static copy, insert and detach methods each take a cache that the
 * caller owns, keyed by source object. An object met twice in one graph therefore yields a single
 * copy. The constructor runs d() before proxyState.g(), because d() is what creates proxyState;
 * calling g() first would hit a null field.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import com.dalretec.modellib.data.model.MyAccountWithdraw;

/** The Realm proxy of MyAccountWithdraw: table "MyAccount_Withdraw", no primary key and no fields. */
@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy extends MyAccountWithdraw implements RealmObjectProxy {

    /**
     * Column info for a table with zero columns: it passes 0 to the superclass and never reads the
     * schema argument.
     */
    static final class MyAccountWithdrawColumnInfo extends ColumnInfo {
        MyAccountWithdrawColumnInfo(OsSchemaInfo schemaInfo) {
            super(0);
        }

        MyAccountWithdrawColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Returns a new column info built from this one with the given mutable flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new MyAccountWithdrawColumnInfo(this, mutable);
        }

        /**
         * Left empty because with no columns there is nothing to transfer from rawSrc to rawDst.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }

    /**
     * Expected schema for table MyAccount_Withdraw, built once and shared by every instance
     * through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
            new OsObjectSchemaInfo.Builder("", "MyAccount_Withdraw", false, 0, 0).a();
    private ProxyState<MyAccountWithdraw> proxyState;

    com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy() {
        d();
        proxyState.g();
    }

    /**
     * Builds proxyState only once, so later calls return at once and keep the state already
     * filled. The values come from the RealmObjectContext held in BaseRealm.l and are handed to
     * the new state in the order shown.
     */
    @Override
    public void d() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        this.proxyState = new ProxyState<MyAccountWithdraw>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public ProxyState<?> R_() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MyAccountWithdrawColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyAccountWithdrawColumnInfo(schemaInfo);
    }

    /** Without a primary key there is nothing to update: a new row each time. */
    public static MyAccountWithdraw createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.a(MyAccountWithdraw.class, null, true, Collections.<String>emptyList());
    }

    public static MyAccountWithdraw createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Reads and discards every key and value so the reader ends after this object; an empty
        // object {} loops zero times.
        reader.beginObject();
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return realm.a(new MyAccountWithdraw(), new ImportFlag[]{});
    }

    public static MyAccountWithdraw copyOrUpdate(Realm realm, MyAccountWithdrawColumnInfo columnInfo, MyAccountWithdraw object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed source is returned unchanged when its realm's t() equals this realm's t(). If
        // the two i values differ, the method throws instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).R_().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).R_().a();
            if (otherRealm.i != realm.i) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.t().equals(realm.t())) {
                return object;
            }
        }
        // A source already copied during this call returns the earlier copy rather than creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyAccountWithdraw) cachedRealmObject;
        }
        // Builds a row with no values to set, wraps it as a managed object and caches it before
        // returning.
        Row row = new OsObjectBuilder(realm.e(MyAccountWithdraw.class), flags).b();
        MyAccountWithdraw realmObjectCopy = realm.a(MyAccountWithdraw.class, row.d(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, MyAccountWithdraw object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).R_();
            // An object already managed by this realm is not inserted again, and the value from
            // its existing row state is returned. This path leaves the cache untouched.
            if (state.a() != null && state.a().t().equals(realm.t())) {
                return state.b().d();
            }
        }
        // Creates a new row and caches its index so later references to the same object resolve to
        // this row.
        long rowIndex = OsObject.createRow(realm.e(MyAccountWithdraw.class));
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Same as insert, since with no primary key no existing row can be matched for an update.
     */
    public static long insertOrUpdate(Realm realm, MyAccountWithdraw object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    public static MyAccountWithdraw createDetachedCopy(MyAccountWithdraw realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth; for example, currentDepth 3 with maxDepth 2 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Keeps the shallowest depth seen: an object met first at depth 2 and then at depth 1
            // records 1.
            cachedObject.a = Math.min(cachedObject.a, currentDepth);
            return (MyAccountWithdraw) cachedObject.b;
        }
        MyAccountWithdraw unmanagedObject = new MyAccountWithdraw();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
