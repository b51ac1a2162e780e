/*
 * Turns new outgoing content, or an existing IM message, into a MessageInfo row. The build*
 * methods first ask the IM manager to create the SDK message, then pass it to the private build.
 * That method fills in the type, the display label, the logged-in user as sender, the self flag
 * and the message timestamp. TIMMessage2MessageInfo picks the type and label from the message's
 * element type and reuses build. It then replaces the sender, self flag and status with the
 * message's own values, so build's defaults hold only for outgoing rows.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * Builds list rows for new messages, and for IM messages that were received or kept.
 */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        return build(V2TIMManager.getInstance().createTextMessage(text), MessageInfo.MSG_TYPE_TEXT, text);
    }

    public static MessageInfo buildCustomMessage(String data) {
        // Custom payloads go to the SDK as UTF-8 bytes. The row shows a fixed label, not the data.
        V2TIMMessage msg = V2TIMManager.getInstance().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        return build(msg, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        MessageInfo info = build(V2TIMManager.getInstance().createImageMessage(uri.getPath()),
                MessageInfo.MSG_TYPE_IMAGE, "[图片]");
        // The same local path handed to the SDK is stored as the row's picture.
        info.setDataPath(uri.getPath());
        return info;
    }

    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        // duration is divided by 1000 into whole seconds, truncated, so 15500 gives 15. The
        // container is fixed to mp4, and imgPath is passed along as the cover image.
        V2TIMMessage msg = V2TIMManager.getInstance().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath);
        MessageInfo info = build(msg, MessageInfo.MSG_TYPE_VIDEO, "[视频]");
        info.setDataPath(imgPath);
        return info;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage msg) {
        MessageInfo info;
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info = build(msg, MessageInfo.MSG_TYPE_TEXT, msg.getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info = build(msg, MessageInfo.MSG_TYPE_IMAGE, "[图片]");
                info.setDataPath(msg.getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info = build(msg, MessageInfo.MSG_TYPE_VIDEO, "[视频]");
                info.setDataPath(msg.getSnapshotPath());
                break;
            // Any element type not matched above falls back to a custom row with the fixed custom
            // label.
            default:
                info = build(msg, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
        }
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setStatus(msg.getStatus());
        return info;
    }

    private static MessageInfo build(V2TIMMessage msg, int type, String extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setMsgType(type);
        info.setExtra(extra);
        // Defaults for outgoing rows. TIMMessage2MessageInfo overwrites these two after build
        // returns.
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setSelf(true);
        info.setMsgTime(msg.getTimestamp());
        return info;
    }
}
