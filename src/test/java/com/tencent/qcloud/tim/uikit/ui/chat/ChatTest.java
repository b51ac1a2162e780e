/*
 * Drives ChatActivity under Robolectric against a local BackendServer, with the IM SDK signed in
 * as user 10001 in setUp before every test. open builds and sets up the activity, then polls until
 * the title shows the partner's name, which marks the profile fetch as finished. Tests then act
 * through views, dialogs, popup menus and shadows, and read back the server's recorded requests
 * and state. The view helpers walk a view tree depth first to collect or find TextView text, which
 * is how menu sheets and adapter rows are inspected.
 */
package com.tencent.qcloud.tim.uikit.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.againmsg.AgainSendMsg;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zenvolix.ccsp.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.mimilive.tim_lib.ChatStatusManager;

/** ChatActivity against the stand-in server, signed in to the IM stand-in as the seed's user 10001. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Signs in before each test with the seed account's id and signature.
        TUIKit.login("10001", "usersig-10001", null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent chatIntent(String userId) {
        ChatInfo info = new ChatInfo();
        info.setId(userId);
        // The chat partner travels as a Serializable ChatInfo under the chatInfo extra.
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
    }

    /** Starts the chat and waits until the fragment shows the partner's name. */
    private static ActivityController<ChatActivity> open(Intent intent, String name) {
        // setup runs the activity through create, start and resume. The title is filled only once
        // the partner's profile comes back, so this await is what lets later steps see a loaded
        // chat.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        TestSupport.await(() -> name.equals(text(controller.get(), R.id.title_middle)));
        return controller;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null while the view is missing from the layout, so an await keeps polling
        // instead of throwing.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Collects text depth first in child order. Views that are neither a TextView nor a ViewGroup
     * contribute nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first TextView, depth first, whose text equals the label exactly, or null if
     * there is none. Callers click the result directly, so an absent label throws a
     * NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> openMenu(Activity activity) {
        // The title's right icon opens a sheet dialog, and its entries are read from the latest
        // dialog's window.
        activity.findViewById(R.id.title_right_icon).performClick();
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void clickMenu(String label) {
        // Acts on whichever dialog opened last, so it must follow openMenu.
        Dialog sheet = ShadowDialog.getLatestDialog();
        find(sheet.getWindow().getDecorView(), label).performClick();
    }

    private static MessageInfo last(MessageLayout list) {
        // Throws on an empty list. Callers use it only after the chat has loaded its messages.
        return list.getMessages().get(list.getMessages().size() - 1);
    }

    @Test
    public void opensFromChatInfoOrPushElseStartScreenOrCloses() {
        // Opening from a ChatInfo fetches the chat request for that user and records that user as
        // the current chat in ChatStatusManager.
        ChatActivity fromInfo = open(chatIntent("10002"), "阿杰").get();
        assertEquals("10002", server.last("/nearby/chatrequest.php").params.get("userid"));
        assertEquals("10002", ChatStatusManager.getInstance().getChatId());
        assertEquals(View.VISIBLE, fromInfo.findViewById(R.id.title_right_icon).getVisibility());
        // a fragment given no user skips its setup and still resumes
        ChatFragment noUser = new ChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", new ChatInfo());
        noUser.setArguments(args);
        // commitNow runs the replacement synchronously, so isResumed can be asserted on the very
        // next line.
        fromInfo.getFragmentManager().beginTransaction().replace(R.id.empty_view, noUser).commitNow();
        assertTrue(noUser.isResumed());

        // Without chatInfo, the activity takes the partner from entity.sender in the ext JSON and
        // loads that user's profile.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("ext", "{\"entity\":{\"sender\":\"10003\",\"chatType\":1}}");
        open(push, "晚风");
        assertEquals("10003", server.last("/user/viewinfo.php").params.get("userid"));

        // user 30000 (customer service) gets no menu
        ChatActivity service = open(chatIntent("30000"), "客服小助手").get();
        assertNotEquals(View.VISIBLE, service.findViewById(R.id.title_right_icon).getVisibility());

        // With no extras at all, the activity starts MainActivity instead of showing a chat.
        ChatActivity noExtras = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals("com.zenvolix.ccsp.MainActivity",
                shadowOf(noExtras).getNextStartedActivity().getComponent().getClassName());

        // An unknown id makes the profile fetch fail. The activity then shows the server's message
        // in a toast and finishes.
        ChatActivity unknown = Robolectric.buildActivity(ChatActivity.class, chatIntent("99999")).setup().get();
        TestSupport.await(unknown::isFinishing);
        assertEquals("获取对方用户信息失败，错误信息为：用户不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTipSendsTextAndPickedImageAndAddsAtUser() throws Exception {
        ActivityController<ChatActivity> controller = open(chatIntent("10003"), "晚风");
        ChatActivity activity = controller.get();
        MessageLayout list = activity.findViewById(R.id.chat_message_layout);
        // the server's chat tip is the last row, drawn by CustomMessageDrawer; positions count the header row
        int count = list.getMessages().size();
        // Position 0 of the adapter is the header row, so message index i sits at position i + 1,
        // and position count is the last message.
        assertEquals(MessageInfo.MSG_TYPE_CUSTOM, last(list).getMsgType());
        assertTrue(texts(list.getAdapter().getView(count, null, list)).contains("对方开启了私信收费，每条消息 10 金币"));

        TextView box = activity.findViewById(R.id.chat_message_input);
        box.setText("你好");
        // No await is used here: the message is already marked as sent when performClick returns.
        // The input box is cleared and the message is kept in the C2C history.
        activity.findViewById(R.id.send_btn).performClick();
        assertEquals("你好", last(list).getExtra());
        assertEquals(MessageInfo.MSG_STATUS_SEND_SUCCESS, last(list).getStatus());
        assertEquals("", box.getText().toString());
        List<?> kept = V2TIMManager.getInstance().getC2CHistoryMessageList("10003");
        assertEquals(last(list).getTimMessage(), kept.get(kept.size() - 1));
        // the icon of a row opens its sender's profile
        list.getAdapter().getView(count + 1, null, list).findViewById(R.id.msg_icon).performClick();
        assertEquals("10001", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        // The more button opens the system content picker for a result, with
        // PictureMimeType.ofAll() as the request code. The reply below hands back a file written
        // to the cache dir.
        activity.findViewById(R.id.input_more_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(PictureMimeType.ofAll(), pick.requestCode);
        File png = new File(activity.getCacheDir(), "picked.png");
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        // Delivering the result sends the picked file as an image message, with that file's path
        // as its data path.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(MessageInfo.MSG_TYPE_IMAGE, last(list).getMsgType());
        assertEquals(png.getPath(), last(list).getDataPath());
        assertEquals(MessageInfo.MSG_STATUS_SEND_SUCCESS, last(list).getStatus());

        // a long click on the text row opens its item menu; delete removes that message
        MessageInfo text = list.getMessages().get(list.getMessages().size() - 2);
        // With the header at position 0, position size - 1 is the message at index size - 2, which
        // is the text row.
        list.getOnItemLongClickListener().onItemLongClick(list, list, list.getMessages().size() - 1, 0);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("复制", menu.getMenu().getItem(0).getTitle());
        menu.getMenu().performIdentifierAction(MessageLayout.MENU_DELETE, 0);
        // The list held count messages. Adding the text and the image and then deleting the text
        // leaves count + 1.
        assertTrue(!list.getMessages().contains(text) && list.getMessages().size() == count + 1);

        ChatFragment fragment = (ChatFragment) activity.getFragmentManager().findFragmentById(R.id.empty_view);
        // A request code of 1 with a result code of 3 carries a selected user. It fills the input
        // with an at-mention of that name followed by a space.
        fragment.onActivityResult(1, 3, new Intent().putExtra("user_id_select", "10002")
                .putExtra("user_namecard_select", "阿杰"));
        assertEquals("@阿杰 ", box.getText().toString());

        // left and opened again: the deleted text stays gone; a text the other user sends comes in
        controller.pause().stop().destroy();
        MessageLayout again = open(chatIntent("10003"), "晚风").get().findViewById(R.id.chat_message_layout);
        List<Object> shown = new ArrayList<>();
        again.getMessages().forEach(info -> shown.add(info.getTimMessage()));
        // Compares the underlying IM messages rather than the MessageInfo objects of the two
        // lists.
        assertTrue(shown.contains(last(list).getTimMessage()) && !shown.contains(text.getTimMessage()));
        // pushMessage delivers an incoming message from 10003, which the open chat appends as a
        // message not sent by self.
        V2TIMManager.getInstance().pushMessage("10003", V2TIMManager.getInstance().createTextMessage("在吗"));
        assertTrue(!last(again).isSelf() && "10003".equals(last(again).getFromUser()));
        assertTrue(texts(again.getAdapter().getView(again.getMessages().size(), null, again)).contains("在吗"));
    }

    @Test
    public void menuReportsBlocksAndUnblocks() {
        ChatActivity activity = open(chatIntent("10002"), "阿杰").get();
        // For an ordinary partner, the menu lists four entries in this order.
        assertEquals(List.of("查看用户详情", "举报", "拉黑", "取消"), openMenu(activity));
        clickMenu("查看用户详情");
        assertEquals("10002", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
        openMenu(activity);
        clickMenu("举报");
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 1 is the second reason, which the server records as type 2.
        shadowOf(reasons).clickOnItem(1);
        TestSupport.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.last("/nearby/report.php").params.get("type"));
        assertEquals("10002", server.last("/nearby/report.php").params.get("userid"));

        // Read once, before blocking. The later checks rely on the server changing this same array
        // in place.
        JsonArray blocked = server.state().getAsJsonObject("blocked").getAsJsonArray("10001");
        openMenu(activity);
        clickMenu("拉黑");
        // Blocking needs the confirm dialog's positive button. Unblocking below has no
        // confirmation step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(blocked.contains(new JsonPrimitive("10002")));
        // Once the user is blocked, the menu offers the unblock label in place of the block label.
        assertTrue(openMenu(activity).contains("取消拉黑"));

        clickMenu("取消拉黑");
        TestSupport.await(() -> "移除黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!blocked.contains(new JsonPrimitive("10002")));
        assertTrue(openMenu(activity).contains("拉黑"));
    }

    @Test
    public void againSendMsgFillsTheInputOfTheChatOpenedLast() {
        // Two chats are open at once. AgainSendMsg fills only the second one, the chat opened
        // last.
        TextView firstBox = open(chatIntent("10002"), "阿杰").get().findViewById(R.id.chat_message_input);
        ActivityController<ChatActivity> second = open(chatIntent("10004"), "星河");
        TextView secondBox = second.get().findViewById(R.id.chat_message_input);
        AgainSendMsg.getInstance().addText("再说一遍");
        // A null text leaves the box unchanged.
        AgainSendMsg.getInstance().addText(null);
        assertEquals("再说一遍", secondBox.getText().toString());
        assertEquals("", firstBox.getText().toString());

        second.pause().stop().destroy(); // exitChat clears AgainSendMsg
        // After the second chat exits, new text reaches neither box, and the earlier text stays in
        // the second box.
        AgainSendMsg.getInstance().addText("之后");
        assertEquals("", firstBox.getText().toString());
        assertEquals("再说一遍", secondBox.getText().toString());
    }
}
