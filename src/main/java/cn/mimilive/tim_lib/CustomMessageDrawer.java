/*
 * Renders custom chat messages into the parent view. It decodes the message's custom bytes as
 * UTF-8 JSON. Only when the type equals TYPE_CHAT_TIPS does it add one centred 12sp TextView
 * holding info.content; anything else adds no view.
 */
package cn.mimilive.tim_lib;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Draws the app's custom chat messages: {"type":100,"info":{"content":...}} is the chat tip, shown as its text.
 * Other types are left empty.
 */
public class CustomMessageDrawer implements IOnCustomMessageDrawListener {

    public static final int TYPE_CHAT_TIPS = 100;

    @Override
    public void onDraw(ViewGroup parent, MessageInfo info) {
        V2TIMMessage msg = info.getTimMessage();
        // A message without an IM object or without custom bytes adds nothing, so the parent stays
        // empty.
        if (msg == null || msg.getCustomData() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(msg.getCustomData(), StandardCharsets.UTF_8));
            // optInt yields 0 when type is absent or not numeric, so such JSON is skipped like any
            // other type.
            if (json.optInt("type") != TYPE_CHAT_TIPS) {
                return;
            }
            TextView tip = new TextView(parent.getContext());
            // getJSONObject throws when info is missing or not an object; the catch then skips
            // addView, so no half-built tip is shown.
            tip.setText(json.getJSONObject("info").optString("content"));
            tip.setTextColor(Color.parseColor("#999999"));
            tip.setTextSize(12);
            tip.setGravity(Gravity.CENTER);
            parent.addView(tip);
        } catch (JSONException e) {
            // not one of the app's custom messages
        }
    }
}
