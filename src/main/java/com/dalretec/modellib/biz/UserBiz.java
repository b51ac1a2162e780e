package com.dalretec.modellib.biz;

import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.j;

/**
 * 举报与黑名单
 */
public class UserBiz {

    /**
     * @param reason ReportReason 的 id
     */
    public static j<BaseResponse> report(String userId, int reason) {
        return ApiClient.result(ApiClient.getNearbyApi().reportUser(userId, reason));
    }

    public static j<BaseResponse> addBlack(String userId) {
        return ApiClient.result(ApiClient.getNearbyApi().blockUser(userId));
    }

    public static j<BaseResponse> removeBlack(String userId) {
        return ApiClient.result(ApiClient.getNearbyApi().unblockUser(userId));
    }
}
