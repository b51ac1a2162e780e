/*
 * Applies the app's chat-screen styling: the message list gets a light grey background and no
 * dividers between rows. The constructor keeps nothing from its context.
 */
package com.tencent.qcloud.tim.uikit.ui.chat;

import android.content.Context;
import android.graphics.Color;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * The app's look of the chat screen.
 */
public class ChatLayoutHelper {

    public ChatLayoutHelper(Context context) {
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.getMessageLayout().setBackgroundColor(Color.parseColor("#F2F3F5"));
        layout.getMessageLayout().setDividerHeight(0);
    }
}
