package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalretec.modellib.data.model.UserInfo;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.againmsg.AgainSendMsg;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * One C2C chat: the title bar, the message list and the input. Messages go through the IM SDK; the
 * partner's incoming messages are added while the chat is open.
 */
public class ChatLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;
    private ChatInfo mChatInfo;
    private UserInfo mChatUser;

    private final V2TIMAdvancedMsgListener mMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (mChatInfo != null && TextUtils.equals(msg.getUserID(), mChatInfo.getId())) {
                mMessageLayout.addMessage(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            }
        }
    };

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_layout, this, true);
        mTitleBar = findViewById(R.id.chat_title_bar);
        mMessageLayout = findViewById(R.id.chat_message_layout);
        mInputLayout = findViewById(R.id.chat_input_layout);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getCustomInputLayout() {
        return mInputLayout;
    }

    /** Default wiring: what the input sends goes out through sendMessage. */
    public void initDefault() {
        mInputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    public void setChatUser(UserInfo chatUser) {
        mChatUser = chatUser;
    }

    /** Shows the conversation: its title and the messages the IM SDK keeps for it. */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) && mChatUser != null
                ? mChatUser.nickname : chatInfo.getChatName());
        for (V2TIMMessage msg : V2TIMManager.getInstance().getC2CHistoryMessageList(chatInfo.getId())) {
            mMessageLayout.getMessages().add(MessageInfoUtil.TIMMessage2MessageInfo(msg));
        }
        mMessageLayout.refresh();
        V2TIMManager.getInstance().addAdvancedMsgListener(mMsgListener);
    }

    /** Adds a local message to the list without sending it. */
    public void setMessagmeInfo(MessageInfo info) {
        mMessageLayout.addMessage(info);
    }

    /** Adds the message to the list (unless it is a retry of one already there) and sends it. */
    public void sendMessage(MessageInfo info, boolean retry) {
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (!retry) {
            mMessageLayout.addMessage(info);
        }
        V2TIMManager.getInstance().sendMessage(info.getTimMessage(), mChatInfo.getId(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        mMessageLayout.refresh();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        mMessageLayout.refresh();
                    }
                });
    }

    public void onFragmentResume() {
        mMessageLayout.refresh();
    }

    /** Leaving the chat: no more incoming messages, and AgainSendMsg no longer fills this input. */
    public void exitChat() {
        V2TIMManager.getInstance().removeAdvancedMsgListener(mMsgListener);
        AgainSendMsg.getInstance().clear();
    }
}
