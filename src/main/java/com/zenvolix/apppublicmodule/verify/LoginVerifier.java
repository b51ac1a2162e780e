/*
 * Runs the callback only when both an account and a current user are loaded. Otherwise it returns
 * silently, and the callback is never invoked.
 */
package com.zenvolix.apppublicmodule.verify;

import android.content.Context;

import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.account.AccountManager;

/**
 * 需要登录的操作先经过这里：已登录（有账号且已取得当前用户）才回调。
 */
public class LoginVerifier {

    public interface VerifyCallback {
        void onRequestSuccess();
    }

    public static void verify(Context context, VerifyCallback callback) {
        // MainActivity stores the account first and the current user second, so this check passes
        // only after the whole session has loaded.
        if (AccountManager.getInstance().getAccount() != null && UserRepository.getCurrentUser() != null) {
            callback.onRequestSuccess();
        }
    }
}
