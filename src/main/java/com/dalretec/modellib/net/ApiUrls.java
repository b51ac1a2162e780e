/*
 * Holds the address of every server endpoint the app's network code calls, as public string
 * constants grouped by feature. The groups cover login, profile and follows, nearby and blogs,
 * gifts, voice live rooms and chat rooms, matching, video calls, rankings, payments, settings,
 * clubs, moderation, WeChat OAuth and ad rewards. Each endpoint is a complete literal with its
 * host written in, so none is built from hostName or domainName. Apart from the constants, the
 * class keeps two pieces of mutable static state: the public hostName and the private enabled
 * flag, which it reads and writes only in isEnabled and setEnabled. Nothing has to be called
 * before a constant is read, and enabled reads false until setEnabled(true) runs.
 */
package com.dalretec.modellib.net;

/**
 * API 接口地址配置
 */
public class ApiUrls {

    /**
     * A compile-time constant, so Java copies its value into every class that reads it, and an
     * edit here reaches those classes only after they are recompiled. No URL in this class is
     * built from it, so changing it moves no endpoint.
     */
    public static final String domainName = "app.example"; // 域名

    /**
     * Matches the numeric host written into serverBkdmUrl and serverSysBkdmUrl, but those are
     * separate literals. Changing serverIp alone leaves both of them at the old address.
     */
    public static final String serverIp = "203.0.113.10";

    /**
     * Unlike domainName this is not final, so other code can reassign it at runtime, and readers
     * see the current value rather than an inlined copy. It starts equal to domainName.
     * Reassigning it redirects none of the URL constants, because each of them hard-codes its
     * host.
     */
    public static String hostName = "app.example";                    // 域名
    /**
     * 服务器地址
     */
    public static final String serverBkdmUrl = "http://203.0.113.10/bkdm.php";
    /**
     * Same script name as serverBkdmUrl, one directory deeper under sys. Both use plain http and
     * the numeric address, so they need no name lookup of domainName, unlike the https constants
     * that follow.
     */
    public static final String serverSysBkdmUrl = "http://203.0.113.10/sys/bkdm.php";

