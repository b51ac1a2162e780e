/*
 * Public Gson fields for the chat screen: intimacy, reminders, gifts, quick replies and tip text,
 * with snake_case keys mapped by SerializedName.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 打开私聊时的请求数据（nearby/chatrequest.php）
 */
public class ChatRequest {

    public Intimacy intimacy;
    public List<Remind> remind;
    /**
     * Gifts stay untyped, so Gson fills them with its generic maps, lists and primitives.
     */
    public List<Object> gifts;
    @SerializedName("quick_reply")
    public List<String> quickReply;
    @SerializedName("chat_tips")
    public String chatTips;
    @SerializedName("chat_tips_style")
    public String chatTipsStyle;

    public static class Intimacy {
        public String value;
    }

    public static class Remind {
        public String content;
        public String color;
    }
}
