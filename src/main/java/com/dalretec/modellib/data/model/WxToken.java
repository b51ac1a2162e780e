/*
 * Its calls cannot go through ApiClient.unwrap or result, which accept only ApiResponse types, so
 * no code check applies to it.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 微信 access_token 的应答，不在 ApiResponse 内
 */
public class WxToken {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("expires_in")
    public int expiresIn;
    public String openid;
}