    /**
     * From here on each constant is a full https literal on the same host as domainName. Moving
     * the service to another host means editing each literal, since none is concatenated from a
     * shared base.
     */
    public static final String initUrl = "https://app.example/sys/init.php";
    public static final String initAbcUrl = "https://app.example/sys/init/abc.php";
    public static final String extGetNewUrl = "https://app.example/sys/ext/get_new.php";
    /**
     * 登录模块 api
     */
    public static final String openIdLoginUrl = "https://app.example/user/openid_login.php";
    public static final String verifyCodeUrl = "https://app.example/user/verifycode.php";
    public static final String registerUrl = "https://app.example/user/register.php";
    public static final String loginUrl = "https://app.example/user/login.php";
    public static final String uploadUrl = "https://app.example/user/upload.php";
    public static final String quickLoginUrl = "https://app.example/user/quicklogin.php";
    public static final String resetPasswdUrl = "https://app.example/user/login/reset_passwd.php";
    public static final String datingResetPasswdUrl = "https://app.example/user/dating_login/reset_passwd.php";
    /**
     * Private static flag that holds Java's default of false until setEnabled runs. No URL
     * constant depends on it, and within the class it is touched only by isEnabled and setEnabled.
     */
    private static boolean enabled;
/*
    信息编辑
*/
    public static final String updateUrl = "https://app.example/user/update.php";
    public static final String viewInfoUrl = "https://app.example/user/viewinfo.php";
    public static final String bannerUrl = "https://app.example/user/banner.php";
    /**
     * Follow and unfollow under the user path. nearbyAddFollowUrl and nearbyDelFollowUrl below are
     * different scripts under nearby, each with its own literal.
     */
    public static final String addFollowUrl = "https://app.example/user/addfollow.php";
    public static final String delFollowUrl = "https://app.example/user/delfollow.php";
    public static final String guardQueryUrl = "https://app.example/user/guardquery.php";
    public static final String redPacketUrl = "https://app.example/user/getredpacket.php";
    public static final String putPacketsUrl = "https://app.example/user/putpackets.php";
    /**
     * Lives under the getredpacket directory next to redPacketDetailsUrl. redPacketUrl is the
     * script one level up that fetches packets, and putPacketsUrl sends them.
     */
    public static final String openPacketUrl = "https://app.example/user/getredpacket/openpacket.php";
    public static final String followListJsonUrl = "https://app.example/user/followlist/json.php";
    public static final String sayHelloDeleteUrl = "https://app.example/user/accost/sayhello_delete.php";
    public static final String sayHelloAddUrl = "https://app.example/user/accost/sayhello_add.php";
    public static final String followViewListUrl = "https://app.example/user/followlist/viewlist.php";
    public static final String funsListAltUrl = "https://app.example/user/funslist.php ";
    public static final String followListAltUrl = "https://app.example/user/followlist.php ";
    /**
     * Ends with the level query parameter and an empty value, so the caller appends the level. For
     * example, appending 2 produces a string ending in level=2.
     */
    public static final String vipLevelUrl = "https://app.example/pay/huiyuan.php?level=";
    /**
     * Carries a fixed type query parameter set to gold. payHistoryPointsUrl selects jifen on the
     * same script, and payHistoryUrl is that script with no parameter. A caller adding more
     * parameters therefore joins them with & on these two but with ? on payHistoryUrl.
     */
    public static final String payHistoryGoldUrl = "https://app.example/pay/history.php?type=gold ";
    public static final String payHistoryPointsUrl = "https://app.example/pay/history.php?type=jifen ";
    public static final String newGuideUrl = "https://app.example/help/new_guide.php ";
    public static final String logoutUrl = "https://app.example/user/logout.php";
    public static final String qingmiUrl = "https://app.example/user/qingmi.php ";
    public static final String qingmiDeleteUrl = "https://app.example/user/qingmi/delete.php ";
    public static final String qingmiClearUnreadUrl = "https://app.example/user/qingmi/clear_unreadmsgnum.php ";
    /**
     * 附近
     */
    public static final String nearbySearchUrl = "https://app.example/nearby/search.php";
    public static final String nearbySearchTopUrl = "https://app.example/nearby/search/index_top.php";
    public static final String nearbyFollowListUrl = "https://app.example/nearby/followlist.php";
    public static final String blogsUrl = "https://app.example/nearby/blogs.php";
    public static final String blogDetailUrl = "https://app.example/nearby/blogs/detail.php";
    public static final String blogPraiseUrl = "https://app.example/nearby/blogs/praise.php";
    public static final String blogUploadUrl = "https://app.example/nearby/blogs/upload.php";
    public static final String blogAddUrl = "https://app.example/nearby/blogs/add.php";
    public static final String blogDeleteUrl = "https://app.example/nearby/blogs/delete.php";
    public static final String blogUnlockUrl = "https://app.example/nearby/blogs/unlock.php";
    public static final String nearbyFunsUrl = "https://app.example/nearby/funs.php";
    public static final String nearbyAddFollowUrl = "https://app.example/nearby/addfollow.php";
    public static final String nearbyDelFollowUrl = "https://app.example/nearby/delfollow.php";
    public static final String nearbyDelFunsUrl = "https://app.example/nearby/delfuns.php";
    public static final String nearbyReportUrl = "https://app.example/nearby/report.php";
    public static final String nearbyBlockedUrl = "https://app.example/nearby/blocked.php";
    public static final String nearbyUnblockUrl = "https://app.example/nearby/unblock.php";

    /**
     * 全屏模式
     */
    public static final String fullscreenUrl = "https://app.example/nearby/fullscreen.php";
    public static final String fullscreenSayHelloUrl = "https://app.example/nearby/fullscreen/say_hello.php";

    /**
     * 礼物
     */
    public static final String giftShopUrl = "https://app.example/gift/giftshop.php";
    public static final String userGiftUrl = "https://app.example/gift/usergift.php";
    public static final String giftListUrl = "https://app.example/gift/giftshop/getGifts.php";

