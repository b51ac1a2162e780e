package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.zenvolix.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.zenvolix.apppublicmodule.msg.custommsg.TooltipText;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the chat module: IM sign-in, and custom IM messages turned into BaseCustomMsg for the
 * registered IMEventListeners (notify commands to onRecNewNotifyMsg, the rest to onNewCustomMessage).
 */
public class TUIKit {

    private static Context appContext;
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();
    private static final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                dispatchCustomMessage(msg.getSender(), new String(msg.getCustomData(), StandardCharsets.UTF_8));
            }
        }
    };

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().addAdvancedMsgListener(msgListener);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void addIMEventListener(IMEventListener listener) {
        listeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }

    private static void dispatchCustomMessage(String sender, String data) {
        BaseCustomMsg msg;
        try {
            JsonObject json = JsonParser.parseString(data).getAsJsonObject();
            boolean tooltip = json.has("cmd") && BaseCustomMsg.TOOLTIP_TEXT.equals(json.get("cmd").getAsString());
            msg = new Gson().fromJson(json, tooltip ? TooltipText.class : BaseCustomMsg.class);
        } catch (RuntimeException e) {
            return;
        }
        String cmd = msg.cmd;
        boolean notify = BaseCustomMsg.TOOLTIP_TEXT.equals(cmd) || BaseCustomMsg.TOOLTIP_CLEAN.equals(cmd);
        UserModel fromUser = new UserModel(sender);
        for (IMEventListener listener : listeners) {
            if (notify) {
                listener.onRecNewNotifyMsg(fromUser, msg);
            } else {
                listener.onNewCustomMessage(fromUser, msg);
            }
        }
    }
}
