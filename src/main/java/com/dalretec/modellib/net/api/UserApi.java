/*
 * Declares the user-facing requests: login, registration, verification codes and password resets;
 * profile reads and updates; uploads; follows and the qingmi list; red packets; supei rooms;
 * boxes, banners, rewards and growth. Every method except getRawUrl returns its result inside
 * ApiResponse. Methods with a sign argument take a signature the caller has already computed, some
 * paired with a timestamp, and no method here computes it.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.ReWard;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.VipRecharge;
import com.dalretec.modellib.data.model.QingmiList;
import com.dalretec.modellib.data.model.LoginResult;
import com.dalretec.modellib.data.model.AlbumSetting;
import com.dalretec.modellib.data.model.GrowthInfo;
import com.dalretec.modellib.data.model.RandomName;
import com.dalretec.modellib.data.model.BannerList;
import com.dalretec.modellib.data.model.RedPacketDetails;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.SupeiInfo;
import com.dalretec.modellib.data.model.SupeiRoom;
import com.dalretec.modellib.data.model.SupeiStart;
import com.dalretec.modellib.data.model.FollowListItem;
import com.dalretec.modellib.data.model.gift.GiftAccost;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.GuardInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.l;
import retrofit2.b.o;
import retrofit2.b.q;
import retrofit2.b.t;
import retrofit2.b.x;

/**
 * 关于用户本身的
 * 取得个人信息，注册登录找回密码，保存信息，删除关联，上传视频图片视频文件
 */

public interface UserApi {

    /**
     * This call shares its endpoint with getViewInfo, which sends the same userid and username
     * keys plus roomid, club_roomid and refer.
     */
    @e
    @o(a = "https://server.example/user/viewinfo.php")
    Single<ApiResponse<UserInfo>> getUserViewInfo(@c(a = "userid") String userId
            , @c(a = "username") String username);

    /**
     * The whole location comes from url. The result is a bare BaseResponse through Flowable, unlike the
     * ApiResponse wrappers elsewhere.
     */
    @f
    Flowable<BaseResponse> getRawUrl(@x String url);

    /**
     * This call exchanges a login token for a LoginResult, the same result type that login,
     * openIdLogin and register return.
     */
    @e
    @o(a = "https://server.example/user/quicklogin.php")
    Single<ApiResponse<LoginResult>> quickLogin(@c(a = "logintoken") String loginToken,
                                                                 @c(a = "devicetoken") String devicetoken,
                                                                 @c(a = "device") String device,
                                                                 @c(a = "sign") String sign);

    /**
     * mobile with areacode and userid are sent side by side. This interface does not choose which
     * one identifies the account.
     */
    @e
    @o(a = "https://server.example/user/login.php")
    Single<ApiResponse<LoginResult>> login(@c(a = "areacode") String areacode,
                                                                @c(a = "mobile") String mobile,
                                                                @c(a = "userid") String userid,
                                                                @c(a = "password") String password,
                                                                @c(a = "devicetoken") String devicetoken,
                                                                @c(a = "device") String device,
                                                                @c(a = "sign") String sign);

    /**
     * gender is a primitive int and so can never be null, unlike the Integer gender in
     * updateProfile. The Java names logintype, appname and pushtoken are keyed type, name and
     * devicetoken.
     */
    @e
    @o(a = "https://server.example/user/openid_login.php")
    Single<ApiResponse<LoginResult>> openIdLogin(@c(a = "type") String logintype,
                                                                  @c(a = "openid") String openid,
                                                                  @c(a = "unionid") String unionid,
                                                                  @c(a = "name") String appname,
                                                                  @c(a = "gender") int gender,
                                                                  @c(a = "iconurl") String iconurl,
                                                                  @c(a = "devicetoken") String pushtoken,
                                                                  @c(a = "device") String device,
                                                                  @c(a = "sign") String sign
    );

    /**
     * type is an int whose values are agreed between callers and the server. udid and sign go
     * along with the phone number.
     */
    @e
    @o(a = "https://server.example/user/verifycode.php")
    Single<ApiResponse<BaseResponse>> sendVerifyCode(@c(a = "type") int type,
                                                                  @c(a = "areacode") String areacode,
                                                                  @c(a = "mobile") String mobile,
                                                                  @c(a = "udid") String udid,
                                                                  @c(a = "sign") String sign);

    @e
    @o(a = "https://server.example/user/register.php")
    Single<ApiResponse<LoginResult>> register(@c(a = "areacode") String areacode,
                                                               @c(a = "mobile") String mobile,
                                                               @c(a = "verifycode") String verifycode,
                                                               @c(a = "devicetoken") String devicetoken,
                                                               @c(a = "password") String password,
                                                               @c(a = "sign") String sign);

    /**
     * This call shares an endpoint with updateMedia. gender is an Integer, so the caller may pass
     * null here.
     */
    @e
    @o(a = "https://server.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateProfile(@c(a = "nickname") String nickname,
                                                                       @c(a = "birthday") String birthday,
                                                                       @c(a = "gender") Integer gender,
                                                                       @c(a = "signtext") String signtext,
                                                                       @c(a = "iconurl") String iconurl,
                                                                       @c(a = "devicetoken") String devicetoken,
                                                                       @c(a = "invite") String invite
    );