    /**
     * 语音直播
     */
    public static final String liveJoinRoomUrl = "https://app.example/nearby/live/joinroom.php";
    /**
     * The room list sits directly under nearby, while the single-room actions, such as join,
     * start, session data and rank, sit under nearby/live.
     */
    public static final String liveListUrl = "https://app.example/nearby/livelist.php";
    public static final String liveInitCheckUrl = "https://app.example/nearby/live/initcheck.php";
    public static final String liveRealNameAuthUrl = "https://app.example/nearby/live/realnameauth.php";
    public static final String liveStartUrl = "https://app.example/nearby/live/start.php";
    public static final String liveSessionDataUrl = "https://app.example/nearby/live/sessiondata.php";
    public static final String liveRoomRankUrl = "https://app.example/nearby/live/roomrank.php";
    public static final String liveOnlineUsersUrl = "https://app.example/nearby/live/onlineusers.php";
    /**
     * Moderation endpoints share the nearby/securitystaff directory, with securityStaffUrl as the
     * script at its parent level. The kick, disable, warn and shut-down actions here, and the
     * voice-kick, freeze and unfreeze constants further down, each hit a separate script.
     */
    public static final String securityStaffUrl = "https://app.example/nearby/securitystaff.php";
    public static final String securityStaffAddUrl = "https://app.example/nearby/securitystaff/add.php";
    public static final String securityStaffDelUrl = "https://app.example/nearby/securitystaff/del.php";
    public static final String securityKickoutUrl = "https://app.example/nearby/securitystaff/kickout.php";
    public static final String securityDisabledUrl = "https://app.example/nearby/securitystaff/disabled.php";
    public static final String securityWarningUrl = "https://app.example/nearby/securitystaff/warning.php";
    public static final String securityShutDownUrl = "https://app.example/nearby/securitystaff/shut_down.php";
    public static final String liveRoomRecommendUrl = "https://app.example/nearby/liveroomrecommend.php";
    /**
     * 语音直播-主播相关
     */
    public static final String liveEndBroadcastUrl = "https://app.example/nearby/live/endbroadcast.php";

    /**
     * 语音直播-聊天室
     */
    public static final String chatroomSendUrl = "https://app.example/nearby/chatroom/send.php";
    /**
     * The chat room scripts live under nearby/chatroom. send and live_send are distinct scripts,
     * so plain rooms and live rooms post messages to different places.
     */
    public static final String chatroomInitUrl = "https://app.example/nearby/chatroom/init.php";
    public static final String chatroomRoomsUrl = "https://app.example/nearby/chatroom/rooms.php";
    public static final String chatroomLiveSendUrl = "https://app.example/nearby/chatroom/live_send.php";

    /**
     * 个人战力(财富魅力)
     */
    public static final String myGrowthUrl = "https://app.example/user/mygrowth.php";

