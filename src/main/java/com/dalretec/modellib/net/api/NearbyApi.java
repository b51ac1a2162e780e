/*
 * Declares the client contract for one HTTP backend's nearby, live-room, club, blog,
 * security-staff and greeting endpoints as a Retrofit service interface with no state or logic of
 * its own. Each method names one absolute endpoint URL and the request keys it sends. Each returns
 * an RxJava Single that yields one ApiResponse wrapping that endpoint's model, often just
 * BaseResponse when only the outcome matters. Most methods pass plain String, int or float values
 * under string keys. A few take OkHttp RequestBody and MultipartBody.Part arguments so that images
 * can be uploaded. Nothing here enforces call order, such as checking or joining a room before
 * sending into it, so callers own that sequencing.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.ChatRoomList;
import com.dalretec.modellib.data.model.clubmodel.ClubConnectResult;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SecurityMenu;
import com.dalretec.modellib.data.model.FullScreenInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.LiveRoomRecommendResult;
import com.dalretec.modellib.data.model.live.LiveRankResult;
import com.dalretec.modellib.data.model.FollowUser;
import com.dalretec.modellib.data.model.SayHelloInfo;
import com.dalretec.modellib.data.model.TopSearchItem;
import com.dalretec.modellib.data.model.FanInfo;
import com.dalretec.modellib.data.model.clubmodel.ClubDetail;
import com.dalretec.modellib.data.model.clubmodel.ClubInfo;
import com.dalretec.modellib.data.model.clubmodel.ClubInviteInfo;
import com.dalretec.modellib.data.model.clubmodel.ClubInviteList;
import com.dalretec.modellib.data.model.clubmodel.ClubListItem;
import com.dalretec.modellib.data.model.clubmodel.ClubSendResult;
import com.dalretec.modellib.data.model.clubmodel.ConnectApply;
import com.dalretec.modellib.data.model.clubmodel.CreateClubResult;
import com.dalretec.modellib.data.model.clubmodel.PartyInfo;
import com.dalretec.modellib.data.model.clubdata.ChooseClubResult;
import com.dalretec.modellib.data.model.clubdata.ClubNotice;
import com.dalretec.modellib.data.model.clubdata.ClubSessionData;
import com.dalretec.modellib.data.model.dynamic.BlogDetail;
import com.dalretec.modellib.data.model.dynamic.BlogListResult;
import com.dalretec.modellib.data.model.dynamic.NewBlogsInfo;
import com.dalretec.modellib.data.model.dynamic.NewCommentInfo;
import com.dalretec.modellib.data.model.live.EndBroadcastResult;
import com.dalretec.modellib.data.model.live.LiveList;
import com.dalretec.modellib.data.model.live.OnlineUserList;
import com.dalretec.modellib.data.model.msg.ChatMessageResult;
import com.dalretec.modellib.data.model.msg.SayHelloList;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.l;
import retrofit2.b.o;
import retrofit2.b.q;
import retrofit2.b.t;

/**
 * Every method returns a Single, so the Retrofit instance that builds this interface needs an
 * RxJava 2 call adapter. Each call returns a new Single, and the request runs once per
 * subscription, so subscribing twice sends it twice.
 */
public interface NearbyApi {
    /**
     * Takes no arguments, so the call carries no per-call values. The same holds for getChatRooms,
     * getSayHello, getSecurityStaff, getClubList and getNewBlogs.
     */
    @f(a = "https://api.app.example/nearby/fullscreen.php")
    Single<ApiResponse<FullScreenInfo>> getFullscreen();

    /**
     * Pages by offset then limit, both ints. connectLive and getClubRank take limit before offset,
     * so positional calls must follow each signature; transposing two ints still compiles and
     * silently changes the page.
     */
    @o(a = "https://api.app.example/nearby/followlist.php")
    @e
    Single<ApiResponse<List<FollowUser>>> getFollowList(@c(a = "offset") int offset, @c(a = "limit") int limit);

    /**
     * Sends the stream id under the key streams_id. setLocationLock, banSpeak and
     * toggleLiveAudioVideo use stream_id instead, so the spelling must be kept per endpoint and
     * not unified.
     */
    @o(a = "https://api.app.example/nearby/live/onlineusers.php")
    @e
    Single<ApiResponse<OnlineUserList>> getOnlineUsers(@c(a = "offset") int offset,
                                                   @c(a = "limit") int limit, @c(a = "roomid") String roomId, @c(a = "streams_id") String streamId);

