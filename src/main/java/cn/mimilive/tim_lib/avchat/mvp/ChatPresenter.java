/*
 * Fetches chat data for one user through two independent requests, each registered with
 * addSubscribe so that detach cancels it. Results reach the ChatView on the main thread through
 * ApiClient's observeOn. Neither call waits for the other, so their callbacks may arrive in either
 * order.
 */
package cn.mimilive.tim_lib.avchat.mvp;

import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.ResponseSubscriber;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

/**
 * Loads what a chat needs; either failure ends in getUserFailed with the message.
 */
public class ChatPresenter extends BasePresenter<ChatView> {

    public ChatPresenter(ChatView view) {
        super(view);
    }

    public void getChatRequest(String userId) {
        addSubscribe(ApiClient.unwrap(ApiClient.getNearbyApi().getChatRequest(userId))
                .subscribeWith(new ResponseSubscriber<ChatRequest>() {
                    @Override
                    public void onNext(ChatRequest chatRequest) {
                        // The whole ChatRequest is passed on unchanged.
                        mView.getUsetIntimacy(chatRequest);
                    }

                    @Override
                    public void onError(String msg) {
                        // Both ApiException messages from non-zero codes and transport errors
                        // arrive here as text, the same callback getUserInfo uses.
                        mView.getUserFailed(msg);
                    }
                }));
    }

    public void getUserInfo(String userId) {
        addSubscribe(UserRepository.getUserInfo(userId)
                .subscribeWith(new ResponseSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.getUserSuccess(userInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.getUserFailed(msg);
                    }
                }));
    }
}
