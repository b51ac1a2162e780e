/*
 * Callbacks the chat fragment receives after block or unblock succeeds.
 */
package com.tencent.qcloud.tim.uikit.ui.chat;

import com.pingan.baselibs.base.mvp.core.BaseMvpView;

public interface ChatFragmentMvpView extends BaseMvpView {

    void blockedSuccess();
    void unBlockedSuccess();

}