    public static final String uploadImageVideozUrl = "https://app.example/user/upload/image_video.php";
    /**
     * Matching endpoints share the user/supei directory. Creating a room, starting and quitting
     * are separate scripts there, and index is the entry page.
     */
    public static final String matchUrl = "https://app.example/user/supei/supei.php";
    public static final String matchIndexUrl = "https://app.example/user/supei/index.php";
    public static final String matchCreateRoomUrl = "https://app.example/user/supei/createroom.php";
    public static final String matchStartUrl = "https://app.example/user/supei/start_supei.php";
    public static final String matchQuitUrl = "https://app.example/user/supei/quit_supei.php";
    public static final String matchDealUrl = "https://app.example/user/supei/deal_supei";
    public static final String openBoxUrl = "https://app.example/user/box/openBoxApi";
    public static final String boxIsOpenUrl = "https://app.example/user/box/boxIsOpen";
    public static final String accostUrl = "https://app.example/user/accost.php";
    public static final String redPacketDetailsUrl = "https://app.example/user/getredpacket/getpacketdetails.php";
    /**
     * 错误代码上报
     */
    public static final String errorLogUrl = "https://app.example/user/upload/err_log.php";
    public static final String datingUploadUrl = "https://app.example/user/dating_upload.php";
    public static final String datingAlbumPhotoSetUrl = "https://app.example/user/dating_album_photo/set.php";
    /**
     * 视频通话相关
     */
    public static final String videoCdrUrl = "https://app.example/video/cdr.php";
    /**
     * Video-call endpoints share the video path. join and joinaudio are separate scripts for video
     * and audio-only calls, and cdr_verify sits one level below session.
     */
    public static final String videoStreamUrl = "https://app.example/video/stream.php";
    public static final String videoVerifyUrl = "https://app.example/video/videoverify.php";
    public static final String videoJoinUrl = "https://app.example/video/join.php";
    public static final String videoJoinAudioUrl = "https://app.example/video/joinaudio.php";
    public static final String videoSessionUrl = "https://app.example/video/session.php";
    /**
     * Holds the same string as videoSessionUrl. Each is its own literal, so editing one leaves the
     * other as it was.
     */
    public static final String videoSessionFallbackUrl = "https://app.example/video/session.php";
    public static final String videoCdrVerifyUrl = "https://app.example/video/session/cdr_verify.php";
    public static final String videoCreateRoomUrl = "https://app.example/video/createroom.php";
    /**
     * Although it sits among the video constants, this endpoint lives under the nearby path rather
     * than video.
     */
    public static final String chatRequestUrl = "https://app.example/nearby/chatrequest.php";

/**
 * 排行榜
 */
    public static final String guardHelpUrl = "https://app.example/user/guardhelp.php";
    /**
     * Ends with the userid query parameter and an empty value, so the caller appends the user id.
     * For example, appending 1001 gives a string ending in userid=1001.
     */
    public static final String guardDetailUrl = "https://app.example/user/guarddetail.php?userid=";
    public static final String funsListUrl = "https://app.example/user/funslist.php";
    public static final String followListUrl = "https://app.example/user/followlist.php";
    public static final String charmDescUrl = "https://app.example/user/meili_desc.php";
    public static final String wealthDescUrl = "https://app.example/user/caifu_desc.php";
    public static final String topUsersUrl = "https://app.example/user/topusers.php";
    /**
     * Holds the same string as topUsersUrl, with each kept as a separate literal, so an edit to
     * one does not carry over to the other.
     */
    public static final String topUsersListUrl = "https://app.example/user/topusers.php";

    /**
     * 连接会员页面
     */
    public static final String vipShopUrl = "https://app.example/pay/vipshop.php";

    /**
     * 获取用户守护
     */
    public static final String myGuardianUrl = "https://app.example/user/myguardian.php";
    public static final String guardListUrl = "https://app.example/user/guardlist.php";
    /**
     * The only endpoint here that names a static html page rather than a php script, so it suits
     * loading as a page more than calling as an API.
     */
    public static final String policyUrl = "https://app.example/help/policy.html";
    public static final String privacyUrl = "https://app.example/help/privacy.php";
    public static final String blacklistUrl = "https://app.example/user/blacklist.php";
    public static final String medalsUrl = "https://app.example/user/medals.php";
    public static final String taskCenterUrl = "https://app.example/user/task_center.php";

    /**
     * 搭讪
     */
    public static final String sayHelloListUrl = "https://app.example/user/accost/sayhello_list.php";

