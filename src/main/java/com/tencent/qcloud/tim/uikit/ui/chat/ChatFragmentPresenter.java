/*
 * Sends the chat fragment's report, unblock and block requests through UserBiz and reports the
 * outcome to the view. Each method registers its subscription with addSubscribe, applies
 * onTerminateDetach so the chain drops its references once it ends or is disposed, and maps
 * success to a view callback and failure to onTipMsg with the server message.
 */
package com.tencent.qcloud.tim.uikit.ui.chat;

import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.ResponseSubscriber;

public class ChatFragmentPresenter extends BasePresenter<ChatFragmentMvpView> {


    public ChatFragmentPresenter(ChatFragmentMvpView mvpView) {
        super(mvpView);
    }

    /**
     * 发起举报
     */
    public void startReport(String bt_userId, int bt_reason) {
        // bt_reason is the id of the ReportReason the user picked; success shows a fixed
        // report-success toast.
        addSubscribe(UserBiz.report(bt_userId,bt_reason).onTerminateDetach()
                .subscribeWith(new ResponseSubscriber<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        mView.onTipMsg("举报成功");
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                }));
    }

    public void unBlocked(String bt_userId) {
        addSubscribe(UserBiz.removeBlack(bt_userId).onTerminateDetach()
                .subscribeWith(new ResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The view then sets the peer's blackStatus to 0.
                        mView.unBlockedSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                }));
    }

    public void addToBlack(String bt_userId) {
        addSubscribe(UserBiz.addBlack(bt_userId).onTerminateDetach()
                .subscribeWith(new ResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The view then sets the peer's blackStatus to 1.
                        mView.blockedSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the block status is left unchanged and only the message is
                        // shown.
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
