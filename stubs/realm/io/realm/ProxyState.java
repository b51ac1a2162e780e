// Stand-in for Realm's class ProxyState: the Realm, row and construction state of one proxy.
package io.realm;

import java.util.List;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Holds a proxy's Realm, row, default-value flag and excluded fields through plain setters; unlike
 * Realm's ProxyState, the constructor drops the model it is given.
 */
public final class ProxyState<E extends RealmModel> {
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
    }

    public BaseRealm a() {
        return realm;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public Row b() {
        return row;
    }

    public void a(Row row) {
        this.row = row;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> d() {
        return excludeFields;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean f() {
        return underConstruction;
    }

    public void g() {
        underConstruction = false;
    }

    /** A link target must be a valid object managed by this proxy's Realm. */
    public void a(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!((RealmObjectProxy) value).R_().a().t().equals(realm.t())) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