    public static final String randomNameUrl = "https://app.example/user/rand/randName";
    /**
     * 我的账户信息
     */
    public static final String myAccountUrl = "https://app.example/pay/myaccount.php";
    /**
     * The bare history script with no type parameter. payHistoryGoldUrl and payHistoryPointsUrl
     * are the same script with the type already fixed.
     */
    public static final String payHistoryUrl = "https://app.example/pay/history.php";
    public static final String payShopUrl = "https://app.example/pay/shop.php";
    public static final String payOrderUrl = "https://app.example/pay/order.php";
    public static final String payNotifyUrl = "https://app.example/pay/notify.php";
    public static final String payWithdrawUrl = "https://app.example/pay/withdraw.php";
    /**
     * 钻石直冲
     */
    public static final String payQuickListUrl = "https://app.example/pay/quicklist.php";
    /**
     * Prepayment goes through a web_order subdirectory under pay, separate from payOrderUrl and
     * payNotifyUrl at the pay level.
     */
    public static final String payPrepayRequestUrl = "https://app.example/pay/web_order/prepay_request.php";
    /**
     * 设置参数
     */
    public static final String settingGetUrl = "https://app.example/setting/get.php";
    /**
     * Paired with settingGetUrl. One script reads the settings and the other writes them, under
     * the same setting path.
     */
    public static final String settingSetUrl = "https://app.example/setting/set.php";
    /**
     * 开关视频金额
     */
    public static final String settingVideoFeeRateUrl = "https://app.example/setting/videofeerate.php";
    /**
     * Each fee setting comes as a pair: a feerate script next to a setfee script. The audio pair
     * below follows the same pattern as this video pair.
     */
    public static final String settingSetVideoFeeUrl = "https://app.example/setting/setvideofee.php";
    public static final String settingAudioFeeRateUrl = "https://app.example/setting/audiofeerate.php";
    public static final String settingSetAudioFeeUrl = "https://app.example/setting/setaudiofee.php";
    /**
     * 个人隐私设置
     */
    public static final String settingPrivacyUrl = "https://app.example/setting/setprivacy.php";
    /**
     * 设置中反馈接口
     */
    public static final String settingFeedbackUrl = "https://app.example/setting/feedback.php";
    /**
     * 评论接口
     */
    public static final String blogCommentsUrl = "https://app.example/nearby/blogs/comments.php";
    public static final String blogAddCommentsUrl = "https://app.example/nearby/blogs/add_comments.php";
    public static final String blogNewCommentsUrl = "https://app.example/nearby/blogs/new_comments.php";

    public static final String blogNewBlogsUrl = "https://app.example/nearby/blogs/new_blogs";
    /**
     * 家族界面
     */
    public static final String shareUrl = "https://app.example/pay/share.php";
    public static final String shareDescriptionUrl = "https://app.example/pay/share/description.php";
    public static final String incomeUrl = "https://app.example/pay/income.php";
    public static final String clubListUrl = "https://app.example/nearby/club/club_list.php";
    public static final String clubUrl = "https://app.example/nearby/club.php";
    public static final String clubSendUrl = "https://app.example/nearby/club/club_send.php";
    public static final String clubGetPartyUrl = "https://app.example/nearby/club/get_party.php";
    public static final String clubCreateUrl = "https://app.example/nearby/club/create_club.php";
    public static final String clubInfoUrl = "https://app.example/nearby/club/get_club_info.php";
    public static final String clubInviteUrl = "https://app.example/nearby/club/invite_club.php";
    public static final String clubViewInviteUrl = "https://app.example/nearby/club/view_invite.php";
    public static final String clubChooseUrl = "https://app.example/nearby/club/choose_club.php";
    public static final String clubKickUrl = "https://app.example/nearby/club/kick_club.php";
    public static final String clubInviteListUrl = "https://app.example/nearby/club/invite_list.php";
    public static final String clubQuitUrl = "https://app.example/nearby/club/quit_club.php";
    public static final String clubDisbandUrl = "https://app.example/nearby/club/disband_club.php";
    public static final String clubUpdateUrl = "https://app.example/nearby/club/update_club.php";
    public static final String clubMemberBanUrl = "https://app.example/nearby/club/club_member_ban.php";
    public static final String clubMemberUnbindUrl = "https://app.example/nearby/club/club_member_unbind.php";
    public static final String clubSessionDataUrl = "https://app.example/nearby/club/club_session_data.php";
    public static final String clubConnectUrl = "https://app.example/nearby/club/club_connect.php";
    public static final String clubDisconnectUrl = "https://app.example/nearby/club/club_disconnect.php";
    public static final String clubRankUrl = "https://app.example/nearby/club/club_rank.php";
    public static final String clubAvOnOffUrl = "https://app.example/nearby/club/av_on_off.php";
    public static final String clubMemberListUrl = "https://app.example/nearby/club/get_member_list.php";
    public static final String clubActiveUsersUrl = "https://app.example/nearby/club/active_users.php";
    /**
     * A separate script from clubQuitUrl, even though both are quit actions in the same club
     * directory.
     */
    public static final String clubQuitClub2Url = "https://app.example/nearby/club/quit_club2.php";
    public static final String clubLocationLockUrl = "https://app.example/nearby/club/location_lock.php";
    public static final String clubUpdateNoticeUrl = "https://app.example/nearby/club/update_notice.php";
    public static final String clubViewNoticeUrl = "https://app.example/nearby/club/view_notice.php";
    public static final String clubConnectAskUrl = "https://app.example/nearby/club/connect_ask.php";
    public static final String clubConnectApplysUrl = "https://app.example/nearby/club/connect_applys.php";
    public static final String clubDealAskUrl = "https://app.example/nearby/club/deal_ask.php";
    public static final String clubCancelAskUrl = "https://app.example/nearby/club/cancel_ask";


