/*
 * Maps the MyAccount model onto a Realm table row. Each getter and setter goes through proxyState,
 * which d() builds from the thread-local context in BaseRealm.l, and MyAccountColumnInfo supplies
 * the column key for each of the ten properties. Static helpers move data in and out of the table:
 * the JSON readers create or update objects, copyOrUpdate, copy and update go through
 * OsObjectBuilder, the insert family writes through native Table calls, and createDetachedCopy
 * builds unmanaged copies. The withdraw property is the only link, and each static helper passes
 * it to the matching MyAccountWithdraw proxy helper with a shared identity cache. Wherever a proxy
 * is constructed, objectContext.a(...) is called on that context just before the constructor runs
 * and objectContext.f() just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.MyAccountWithdraw;

/**
 * Extends MyAccount, so a proxy can stand wherever a MyAccount is expected. The ProxyInterface
 * lets the static helpers call the same accessors on plain MyAccount objects and on proxies alike.
 */
@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_MyAccountRealmProxy extends MyAccount
    implements RealmObjectProxy, com_dalretec_modellib_data_model_MyAccountRealmProxyInterface {

    /**
     * Holds one column key per MyAccount property, each taken from a(name, name, schema). The 10
     * passed to super must match the number of key fields, and a(ColumnInfo, ColumnInfo) must copy
     * every one of them, so adding a property means updating all three places.
     */
    static final class MyAccountColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column _id; the JSON, copyOrUpdate and insert paths all
         * look rows up by this column.
         */
        long idIndex;
        long goldIndex;
        long jifenIndex;
        long minmoneyIndex;
        long usemoneyIndex;
        long textIndex;
        long boundIndex;
        long withdrawIndex;
        long coupon_textIndex;
        long targetIndex;

        MyAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Every key below is read from the "MyAccount" entry of schemaInfo, the same name that
            // a_2.tableName and getClassName return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MyAccount");
            this.idIndex = a("_id", "_id", objectSchemaInfo);
            this.goldIndex = a("gold", "gold", objectSchemaInfo);
            this.jifenIndex = a("jifen", "jifen", objectSchemaInfo);
            this.minmoneyIndex = a("minmoney", "minmoney", objectSchemaInfo);
            this.usemoneyIndex = a("usemoney", "usemoney", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.boundIndex = a("bound", "bound", objectSchemaInfo);
            this.withdrawIndex = a("withdraw", "withdraw", objectSchemaInfo);
            this.coupon_textIndex = a("coupon_text", "coupon_text", objectSchemaInfo);
            this.targetIndex = a("target", "target", objectSchemaInfo);
        }

        /**
         * Copy constructor used by a(boolean): it hands mutable to super and then copies all ten
         * keys from src through a(src, this).
         */
        MyAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new MyAccountColumnInfo with the same keys and the requested mutable flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new MyAccountColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be MyAccountColumnInfo, or the casts throw ClassCastException. A key
         * field left out here would stay 0 in every copy made by the copy constructor.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyAccountColumnInfo src = (MyAccountColumnInfo) rawSrc;
            final MyAccountColumnInfo dst = (MyAccountColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.goldIndex = src.goldIndex;
            dst.jifenIndex = src.jifenIndex;
            dst.minmoneyIndex = src.minmoneyIndex;
            dst.usemoneyIndex = src.usemoneyIndex;
            dst.textIndex = src.textIndex;
            dst.boundIndex = src.boundIndex;
            dst.withdrawIndex = src.withdrawIndex;
            dst.coupon_textIndex = src.coupon_textIndex;
            dst.targetIndex = src.targetIndex;
        }
    }

    /**
     * Passed as the first argument to the builder and to each property definition in
     * createExpectedObjectSchema.
     */
    private static final String NO_ALIAS = "";
    /**
     * NO_ALIAS is a compile-time constant, so it is already set when this static initializer calls
     * createExpectedObjectSchema. The schema is built once per class load and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * Stays null until d() runs; every accessor reads it, so d() must run before any getter or
     * setter.
     */
    private MyAccountColumnInfo columnInfo;
    /**
     * Stays null until d() runs; each getter and setter dereferences it first.
     */
    private ProxyState<MyAccount> proxyState;

    /**
     * This constructor has no code of its own that sets proxyState, so d() must already have run
     * by the time this body executes, or this call throws NullPointerException.
     */
    com_dalretec_modellib_data_model_MyAccountRealmProxy() {
        proxyState.g();
    }

    /**
     * Returns early once proxyState is set, so a repeated call keeps the first state. Otherwise it
     * reads the thread-local context from BaseRealm.l, on which createProxy, copyOrUpdate and
     * createOrUpdateUsingJsonObject call objectContext.a(...) just before construction. It takes
     * the column info from c() and passes the context's a(), b(), d() and e() values into a new
     * ProxyState.
     */
    @Override
    public void d() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (MyAccountColumnInfo) context.c();
        this.proxyState = new ProxyState<MyAccount>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // Every getter first calls n() on the realm returned by proxyState.a(), then reads the
        // column through the row from proxyState.b(). The long read is narrowed to int, so a
        // stored 2147483648 would read back as -2147483648.
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        // When f() is true the call is ignored. Otherwise the _id of an existing object cannot
        // change: after n() it always throws RealmException, whatever value is passed. None of the
        // JSON or copy paths in this class calls setId on a proxy.
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.a().n();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int getGold() {
        proxyState.a().n();
        // Same read path as getId, narrowed to int in the same way.
        return (int) proxyState.b().b(columnInfo.goldIndex);
    }

    @Override
    public void setGold(int value) {
        // Two write paths. When f() is true, the value goes to the row's table through c() with
        // the row's d() and a trailing true, but only if proxyState.c() is also true; otherwise
        // the call returns without writing. When f() is false, the setter calls n() and writes
        // through the row itself. Every setter in this class follows this split.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            row.c().a(columnInfo.goldIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.goldIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getJifen() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.jifenIndex);
    }

    @Override
    public void setJifen(int value) {
        // Same two-path write as setGold, aimed at the jifen column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            row.c().a(columnInfo.jifenIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.jifenIndex, value);
        }
    }

    @Override
    public String getMinmoney() {
        // String getters return whatever g reads for the column; the result may be null, since
        // every string setter accepts null.
        proxyState.a().n();
        return proxyState.b().g(columnInfo.minmoneyIndex);
    }

    @Override
    public void setMinmoney(String value) {
        // String setters add a null branch to the setGold pattern. On the table path, null goes
        // through the three-argument call and text through the overload that takes the value. On
        // the row path, null goes through v() and text through a(index, value).
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.minmoneyIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.minmoneyIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.minmoneyIndex);
            } else {
                proxyState.b().a(columnInfo.minmoneyIndex, value);
            }
        }
    }

    @Override
    public String getUsemoney() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.usemoneyIndex);
    }

    @Override
    public void setUsemoney(String value) {
        // Same null-aware write as setMinmoney, for the usemoney column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.usemoneyIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.usemoneyIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.usemoneyIndex);
            } else {
                proxyState.b().a(columnInfo.usemoneyIndex, value);
            }
        }
    }

    @Override
    public String getText() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        // Same null-aware write as setMinmoney, for the text column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.textIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.textIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.textIndex);
            } else {
                proxyState.b().a(columnInfo.textIndex, value);
            }
        }
    }

    @Override
    public String getBound() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.boundIndex);
    }

    @Override
    public void setBound(String value) {
        // Same null-aware write as setMinmoney, for the bound column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.boundIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.boundIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.boundIndex);
            } else {
                proxyState.b().a(columnInfo.boundIndex, value);
            }
        }
    }

    @Override
    public MyAccountWithdraw getWithdraw() {
        // After n(), returns null when the row's n() reports true for the withdraw column.
        // Otherwise the row's m() value for that column is passed to the realm's a(...) with
        // MyAccountWithdraw.class, false and an empty list, and the object built there is
        // returned.
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.withdrawIndex)) {
            return null;
        }
        return proxyState.a().a(MyAccountWithdraw.class, proxyState.b().m(columnInfo.withdrawIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setWithdraw(MyAccountWithdraw value) {
        // The cast runs before any branch, so the owning realm must be a Realm on both paths.
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            // A field named in the list from proxyState.d() is left untouched on this path.
            // createOrUpdateUsingJsonObject adds "withdraw" to the list it passes to realm.a when
            // the JSON carries that key.
            if (proxyState.d().contains("withdraw")) {
                return;
            }
            // Copy an unmanaged object into the Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value, new ImportFlag[] {});
            }

            Row row = proxyState.b();
            // A null value goes through the row's t() for the withdraw column. A non-null value is
            // first passed to proxyState.a(value), then its own row's d() is stored in this row's
            // column.
            if (value == null) {
                row.t(columnInfo.withdrawIndex);
            } else {
                proxyState.a(value);
                row.c().c(columnInfo.withdrawIndex, row.d(), ((RealmObjectProxy) value).R_().b().d(), true);
            }
        } else {
            // Mirrors the table path: n() first, then t() for null, or a(value) followed by
            // storing the value's row d(). There is no copy step here, so value must already be a
            // RealmObjectProxy or the cast throws ClassCastException.
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.withdrawIndex);
            } else {
                proxyState.a(value);
                proxyState.b().c(columnInfo.withdrawIndex, ((RealmObjectProxy) value).R_().b().d());
            }
        }
    }

    @Override
    public String getCouponText() {
        proxyState.a().n();
        // The Java property is couponText, but its column and JSON key are coupon_text.
        return proxyState.b().g(columnInfo.coupon_textIndex);
    }

    @Override
    public void setCouponText(String value) {
        // Same null-aware write as setMinmoney, for the coupon_text column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.coupon_textIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.coupon_textIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.coupon_textIndex);
            } else {
                proxyState.b().a(columnInfo.coupon_textIndex, value);
            }
        }
    }

    @Override
    public String getTarget() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.targetIndex);
    }

    @Override
    public void setTarget(String value) {
        // Same null-aware write as setMinmoney, for the target column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.targetIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.targetIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.targetIndex);
            } else {
                proxyState.b().a(columnInfo.targetIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Declares the MyAccount class schema; the 10 given to the builder matches the ten
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyAccount", false, 10, 0);
        // Only _id has the first flag after the type set. The three int columns have the last flag
        // set and the strings do not, the same split the JSON readers make when they reject null
        // for _id, gold and jifen but accept it for every string.
        builder.a(NO_ALIAS, "_id", RealmFieldType.INTEGER, true, false, true);
        builder.a(NO_ALIAS, "gold", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "jifen", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "minmoney", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "usemoney", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "text", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "bound", RealmFieldType.STRING, false, false, false);
        // The link column points at the class named "MyAccount_Withdraw", not at the Java name
        // MyAccountWithdraw; toString prints this same name.
        builder.a(NO_ALIAS, "withdraw", RealmFieldType.OBJECT, "MyAccount_Withdraw");
        builder.a(NO_ALIAS, "coupon_text", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "target", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column keys from the given schema on every call; nothing is kept here.
     */
    public static MyAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyAccountColumnInfo(schemaInfo);
    }

    /**
     * With update true, it first searches the _id column for the JSON _id (read with getLong) and,
     * on a hit, builds a proxy over that row, with f() in a finally block so it runs even if
     * construction throws. With no hit, with update false, or with a null _id, it creates a new
     * object keyed by getInt("_id"), or by null when the JSON value is null. A missing _id key
     * throws IllegalArgumentException. Each property present in the JSON is then written; absent
     * keys leave the column as it was.
     */
    public static MyAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "withdraw" is the only name ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        MyAccount obj = null;
        if (update) {
            Table table = realm.e(MyAccount.class);
            // Column keys come from the realm's current column info for MyAccount, not from a
            // parameter as in copyOrUpdate.
            long pkColumnIndex = ((MyAccountColumnInfo) realm.z().c(MyAccount.class)).idIndex;
            long rowIndex = -1L;
            if (!json.isNull("_id")) {
                rowIndex = table.l(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != -1L) {
                // Same thread-local context that d() reads when the constructor on the next line
                // runs.
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.z().c(MyAccount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalretec_modellib_data_model_MyAccountRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // A withdraw key puts "withdraw" in the list given to realm.a at creation; the link
            // itself is set later in this method.
            if (json.has("withdraw")) {
                excludeFields.add("withdraw");
            }
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (io.realm.com_dalretec_modellib_data_model_MyAccountRealmProxy) realm.a(MyAccount.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalretec_modellib_data_model_MyAccountRealmProxy) realm.a(MyAccount.class, json.getInt("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        final com_dalretec_modellib_data_model_MyAccountRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) obj;
        // Non-nullable ints: a JSON null throws IllegalArgumentException, and by then the object
        // has already been found or created above.
        if (json.has("gold")) {
            if (json.isNull("gold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
            } else {
                objProxy.setGold((int) json.getInt("gold"));
            }
        }
        if (json.has("jifen")) {
            if (json.isNull("jifen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
            } else {
                objProxy.setJifen((int) json.getInt("jifen"));
            }
        }
        // Nullable strings: a JSON null is stored as null, and any other value goes through
        // getString.
        if (json.has("minmoney")) {
            if (json.isNull("minmoney")) {
                objProxy.setMinmoney(null);
            } else {
                objProxy.setMinmoney((String) json.getString("minmoney"));
            }
        }
        if (json.has("usemoney")) {
            if (json.isNull("usemoney")) {
                objProxy.setUsemoney(null);
            } else {
                objProxy.setUsemoney((String) json.getString("usemoney"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.setText(null);
            } else {
                objProxy.setText((String) json.getString("text"));
            }
        }
        if (json.has("bound")) {
            if (json.isNull("bound")) {
                objProxy.setBound(null);
            } else {
                objProxy.setBound((String) json.getString("bound"));
            }
        }
        if (json.has("withdraw")) {
            if (json.isNull("withdraw")) {
                objProxy.setWithdraw(null);
            } else {
                // A nested object is handled by the MyAccountWithdraw proxy helper with the same
                // update flag, and the returned object is then linked through setWithdraw.
                MyAccountWithdraw withdrawObj = com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("withdraw"), update);
                objProxy.setWithdraw(withdrawObj);
            }
        }
        if (json.has("coupon_text")) {
            if (json.isNull("coupon_text")) {
                objProxy.setCouponText(null);
            } else {
                objProxy.setCouponText((String) json.getString("coupon_text"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                objProxy.setTarget(null);
            } else {
                objProxy.setTarget((String) json.getString("target"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static MyAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MyAccount obj = new MyAccount();
        final com_dalretec_modellib_data_model_MyAccountRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // The null value is consumed before the throw, so the reader stands past this
                // entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    objProxy.setId((int) reader.nextInt());
                    // Only a non-null _id sets the flag that the check after endObject relies on.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("gold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
                } else {
                    objProxy.setGold((int) reader.nextInt());
                }
            } else if (name.equals("jifen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
                } else {
                    objProxy.setJifen((int) reader.nextInt());
                }
            } else if (name.equals("minmoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setMinmoney(null);
                } else {
                    objProxy.setMinmoney((String) reader.nextString());
                }
            } else if (name.equals("usemoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setUsemoney(null);
                } else {
                    objProxy.setUsemoney((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setText(null);
                } else {
                    objProxy.setText((String) reader.nextString());
                }
            } else if (name.equals("bound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setBound(null);
                } else {
                    objProxy.setBound((String) reader.nextString());
                }
            } else if (name.equals("withdraw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setWithdraw(null);
                } else {
                    // The nested call reads the entire sub-object from the same reader before this
                    // loop moves on to the next key.
                    MyAccountWithdraw withdrawObj = com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setWithdraw(withdrawObj);
                }
            } else if (name.equals("coupon_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCouponText(null);
                } else {
                    objProxy.setCouponText((String) reader.nextString());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setTarget(null);
                } else {
                    objProxy.setTarget((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // A missing _id is detected only here, after the whole object, including any nested
        // withdraw, has been read and passed to its own helper.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // The unmanaged object goes to realm.b, and the result of that call, not obj, is returned.
        return realm.b(obj, new ImportFlag[]{});
    }

    @SuppressWarnings("cast")
    static com_dalretec_modellib_data_model_MyAccountRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        objectContext.a(realm, row, realm.z().c(MyAccount.class), false, Collections.<String> emptyList());
        com_dalretec_modellib_data_model_MyAccountRealmProxy obj = new io.realm.com_dalretec_modellib_data_model_MyAccountRealmProxy();
        objectContext.f();
        return obj;
    }

    @SuppressWarnings("cast")
    public static MyAccount copyOrUpdate(Realm realm, MyAccountColumnInfo columnInfo, MyAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.R_().a() != null) {
                final BaseRealm otherRealm = proxy.R_().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    // The object already belongs to this Realm
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The cache maps source objects to their managed counterparts for one whole copy
        // operation, so an object reached twice, for example through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyAccount) cachedRealmObject;
        }

        MyAccount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e(MyAccount.class);
            long pkColumnIndex = columnInfo.idIndex;
            int value = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId();
            long rowIndex = table.l(pkColumnIndex, value);
            // No row with this id, so the method falls back to copy(), which still receives the
            // original update flag for the linked withdraw.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalretec_modellib_data_model_MyAccountRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds every scalar column to an OsObjectBuilder and creates the row with builder.b(). It then
     * wraps the row with createProxy and resolves withdraw, either by reusing a cached copy or by
     * recursing into the MyAccountWithdraw helper.
     */
    public static MyAccount copy(Realm realm, MyAccountColumnInfo columnInfo, MyAccount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyAccount) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_MyAccountRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) newObject;

        Table table = realm.e(MyAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.goldIndex, realmObjectSource.getGold());
        builder.a(columnInfo.jifenIndex, realmObjectSource.getJifen());
        builder.a(columnInfo.minmoneyIndex, realmObjectSource.getMinmoney());
        builder.a(columnInfo.usemoneyIndex, realmObjectSource.getUsemoney());
        builder.a(columnInfo.textIndex, realmObjectSource.getText());
        builder.a(columnInfo.boundIndex, realmObjectSource.getBound());
        builder.a(columnInfo.coupon_textIndex, realmObjectSource.getCouponText());
        builder.a(columnInfo.targetIndex, realmObjectSource.getTarget());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        io.realm.com_dalretec_modellib_data_model_MyAccountRealmProxy realmObjectCopy = createProxy(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        MyAccountWithdraw withdrawObj = realmObjectSource.getWithdraw();
        // A null withdraw is written explicitly through the setter rather than skipped.
        if (withdrawObj == null) {
            realmObjectCopy.setWithdraw(null);
        } else {
            // Cached entries come from objects already handled earlier in this same copy
            // operation.
            MyAccountWithdraw cachewithdraw = (MyAccountWithdraw) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                realmObjectCopy.setWithdraw(cachewithdraw);
            } else {
                realmObjectCopy.setWithdraw(com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) realm.z().c(MyAccountWithdraw.class), withdrawObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table and returns its row index without creating a
     * proxy. A non-frozen proxy already in this realm (same t()) returns its own row's d()
     * unchanged. Otherwise the row is found by _id or created with that key, recorded in the cache
     * before the link is handled so a cycle back to this object finds it, and then filled in.
     */
    public static long insert(Realm realm, MyAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.R_().a() != null && proxy.R_().a().t().equals(realm.t())) {
                return proxy.R_().b().d();
            }
        }
        Table table = realm.e(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
        }
        // A new row is created with the key. For an existing row, Table.a receives the key
        // instead; insertOrUpdate has no such branch.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
        } else {
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Ints are always written, but the strings below only when non-null. Example: a stored
        // text of "a" with a null text in the object stays "a" here if the writes go ahead, while
        // insertOrUpdate would store null.
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getGold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getJifen(), false);
        String realmGet$minmoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getMinmoney();
        if (realmGet$minmoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
        }
        String realmGet$usemoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getUsemoney();
        if (realmGet$usemoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
        }
        String realmGet$text = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$bound = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getBound();
        if (realmGet$bound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
        }

        MyAccountWithdraw withdrawObj = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getWithdraw();
        // The link reuses the cached row when the withdraw object was already written in this
        // pass, and otherwise inserts it first. A null withdraw leaves any existing link as it is.
        if (withdrawObj != null) {
            Long cacheWithdraw = cache.get(withdrawObj);
            if (cacheWithdraw == null) {
                cacheWithdraw = com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.insert(realm, withdrawObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
        }
        String realmGet$couponText = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getCouponText();
        if (realmGet$couponText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coupon_textIndex, rowIndex, realmGet$couponText, false);
        }
        String realmGet$target = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getTarget();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as insert, but looks up the table, its native pointer and the
     * column info once for the whole iterator. Objects already in the cache are skipped entirely,
     * so a duplicate in the iterator is written once. Every element must be a MyAccount, or the
     * cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        MyAccount object = null;
        while (objects.hasNext()) {
            object = (MyAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.R_().a() != null && proxy.R_().a().t().equals(realm.t())) {
                        // A proxy already in this realm only has its row index recorded, so later
                        // links to it resolve through the cache.
                        cache.put(object, proxy.R_().b().d());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getGold(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getJifen(), false);
                String realmGet$minmoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getMinmoney();
                if (realmGet$minmoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
                }
                String realmGet$usemoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getUsemoney();
                if (realmGet$usemoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
                }
                String realmGet$text = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getText();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
                String realmGet$bound = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getBound();
                if (realmGet$bound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
                }

                MyAccountWithdraw withdrawObj = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getWithdraw();
                if (withdrawObj != null) {
                    Long cacheWithdraw = cache.get(withdrawObj);
                    if (cacheWithdraw == null) {
                        cacheWithdraw = com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.insert(realm, withdrawObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
                }
                String realmGet$couponText = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getCouponText();
                if (realmGet$couponText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coupon_textIndex, rowIndex, realmGet$couponText, false);
                }
                String realmGet$target = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getTarget();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same _id is reused with no extra call, and every
     * nullable column is written even when null. A null string becomes nativeSetNull and a null
     * withdraw becomes nativeNullifyLink, so a stored text of "a" with a null text in the object
     * ends up null.
     */
    public static long insertOrUpdate(Realm realm, MyAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.R_().a() != null && proxy.R_().a().t().equals(realm.t())) {
                return proxy.R_().b().d();
            }
        }
        Table table = realm.e(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getGold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getJifen(), false);
        String realmGet$minmoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getMinmoney();
        if (realmGet$minmoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, false);
        }
        String realmGet$usemoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getUsemoney();
        if (realmGet$usemoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, false);
        }
        String realmGet$text = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$bound = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getBound();
        if (realmGet$bound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex, false);
        }

        MyAccountWithdraw withdrawObj = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getWithdraw();
        if (withdrawObj != null) {
            Long cacheWithdraw = cache.get(withdrawObj);
            if (cacheWithdraw == null) {
                // The linked object goes through insertOrUpdate as well, so its existing row is
                // overwritten in the same way.
                cacheWithdraw = com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.insertOrUpdate(realm, withdrawObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
        } else {
            // Removes a link left by an earlier write when the object now has none.
            Table.nativeNullifyLink(tableNativePtr,columnInfo.withdrawIndex, rowIndex);
        }
        String realmGet$couponText = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getCouponText();
        if (realmGet$couponText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coupon_textIndex, rowIndex, realmGet$couponText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coupon_textIndex, rowIndex, false);
        }
        String realmGet$target = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getTarget();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate across an iterator, with the table lookups done once. It skips
     * repeats and proxies already in this realm through the cache, as insertList does.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(MyAccount.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountColumnInfo columnInfo = (MyAccountColumnInfo) realm.z().c(MyAccount.class);
        long pkColumnIndex = columnInfo.idIndex;
        MyAccount object = null;
        while (objects.hasNext()) {
            object = (MyAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.R_().a() != null && proxy.R_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.R_().b().d());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getGold(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getJifen(), false);
                String realmGet$minmoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getMinmoney();
                if (realmGet$minmoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, false);
                }
                String realmGet$usemoney = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getUsemoney();
                if (realmGet$usemoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, false);
                }
                String realmGet$text = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getText();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$bound = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getBound();
                if (realmGet$bound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex, false);
                }

                MyAccountWithdraw withdrawObj = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getWithdraw();
                if (withdrawObj != null) {
                    Long cacheWithdraw = cache.get(withdrawObj);
                    if (cacheWithdraw == null) {
                        cacheWithdraw = com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.insertOrUpdate(realm, withdrawObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cacheWithdraw, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr,columnInfo.withdrawIndex, rowIndex);
                }
                String realmGet$couponText = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getCouponText();
                if (realmGet$couponText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coupon_textIndex, rowIndex, realmGet$couponText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coupon_textIndex, rowIndex, false);
                }
                String realmGet$target = ((com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) object).getTarget();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null for a null input or once currentDepth exceeds maxDepth.
     * Example with maxDepth 1: this account is copied at depth 0 and its withdraw is requested at
     * depth 1. Had this account been reached at depth 2, the call would return null.
     */
    public static MyAccount createDetachedCopy(MyAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyAccount unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MyAccount)cachedObject.b;
            }
            unmanagedObject = (MyAccount)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new MyAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalretec_modellib_data_model_MyAccountRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_MyAccountRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) realmObject;
        // realmObject must be a RealmObjectProxy here, or the cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).R_().a();


        // Deep copy of _id
        unmanagedCopy.setId(realmSource.getId());

        // Deep copy of gold
        unmanagedCopy.setGold(realmSource.getGold());

        // Deep copy of jifen
        unmanagedCopy.setJifen(realmSource.getJifen());

        // Deep copy of minmoney
        unmanagedCopy.setMinmoney(realmSource.getMinmoney());

        // Deep copy of usemoney
        unmanagedCopy.setUsemoney(realmSource.getUsemoney());

        // Deep copy of text
        unmanagedCopy.setText(realmSource.getText());

        // Deep copy of bound
        unmanagedCopy.setBound(realmSource.getBound());

        // Deep copy of withdraw
        unmanagedCopy.setWithdraw(com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.createDetachedCopy(realmSource.getWithdraw(), currentDepth + 1, maxDepth, cache));

        // Deep copy of coupon_text
        unmanagedCopy.setCouponText(realmSource.getCouponText());

        // Deep copy of target
        unmanagedCopy.setTarget(realmSource.getTarget());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject, not newObject. All values, including the withdraw link, are collected in one
     * OsObjectBuilder. A linked withdraw not yet in the cache goes through copyOrUpdate with
     * update always true, whatever flag the caller used.
     */
    static MyAccount update(Realm realm, MyAccountColumnInfo columnInfo, MyAccount realmObject, MyAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalretec_modellib_data_model_MyAccountRealmProxyInterface realmObjectTarget = (com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) realmObject;
        com_dalretec_modellib_data_model_MyAccountRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_MyAccountRealmProxyInterface) newObject;
        Table table = realm.e(MyAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The _id is written along with the rest; copyOrUpdate found this row by that same id, so
        // the value already matches.
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.goldIndex, realmObjectSource.getGold());
        builder.a(columnInfo.jifenIndex, realmObjectSource.getJifen());
        builder.a(columnInfo.minmoneyIndex, realmObjectSource.getMinmoney());
        builder.a(columnInfo.usemoneyIndex, realmObjectSource.getUsemoney());
        builder.a(columnInfo.textIndex, realmObjectSource.getText());
        builder.a(columnInfo.boundIndex, realmObjectSource.getBound());

        MyAccountWithdraw withdrawObj = realmObjectSource.getWithdraw();
        if (withdrawObj == null) {
            // A null withdraw is still passed to the builder through the index-only a(...), not
            // left out.
            builder.a(columnInfo.withdrawIndex);
        } else {
            MyAccountWithdraw cachewithdraw = (MyAccountWithdraw) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                builder.a(columnInfo.withdrawIndex, cachewithdraw);
            } else {
                builder.a(columnInfo.withdrawIndex, com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) realm.z().c(MyAccountWithdraw.class), withdrawObj, true, cache, flags));
            }
        }

        builder.a(columnInfo.coupon_textIndex, realmObjectSource.getCouponText());
        builder.a(columnInfo.targetIndex, realmObjectSource.getTarget());

        // builder.a() with no arguments is the last call, after every column value, including the
        // link, has been added.
        builder.a();

        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object". Otherwise the output looks like
        // MyAccount = proxy[{_id:1},{gold:0},...]: null strings print as null, and withdraw shows
        // only the class name or null, never its contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyAccount = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gold:");
        stringBuilder.append(getGold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jifen:");
        stringBuilder.append(getJifen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minmoney:");
        stringBuilder.append(getMinmoney() != null ? getMinmoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usemoney:");
        stringBuilder.append(getUsemoney() != null ? getUsemoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bound:");
        stringBuilder.append(getBound() != null ? getBound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdraw:");
        stringBuilder.append(getWithdraw() != null ? "MyAccount_Withdraw" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coupon_text:");
        stringBuilder.append(getCouponText() != null ? getCouponText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(getTarget() != null ? getTarget() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate, insert, the list inserts and setWithdraw read other proxies' realm and row
     * through this accessor.
     */
    @Override
    public ProxyState<?> R_() {
        return proxyState;
    }

    /**
     * Combines the realm t(), the table name from l() and the row index, all values that equals
     * also requires to match, so equal proxies hash alike. The long row index is folded into an
     * int. For row 5 the high word is 0, so 5 is added. For 2^32 + 3 the shifted word is 1, the
     * xor leaves 2 in the low bits, and 2 is added.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        // Null names add 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are exactly this class and they share the realm t(), the
     * realm l(), the version ID from k, the table name and the row index. A plain MyAccount never
     * equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_MyAccountRealmProxy aMyAccount = (com_dalretec_modellib_data_model_MyAccountRealmProxy)o;

        BaseRealm realm = proxyState.a();
        BaseRealm otherRealm = aMyAccount.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aMyAccount.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aMyAccount.proxyState.b().d()) return false;

        return true;
    }

    public static final class a_2 {
        /**
         * This name must stay the same as the schema name used in MyAccountColumnInfo, createExpectedObjectSchema
         * and getClassName.
         */
        public static final String tableName = "MyAccount";
    }

    public static String getClassName() {
        return "MyAccount";
    }
}
