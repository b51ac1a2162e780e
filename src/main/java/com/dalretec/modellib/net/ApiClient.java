/*
 * Builds one shared OkHttpClient whose interceptor may reroute every request, and creates the six
 * service interfaces on it once at class load. Each ApiResponse call becomes a Flowable that works
 * on the io pool, checks the code and delivers on the main Looper. unwrap hands out data and
 * result hands out the response; both route failures to onError as ApiException or as the
 * transport's own exception.
 */
package com.dalretec.modellib.net;

import android.os.Handler;
import android.os.Looper;

import com.dalretec.modellib.net.api.AppApi;
import com.dalretec.modellib.net.api.GiftApi;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.api.PayApi;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.response.ApiException;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * 网络客户端：一个 OkHttpClient 上建好的六个接口，以及拆开 ApiResponse 的工具方法。
 */
public final class ApiClient {

    /**
     * 系统属性，值如 http://127.0.0.1:8080。设置后每个请求（任何主机或 IP）都发往这里，保留路径与查询参数。
     */
    public static final String BACKEND_PROPERTY = "ccsp.backend";

    /**
     * Every request passes through redirect before it is sent, so the property affects all six
     * services alike.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();
    private static final Retrofit RETROFIT = new Retrofit(CLIENT);
    private static final AppApi APP_API = RETROFIT.create(AppApi.class);
    private static final SettingApi SETTING_API = RETROFIT.create(SettingApi.class);
    private static final PayApi PAY_API = RETROFIT.create(PayApi.class);
    private static final GiftApi GIFT_API = RETROFIT.create(GiftApi.class);
    private static final UserApi USER_API = RETROFIT.create(UserApi.class);
    private static final NearbyApi NEARBY_API = RETROFIT.create(NearbyApi.class);
    /**
     * Each scheduled task is posted through a fresh Handler on the main Looper, so it is queued
     * rather than run inline on the caller.
     */
    private static final Scheduler MAIN_THREAD =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private ApiClient() {
    }

    private static Request redirect(Request request) {
        // Read per request, so a test may point the client at its own server at any time.
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return request;
        }
        // Only scheme, host and port come from the property; if it gives no port, HttpUrl uses the
        // scheme default, 80 for http and 443 for https. A malformed value makes HttpUrl.get
        // throw, which fails the call.
        HttpUrl target = HttpUrl.get(backend);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static AppApi getAppApi() {
        return APP_API;
    }

    public static SettingApi getSettingApi() {
        return SETTING_API;
    }

    public static PayApi getPayApi() {
        return PAY_API;
    }

    public static GiftApi getGiftApi() {
        return GIFT_API;
    }

    public static UserApi getUserApi() {
        return USER_API;
    }

    public static NearbyApi getNearbyApi() {
        return NEARBY_API;
    }

    /** 主线程调度器（经主 Looper 投递） */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }

    /**
     * 在 io 线程请求，在主线程交付 data；非成功 code 变成 ApiException(msg)。
     */
    public static <T> Flowable<T> unwrap(Single<ApiResponse<T>> call) {
        return call.toFlowable()
                .subscribeOn(Schedulers.io())
                .map(response -> checked(response).data)
                .observeOn(MAIN_THREAD);
    }

    /**
     * 同 unwrap，但交付应答本身，用于 data 为空的写操作。
     */
    public static Flowable<BaseResponse> result(Single<? extends ApiResponse<?>> call) {
        return call.toFlowable()
                .subscribeOn(Schedulers.io())
                .<BaseResponse>map(ApiClient::checked)
                .observeOn(MAIN_THREAD);
    }

    private static <R extends BaseResponse> R checked(R response) {
        // E.g. code 3 with msg "denied" becomes ApiException(3, "denied"), whose message a
        // ResponseSubscriber passes on as onError("denied").
        if (response.code != 0) {
            throw new ApiException(response.code, response.msg);
        }
        return response;
    }
}
