// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessage: one C2C message with a text, custom, image
// or video element (the SDK's element objects are folded into plain getters).
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    String sender;
    String userID;
    int elemType;
    String text;
    byte[] customData;
    String path;
    String snapshotPath;
    int duration;
    int status = V2TIM_MSG_STATUS_SENDING;
    long timestamp;

    public String getSender() {
        return sender;
    }

    /** The other side of the C2C conversation. */
    public String getUserID() {
        return userID;
    }

    public int getElemType() {
        return elemType;
    }

    public String getText() {
        return text;
    }

    public byte[] getCustomData() {
        return customData;
    }

    /** Image or video file. */
    public String getPath() {
        return path;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public int getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
