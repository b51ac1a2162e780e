/*
 * Dispatches Realm's per-class operations to the generated proxies for MyAccount and
 * MyAccountWithdraw. Each method compares the requested class with those two model classes and
 * forwards to the matching proxy's static method. Any other class gets the RealmException built by
 * notInSchema. The schema map lists exactly these two classes, so adding a model class means
 * adding a branch to every method here.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.MyAccountWithdraw;

/** Realm's generated module mediator: maps MyAccount and MyAccountWithdraw to their proxies. */
@SuppressWarnings("unchecked")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call, keyed by model class, holding each class's expected
        // schema.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();
        infoMap.put(MyAccount.class, com_dalretec_modellib_data_model_MyAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyAccountWithdraw.class, com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz.equals(MyAccount.class)) {
            return com_dalretec_modellib_data_model_MyAccountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MyAccountWithdraw.class)) {
            return com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.createColumnInfo(schemaInfo);
        }
        throw notInSchema(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread's object context is filled in before the proxy is constructed, because the
        // proxy takes its Realm, row and column info from that context when it sets up its state.
        // The finally block clears the context even when the class is unknown.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
        try {
            objectContext.a((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz.equals(MyAccount.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_MyAccountRealmProxy());
            }
            if (clazz.equals(MyAccountWithdraw.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy());
            }
            throw notInSchema(clazz);
        } finally {
            objectContext.f();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a generated proxy subclass, so its superclass is the model class; an
        // unmanaged object is the model class itself. For example, a MyAccountRealmProxy resolves
        // to MyAccount.
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(MyAccount.class)) {
            // The column info for this class comes from the Realm's schema and is cast to the
            // proxy's own column info type before forwarding.
            return (E) com_dalretec_modellib_data_model_MyAccountRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_MyAccountRealmProxy.MyAccountColumnInfo) realm.z().c(MyAccount.class), (MyAccount) object, update, cache, flags);
        }
        if (clazz.equals(MyAccountWithdraw.class)) {
            return (E) com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) realm.z().c(MyAccountWithdraw.class), (MyAccountWithdraw) object, update, cache, flags);
        }
        throw notInSchema(clazz);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Only the superclass is used, so the argument must be a managed proxy. The detached copy
        // starts at depth 0, with links cut off beyond maxDepth.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(MyAccount.class)) {
            return (E) com_dalretec_modellib_data_model_MyAccountRealmProxy.createDetachedCopy((MyAccount) realmObject, 0, maxDepth, cache);
        }
        if (clazz.equals(MyAccountWithdraw.class)) {
            return (E) com_dalretec_modellib_data_model_MyAccountWithdrawRealmProxy.createDetachedCopy((MyAccountWithdraw) realmObject, 0, maxDepth, cache);
        }
        throw notInSchema(clazz);
    }

    private static RealmException notInSchema(Class<?> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
