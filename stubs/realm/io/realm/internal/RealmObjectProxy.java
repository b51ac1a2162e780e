// Stand-in for Realm's interface RealmObjectProxy, which every generated proxy implements.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {
    /** injectObjectContext: takes the Realm, row and column info from BaseRealm's object context. */
    void d();

    /** realmGet$proxyState */
    ProxyState<?> R_();

    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