    /**
     * This call uses the same endpoint as updateProfile but carries only the two media URL keys.
     */
    @e
    @o(a = "https://server.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateMedia(@c(a = "video_pictures_url") String video_pictures_url,
                                                                     @c(a = "image_video_url") String image_video_url);

    @e
    @o(a = "https://server.example/user/viewinfo.php")
    Single<ApiResponse<UserInfo>> getViewInfo(@c(a = "userid") String userid,
                                                               @c(a = "username") String username,
                                                               @c(a = "roomid") String roomId,
                                                               @c(a = "club_roomid") String club_roomid,
                                                               @c(a = "refer") String refer);

    /**
     * This reset uses a verification code and a single new password under passwd_one.
     * resetPassword below instead sends passwd_one and passwd_two, with no mobile or code.
     */
    @e
    @o(a = "https://server.example/user/dating_login/reset_passwd.php")
    Single<ApiResponse<BaseResponse>> resetPasswordByArea(@c(a = "areacode") String areacode,
                                                                       @c(a = "mobile") String mobile,
                                                                       @c(a = "verifycode") String verifycode,
                                                                       @c(a = "passwd_one") String passwd_one,
                                                                       @c(a = "sign") String sign);

    @e
    @o(a = "https://server.example/user/login/reset_passwd.php")
    Single<ApiResponse<BaseResponse>> resetPassword(@c(a = "passwd_one") String passwd_one,
                                                                 @c(a = "passwd_two") String passwd_two
    );

    /**
     * The parameter is varargs, so several parts can go in one request. The three other uploads
     * each take exactly one part and return a string map instead of BaseResponse.
     */
    @o(a = "https://server.example/user/upload/err_log.php")
    @l
    Single<ApiResponse<BaseResponse>> uploadErrorLog(@q MultipartBody.Part... file);

