package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;
import java.util.List;

/**
 * The conversation a chat screen shows, with what the server's chat request adds to it.
 */
public class ChatInfo implements Serializable {

    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private String intimacy;
    private List<String> remind;
    private List<String> remindcolor;
    private List<Object> gifts;
    private List<Object> quickReply;
    public String chatTips;
    public String chatTips_style;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public void setRemind(List<String> remind) {
        this.remind = remind;
    }

    public void setRemindcolor(List<String> remindcolor) {
        this.remindcolor = remindcolor;
    }

    public void setGifts(List<Object> gifts) {
        this.gifts = gifts;
    }

    public void setQuickReply(List<Object> quickReply) {
        this.quickReply = quickReply;
    }

    public void setChatTips(String chatTips) {
        this.chatTips = chatTips;
    }

    public void setChatTips_style(String chatTips_style) {
        this.chatTips_style = chatTips_style;
    }

    @Override
    public String toString() {
        return "ChatInfo{type=" + type + ", id=" + id + ", chatName=" + chatName + "}";
    }
}
