package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.mimilive.tim_lib.chat.StartActivityListener;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.againmsg.AgainSendMsg;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * The chat input: a text box, send, and a media button that asks the host for the picker (request 1012).
 * It takes the text that AgainSendMsg hands on, so the input of the chat opened last receives it.
 */
public class InputLayout extends LinearLayout implements AgainSendMsg.AddText {

    public static final int REQUEST_CODE_MEDIA = 1012;

    private final EditText mTextInput;
    private MessageHandler mMessageHandler;
    private StartActivityListener mStartActivityListener;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_input_layout, this, true);
        mTextInput = findViewById(R.id.chat_message_input);
        findViewById(R.id.send_btn).setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || mMessageHandler == null) {
                return;
            }
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            mTextInput.setText("");
        });
        findViewById(R.id.input_more_btn).setOnClickListener(v -> {
            if (mStartActivityListener != null) {
                mStartActivityListener.startActivityForResult(new Intent(), REQUEST_CODE_MEDIA);
            }
        });
        AgainSendMsg.getInstance().setaddText(this);
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setStartActivityListener(StartActivityListener listener) {
        mStartActivityListener = listener;
    }

    /** Text handed on by AgainSendMsg replaces the box's text. */
    @Override
    public void addText(String txt) {
        mTextInput.setText(txt);
        mTextInput.setSelection(txt.length());
    }

    public void addAtUser(String name, String id) {
        mTextInput.append("@" + name + " ");
    }

    /** Closes the keyboard after something was sent from outside the box. */
    public void resetInputPanel() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
