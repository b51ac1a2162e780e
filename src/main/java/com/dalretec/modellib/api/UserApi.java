/*
 * Fetches the user's coin and point account and stores a successful payload in the default Realm
 * before it is delivered through unwrap.
 */
package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.net.ApiClient;

import io.reactivex.Flowable;
import io.realm.ImportFlag;
import io.realm.Realm;

/**
 * 账户相关的静态入口
 */
public class UserApi {

    /**
     * 我的金币与积分（pay/myaccount.php）
     */
    public static Flowable<MyAccount> getMyAccount() {
        // 在 io 线程按 _id 存入或更新 Realm，交付其脱管副本
        return ApiClient.unwrap(ApiClient.getPayApi().getMyAccount(null).map(response -> {
            // Error codes and empty data skip Realm entirely; unwrap's check then turns a non-zero
            // code into ApiException.
            if (response.code == 0 && response.data != null) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();
                    MyAccount account = realm.b(response.data, new ImportFlag[]{});
                    realm.commitTransaction();
                    // A detached copy stays readable after the Realm closes below and on the main
                    // thread.
                    response.data = realm.copyFromRealm(account);
                } finally {
                    realm.close();
                }
            }
            return response;
        }));
    }
}
