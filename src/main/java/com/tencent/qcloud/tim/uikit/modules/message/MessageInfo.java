/*
 * Holds one chat-list row: the IM message it came from, plus the fields the list shows, all set
 * through plain setters. MessageInfoUtil fills every row through one private builder, which sets
 * the type, label text, sender, self flag and time. For received or stored messages it then
 * overwrites the sender, self flag and status from the IM message. No field is checked or derived
 * here, and each getter returns what was last set.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * One row of the chat's message list, over the IM message it shows.
 */
public class MessageInfo {

    /**
     * Row types. MessageInfoUtil maps every IM element type other than text, image or video to
     * MSG_TYPE_CUSTOM.
     */
    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_VIDEO = 0x40;
    public static final int MSG_TYPE_CUSTOM = 0x80;

    /**
     * Send states. The status starts at MSG_STATUS_NORMAL; MessageInfoUtil copies the IM message's
     * own status value into it without any mapping.
     */
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private V2TIMMessage timMessage;
    private String fromUser;
    /**
     * True for rows built for sending. For converted IM messages it comes from the message's own
     * isSelf().
     */
    private boolean self;
    private int msgType;
    private int status = MSG_STATUS_NORMAL;
    private String extra;
    private String dataPath;
    /**
     * Copied from the IM message's timestamp when the row is built, and not refreshed afterwards.
     */
    private long msgTime;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The text shown for the message: the text itself, or a label such as [图片]. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The image, or the video's cover. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /** Seconds. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
