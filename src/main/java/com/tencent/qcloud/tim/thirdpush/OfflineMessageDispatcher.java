package com.tencent.qcloud.tim.thirdpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * Reads the chat to open from an offline push's intent: the extra "ext" holds
 * {"entity":{"sender":...,"chatType":1}}.
 */
public class OfflineMessageDispatcher {

    static class OfflineMessageContainerBean {
        OfflineMessageBean entity;
    }

    /** null when the intent carries no push, or a push without a sender. */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        String ext = bundle == null ? null : bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        OfflineMessageContainerBean bean;
        try {
            bean = new Gson().fromJson(ext, OfflineMessageContainerBean.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
        if (bean == null || bean.entity == null || TextUtils.isEmpty(bean.entity.sender)) {
            return null;
        }
        return bean.entity;
    }
}
