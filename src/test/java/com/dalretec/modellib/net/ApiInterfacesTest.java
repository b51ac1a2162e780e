/*
 * Calls each API interface from ApiClient with blocking RxJava gets against a local BackendServer,
 * then checks both sides of the exchange. On the client side it checks the decoded reply. On the
 * server side it checks what the server recorded (method, query or form params, multipart part
 * names) or what it now holds in its JSON state. The helper last fetches the latest recorded
 * request for a path and fails with that path when none came in. Tests rely on the seed data, with
 * 10001 as the caller and 99999 as an unknown user, and some steps depend on state changed by
 * earlier steps of the same test.
 */
package com.dalretec.modellib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.GrowthInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.QingmiList;
import com.dalretec.modellib.data.model.UserGift;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.WxToken;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;
import com.google.gson.JsonObject;
import com.zenvolix.ccsp.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Each API interface through ApiClient against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiInterfacesTest {

    /**
     * Started anew in setUp and stopped in tearDown, so each test sees fresh seed state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Wraps server.last so that a missing request fails with the path in the message, rather than
     * with a NullPointerException at the first field access.
     */
    private BackendServer.Recorded last(String path) {
        BackendServer.Recorded recorded = server.last(path);
        assertNotNull("no request to " + path, recorded);
        return recorded;
    }

    /**
     * Builds a form-data part with a plain-text body. The server records the part under name, with
     * fileName as the value, which is what the upload assertions read back.
     */
    private static MultipartBody.Part file(String name, String fileName, String text) {
        return MultipartBody.Part.createFormData(name, fileName, RequestBody.create(MediaType.get("text/plain"), text));
    }

    /** The ApiUrls addresses (app.example, the video fallback and the bkdm IP) reach their scripts through the client. */
    @Test
    public void apiUrlsReachTheirScripts() throws Exception {
        // Sends plain requests through the shared OkHttp client rather than through an API
        // interface. Each fixed address must answer 200, and the paths recorded below show the
        // client carried each one to the local server.
        for (String address : new String[]{ApiUrls.initUrl, ApiUrls.serverBkdmUrl, ApiUrls.videoSessionFallbackUrl}) {
            try (okhttp3.Response response = ApiClient.getClient()
                    .newCall(new okhttp3.Request.Builder().url(address).build()).execute()) {
                assertEquals(200, response.code());
            }
        }
        assertEquals("GET", last("/sys/init.php").method);
        assertEquals("GET", last("/bkdm.php").method);
        assertEquals("GET", last("/video/session.php").method);
    }

    @Test
    public void appApi() throws Exception {
        // The init envelope's data decodes nested values: role and task config each hold an
        // integer value, and the VIP config is a map keyed by image name.
        ApiResponse<Account> init = ApiClient.getAppApi().getInitConfig().blockingGet();
        assertEquals("GET", last("/sys/init.php").method);
        assertEquals("10001", init.data.getUserid());
        assertEquals("usersig-10001", init.data.getUsersig());
        assertEquals(1, init.data.getRole().getValue());
        assertEquals(0, init.data.getTaskConfig().getValue());
        assertEquals("https://app.example/img/vip_3_big.png", init.data.getVipConfig().get("vip_3_big").getUrl());

        // Raw body through the whole address given as the argument.
        String text = ApiClient.getAppApi().downloadFile("https://app.example/files/readme.txt").blockingFirst().string();
        assertEquals("hello from the stand-in", text);
        // A 404 reaches blockingFirst as a RuntimeException wrapping the HTTP error, whose message
        // is the status line.
        try {
            ApiClient.getAppApi().downloadFile("https://app.example/files/missing.txt").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertEquals("HTTP 404 Not Found", e.getCause().getMessage());
        }

        // WeChat's reply is bare, not enveloped; the query values reach the server.
        WxToken token = ApiClient.getAppApi().getWxAccessToken("wxapp", "secret", "C0DE", "authorization_code").blockingGet();
        assertEquals("wx-access-C0DE", token.accessToken);
        assertEquals("wx-openid-C0DE", token.openid);
        Map<String, String> query = last("/sns/oauth2/access_token").params;
        assertEquals("wxapp", query.get("appid"));
        assertEquals("C0DE", query.get("code"));
        assertEquals("authorization_code", query.get("grant_type"));

        // The IP address is rewritten too; the stand-in has no bkdm script.
        assertEquals(404, ApiClient.getAppApi().getBkdm().blockingGet().code);
        assertNotNull(last("/bkdm.php"));
    }

    @Test
    public void settingApi() {
        // Passing null as the third argument drops that form field entirely. The server then keeps
        // its stored value, 0 in the seed, as the state check shows.
        BaseResponse saved = ApiClient.getSettingApi().saveSettings(1, 1, null).blockingGet();
        assertEquals(0, saved.code);
        BackendServer.Recorded set = last("/setting/set.php");
        assertEquals("POST", set.method);
        assertEquals("1", set.params.get("msgaccept"));
        assertEquals("1", set.params.get("callaccept"));
        assertFalse("a null field is left out", set.params.containsKey("msgcharge"));
        assertEquals(0, server.state().getAsJsonObject("settings").getAsJsonObject("10001").get("msgcharge").getAsInt());

        assertEquals(1, ApiClient.getSettingApi().getSettings().blockingGet().data.getDndMode());
        assertEquals("GET", last("/setting/get.php").method);
    }

    @Test
    public void payApi() {
        // The type travels as a query param. The seed account returns 520 from getGold and 1314
        // from getJifen.
        MyAccount account = ApiClient.getPayApi().getMyAccount("all").blockingGet().data;
        assertEquals("all", last("/pay/myaccount.php").params.get("type"));
        assertEquals(520, account.getGold());
        assertEquals(1314, account.getJifen());

        // The two trailing nulls are left out of the form, as the missing cardpwd key shows. The
        // first order gets id order-1 and status 0, both in the reply and in the server's orders
        // list.
        OrderResult order = ApiClient.getPayApi().createOrder("vip_30", "wxpay", 2, null, null).blockingGet().data;
        Map<String, String> form = last("/pay/order.php").params;
        assertEquals("vip_30", form.get("productid"));
        assertEquals("2", form.get("quantity"));
        assertFalse(form.containsKey("cardpwd"));
        assertEquals("order-1", order.orderid);
        assertEquals(0, order.status);
        assertEquals(0, server.state().getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsInt());

        // A receipt is always refused, and the order stays unpaid.
        ApiResponse<BaseResponse> notify = ApiClient.getPayApi().notifyPayment("iap", "receipt-1").blockingGet();
        assertEquals("receipt-1", last("/pay/notify.php").params.get("receiptdata"));
        // A refused receipt still decodes as a normal ApiResponse carrying code 2 and the server's
        // message; it does not surface as an exception.
        assertEquals(2, notify.code);
        assertEquals("支付凭证校验失败", notify.msg);
        assertEquals(0, server.state().getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void giftApi() {
        // The userid travels as a param. The seed gives user 10001 two gifts, the first with num
        // 3.
        List<UserGift> gifts = ApiClient.getGiftApi().getUserGifts("10001").blockingGet().data;
        assertEquals("10001", last("/gift/usergift.php").params.get("userid"));
        assertEquals(2, gifts.size());
        assertEquals("玫瑰", gifts.get(0).name);
        assertEquals(3, gifts.get(0).num);

        // An unknown user comes back as code 1 with a message inside a normal reply, so
        // blockingGet does not throw.
        ApiResponse<List<UserGift>> unknown = ApiClient.getGiftApi().getUserGifts("99999").blockingGet();
        assertEquals(1, unknown.code);
        assertEquals("用户不存在", unknown.msg);
    }

    @Test
    public void userApi() throws Exception {
        // Passing null as the second argument leaves the username param out of the request.
        UserInfo user = ApiClient.getUserApi().getUserViewInfo("10004", null).blockingGet().data;
        assertEquals("星河", user.nickname);
        assertEquals(1, user.blackStatus);
        assertEquals(5, user.getVipLevel());
        assertFalse(last("/user/viewinfo.php").params.containsKey("username"));

        // Following changes the follow count that mygrowth reports.
        assertEquals("1", ApiClient.getUserApi().getGrowth().blockingGet().data.follow.count);
        // Code 0 means the follow was accepted. The growth figures read right after show the
        // follow count moved from 1 to 2.
        assertEquals(0, ApiClient.getUserApi().addFollow("10003").blockingGet().code);
        assertEquals("10003", last("/user/addfollow.php").params.get("userid"));
        GrowthInfo growth = ApiClient.getUserApi().getGrowth().blockingGet().data;
        assertEquals("2", growth.follow.count);
        assertEquals("2", growth.fans.count);
        assertEquals("3", growth.guard.count);
        assertEquals("1", growth.guard.showNum);

        // The second argument reaches the server as the timestamp param, in string form. The seed
        // returns two entries for this page.
        QingmiList page = ApiClient.getUserApi().getQingmiList(1, 1700000000, 5).blockingGet().data;
        assertEquals("1700000000", last("/user/qingmi.php").params.get("timestamp"));
        assertEquals(2, page.list.size());
        assertEquals("150", page.list.get(0).unread);
        assertEquals("88", page.list.get(1).intimacy);

        // The position goes out as the pos param, and position 102 holds three entries in the
        // seed.
        assertEquals(3, ApiClient.getUserApi().getBanner(102).blockingGet().data.getList().size());
        assertEquals("102", last("/user/banner.php").params.get("pos"));

        // Multipart: a ready part, then varargs parts; an upload can be downloaded again.
        Map<String, String> uploaded = ApiClient.getUserApi().uploadFile(file("file", "a.txt", "你好")).blockingGet().data;
        // The server records the file part under its part name with the file name as the value.
        // Its reply maps that name to an address that downloadFile can fetch, which returns the
        // uploaded text.
        assertEquals("a.txt", last("/user/upload.php").params.get("file"));
        assertEquals("你好", ApiClient.getAppApi().downloadFile(uploaded.get("file")).blockingFirst().string());
        // Two parts passed as varargs each keep their own part name in the recorded request.
        ApiClient.getUserApi().uploadErrorLog(file("log", "1.log", "x"), file("crash", "2.log", "y")).blockingGet();
        Map<String, String> logs = last("/user/upload/err_log.php").params;
        assertEquals("1.log", logs.get("log"));
        assertEquals("2.log", logs.get("crash"));

        // A bare BaseResponse through Flowable, from the whole address.
        assertEquals("ok", ApiClient.getUserApi().getRawUrl("https://app.example/setting/get.php").blockingFirst().msg);
    }

    @Test
    public void nearbyApi() {
        // The chat request decodes nested objects: an intimacy value, reminder entries with
        // content and color, tip text with its style, and a list of quick replies.
        ChatRequest chat = ApiClient.getNearbyApi().getChatRequest("10002").blockingGet().data;
        assertEquals("10002", last("/nearby/chatrequest.php").params.get("userid"));
        assertEquals("12", chat.intimacy.value);
        assertEquals("请文明聊天", chat.remind.get(0).content);
        assertEquals("#FF5A5A", chat.remind.get(0).color);
        assertEquals("对方开启了私信收费，每条消息 10 金币", chat.chatTips);
        assertEquals("1", chat.chatTipsStyle);
        assertEquals(2, chat.quickReply.size());

        // The report is checked in the server's reports state rather than in the reply. The type
        // is stored as a number.
        ApiClient.getNearbyApi().reportUser("10002", 3).blockingGet();
        JsonObject report = server.state().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("10002", report.get("userid").getAsString());
        assertEquals(3, report.get("type").getAsInt());

        // Block and unblock are read back through the profile call's blackStatus: 1 while the user
        // is blocked, 0 after unblocking.
        ApiClient.getNearbyApi().blockUser("10002").blockingGet();
        assertEquals(1, ApiClient.getUserApi().getUserViewInfo("10002", null).blockingGet().data.blackStatus);
        ApiClient.getNearbyApi().unblockUser("10002").blockingGet();
        assertEquals(0, ApiClient.getUserApi().getUserViewInfo("10002", null).blockingGet().data.blackStatus);
        // For an unknown user the server's message arrives in a normal reply, without an
        // exception.
        assertEquals("用户不存在", ApiClient.getNearbyApi().blockUser("99999").blockingGet().msg);

        // Named RequestBody parts; the stand-in has no club scripts and says so.
        MediaType plain = MediaType.get("text/plain");
        // Each RequestBody is sent as a named multipart part. The server records the parts by name
        // even though it answers 404 for this script.
        ApiResponse<BaseResponse> notice = ApiClient.getNearbyApi().updateNotice(RequestBody.create(plain, "r1"),
                RequestBody.create(plain, "公告"), RequestBody.create(plain, "今晚八点")).blockingGet();
        Map<String, String> parts = last("/nearby/club/update_notice.php").params;
        assertEquals("r1", parts.get("roomid"));
        assertEquals("公告", parts.get("title"));
        assertEquals("今晚八点", parts.get("descript"));
        assertEquals(404, notice.code);

        // the new blogs and club cancel scripts end in .php like the rest
        ApiClient.getNearbyApi().getNewBlogs().blockingGet();
        // Called only for its built-in check that a request reached this path.
        last("/nearby/blogs/new_blogs.php");
        ApiClient.getNearbyApi().cancelClubAsk("r1", "1").blockingGet();
        assertEquals("r1", last("/nearby/club/cancel_ask.php").params.get("roomid"));
    }
}
