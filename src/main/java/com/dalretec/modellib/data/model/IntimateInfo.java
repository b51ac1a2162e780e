/*
 * One row with peer id, profile and icons, plus unread count, last message, time and intimacy, all
 * as strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 亲密好友列表的一行
 */
public class IntimateInfo {

    @SerializedName("userid")
    public String userId;
    public String nickname;
    public String avatar;
    public List<IconInfo> icons;
    public String unread;
    @SerializedName("last_msg")
    public String lastMsg;
    public String time;
    public String intimacy;
}
