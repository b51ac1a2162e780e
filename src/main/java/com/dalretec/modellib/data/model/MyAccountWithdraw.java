package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/** The withdraw entry linked from MyAccount; Realm keeps it in the table "MyAccount_Withdraw" (proxy io.realm.ft). */
public class MyAccountWithdraw extends RealmObject {
}
