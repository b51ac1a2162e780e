/*
 * Gson-mapped profile. User id, nickname and block flag are public and writable, while avatar,
 * gender, display id, signature, VIP level and verification fields are private with getters only.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户资料（user/viewinfo.php）
 */
public class UserInfo {

    /**
     * getUserId returns this same public field, so assigning it changes what the getter reports.
     */
    @SerializedName("userid")
    public String userId;
    public String nickname;
    /** 1：已被当前用户拉黑 */
    @SerializedName("black_status")
    public int blackStatus;
    /**
     * No setters exist for these, so they keep whatever the JSON gave, or null and 0 when absent.
     */
    private String avatar;
    private int gender;
    @SerializedName("display_id")
    private String displayId;
    private String signature;
    @SerializedName("vip")
    private int vipLevel;
    @SerializedName("video_verified")
    private int videoVerified;
    @SerializedName("verify")
    private int verifyStatus;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getSignature() {
        return signature;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getVideoVerified() {
        return videoVerified;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }
}
