package com.tencent.qcloud.tim.uikit.base;

import com.tencent.liteav.login.UserModel;
import com.zenvolix.apppublicmodule.msg.custommsg.BaseCustomMsg;

/**
 * IM events handed out by TUIKit. Override what is needed.
 */
public class IMEventListener {

    /** A custom message that is not a notify command. */
    public void onNewCustomMessage(UserModel fromUser, BaseCustomMsg msg) {
    }

    /** A notify command, such as TOOLTIP_TEXT or TOOLTIP_CLEAN. */
    public void onRecNewNotifyMsg(UserModel fromUser, BaseCustomMsg msg) {
    }
}
