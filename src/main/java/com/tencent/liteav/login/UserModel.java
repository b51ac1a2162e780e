package com.tencent.liteav.login;

/**
 * The sender of an IM message, as handed to IMEventListener.
 */
public class UserModel {

    public String userId;
    public String userName;
    public String userAvatar;

    public UserModel(String userId) {
        this.userId = userId;
    }
}
