package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/** The withdraw entry linked from MyAccount; Realm keeps it in the table "MyAccount_Withdraw" through its proxy. */
public class MyAccountWithdraw extends RealmObject {
}
