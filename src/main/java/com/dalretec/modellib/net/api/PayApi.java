/*
 * Declares payment requests: price lists, pay history, payment notification, order creation, quick
 * lists, web prepay requests, account details and withdrawal. Each returns its result inside
 * ApiResponse, and the number of items per page is set by the caller through limit and offset
 * where they appear.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.PrepayResult;
import com.dalretec.modellib.data.model.QuickList;
import com.dalretec.modellib.data.model.ShopList;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.o;

/**
 * 支付
 */
public interface PayApi {

    /**
     * 获取价格列表
     */
    @e
    @o(a = "https://server.example/pay/shop.php")
    Single<ApiResponse<ShopList>> getShopItems(@c(a = "limit") int limit,
                                                                @c(a = "offset") int offset,
                                                                @c(a = "brand") String brand);

    @e
    @o(a = "https://server.example/pay/history.php")
    Single<ApiResponse<BaseResponse>> getPayHistory(@c(a = "type") String type);

    /**
     * The second argument is sent under the key receiptdata, whatever its Java name.
     */
    @e
    @o(a = "https://server.example/pay/notify.php")
    Single<ApiResponse<BaseResponse>> notifyPayment(@c(a = "paymode") String paymode,
                                                                  @c(a = "receiptdata") String grantType);

    /**
     * 创建订单
     */
    @e
    @o(a = "https://server.example/pay/order.php")
    Single<ApiResponse<OrderResult>> createOrder(@c(a = "productid") String productid,
                                                                  @c(a = "paymode") String paymode,
                                                                  @c(a = "quantity") int quantity, @c(a = "cardpwd") String cardpwd, @c(a = "cardno") String cardno
    );

    /**
     * The arguments named cardpwd and cardno go out under the keys brand and action. Their
     * position, not these names, decides what each holds.
     */
    @e
    @o(a = "https://server.example/pay/quicklist.php")
    Single<ApiResponse<QuickList>> getQuickList(@c(a = "brand") String cardpwd, @c(a = "action") String cardno, @c(a = "scene") String scene);

    /**
     * The request headers, response headers and body travel as three plain strings, so the caller
     * must serialise them before calling.
     */
    @e
    @o(a = "https://server.example/pay/web_order/prepay_request.php")
    Single<ApiResponse<PrepayResult>> requestPrepay(
            @c(a = "request_headers") String requestHeader,
            @c(a = "response_headers") String responseHeader,
            @c(a = "body") String body,
            @c(a = "paymode") String paymode);

    /**
     * type is passed as a string with no check here, so any unknown value is left to the server.
     */
    @e
    @o(a = "https://server.example/pay/myaccount.php")
    Single<ApiResponse<MyAccount>> getMyAccount(
            @c(a = "type") String type
    );

    /**
     * userid and type both go out as unchecked strings, so validation rests with the server.
     */
    @e
    @o(a = "https://server.example/pay/withdraw.php")
    Single<ApiResponse<BaseResponse>> withdraw(
            @c(a = "userid") String userid,
            @c(a = "type") String type
    );

}
