// Stand-in for Realm's enum RealmFieldType, with the column types the models use.
package io.realm;

public enum RealmFieldType {
    INTEGER, STRING, OBJECT
}
