// Stand-in for Realm's enum ImportFlag.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
