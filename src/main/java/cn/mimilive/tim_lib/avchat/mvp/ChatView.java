package cn.mimilive.tim_lib.avchat.mvp;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.UserInfo;
import com.pingan.baselibs.base.mvp.core.BaseMvpView;

/**
 * Results of loading a chat: the chat request first, then the partner's user info.
 */
public interface ChatView extends BaseMvpView {

    void getUserSuccess(UserInfo userInfo);

    void getUserFailed(String msg);

    void getUsetIntimacy(ChatRequest chatRequest);
}
