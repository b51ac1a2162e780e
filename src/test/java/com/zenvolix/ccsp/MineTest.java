/*
 * Exercises MineFragment inside MainActivity under Robolectric against a local BackendServer.
 * start applies a change to the server's JSON state and then builds the launcher, so each state
 * variant gets a freshly built activity. It then polls until the header shows an id. The user
 * helper builds such changes by making a seed user the signed-in one and setting one field on it.
 * Tests then click tabs and entries, and read texts, visibilities, started intents and the
 * server's recorded requests and state.
 */
package com.zenvolix.ccsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.modellib.api.UserRepository;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.zenvolix.ccsp.module.mine.MineFragment;
import com.zenvolix.ccsp.module.mine.beauty.BeautySetActivity;
import com.zenvolix.ccsp.page.PageActivity;
import com.zenvolix.ccsp.web.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import backend.BackendServer;

/** MineFragment in the launcher's 我的 tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private BackendServer server;
    /**
     * Replaced on every call to start. Earlier launchers are not torn down.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Cleared so the header comes from the server's data rather than from a user cached
        // earlier in the same process.
        UserRepository.setCurrentUser(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the launcher on the seed changed by change, and waits until the Mine header is bound. */
    private void start(Consumer<JsonObject> change) {
        // Applied before the activity exists, so the very first load already sees the changed
        // state.
        change.accept(server.state());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The presence of tv_name shows the Mine layout is inflated, and a non-empty id shows the
        // user data is bound.
        TestSupport.await(() -> activity.findViewById(R.id.tv_name) != null && text(R.id.tv_id).length() > 0);
    }

    /**
     * Sets me, the account's userid and one integer field of that user. For example, user("10002",
     * "gender", 1) signs in as 10002 with gender 1. The id must already exist in the seed's users
     * object.
     */
    private static Consumer<JsonObject> user(String id, String key, int value) {
        return state -> {
            state.addProperty("me", id);
            state.getAsJsonObject("account").addProperty("userid", id);
            state.getAsJsonObject("users").getAsJsonObject(id).addProperty(key, value);
        };
    }

    /** 我的 shown again: onHiddenChanged(false) loads the figures again. */
    private void showMine() {
        // Switching to the message tab hides Mine, and idling the main looper lets that settle
        // before Mine is shown again.
        activity.findViewById(R.id.tab_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tab_mine).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void headerFollowsTheSignedInUser() {
        start(user("10001", "gender", 2));
        assertEquals("小雨", text(R.id.tv_name));
        assertEquals("ID：10001", text(R.id.tv_id));
        assertEquals("签名：今天也要开心", text(R.id.tv_tag));
        assertEquals("已认证", text(R.id.tv_verify_status));
        // gender 2: withdraw instead of buying VIP, labels swapped, woman-only rows shown
        assertEquals(View.GONE, visibility(R.id.btn_bug_vip));
        assertEquals("提现", text(R.id.btn_charge));
        assertEquals("我的收益", text(R.id.tv_gold));
        assertEquals("我的金币", text(R.id.tv_my_earnings));
        // In this branch the earnings label also gains a left drawable.
        assertNotNull(((TextView) activity.findViewById(R.id.tv_my_earnings)).getCompoundDrawables()[0]);
        assertEquals("收益明细", text(R.id.tv_my_bill));
        for (int id : new int[]{R.id.videoVerifyLayout, R.id.dndmode, R.id.btn_price_setting, R.id.view_sp}) {
            assertEquals(View.VISIBLE, visibility(id));
        }
        // the round avatar and the VIP badge (level 3) come through the API client
        TextView vip = activity.findViewById(R.id.tv_vip);
        // The avatar and the badge image both load asynchronously, so the await waits for both
        // before the badge and the avatar request are checked.
        TestSupport.await(() -> ((ImageView) activity.findViewById(R.id.iv_head)).getDrawable() != null
                && vip.getCompoundDrawables()[0] != null);
        assertEquals(View.VISIBLE, vip.getVisibility());
        assertNotNull(server.last("/img/avatar_10001.png"));

        // other gender, empty signature, VIP level 0, verify status 0
        start(user("10002", "gender", 1));
        assertEquals(View.GONE, visibility(R.id.tv_tag));
        assertEquals(View.GONE, visibility(R.id.tv_vip));
        assertEquals(View.VISIBLE, visibility(R.id.btn_bug_vip));
        assertEquals("充值", text(R.id.btn_charge));
        for (int id : new int[]{R.id.videoVerifyLayout, R.id.dndmode, R.id.btn_price_setting, R.id.view_sp}) {
            assertEquals(View.GONE, visibility(id));
        }
        // Status 0 shows the prompt text in a fixed color with a right-side drawable.
        TextView verify = activity.findViewById(R.id.tv_verify_status);
        assertEquals("认证赚收益", verify.getText().toString());
        // Compared as a full ARGB int, including the alpha byte.
        assertEquals(0xFFE41C21, verify.getCurrentTextColor());
        assertNotNull(verify.getCompoundDrawables()[2]);

        // verify status 2; VIP level 5 has no config entry, so the badge stays hidden
        start(user("10003", "verify", 2));
        assertEquals("认证中", text(R.id.tv_verify_status));
        // User 10004 has VIP level 5 and falls back to the status-0 verify text.
        start(user("10004", "vip", 5));
        assertEquals(View.GONE, visibility(R.id.tv_vip));
        assertEquals("认证赚收益", text(R.id.tv_verify_status));
    }

    @Test
    public void showingTheTabLoadsBannersMoneyAndCounts() throws Exception {
        // A no-op change leaves the seed as it is.
        start(state -> { });
        // Clicking the tab starts the loads. The await waits for three banner pages, the money
        // text and the fans count all at once.
        activity.findViewById(R.id.tab_mine).performClick();
        Banner banner = activity.findViewById(R.id.mine_banner);
        TestSupport.await(() -> banner.getChildCount() == 3 && text(R.id.my_gold).length() > 0
                && text(R.id.fans_num).equals("2"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // gender 2: gold in the earnings row, points in the other
        assertEquals("520金币", text(R.id.my_earnings_num));
        assertEquals("1314积分", text(R.id.my_gold));
        // counts and red marks: numbered badge, plain mark, or none when new_count is empty
        assertEquals("3", text(R.id.guard_me_num));
        assertEquals("1", text(R.id.guard_me_red_num));
        assertEquals(View.VISIBLE, visibility(R.id.guard_me_red_num));
        assertEquals(View.GONE, visibility(R.id.guard_me_red));
        assertEquals("12", text(R.id.dynamic_num));
        assertEquals(View.VISIBLE, visibility(R.id.dynamic_red));
        assertEquals(View.GONE, visibility(R.id.dynamic_red_num));
        assertEquals("28", text(R.id.visitor_num));
        assertEquals(View.GONE, visibility(R.id.visitor_red));
        assertEquals(View.GONE, visibility(R.id.visitor_red_num));
        assertEquals("1", text(R.id.follow_num));
        assertEquals(View.GONE, visibility(R.id.follow_red_num));
        assertEquals("2", text(R.id.fans_red_num));
        assertEquals(View.VISIBLE, visibility(R.id.fans_red_num));

        // a click on the third image opens its target; positions count from 1, others are ignored
        banner.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://app.example/act/3.php", intent.getStringExtra(BrowserActivity.EXTRA_URL));
        // The banner keeps its click listener in a private field. It is read by reflection so that
        // positions outside the shown pages can be tried directly.
        Field field = Banner.class.getDeclaredField("listener");
        field.setAccessible(true);
        OnBannerClickListener listener = (OnBannerClickListener) field.get(banner);
        // With three images and positions counted from 1, only positions 1 to 3 map to an entry.
        // So 0 and 4 open nothing, and 1 opens the first address.
        listener.OnBannerClick(0);
        listener.OnBannerClick(4);
        assertNull(shadowOf(activity).getNextStartedActivity());
        listener.OnBannerClick(1);
        assertEquals("https://app.example/act/1.php",
                shadowOf(activity).getNextStartedActivity().getStringExtra(BrowserActivity.EXTRA_URL));

        // an empty list hides the banner, and so does a failed load
        JsonArray items = server.state().getAsJsonObject("banners").getAsJsonArray("102");
        server.state().getAsJsonObject("banners").add("102", new JsonArray());
        // showMine triggers a reload, so each state change is seen without rebuilding the
        // activity.
        showMine();
        TestSupport.await(() -> banner.getVisibility() == View.GONE);
        server.state().getAsJsonObject("banners").add("102", items);
        showMine();
        TestSupport.await(() -> banner.getVisibility() == View.VISIBLE);
        // Removing the whole banners object makes the load fail rather than return an empty list;
        // the banner is hidden in both cases.
        server.state().remove("banners");
        showMine();
        TestSupport.await(() -> banner.getVisibility() == View.GONE);

        // other genders: points in the earnings row, gold in the other
        start(user("10001", "gender", 1));
        activity.findViewById(R.id.tab_mine).performClick();
        TestSupport.await(() -> text(R.id.my_gold).length() > 0);
        assertEquals("1314积分", text(R.id.my_earnings_num));
        assertEquals("520金币", text(R.id.my_gold));
    }

    @Test
    public void doNotDisturbFollowsTheServer() {
        // Captured before start. The saves change this object in place, so later reads of
        // msgaccept see the new values.
        JsonObject settings = server.state().getAsJsonObject("settings").getAsJsonObject("10001");
        start(state -> settings.addProperty("msgaccept", 1));
        activity.findViewById(R.id.tab_mine).performClick();
        CheckBox box = activity.findViewById(R.id.dnd_mode);
        // A msgaccept of 1 shows as checked.
        TestSupport.await(box::isChecked);
        assertEquals("已开启", text(R.id.cb_tv));

        // Unchecking saves both msgaccept and callaccept as 2 and leaves msgcharge out of the
        // form.
        box.performClick();
        TestSupport.await(() -> !box.isChecked());
        assertEquals("已关闭", text(R.id.cb_tv));
        assertEquals(2, settings.get("msgaccept").getAsInt());
        assertEquals("2", server.last("/setting/set.php").params.get("callaccept"));
        assertFalse(server.last("/setting/set.php").params.containsKey("msgcharge"));

        box.performClick();
        TestSupport.await(box::isChecked);
        assertEquals(1, settings.get("msgaccept").getAsInt());

        // a failed save: the toast, and the box keeps the server's value
        server.state().add("settings", new JsonPrimitive("broken"));
        box.performClick();
        TestSupport.await(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(box.isChecked());
        assertEquals("已开启", text(R.id.cb_tv));
    }

    /**
     * Clicks the view and requires that an activity was started. The assertion message names the
     * view's resource entry, and the extra is checked only when key is non-null.
     */
    private Intent assertOpens(int viewId, Class<?> page, String key, String value) {
        activity.findViewById(viewId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getResources().getResourceEntryName(viewId), intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }

    /**
     * Adds a check of the title extra for entries that open the browser.
     */
    private Intent assertWeb(int viewId, String url, String title) {
        Intent intent = assertOpens(viewId, BrowserActivity.class, BrowserActivity.EXTRA_URL, url);
        assertEquals(title, intent.getStringExtra(BrowserActivity.EXTRA_TITLE));
        return intent;
    }

    @Test
    public void everyEntryReachesItsPage() {
        start(state -> { });
        String page = PageActivity.EXTRA_PAGE;
        // the pages open: the profile shows its name and the user id, the browser its title and address
        Intent profile = assertOpens(R.id.bar_base_info, PageActivity.class, PageActivity.EXTRA_USER_ID, "10001");
        // Builds the started page from the captured intent to check what that page shows.
        PageActivity profilePage = Robolectric.buildActivity(PageActivity.class, profile).setup().get();
        assertEquals("个人资料", ((TextView) profilePage.findViewById(R.id.page_name)).getText().toString());
        assertEquals("用户 ID：10001", ((TextView) profilePage.findViewById(R.id.page_user_id)).getText().toString());
        assertOpens(R.id.tv_edit_profile, PageActivity.class, PageActivity.EXTRA_USER_ID, "10001");
        // The address is compared exactly as the entry sends it. The browser page built below is
        // then checked for the address it actually loads.
        Intent web = assertWeb(R.id.btn_Chat_strategy, "https://app.example/help/new_guide.php ", "聊天攻略");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, web).setup().get();
        assertEquals("聊天攻略", ((TextView) browser.findViewById(R.id.browser_title)).getText().toString());
        assertEquals("https://app.example/help/new_guide.php",
                shadowOf((WebView) browser.findViewById(R.id.browser_view)).getLastLoadedUrl());
        assertWeb(R.id.btn_guard_me, "https://app.example/user/myguardian.php", "我的守护");
        assertOpens(R.id.btn_dynamic, PageActivity.class, page, "个人动态");
        assertWeb(R.id.btn_visitor, "https://app.example/user/followlist/viewlist.php", "我的访客");
        assertWeb(R.id.btn_fans, "https://app.example/user/funslist.php ", "我的粉丝");
        assertWeb(R.id.btn_follow, "https://app.example/user/followlist.php ", "我的关注");
        assertOpens(R.id.btn_settings, PageActivity.class, page, "设置");
        Intent beauty = assertOpens(R.id.btn_beautyset, BeautySetActivity.class, null, null);
        assertEquals("美颜设置", ((TextView) Robolectric.buildActivity(BeautySetActivity.class, beauty).setup().get()
                .findViewById(R.id.page_name)).getText().toString());
        assertWeb(R.id.btn_share, "https://app.example/pay/share.php", "分享赚钱");
        assertWeb(R.id.btn_private_settings, "https://app.example/setting/setprivacy.php", "隐私设置");
        assertWeb(R.id.btn_task_center, "https://app.example/user/task_center.php", "任务中心");
        assertOpens(R.id.btn_price_setting, PageActivity.class, page, "价格设置");
        // The VIP shop address ends with the device maker taken from Build.MANUFACTURER.
        assertOpens(R.id.btn_bug_vip, BrowserActivity.class, BrowserActivity.EXTRA_URL,
                "https://app.example/pay/vipshop.php?brand=" + android.os.Build.MANUFACTURER);
        // gender 2: the bill is the income history, charge opens the income page, earnings the recharge page
        assertWeb(R.id.btn_my_bill, "https://app.example/pay/history.php?type=jifen ", "收益明细");
        assertWeb(R.id.charge_rll, "https://app.example/pay/income.php", "我的收益");
        assertOpens(R.id.btn_my_earnings, PageActivity.class, page, "充值");
        // video verify only at status 0 (this user is verified)
        activity.findViewById(R.id.videoVerifyLayout).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // customer service: a C2C chat with user 30000
        activity.findViewById(R.id.btn_customer_service).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target travels as a Serializable ChatInfo with the C2C conversation type.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("30000", info.getId());
        assertEquals(V2TIMConversation.V2TIM_C2C, info.getType());

        // At gender 1 the targets swap: the bill opens the gold history, charge opens a
        // PageActivity page, and earnings opens the income browser page.
        start(user("10001", "gender", 1));
        assertWeb(R.id.btn_my_bill, "https://app.example/pay/history.php?type=gold ", "我的账单");
        assertOpens(R.id.charge_rll, PageActivity.class, page, "充值");
        assertWeb(R.id.btn_my_earnings, "https://app.example/pay/income.php", "我的收益");

        // andThen applies both changes, leaving gender 2 with verify status 0. That is the state
        // in which video verify opens a page.
        start(user("10001", "gender", 2).andThen(user("10001", "verify", 0)));
        assertOpens(R.id.videoVerifyLayout, PageActivity.class, page, "视频认证");
    }

    @Test
    public void tooltipShowsAndClears() {
        start(state -> { });
        // A custom IM message with cmd TOOLTIP_TEXT sets the tooltip text, and one with
        // TOOLTIP_CLEAN clears it.
        V2TIMManager.getInstance().pushCustomMessage("10002", "{\"cmd\":\"TOOLTIP_TEXT\",\"text\":\"看视频领金币\"}");
        TestSupport.await(() -> text(R.id.watch_ad).equals("看视频领金币"));
        V2TIMManager.getInstance().pushCustomMessage("10002", "{\"cmd\":\"TOOLTIP_CLEAN\"}");
        TestSupport.await(() -> text(R.id.watch_ad).isEmpty());

        // once the screen is destroyed its fragment no longer hears the IM
        controller.destroy();
        V2TIMManager.getInstance().pushCustomMessage("10002", "{\"cmd\":\"TOOLTIP_TEXT\",\"text\":\"看视频领金币\"}");
        // Idling the main looper runs anything that was posted, so the empty text shows the
        // destroyed fragment ignored the message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(R.id.watch_ad));
    }

    @Test
    public void withNoCachedUserTheMoneyRowsKeepTheirDefaults() {
        // A plain Activity hosts the fragment on its own, outside MainActivity, with the current
        // user already cleared in setUp.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MineFragment mine = new MineFragment();
        // The fragment is added hidden and then shown, so showing it goes through the
        // hidden-changed path that loads the figures.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, mine).hide(mine).commitNow();
        host.getFragmentManager().beginTransaction().show(mine).commitNow();
        // my_gold shows the gold figure, the same layout as for a user whose gender is not 2.
        TestSupport.await(() -> "520金币".equals(((TextView) host.findViewById(R.id.my_gold)).getText().toString()));
        // Each money entry still starts some activity even without a cached user.
        for (int id : new int[]{R.id.btn_my_bill, R.id.charge_rll, R.id.btn_my_earnings}) {
            host.findViewById(id).performClick();
            assertNotNull(shadowOf(host).getNextStartedActivity());
        }
    }
}