    public static final String securityMenuUrl = "https://app.example/nearby/securitymenu.php";

    public static final String liveVoiceRoomUrl = "https://app.example/nearby/live/live_voice_room.php";
    public static final String liveVideoRoomUrl = "https://app.example/nearby/live/video_room.php";
    public static final String liveAddVoiceUrl = "https://app.example/nearby/live/add_voice.php";
    public static final String liveSaveVoiceUrl = "https://app.example/nearby/live/save_voice.php";
    public static final String liveCancelVideoUrl = "https://app.example/nearby/live/cancel_video.php";
    public static final String liveConnectUrl = "https://app.example/nearby/live/connect.php";
    public static final String securityKickoutVoiceUrl = "https://app.example/nearby/securitystaff/kickout_voice.php";
    /**
     * The live-room location lock is a separate script from clubLocationLockUrl, which does the
     * same job under the club path.
     */
    public static final String liveLocationLockUrl = "https://app.example/nearby/live/location_lock.php";
    public static final String liveBanSpeakUrl = "https://app.example/nearby/live/ban_speak.php";
    public static final String liveUpJoinRoomUrl = "https://app.example/nearby/live/upjoinroom.php";
    public static final String liveToggleUrl = "https://app.example/nearby/live/toggle.php";
    public static final String securityFreezeActionUrl = "https://app.example/nearby/securitystaff/freeze_action.php";
    public static final String securityFreezeUserUrl = "https://app.example/nearby/securitystaff/freeze_user.php";
    public static final String securityUnfreezeActionUrl = "https://app.example/nearby/securitystaff/unfreeze_action.php";
    public static final String securityUnfreezeUserUrl = "https://app.example/nearby/securitystaff/unfreeze_user.php";

    // ========== 微信登录相关 ==========

    /**
     * 微信授权地址
     */
    public static final String wechatAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * These three point at WeChat's public OAuth2 service rather than this app's host, so hostName
     * and domainName have no bearing on them. This one renews an access token obtained from
     * wechatAccessTokenUrl.
     */
    public static final String wechatRefreshTokenUrl = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    /**
     * Returns the WeChat user's profile for a valid access token. It is a separate host from every
     * app endpoint above.
     */
    public static final String wechatUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo";

    // ========== 广告相关 ==========
    public static final String adRewardUrl = "https://app.example/ad/csj/getreward.php"; // 穿山甲广告奖励接口

    /**
     * Returns the value last stored by setEnabled, or false if setEnabled has never been called,
     * since the field has no initializer.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The parameter shares the field's name, which is why the assignment is qualified with the
     * class. Without the ApiUrls prefix the line would assign the parameter to itself, and the
     * flag would never change.
     */
    public static void setEnabled(boolean enabled) {
        ApiUrls.enabled = enabled;
    }

}