    /**
     * 图片视频专用上传
     */
    @l
    @o(a = "https://server.example/user/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@q MultipartBody.Part file);

    /**
     * 文件通用上传
     */
    @l
    @o(a = "https://server.example/user/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadFile(@q MultipartBody.Part file);

    /**
     * Although declared in this interface, this request goes to the pay path, and level is also
     * supplied as a separate argument.
     */
    @e
    @o(a = "https://server.example/pay/huiyuan.php?level= ")
    Single<ApiResponse<VipRecharge>> rechargeVip(@c(a = "level") String level);

    /**
     * offset, timestamp and limit are all ints here. The red-packet and accost calls use a long
     * timestamp instead.
     */
    @e
    @o(a = "https://server.example/user/qingmi.php ")
    Single<ApiResponse<QingmiList>> getQingmiList(@c(a = "offset") int offset,
                                                               @c(a = "timestamp") int timestamp,
                                                               @c(a = "limit") int limit
    );


    @f(a = "https://server.example/user/guardquery.php")
    Single<ApiResponse<GuardInfo>> getGuardQuery(@t(a = "userid") String userid);

    /**
     * delFollow and addFollow each take only a userid. No follow state is kept on the client by
     * this interface.
     */
    @f(a = "https://server.example/user/delfollow.php")
    Single<ApiResponse<BaseResponse>> delFollow(@t(a = "userid") String userid);

    /**
     * pos is the only input. It is a primitive int, so some value is always supplied.
     */
    @f(a = "https://server.example/user/banner.php")
    Single<ApiResponse<BannerList>> getBanner(@t(a = "pos") int pos);

    @f(a = "https://server.example/user/addfollow.php")
    Single<ApiResponse<BaseResponse>> addFollow(@t(a = "userid") String userid);

    /**
     * timestamp is a long here, in openRedPacket and in accost, but a String in
     * getRedPacketDetails, so callers format it to match each signature.
     */
    @e
    @o(a = "https://server.example/user/getredpacket.php")
    Single<ApiResponse<RedPacketResult>> getRedPacket(@c(a = "redpacket_id") String redpacketId,
                                                                 @c(a = "timestamp") long timestamp,
                                                                 @c(a = "sign") String sign);

    /**
     * This call takes the same inputs as getRedPacket plus scene, and returns the same
     * RedPacketResult type.
     */
    @e
    @o(a = "https://server.example/user/getredpacket/openpacket.php")
    Single<ApiResponse<RedPacketResult>> openRedPacket(@c(a = "redpacket_id") String redpacketId,
                                                                    @c(a = "timestamp") long timestamp,
                                                                    @c(a = "sign") String sign,
                                                                    @c(a = "scene") String scene);

    @e
    @o(a = "https://server.example/user/getredpacket/getpacketdetails.php")
    Single<ApiResponse<RedPacketDetails>> getRedPacketDetails(@c(a = "redpacket_id") String redpacketId,
                                                                           @c(a = "timestamp") String timestamp,
                                                                           @c(a = "sign") String sign);

    /**
     * quitSupei, startSupei and dealSupei each take roomid and cmd strings. Only startSupei also
     * carries a sign.
     */
    @e
    @o(a = "https://server.example/user/supei/quit_supei.php")
    Single<ApiResponse<BaseResponse>> quitSupei(@c(a = "roomid") String roomid,
                                                                @c(a = "cmd") String cmd,
                                                                @c(a = "quit") String quit);

    /**
     * goldnum and num are strings, and nothing here checks that they are numeric or positive.
     */
    @e
    @o(a = "https://server.example/user/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> putRedPackets(@c(a = "roomid") String roomid,
                                                                         @c(a = "goldnum") String goldnum,
                                                                         @c(a = "num") String num,
                                                                         @c(a = "remark") String remark);

    /**
     * getSupeiInfo and getSupeiIndex both return SupeiInfo, but they call different endpoints.
     */
    @f(a = "https://server.example/user/supei/supei.php")
    Single<ApiResponse<SupeiInfo>> getSupeiInfo();

    @f(a = "https://server.example/ad/csj/getreward.php")
    Single<ApiResponse<ReWard>> getRewardAd();

    /**
     * This call returns SupeiStart, whereas createSupeiRoom takes only a supei_id and returns
     * SupeiRoom.
     */
    @e
    @o(a = "https://server.example/user/supei/start_supei.php")
    Single<ApiResponse<SupeiStart>> startSupei(@c(a = "supei_id") String supeiId,
                                                           @c(a = "roomid") String roomid,
                                                           @c(a = "cmd") String cmd,
                                                           @c(a = "sign") String sign);

    /**
     * This call shares its endpoint with getFollowList. This variant adds tab and scene and parses
     * items as FollowListItem, while the other parses them as MsgUserInfo. offset and limit are
     * strings in both.
     */
    @e
    @o(a = "https://server.example/user/followlist/json.php")
    Single<ApiResponse<List<FollowListItem>>> getFollowListByTab(@c(a = "tab") String taP,
                                                                        @c(a = "offset") String offset,
                                                                        @c(a = "scene") String scene,
                                                                        @c(a = "limit") String limit);

    @e
    @o(a = "https://server.example/user/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getFollowList(@c(a = "offset") String offset,
                                                                        @c(a = "limit") String limit);
    @f(a = "https://server.example/user/qingmi/clear_unreadmsgnum.php ")
    Single<ApiResponse<RandomName>> clearUnreadMsg();
    
    @f(a = "https://server.example/user/supei/index.php")
    Single<ApiResponse<SupeiInfo>> getSupeiIndex();

    @f(a = "https://server.example/user/supei/createroom.php")
    Single<ApiResponse<SupeiRoom>> createSupeiRoom(@t(a = "supei_id") String supei_id);

    /**
     * deal is a string sent alongside roomid and cmd, in the same shape as quitSupei's quit
     * argument.
     */
    @e
    @o(a = "https://server.example/user/supei/deal_supei")
    Single<ApiResponse<BaseResponse>> dealSupei(@c(a = "roomid") String roomid,
                                                                @c(a = "cmd") String cmd,
                                                                @c(a = "deal") String deal);

    /**
     * Like the red-packet calls, this takes a long timestamp with a caller-made sign, and its
     * result is a GiftAccost.
     */
    @e
    @o(a = "https://server.example/user/accost.php")
    Single<ApiResponse<GiftAccost>> accost(@c(a = "userid") String userid,
                                                           @c(a = "timestamp") long timestamp,
                                                           @c(a = "sign") String sign);

    /**
     * This is one of three single-part uploads that return Map<String, String>; uploadImageVideo
     * and uploadFile are the other two.
     */
    @l
    @o(a = "https://server.example/user/dating_upload.php")
    Single<ApiResponse<Map<String, String>>> uploadDatingImage(@q MultipartBody.Part file);

    /**
     * This call and randomName below take no arguments at all.
     */
    @o(a = "https://server.example/user/mygrowth.php")
    Single<ApiResponse<GrowthInfo>> getGrowth();

    @o(a = "https://server.example/user/rand/randName")
    Single<ApiResponse<RandomName>> randomName();

    /**
     * all_album is sent as a string, and the server's resulting state comes back as AlbumSetting.
     */
    @e
    @o(a = "https://server.example/user/dating_album_photo/set.php")
    Single<ApiResponse<AlbumSetting>> setAlbumAll(@c(a = "all_album") String all_album);


    @e
    @o(a = "https://server.example/user/qingmi/delete.php ")
    Single<ApiResponse<RandomName>> deleteQingmi(@c(a = "userid") String userId);

    /**
     * openBox and checkBox both send a box id string under the key boxid. This one returns a
     * RandomBoxPrizeResult.
     */
    @e
    @o(a = "https://server.example/user/box/openBoxApi")
    Single<ApiResponse<RandomBoxPrizeResult>> openBox(@c(a = "boxid") String boxid);


    /**
     * checkBox returns RandomBoxCheckInfo for the same boxid key that openBox uses, so the two
     * calls can be paired on one id.
     */
    @e
    @o(a = "https://server.example/user/box/boxIsOpen")
    Single<ApiResponse<RandomBoxCheckInfo>> checkBox(@c(a = "boxid") String boxId);

}