    /**
     * 上麦
     */
    @o(a = "https://api.app.example/nearby/live/upjoinroom.php")
    @e
    Single<ApiResponse<BaseResponse>> upJoinRoom(@c(a = "uid") int uid,
                                             @c(a = "streams_id") String streamId);

    /**
     * Offset comes before tab here, while getBlogs takes tab first. Because offset and limit are
     * both ints, passing them in the other order compiles and requests a different page.
     */
    @o(a = "https://api.app.example/nearby/search/index_top.php")
    @e
    Single<ApiResponse<List<TopSearchItem>>> getTopSearch(@c(a = "offset") int offset, @c(a = "tab") String tab, @c(a = "limit") int limit);

    /**
     * Pairs with unblockUser, which sends the same single userid key to a separate endpoint.
     */
    @o(a = "https://api.app.example/nearby/blocked.php")
    @e
    Single<ApiResponse<BaseResponse>> blockUser(@c(a = "userid") String userId);

    /**
     * The report type is a plain int, and no constants for it appear here, so the caller supplies
     * the value directly.
     */
    @o(a = "https://api.app.example/nearby/report.php")
    @e
    Single<ApiResponse<BaseResponse>> reportUser(@c(a = "userid") String userId, @c(a = "type") int type);

    /**
     * Shares blogs.php with getUserBlogs. The only request difference is that getUserBlogs also
     * sends userid, and its arguments run tab, userid, offset, limit.
     */
    @o(a = "https://api.app.example/nearby/blogs.php")
    @e
    Single<ApiResponse<BlogListResult>> getBlogs(@c(a = "tab") String tab, @c(a = "offset") int offset, @c(a = "limit") int limit);

    /**
     * Coordinates are floats with longitude before latitude. A float keeps about 7 significant
     * digits, so 116.397128 is stored to within roughly 0.00001 degree. timestamp is an int, so a
     * millisecond value such as 1,700,000,000,000 does not fit under 2,147,483,647.
     */
    @o(a = "https://api.app.example/nearby/search.php")
    @e
    Single<ApiResponse<SearchResult>> searchNearby(@c(a = "tab") String tab, @c(a = "gender") int gender, @c(a = "verified") int verified,
                                               @c(a = "longitude") float longitude, @c(a = "latitude") float latitude,
                                               @c(a = "offset") int offset, @c(a = "timestamp") int timestamp,
                                               @c(a = "limit") int limit);

    /**
     * Takes a keyword plus two cursors, offset and lasttime, both ints, along with limit.
     */
    @o(a = "https://api.app.example/nearby/funs.php")
    @e
    Single<ApiResponse<List<FanInfo>>> searchFuns(@c(a = "keyword") String keyword, @c(a = "offset") int offset,
                                              @c(a = "limit") int limit, @c(a = "lasttime") int lastTime);

    /**
     * Live-room form of setClubLocationLock. This one names the room by stream_id, while the club
     * one uses roomid. Both send location and is_lock as ints and the session under the key s.
     */
    @o(a = "https://api.app.example/nearby/live/location_lock.php")
    @e
    Single<ApiResponse<BaseResponse>> setLocationLock(@c(a = "stream_id") String streamId, @c(a = "location") int location,
                                                  @c(a = "is_lock") int isLock, @c(a = "s") String session);

    /**
     * isroom is an int while stream_id and userid are Strings. LiveRankResult is also the model
     * for connectLive, getClubRank and getSecurityStaff, so changing that class affects all four.
     */
    @o(a = "https://api.app.example/nearby/live/roomrank.php")
    @e
    Single<ApiResponse<LiveRankResult>> getRoomRank(@c(a = "type") String type, @c(a = "offset") int offset,
                                                @c(a = "limit") int limit, @c(a = "stream_id") String streamId,
                                                @c(a = "userid") String userId, @c(a = "isroom") int isRoom);

    /**
     * Sends no session value, while freezeUser on its own endpoint adds it under s. unfreezeAction
     * sends userid and roomid but no scene.
     */
    @o(a = "https://api.app.example/nearby/securitystaff/freeze_action.php")
    @e
    Single<ApiResponse<BaseResponse>> freezeAction(@c(a = "userid") String userId, @c(a = "scene") int scene,
                                               @c(a = "roomid") String roomId);

    /**
     * cancel and is_video_voice are ints. live_userid and userid are sent as two separate keys, so
     * the caller must fill both.
     */
    @o(a = "https://api.app.example/nearby/live/cancel_video.php")
    @e
    Single<ApiResponse<BaseResponse>> cancelVideo(@c(a = "live_userid") String liveUserId,
                                              @c(a = "is_video_voice") int isVideoVoice, @c(a = "userid") String userId,
                                              @c(a = "cancel") int cancel);

