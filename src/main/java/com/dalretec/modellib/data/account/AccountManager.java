/*
 * Process-wide singleton holding the logged-in Account; it is null until setAccount runs and can
 * be replaced or cleared with null.
 */
package com.dalretec.modellib.data.account;

import com.dalretec.modellib.data.model.Account;

/**
 * 当前登录账号
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private volatile Account account;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
