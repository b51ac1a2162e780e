/*
 * Declares the gift requests: the shop catalogue, a per-user gift list and a scene-based gift
 * list. Each one returns a List inside ApiResponse.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.UserGift;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftItem;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.o;

public interface GiftApi {

    /**
     * isAll is a plain int rather than a boolean, so the caller chooses the encoding the server
     * expects.
     */
    @o(a = "https://server.example/gift/giftshop.php")
    @e
    Single<ApiResponse<List<Gift>>> getGiftShop(@c(a = "is_all") int isAll,
                                                                   @c(a = "streams_id") String streamId);

    @o(a = "https://server.example/gift/usergift.php")
    @e
    Single<ApiResponse<List<UserGift>>> getUserGifts(@c(a = "userid") String userid);

    /**
     * scene is the only input, and it is passed on unchanged.
     */
    @o(a = "https://server.example/gift/giftshop/getGifts.php")
    @e
    Single<ApiResponse<List<GiftItem>>> getGiftList(@c(a = "scene") String scene);

}