    /**
     * Its counterpart unfreezeUser sends only userid, with no scene, room or session.
     */
    @o(a = "https://api.app.example/nearby/securitystaff/freeze_user.php")
    @e
    Single<ApiResponse<BaseResponse>> freezeUser(@c(a = "userid") String userId, @c(a = "scene") int scene,
                                             @c(a = "roomid") String roomId, @c(a = "s") String session);

    /**
     * Full form of the add_voice.php request. addVoiceSimple posts to the same URL without
     * is_video_voice, isaudio and isvideo, and takes channelid before location rather than after.
     */
    @o(a = "https://api.app.example/nearby/live/add_voice.php")
    @e
    Single<ApiResponse<BaseResponse>> addVoice(@c(a = "live_category") String liveCategory, @c(a = "location") int location,
                                           @c(a = "channelid") String channelId, @c(a = "live_userid") String liveUserId,
                                           @c(a = "userid") String userId, @c(a = "voice_id") String voiceId,
                                           @c(a = "is_video_voice") int isVideoVoice, @c(a = "isaudio") int isAudio,
                                           @c(a = "isvideo") int isVideo, @c(a = "sign") String sign);

    /**
     * The result is a raw Map from String to Integer, so no model class fixes its keys. Map.get
     * returns null for an absent key, and unboxing that null to int throws.
     */
    @o(a = "https://api.app.example/nearby/addfollow.php")
    @e
    Single<ApiResponse<Map<String, Integer>>> addFollow(@c(a = "userid") String userId, @c(a = "roomid") String roomId);

    /**
     * Argument order is tab, userid, offset, limit, so userid sits between the paging values and
     * the tab.
     */
    @o(a = "https://api.app.example/nearby/blogs.php")
    @e
    Single<ApiResponse<BlogListResult>> getUserBlogs(@c(a = "tab") String tab, @c(a = "userid") String userId,
                                                 @c(a = "offset") int offset, @c(a = "limit") int limit);

    /**
     * Keyed by voice_id and stream_id. The ban state travels as the int ban_speak, and the session
     * goes under s like the other moderation calls that take one.
     */
    @o(a = "https://api.app.example/nearby/live/ban_speak.php")
    @e
    Single<ApiResponse<BaseResponse>> banSpeak(@c(a = "voice_id") String voiceId, @c(a = "stream_id") String streamId,
                                           @c(a = "ban_speak") int banSpeak, @c(a = "s") String session);

    /**
     * The sign string is computed by the caller; nothing here derives it from the other arguments.
     */
    @o(a = "https://api.app.example/nearby/live/add_voice.php")
    @e
    Single<ApiResponse<BaseResponse>> addVoiceSimple(@c(a = "live_category") String liveCategory,
                                                 @c(a = "channelid") String channelId, @c(a = "location") int location,
                                                 @c(a = "live_userid") String liveUserId, @c(a = "userid") String userId,
                                                 @c(a = "voice_id") String voiceId, @c(a = "sign") String sign);

    /**
     * The timestamp is a String here, as in the send calls, while searchNearby takes an int
     * timestamp, so callers format it per method.
     */
    @f(a = "https://api.app.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> initChatRoom(@t(a = "roomid") String roomId, @t(a = "timestamp") String timestamp,
                                              @t(a = "s") String session);

    /**
     * pictures is a single String and locked an int. uploadBlogImage returns a String-to-String
     * map, and turning its entries into the pictures value is left to the caller.
     */
    @o(a = "https://api.app.example/nearby/blogs/add.php")
    @e
    Single<ApiResponse<BaseResponse>> addBlog(@c(a = "description") String description, @c(a = "pictures") String pictures,
                                          @c(a = "video_url") String videoUrl, @c(a = "locked") int locked);

    /**
     * location is an int here, but connectClub and askClubConnect send their location keys as
     * Strings, so the same key has two Java types across endpoints.
     */
    @o(a = "https://api.app.example/nearby/live/live_voice_room.php")
    @e
    Single<ApiResponse<BaseResponse>> startLiveVoiceRoom(@c(a = "live_category") String liveCategory,
                                                     @c(a = "live_userid") String liveUserId, @c(a = "userid") String userId,
                                                     @c(a = "location") int location, @c(a = "is_video_voice") int isVideoVoice);

