/*
 * Sends report, block and unblock calls for a user id; each goes through ApiClient.result, so a
 * non-zero server code reaches the subscriber as ApiException and success delivers the bare
 * response.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Flowable;

/**
 * 举报与黑名单
 */
public class UserBiz {

    /**
     * @param reason ReportReason 的 id
     */
    public static Flowable<BaseResponse> report(String userId, int reason) {
        return ApiClient.result(ApiClient.getNearbyApi().reportUser(userId, reason));
    }

    public static Flowable<BaseResponse> addBlack(String userId) {
        return ApiClient.result(ApiClient.getNearbyApi().blockUser(userId));
    }

    public static Flowable<BaseResponse> removeBlack(String userId) {
        return ApiClient.result(ApiClient.getNearbyApi().unblockUser(userId));
    }
}
