/*
 * Central place for starting the app's screens. Each public method builds an Intent for
 * PageActivity, BrowserActivity, ChatActivity or a given class and hands it to start. start adds
 * FLAG_ACTIVITY_NEW_TASK whenever the context is not an Activity, which Android requires when
 * starting an activity from a non-activity context. Placeholder pages are chosen by passing a
 * string resource's text as the page name.
 */
package com.zenvolix.ccsp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;
import com.zenvolix.ccsp.page.PageActivity;
import com.zenvolix.ccsp.web.BrowserActivity;

/**
 * 页面跳转
 */
public class Navigator {

    public static void startUserInfo(Context context, String userId) {
        // The profile page also carries the user id, which PageActivity displays.
        start(context, new Intent(context, PageActivity.class)
                .putExtra(PageActivity.EXTRA_PAGE, context.getString(R.string.page_user_info))
                .putExtra(PageActivity.EXTRA_USER_ID, userId));
    }

    /**
     * @param flag passed by the callers; this build's browser has no use for it
     */
    public static void openWeb(Context context, String url, String title, boolean flag) {
        start(context, new Intent(context, BrowserActivity.class)
                .putExtra(BrowserActivity.EXTRA_URL, url)
                .putExtra(BrowserActivity.EXTRA_TITLE, title));
    }

    public static void startDynamic(Context context) {
        startPage(context, R.string.dynamic);
    }

    public static void startSettings(Context context) {
        startPage(context, R.string.settings);
    }

    public static void startVideoVerify(Context context) {
        startPage(context, R.string.video_verify);
    }

    public static void startRecharge(Context context) {
        startPage(context, R.string.page_recharge);
    }

    public static void startPriceSetting(Context context) {
        startPage(context, R.string.price_setting);
    }

    public static void startActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    /** 打开单聊 */
    public static void startChat(String userId, String name) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(userId);
        chatInfo.setChatName(name);
        // startChat takes no context, so it always starts from the application instance, and start
        // therefore always adds the new-task flag.
        Context context = App.getInstance();
        // ChatInfo travels under the key "chatInfo", and the receiving activity must read that
        // same key.
        start(context, new Intent(context, ChatActivity.class).putExtra("chatInfo", chatInfo));
    }

    private static void startPage(Context context, int nameRes) {
        start(context, new Intent(context, PageActivity.class)
                .putExtra(PageActivity.EXTRA_PAGE, context.getString(nameRes)));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
