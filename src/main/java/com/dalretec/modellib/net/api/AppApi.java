/*
 * Declares the app-level remote calls as a Retrofit interface: startup configuration, device
 * reporting, extension version checks, raw file download, and an external OAuth token and profile
 * flow. Retrofit builds the implementation from these declarations, so each method only describes
 * one request and the shape of its reply.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.Bkdm;
import com.dalretec.modellib.data.model.ExtVersion;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxToken;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;
import retrofit2.b.w;
import retrofit2.b.x;

public interface AppApi {

    @f(a = "https://server.example/sys/init.php")
    Single<ApiResponse<Account>>
    getInitConfig();

    /**
     * The sign value is sent exactly as given. Nothing here computes or checks it, so the caller
     * has to produce it to match the device string.
     */
    @o(a = "https://server.example/sys/init/abc.php")
    @e
    Single<ApiResponse<BaseResponse>> reportDevice(@c(a = "device") String device, @c(a = "sign") String sign);

    /**
     * Like getInitConfig, the result comes inside the shared ApiResponse envelope, here with
     * ExtVersion as its payload.
     */
    @f(a = "https://server.example/sys/ext/get_new.php")
    Single<ApiResponse<ExtVersion>> getNewExt();

    /**
     * There is no fixed path. The whole location comes from url, and the reply is handed back as a
     * Flowable of raw ResponseBody rather than parsed into a model.
     */
    @f
    @w
    Flowable<ResponseBody> downloadFile(@x String url);

    /**
     * This method and the two after it map the reply straight to WxToken or WXUserInfo, with no
     * ApiResponse envelope around it.
     */
    @f(a = "https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxToken> refreshWxToken(@t(a = "appid") String appid,
                                      @t(a = "refresh_token") String refreshToken,
                                      @t(a = "grant_type") String grantType);

    /**
     * grantType is passed through unchanged, so the caller decides its value.
     */
    @f(a = "https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxToken> getWxAccessToken(@t(a = "appid") String appid,
                                        @t(a = "secret") String secret,
                                        @t(a = "code") String code,
                                        @t(a = "grant_type") String grantType);

    @f(a = "https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(@t(a = "access_token") String accessToken,
                                                    @t(a = "openid") String openid);

    /**
     * This call uses a different host from the other ApiResponse calls in this interface.
     */
    @f(a = "http://203.0.113.10/bkdm.php")
    Single<ApiResponse<Bkdm>> getBkdm();
}
