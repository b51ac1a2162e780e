/*
 * Wraps the privacy settings endpoints and keeps the last fetched PrivacySettings in memory, so
 * callers can reuse it instead of fetching again.
 */
package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.PrivacySettings;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Flowable;

/**
 * 隐私设置的静态入口
 */
public class SettingApi {

    private static volatile PrivacySettings cached;

    /**
     * 保存隐私设置，为 null 的项不发送
     */
    public static Flowable<BaseResponse> setPrivacy(Integer msgaccept, Integer callaccept, Integer msgcharge) {
        return ApiClient.result(ApiClient.getSettingApi().saveSettings(msgaccept, callaccept, msgcharge));
    }

    /**
     * @param readCache 为 true 且已有上次取到的设置时直接返回它，不请求服务器
     */
    public static Flowable<PrivacySettings> getPrivacySettings(boolean readCache) {
        // Read the volatile field once so the null check and the returned value refer to the same
        // object.
        PrivacySettings settings = cached;
        if (readCache && settings != null) {
            return Flowable.just(settings);
        }
        // The cache is written only after a successful fetch; a failed call leaves the old value
        // in place.
        return ApiClient.unwrap(ApiClient.getSettingApi().getSettings()).doOnNext(result -> cached = result);
    }
}
