package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Draws a custom message into its row's empty container.
 */
public interface IOnCustomMessageDrawListener {

    void onDraw(ViewGroup parent, MessageInfo info);
}
