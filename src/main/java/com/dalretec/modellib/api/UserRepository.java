/*
 * Holds the signed-in user's profile and a per-position banner cache in static fields, and
 * forwards profile and growth requests through ApiClient.unwrap.
 */
package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.BannerList;
import com.dalretec.modellib.data.model.GrowthInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Flowable;

/**
 * 当前用户与用户数据的静态入口
 */
public class UserRepository {

    private static volatile UserInfo currentUser;
    /**
     * ConcurrentHashMap keyed by banner position; entries are never removed, only overwritten by a
     * later refresh.
     */
    private static final Map<Integer, BannerList> banners = new ConcurrentHashMap<>();

    /** 登录用户的资料，启动时由 viewinfo.php 取得；未取得时为 null */
    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    /**
     * @param refresh 为 false 且此位置已有轮播图时直接返回上次的结果
     */
    public static Flowable<BannerList> getBanners(int pos, boolean refresh) {
        // With refresh false and the position already cached, Flowable.just emits the stored list
        // on the subscribing thread, with no request and no main-thread hop.
        BannerList cached = banners.get(pos);
        if (!refresh && cached != null) {
            return Flowable.just(cached);
        }
        // The put runs only on a successful response, so a failed refresh keeps the earlier list
        // for later non-refresh calls.
        return ApiClient.unwrap(ApiClient.getUserApi().getBanner(pos)).doOnNext(result -> banners.put(pos, result));
    }

    public static Flowable<GrowthInfo> getMineStats() {
        return ApiClient.unwrap(ApiClient.getUserApi().getGrowth());
    }

    /** 按用户 id 取资料（viewinfo.php，不带 username） */
    public static Flowable<UserInfo> getUserInfo(String userId) {
        return ApiClient.unwrap(ApiClient.getUserApi().getUserViewInfo(userId, null));
    }
}
