package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * What an offline push carries to open its chat: the sender and the conversation type.
 */
public class OfflineMessageBean {

    public int chatType = V2TIMConversation.V2TIM_C2C;
    public String sender;
}
