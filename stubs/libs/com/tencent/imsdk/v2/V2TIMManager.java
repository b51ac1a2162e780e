// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManager (with the message manager's calls folded in):
// sign-in, C2C messages kept per conversation in memory, and listeners for incoming messages. pushMessage (and
// pushCustomMessage over it) stands in for the IM server pushing a message to this client.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** The SDK's ERR_SDK_NOT_LOGGED_IN. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();

    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.text = text;
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customData = data;
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.path = imagePath;
        return msg;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        msg.path = videoFilePath;
        msg.duration = duration;
        msg.snapshotPath = snapshotPath;
        return msg;
    }

    /** Sends to a C2C receiver: the message is kept in that conversation and reported sent. */
    public void sendMessage(V2TIMMessage msg, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        msg.sender = loginUser;
        msg.userID = receiver;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        conversation(receiver).add(msg);
        if (callback != null) {
            callback.onSuccess(msg);
        }
    }

    public List<V2TIMMessage> getC2CHistoryMessageList(String userID) {
        return new ArrayList<>(conversation(userID));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Deletes the messages from the conversations that keep them; one that none keeps is passed over. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        for (V2TIMMessage msg : messages) {
            List<V2TIMMessage> list = conversations.get(msg.userID);
            if (list != null) {
                list.remove(msg);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The IM server delivers a custom message from sender to the signed-in user. */
    public void pushCustomMessage(String sender, String json) {
        pushMessage(sender, createCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
    }

    /** The IM server delivers a message (made by a create call) from sender to the signed-in user. */
    public void pushMessage(String sender, V2TIMMessage msg) {
        msg.sender = sender;
        msg.userID = sender;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        conversation(sender).add(msg);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
    }

    private V2TIMMessage create(int elemType) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = elemType;
        msg.timestamp = System.currentTimeMillis() / 1000;
        return msg;
    }

    private List<V2TIMMessage> conversation(String userID) {
        List<V2TIMMessage> list = conversations.get(userID);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(userID, list);
        }
        return list;
    }
}
