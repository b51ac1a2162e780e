// Stand-in for Realm's class RealmObject: the base of the models and its static checks.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).R_().a() != null;
    }

    public static boolean isFrozen(RealmModel object) {
        return isManaged(object) && ((RealmObjectProxy) object).R_().a().l();
    }

    /** An unmanaged object is always valid; a managed one until its Realm is closed. */
    public static boolean isValid(RealmModel object) {
        return !isManaged(object) || !((RealmObjectProxy) object).R_().a().isClosed();
    }
}
