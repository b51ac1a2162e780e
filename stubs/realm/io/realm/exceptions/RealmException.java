// Stand-in for Realm's class io.realm.exceptions.RealmException.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