    /**
     * Same keys as sendMessage except forcepushlist, sent to live_send.php. Both return
     * ChatMessageResult.
     */
    @o(a = "https://api.app.example/nearby/chatroom/live_send.php")
    @e
    Single<ApiResponse<ChatMessageResult>> sendLiveMessage(@c(a = "roomid") String roomId, @c(a = "content") String content,
                                                       @c(a = "timestamp") String timestamp, @c(a = "danmu") int danmu, @c(a = "s") String session);

    /**
     * forcepushlist is one String, so any several entries must be packed into it by the caller.
     */
    @o(a = "https://api.app.example/nearby/chatroom/send.php")
    @e
    Single<ApiResponse<ChatMessageResult>> sendMessage(@c(a = "roomid") String roomId, @c(a = "content") String content,
                                                   @c(a = "timestamp") String timestamp, @c(a = "danmu") int danmu,
                                                   @c(a = "forcepushlist") String forcePushList, @c(a = "s") String session);

    /**
     * Unlike the other paged calls, offset, limit and timestamp are Strings here, so callers
     * convert numbers themselves, for example String.valueOf(20).
     */
    @o(a = "https://api.app.example/nearby/livelist.php")
    @e
    Single<ApiResponse<LiveList>> getLiveList(@c(a = "tab") String tab, @c(a = "offset") String offset,
                                          @c(a = "limit") String limit, @c(a = "timestamp") String timestamp);

    /**
     * Sends a free-text message along with the stream id under streams_id, the room id, the user
     * id and the session under s.
     */
    @o(a = "https://api.app.example/nearby/securitystaff/warning.php")
    @e
    Single<ApiResponse<BaseResponse>> warnSecurity(@c(a = "streams_id") String streamId, @c(a = "roomid") String roomId,
                                               @c(a = "userid") String userId, @c(a = "message") String message, @c(a = "s") String session);

    /**
     * Sends both uid as an int and userid as a String, together with streams_id and a
     * caller-supplied sign.
     */
    @o(a = "https://api.app.example/nearby/live/save_voice.php")
    @e
    Single<ApiResponse<BaseResponse>> saveVoice(@c(a = "live_category") String liveCategory, @c(a = "channelid") String channelId,
                                            @c(a = "live_userid") String liveUserId, @c(a = "userid") String userId,
                                            @c(a = "streams_id") String streamId, @c(a = "uid") int uid,
                                            @c(a = "is_video_voice") int isVideoVoice, @c(a = "sign") String sign);

