// Stand-in for Realm's interface RealmModel (marks a class Realm can store).
package io.realm;

public interface RealmModel {
}
