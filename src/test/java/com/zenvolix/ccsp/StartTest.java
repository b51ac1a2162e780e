/*
 * Each test starts a fresh backend on the seed, clears the signed-in account and the current user,
 * then builds MainActivity through its full start and waits until the message list holds three
 * rows. The first test checks what the start leaves behind: the session's usersig, the loaded VIP
 * config, the profile, the IM login and the parameters of the requests it made. The second
 * inflates each row straight from the adapter and checks how title, time, icon sizes, unread
 * badge, intimacy and the avatar click follow that row's data.
 */
package com.zenvolix.ccsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.account.AccountManager;
import com.dalretec.modellib.data.model.IntimateInfo;
import com.dalretec.modellib.util.ConfigManager;
import com.pingan.baselibs.utils.ScreenUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zenvolix.ccsp.page.PageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import backend.BackendServer;

/** The start and the 消息 tab, from the launcher against the stand-in server's seed. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Started anew in setUp and stopped in tearDown, so every test runs against its own copy of
     * the seed state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Both singletons are reset so that a session left by an earlier test cannot carry over,
        // and each start has to sign in again.
        AccountManager.getInstance().setAccount(null);
        UserRepository.setCurrentUser(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() drives the activity through create, start and resume. The list is filled by replies
     * posted to the main looper, so await keeps idling it until the adapter count reaches exactly
     * 3.
     */
    private MainActivity startWithList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> activity.findViewById(R.id.intimate_list) != null
                && ((ListView) activity.findViewById(R.id.intimate_list)).getCount() == 3);
        return activity;
    }

    @Test
    public void launcherLoadsSessionSignsInAndShowsMessages() {
        MainActivity activity = startWithList();

        assertEquals("usersig-10001", AccountManager.getInstance().getAccount().getUsersig());
        assertEquals("https://app.example/img/vip_3_big.png", ConfigManager.getInstance().getVipInfo("vip_3_big").getUrl());
        assertEquals("小雨", UserRepository.getCurrentUser().getNickname());
        // server.last returns the most recent request to a path; the profile request must carry
        // the signed-in user's id.
        assertEquals("10001", server.last("/user/viewinfo.php").params.get("userid"));
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        assertEquals("10001", V2TIMManager.getInstance().getLoginUser());
        assertEquals("20", server.last("/user/qingmi.php").params.get("limit"));
        // 消息 is shown, 我的 is added but hidden
        assertTrue(activity.findViewById(R.id.intimate_list).isShown());
        assertFalse(activity.findViewById(R.id.bar_base_info).isShown());
    }

    @Test
    public void messageRowsFollowTheirData() {
        MainActivity activity = startWithList();
        ListView list = activity.findViewById(R.id.intimate_list);
        // Passing a null convertView makes every call inflate a new row, so the three rows never
        // share a recycled view.
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        View third = list.getAdapter().getView(2, null, list);

        assertEquals("阿杰", text(first, R.id.conversation_title));
        assertEquals("晚上一起看电影吗", text(first, R.id.conversation_last_msg));
        // The expected text comes from the same formatter applied to the seed's timestamp, so the
        // check holds whatever text that formatter produces for this instant.
        assertEquals(DateTimeUtil.getTimeFormatText(new Date(1700000000000L)), text(first, R.id.conversation_time));
        // icons are 14dp high, width scaled by width/height: 30x10 and 14x14
        LinearLayout icons = first.findViewById(R.id.line_icons);
        assertEquals(2, icons.getChildCount());
        // A 30x10 icon at 14dp high is 14 * 30 / 10 = 42dp wide, which is three times dp2px(14);
        // the 14x14 icon stays square.
        assertEquals(ScreenUtil.dp2px(14) * 3, icons.getChildAt(0).getLayoutParams().width);
        assertEquals(ScreenUtil.dp2px(14), icons.getChildAt(1).getLayoutParams().width);
        assertEquals(ScreenUtil.dp2px(14), icons.getChildAt(1).getLayoutParams().height);
        assertEquals(0, ((LinearLayout) second.findViewById(R.id.line_icons)).getChildCount());

        // unread 5 shown, 150 capped, 0 hidden
        assertEquals("5", text(first, R.id.conversation_unread));
        assertEquals(View.VISIBLE, first.findViewById(R.id.conversation_unread).getVisibility());
        // 150 unread messages are shown as "99+" instead of the number.
        assertEquals("99+", text(second, R.id.conversation_unread));
        assertEquals(View.GONE, third.findViewById(R.id.conversation_unread).getVisibility());

        // intimacy text always set, its view visible only above 0
        assertEquals("亲密度 12", text(first, R.id.intimacy_ic));
        assertEquals(View.VISIBLE, first.findViewById(R.id.intimacy).getVisibility());
        assertEquals("亲密度 0", text(second, R.id.intimacy_ic));
        // Checking only for "not VISIBLE" accepts either GONE or INVISIBLE.
        assertFalse(second.findViewById(R.id.intimacy).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, third.findViewById(R.id.intimacy).getVisibility());
        ((IntimateInfo) list.getAdapter().getItem(2)).intimacy = null;
        assertFalse(list.getAdapter().getView(2, null, list).findViewById(R.id.intimacy).getVisibility() == View.VISIBLE);

        // the avatar opens the profile
        first.findViewById(R.id.conversation_icon).performClick();
        // The click does not start anything under Robolectric; the shadow hands back the recorded
        // intent, which must target the profile page for row 0's user.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10002", intent.getStringExtra(PageActivity.EXTRA_USER_ID));
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