    /**
     * The image part has no key string here, so its form field name comes from how the
     * MultipartBody.Part is built, for example with MultipartBody.Part.createFormData. The reply
     * is a String-to-String map rather than a model.
     */
    @l
    @o(a = "https://api.app.example/nearby/blogs/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadBlogImage(@q MultipartBody.Part image);

    /**
     * Multipart twin of createClub at the same URL. roomName must be wrapped as a RequestBody by
     * the caller, and both variants return CreateClubResult.
     */
    @l
    @o(a = "https://api.app.example/nearby/club/create_club.php")
    Single<ApiResponse<CreateClubResult>> createClubWithImage(@q(a = "room_name") RequestBody roomName, @q MultipartBody.Part image);

    /**
     * Text values go as RequestBody, and both images are parts without key strings, so each must
     * carry its own form name when built. The argument order is front image, then back image.
     */
    @l
    @o(a = "https://api.app.example/nearby/live/realnameauth.php")
    Single<ApiResponse<BaseResponse>> submitRealNameAuth(@q(a = "truename") RequestBody trueName,
                                                     @q(a = "idnumber") RequestBody idNumber,
                                                     @q MultipartBody.Part frontImage, @q MultipartBody.Part backImage);

    /**
     * Shares its URL with updateNoticeWithImage; this variant sends only roomid, title and
     * descript, with no image part.
     */
    @l
    @o(a = "https://api.app.example/nearby/club/update_notice.php")
    Single<ApiResponse<BaseResponse>> updateNotice(@q(a = "roomid") RequestBody roomId,
                                               @q(a = "title") RequestBody title,
                                               @q(a = "descript") RequestBody descript);

    @l
    @o(a = "https://api.app.example/nearby/club/update_notice.php")
    Single<ApiResponse<BaseResponse>> updateNoticeWithImage(@q(a = "roomid") RequestBody roomId,
                                                        @q(a = "title") RequestBody title,
                                                        @q(a = "descript") RequestBody descript, @q MultipartBody.Part image);

    @f(a = "https://api.app.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<ChatRoomList>> getChatRooms();

    /**
     * Takes limit before offset, the reverse of most paged calls here.
     */
    @o(a = "https://api.app.example/nearby/live/connect.php")
    @e
    Single<ApiResponse<LiveRankResult>> connectLive(@c(a = "limit") int limit, @c(a = "offset") int offset);

    @o(a = "https://api.app.example/nearby/unblock.php")
    @e
    Single<ApiResponse<BaseResponse>> unblockUser(@c(a = "userid") String userId);

    /**
     * Pages comments for one blogid by offset and limit. addBlogComment writes to a separate
     * endpoint.
     */
    @o(a = "https://api.app.example/nearby/blogs/comments.php")
    @e
    Single<ApiResponse<List<BlogCommentInfo>>> getBlogComments(@c(a = "blogid") String blogId,
                                                           @c(a = "offset") int offset, @c(a = "limit") int limit);

    @o(a = "https://api.app.example/nearby/club/location_lock.php")
    @e
    Single<ApiResponse<BaseResponse>> setClubLocationLock(@c(a = "roomid") String roomId, @c(a = "location") int location,
                                                      @c(a = "is_lock") int isLock, @c(a = "s") String session);

    /**
     * Sends category and party_roomid, the same pair startLive sends along with a room name, and
     * returns LiveInitResult.
     */
    @o(a = "https://api.app.example/nearby/live/initcheck.php")
    @e
    Single<ApiResponse<LiveInitResult>> checkLiveInit(@c(a = "category") String category, @c(a = "party_roomid") String partyRoomId);

    /**
     * Argument order is roomid, rank_type, limit, offset.
     */
    @o(a = "https://api.app.example/nearby/club/club_rank.php")
    @e
    Single<ApiResponse<LiveRankResult>> getClubRank(@c(a = "roomid") String roomId, @c(a = "rank_type") String rankType,
                                                @c(a = "limit") int limit, @c(a = "offset") int offset);

    @o(a = "https://api.app.example/nearby/live/start.php")
    @e
    Single<ApiResponse<StartLiveResult>> startLive(@c(a = "roomname") String roomName, @c(a = "party_roomid") String partyRoomId,
                                               @c(a = "category") String category);

    /**
     * Same key set as sendMessage, including forcepushlist and s, but posts to the club path and
     * returns ClubSendResult.
     */
    @o(a = "https://api.app.example/nearby/club/club_send.php")
    @e
    Single<ApiResponse<ClubSendResult>> sendClubMessage(@c(a = "roomid") String roomId, @c(a = "content") String content,
                                                    @c(a = "timestamp") String timestamp, @c(a = "danmu") int danmu,
                                                    @c(a = "forcepushlist") String forcePushList, @c(a = "s") String session);

    /**
     * The key vedio_status is sent exactly as spelled in the string. Renaming the Java parameter
     * videoStatus does not change it. Both status values are Strings.
     */
    @o(a = "https://api.app.example/nearby/club/av_on_off.php")
    @e
    Single<ApiResponse<BaseResponse>> toggleClubAv(@c(a = "roomid") String roomId, @c(a = "connect_id") String connectId,
                                               @c(a = "audio_status") String audioStatus, @c(a = "vedio_status") String videoStatus);

    /**
     * Takes roomid, voice_id, channelid, streams_id and userid but no session, unlike banSpeak.
     */
    @o(a = "https://api.app.example/nearby/securitystaff/kickout_voice.php")
    @e
    Single<ApiResponse<BaseResponse>> kickVoice(@c(a = "roomid") String roomId, @c(a = "voice_id") String voiceId,
                                            @c(a = "channelid") String channelId, @c(a = "streams_id") String streamId,
                                            @c(a = "userid") String userId);

    /**
     * Multipart variant on update_club.php. It sends roomid and an image part but no room_name or
     * notice.
     */
    @l
    @o(a = "https://api.app.example/nearby/club/update_club.php")
    Single<ApiResponse<BaseResponse>> updateClubWithImage(@q(a = "roomid") RequestBody roomId, @q MultipartBody.Part image);

    @f(a = "https://api.app.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<SayHelloInfo>> getSayHello();

    /**
     * Pages by offset and limit with no blog id, unlike getBlogComments.
     */
    @o(a = "https://api.app.example/nearby/blogs/new_comments.php")
    @e
    Single<ApiResponse<List<NewCommentInfo>>> getNewComments(@c(a = "offset") int offset, @c(a = "limit") int limit);

    /**
     * Returns ChatRequest, the same model initChatRoom yields.
     */
    @f(a = "https://api.app.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(@t(a = "userid") String userId);

    @o(a = "https://api.app.example/nearby/live/endbroadcast.php")
    @e
    Single<ApiResponse<EndBroadcastResult>> endBroadcast(@c(a = "roomid") String roomId, @c(a = "streams_id") String streamId);

    /**
     * joinRoom and getLiveSessionData send the same three keys, roomid, streams_id and category,
     * and both return LiveRoomResult.
     */
    @o(a = "https://api.app.example/nearby/live/joinroom.php")
    @e
    Single<ApiResponse<LiveRoomResult>> joinRoom(@c(a = "roomid") String roomId, @c(a = "streams_id") String streamId,
                                             @c(a = "category") String category);

    /**
     * connect_type and deal are Strings. This call adds userid and deal to the roomid and
     * connect_type that cancelClubAsk sends.
     */
    @o(a = "https://api.app.example/nearby/club/deal_ask.php")
    @e
    Single<ApiResponse<BaseResponse>> dealClubAsk(@c(a = "roomid") String roomId, @c(a = "connect_type") String connectType,
                                              @c(a = "userid") String userId, @c(a = "deal") String deal);

    /**
     * isaudio and isvideo are Strings here but ints in addVoice, so the same keys need different
     * Java types per method.
     */
    @o(a = "https://api.app.example/nearby/live/toggle.php")
    @e
    Single<ApiResponse<BaseResponse>> toggleLiveAudioVideo(@c(a = "voice_id") String voiceId, @c(a = "stream_id") String streamId,
                                                       @c(a = "isaudio") String isAudio, @c(a = "isvideo") String isVideo, @c(a = "s") String session);

    @f(a = "https://api.app.example/nearby/securitystaff.php")
    Single<ApiResponse<LiveRankResult>> getSecurityStaff();

    @o(a = "https://api.app.example/nearby/delfuns.php")
    @e
    Single<ApiResponse<BaseResponse>> deleteFuns(@c(a = "userid") String userId);

    @o(a = "https://api.app.example/nearby/liveroomrecommend.php")
    @e
    Single<ApiResponse<LiveRoomRecommendResult>> getLiveRoomRecommend(@c(a = "roomid") String roomId,
                                                                  @c(a = "streams_id") String streamId);

    @o(a = "https://api.app.example/nearby/live/sessiondata.php")
    @e
    Single<ApiResponse<LiveRoomResult>> getLiveSessionData(@c(a = "roomid") String roomId,
                                                       @c(a = "streams_id") String streamId, @c(a = "category") String category);

    @f(a = "https://api.app.example/nearby/club/club_list.php")
    Single<ApiResponse<List<ClubListItem>>> getClubList();

    @o(a = "https://api.app.example/nearby/delfollow.php")
    @e
    Single<ApiResponse<BaseResponse>> deleteFollow(@c(a = "userid") String userId);

    @o(a = "https://api.app.example/nearby/securitystaff/unfreeze_action.php")
    @e
    Single<ApiResponse<BaseResponse>> unfreezeAction(@c(a = "userid") String userId, @c(a = "roomid") String roomId);

    /**
     * Sends roomid, streams_id and userid with no session, while kickFromClub sends roomid and a
     * packed userids string.
     */
    @o(a = "https://api.app.example/nearby/securitystaff/kickout.php")
    @e
    Single<ApiResponse<BaseResponse>> kickOut(@c(a = "roomid") String roomId, @c(a = "streams_id") String streamId,
                                          @c(a = "userid") String userId);

    @f(a = "https://api.app.example/nearby/blogs/new_blogs.php")
    Single<ApiResponse<NewBlogsInfo>> getNewBlogs();

    @o(a = "https://api.app.example/nearby/blogs/praise.php")
    @e
    Single<ApiResponse<BaseResponse>> praiseBlog(@c(a = "blogid") String blogId);

    /**
     * userids is one String, so several ids must be packed into it by the caller. kickFromClub
     * takes the same shape.
     */
    @o(a = "https://api.app.example/nearby/club/invite_club.php")
    @e
    Single<ApiResponse<BaseResponse>> inviteToClub(@c(a = "roomid") String roomId, @c(a = "userids") String userIds);

    /**
     * disableLive and shutDownLive send identical keys to different endpoints, so the choice of
     * method alone selects which endpoint receives them.
     */
    @o(a = "https://api.app.example/nearby/securitystaff/disabled.php")
    @e
    Single<ApiResponse<BaseResponse>> disableLive(@c(a = "streams_id") String streamId, @c(a = "roomid") String roomId, @c(a = "s") String session);

    /**
     * getBlogDetail and unlockBlog both return BlogDetail for a single blogid.
     */
    @o(a = "https://api.app.example/nearby/blogs/detail.php")
    @e
    Single<ApiResponse<BlogDetail>> getBlogDetail(@c(a = "blogid") String blogId);

    /**
     * The key here is inviteid, while viewInvite sends invite_id, so the two spellings must stay
     * distinct.
     */
    @o(a = "https://api.app.example/nearby/club/choose_club.php")
    @e
    Single<ApiResponse<ChooseClubResult>> chooseClubInvite(@c(a = "inviteid") String inviteId, @c(a = "status") String status);

    @o(a = "https://api.app.example/nearby/securitystaff/shut_down.php")
    @e
    Single<ApiResponse<BaseResponse>> shutDownLive(@c(a = "streams_id") String streamId, @c(a = "roomid") String roomId, @c(a = "s") String session);

    @o(a = "https://api.app.example/nearby/blogs/delete.php")
    @e
    Single<ApiResponse<BaseResponse>> deleteBlog(@c(a = "blogid") String blogId);

    @o(a = "https://api.app.example/nearby/club/kick_club.php")
    @e
    Single<ApiResponse<BaseResponse>> kickFromClub(@c(a = "roomid") String roomId, @c(a = "userids") String userIds);

    /**
     * Returns ChatMessageResult, the model also used by the send calls, not a room model.
     */
    @o(a = "https://api.app.example/nearby/live/video_room.php")
    @e
    Single<ApiResponse<ChatMessageResult>> startVideoRoom(@c(a = "live_category") String liveCategory, @c(a = "live_userid") String liveUserId, @c(a = "userid") String userId);

    @o(a = "https://api.app.example/nearby/blogs/unlock.php")
    @e
    Single<ApiResponse<BlogDetail>> unlockBlog(@c(a = "blogid") String blogId);

    /**
     * banClubMember and unbindClubMember send the same roomid and userid keys to different
     * endpoints.
     */
    @o(a = "https://api.app.example/nearby/club/club_member_ban.php")
    @e
    Single<ApiResponse<BaseResponse>> banClubMember(@c(a = "roomid") String roomId, @c(a = "userid") String userId);

    /**
     * timestamp is a String here, and the session goes under s.
     */
    @o(a = "https://api.app.example/nearby/club.php")
    @e
    Single<ApiResponse<ClubDetail>> getClubDetail(@c(a = "roomid") String roomId, @c(a = "timestamp") String timestamp, @c(a = "s") String session);

    @o(a = "https://api.app.example/nearby/securitystaff/add.php")
    @e
    Single<ApiResponse<BaseResponse>> addSecurityStaff(@c(a = "userid") String userId);

    @o(a = "https://api.app.example/nearby/club/club_member_unbind.php")
    @e
    Single<ApiResponse<BaseResponse>> unbindClubMember(@c(a = "roomid") String roomId, @c(a = "userid") String userId);

    /**
     * Form variant on update_club.php that sends room_name and notice but no image.
     */
    @o(a = "https://api.app.example/nearby/club/update_club.php")
    @e
    Single<ApiResponse<BaseResponse>> updateClub(@c(a = "roomid") String roomId, @c(a = "room_name") String roomName, @c(a = "notice") String notice);

    @o(a = "https://api.app.example/nearby/securitystaff/del.php")
    @e
    Single<ApiResponse<BaseResponse>> deleteSecurityStaff(@c(a = "userid") String userId);

    /**
     * connect_id is also sent by toggleClubAv, so the same identifier feeds both calls.
     */
    @o(a = "https://api.app.example/nearby/club/club_disconnect.php")
    @e
    Single<ApiResponse<BaseResponse>> disconnectClub(@c(a = "roomid") String roomId, @c(a = "connect_id") String connectId);

    /**
     * connectClub and askClubConnect send the same three keys to different endpoints. Only
     * connectClub returns a model, ClubConnectResult.
     */
    @o(a = "https://api.app.example/nearby/club/club_connect.php")
    @e
    Single<ApiResponse<ClubConnectResult>> connectClub(@c(a = "roomid") String roomId, @c(a = "connect_type") String connectType, @c(a = "location") String location);

    @o(a = "https://api.app.example/nearby/securitystaff/unfreeze_user.php")
    @e
    Single<ApiResponse<BaseResponse>> unfreezeUser(@c(a = "userid") String userId);

    @o(a = "https://api.app.example/nearby/club/cancel_ask.php")
    @e
    Single<ApiResponse<BaseResponse>> cancelClubAsk(@c(a = "roomid") String roomId, @c(a = "connect_type") String connectType);

    @o(a = "https://api.app.example/nearby/club/connect_ask.php")
    @e
    Single<ApiResponse<BaseResponse>> askClubConnect(@c(a = "roomid") String roomId, @c(a = "connect_type") String connectType, @c(a = "location") String location);

    @o(a = "https://api.app.example/nearby/club/get_party.php")
    @e
    Single<ApiResponse<PartyInfo>> getParty(@c(a = "roomid") String roomId);

    /**
     * replyto_id is sent alongside blogid and content, with no session value.
     */
    @o(a = "https://api.app.example/nearby/blogs/add_comments.php")
    @e
    Single<ApiResponse<BaseResponse>> addBlogComment(@c(a = "blogid") String blogId, @c(a = "replyto_id") String replyToId, @c(a = "content") String content);

    @o(a = "https://api.app.example/nearby/club/create_club.php")
    @e
    Single<ApiResponse<CreateClubResult>> createClub(@c(a = "room_name") String roomName);

    /**
     * scene is a String here but an int in freezeAction and freezeUser.
     */
    @o(a = "https://api.app.example/nearby/securitymenu.php")
    @e
    Single<ApiResponse<SecurityMenu>> getSecurityMenu(@c(a = "roomid") String roomId, @c(a = "userid") String userId, @c(a = "scene") String scene);

    @o(a = "https://api.app.example/nearby/club/get_club_info.php")
    @e
    Single<ApiResponse<ClubInfo>> getClubInfo(@c(a = "roomid") String roomId);

    @o(a = "https://api.app.example/nearby/club/view_invite.php")
    @e
    Single<ApiResponse<ClubInviteInfo>> viewInvite(@c(a = "invite_id") String inviteId);

    @o(a = "https://api.app.example/nearby/club/invite_list.php")
    @e
    Single<ApiResponse<ClubInviteList>> getInviteList(@c(a = "roomid") String roomId);

    /**
     * quitClub and quitClubAlternate take the same roomid and differ only by URL.
     */
    @o(a = "https://api.app.example/nearby/club/quit_club.php")
    @e
    Single<ApiResponse<BaseResponse>> quitClub(@c(a = "roomid") String roomId);

    @o(a = "https://api.app.example/nearby/club/disband_club.php")
    @e
    Single<ApiResponse<BaseResponse>> disbandClub(@c(a = "roomid") String roomId);

    @o(a = "https://api.app.example/nearby/club/club_session_data.php")
    @e
    Single<ApiResponse<ClubSessionData>> getClubSessionData(@c(a = "roomid") String roomId);

    /**
     * getMemberList and getActiveUsers both return a List of MsgUserInfo for one roomid.
     */
    @o(a = "https://api.app.example/nearby/club/get_member_list.php")
    @e
    Single<ApiResponse<List<MsgUserInfo>>> getMemberList(@c(a = "roomid") String roomId);

    @o(a = "https://api.app.example/nearby/club/active_users.php")
    @e
    Single<ApiResponse<List<MsgUserInfo>>> getActiveUsers(@c(a = "roomid") String roomId);

    @o(a = "https://api.app.example/nearby/club/quit_club2.php")
    @e
    Single<ApiResponse<BaseResponse>> quitClubAlternate(@c(a = "roomid") String roomId);

    @o(a = "https://api.app.example/nearby/club/view_notice.php")
    @e
    Single<ApiResponse<ClubNotice>> viewClubNotice(@c(a = "roomid") String roomId);

    @o(a = "https://api.app.example/nearby/club/connect_applys.php")
    @e
    Single<ApiResponse<List<ConnectApply>>> getConnectApplies(@c(a = "roomid") String roomId);

    /**
     * This and the next two endpoints sit under the user path rather than nearby.
     */
    @o(a = "https://api.app.example/user/accost/sayhello_list.php")
    @e
    Single<ApiResponse<SayHelloList>> getSayHelloList(@c(a = "userid") String userId);

    @o(a = "https://api.app.example/user/accost/sayhello_add.php")
    @e
    Single<ApiResponse<BaseResponse>> addSayHello(@c(a = "content") String content) ;
    /**
     * The Java argument sayHelloId is sent under the key id.
     */
    @o(a = "https://api.app.example/user/accost/sayhello_delete.php")
    @e
    Single<ApiResponse<BaseResponse>> deleteSayHello(@c(a = "id") String sayHelloId);

}
