/*
 * Declares the settings requests: reading and saving privacy settings, picking video and audio
 * fees and listing their rates, and sending feedback. Every reply comes inside ApiResponse.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.PrivacySettings;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;

public interface SettingApi {

    /**
     *  获取隐私设置
     */
    @f(a = "https://server.example/setting/get.php")
    Single<ApiResponse<PrivacySettings>> getSettings();

    /**
     *  保存隐私设置
     */
    @e
    @o(a = "https://server.example/setting/set.php")
    Single<ApiResponse<BaseResponse>> saveSettings(@c(a = "msgaccept") Integer msgaccept, @c(a = "callaccept") Integer callaccept, @c(a = "msgcharge") Integer msgcharge);

    /**
     * cid is passed through unchanged. setAudioFee below has the same shape and differs only in
     * its endpoint.
     */
    @f(a = "https://server.example/setting/setvideofee.php")
    Single<ApiResponse<BaseResponse>> setVideoFee(@t(a = "cid") String cid);

    @f(a = "https://server.example/setting/setaudiofee.php")
    Single<ApiResponse<BaseResponse>> setAudioFee(@t(a = "cid") String cid);

    /**
     * 选择发起弹视频计费选择列表
     */
    @f(a = "https://server.example/setting/videofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getVideoFeeRates();

    /**
     * 选择发起弹音频费率列表
     */
    @f(a = "https://server.example/setting/audiofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getAudioFeeRates();

    /**
     * 提交反馈
     */
    @e
    @o(a = "https://server.example/setting/feedback.php")
    Single<ApiResponse<BaseResponse>> sendFeedback(@c(a = "contact") String phoneEmail, @c(a = "info") String feedback);

}
