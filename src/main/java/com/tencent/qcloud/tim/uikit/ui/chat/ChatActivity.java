/*
 * Opens a one-to-one chat screen in two network steps before showing the chat itself. chat() takes
 * the target from an offline push message or from a "chatInfo" extra, shows a loading dialog and
 * asks the presenter for the chat request. getUsetIntimacy then builds the ChatFragment, copies
 * intimacy, reminders, gifts, quick replies and tips into the shared mChatInfo, and requests the
 * user info. getUserSuccess attaches the fragment, and getUserFailed closes the screen.
 * getUserSuccess relies on mChatFragment, so it only works after getUsetIntimacy has run.
 */
package com.tencent.qcloud.tim.uikit.ui.chat;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import cn.mimilive.tim_lib.ChatStatusManager;
import cn.mimilive.tim_lib.avchat.mvp.ChatPresenter;
import cn.mimilive.tim_lib.avchat.mvp.ChatView;

import com.elvishew.xlog.XLog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.thirdpush.OfflineMessageDispatcher;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.zenvolix.apppublicmodule.provider.ProviderManager;
import com.zenvolix.apppublicmodule.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatView {

    private static final String TAG = ChatActivity.class.getSimpleName();
    private ChatFragment mChatFragment;
    private ChatInfo mChatInfo;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        // Status bar setup runs here because this hook is called while the content view is being
        // prepared.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setStatusBarMode(true,this);
        return R.layout.chat_activity;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);

    }

    @Override
    public void init() {
        // Both a first launch (init) and a relaunch (onNewIntent) go through chat(), so the same
        // screen can be retargeted to another conversation.
        chat(getIntent());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new ChatPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        XLog.d(TAG, "onNewIntent");
        super.onNewIntent(intent);
        chat(intent);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    /**
     * Resolves the chat target from the intent. A missing bundle, or a missing "chatInfo" extra
     * when no offline message is present, sends the user to the splash screen through the provider
     * instead.
     */
    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();
        XLog.d(TAG, "bundle: " + bundle + " intent: " + intent);
        if (bundle == null) {
            startSplashActivity(null);
            return;
        }
        // A push-opened intent wins over any "chatInfo" extra; only the chat type and the sender
        // id are taken from it.
        OfflineMessageBean entity = OfflineMessageDispatcher.parseOfflineMessage(intent);
        if (entity != null) {
            mChatInfo = new ChatInfo();
            mChatInfo.setType(entity.chatType);
            mChatInfo.setId(entity.sender);
            // Writes the rebuilt ChatInfo back into the intent's extras bundle, so later reads of
            // "chatInfo" from that bundle see it.
            bundle.putSerializable("chatInfo", mChatInfo);
            XLog.d(TAG, "offline mChatInfo: " + mChatInfo);
        } else {
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            if (mChatInfo == null) {
                startSplashActivity(null);
                return;
            }
        }
        if (mChatInfo == null) {
            startSplashActivity(null);
            return;
        }
        // The loading dialog stays up across both requests and is dismissed only in getUserSuccess
        // or getUserFailed.
        loadingDialog.show();
        presenter.getChatRequest(mChatInfo.getId());
    }


    private void startSplashActivity(Bundle bundle) {
        if (ProviderManager.getProvider() != null){
            ProviderManager.getProvider().startSplash(this);
        }
    }

    @Override
    public void getUserSuccess(UserInfo chatUser) {
        if (loadingDialog !=null){
            loadingDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        // The fragment is attached only when the IM SDK reports a logged-in state and the user was
        // found; otherwise the splash screen is started.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED && chatUser!=null){
            // Marks this peer as the active one-to-one chat, which onPause resets to "none".
            ChatStatusManager.getInstance().setChatStatus("p2p",chatUser.userId);
            // The id is overwritten with the id returned by the server, so the fragment and later
            // status updates use that value.
            mChatInfo.setId(chatUser.userId);
            mChatInfo.setChatName(chatUser.nickname);
            bundle.putSerializable("chatInfo", mChatInfo);
            bundle.putString("userInfo", JsonUtil.toJson(chatUser));
            try {
                mChatFragment.setArguments(bundle);
            } catch (Exception e) {
                // failures to set the arguments are ignored
            }
            // commitAllowingStateLoss lets the replace go ahead even if the activity has already
            // saved its state, where a plain commit would throw.
            getFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
        }else{
            startSplashActivity(bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results land on the activity, so they are forwarded to the fragment; it handles picked
        // media and at-user selection there.
        if (mChatFragment !=null){
            mChatFragment.onActivityResult(requestCode, resultCode, data);
        }

    }
    @Override
    public void getUserFailed(String msg) {
        if (loadingDialog !=null){
            loadingDialog.dismiss();
        }
        // Without the peer's info the chat cannot be built, so a toast with the server message is
        // shown and the screen closes.
        ToastUtil.show("获取对方用户信息失败，错误信息为："+msg);
        finish();
    }

    /**
     * Creates a new fragment on every call, so a new intent replaces the previous chat fragment
     * once getUserSuccess runs.
     */
    @Override
    public void getUsetIntimacy(ChatRequest chat) {
        mChatFragment = new ChatFragment();
        // chat.intimacy and chat.remind must be non-null here; gifts and quickReply may be null
        // and then give empty lists.
        mChatInfo.setIntimacy(chat.intimacy.value);
        List<String> mRemind = new ArrayList<>();
        List<String> remindcolor = new ArrayList<>();
        // Content and color lists are filled in step, so reminder i is paired with the color at
        // index i.
        if (chat.remind.size() > 0){
            for (int i = 0;chat.remind.size()>i;i++){
                mRemind.add(chat.remind.get(i).content);
                remindcolor.add(chat.remind.get(i).color);
            }
        }
        mChatInfo.setRemind(mRemind);
        List gifts = new ArrayList<>();
        if (chat.gifts !=null && chat.gifts.size()>0){
            for (int i = 0;chat.gifts.size()>i;i++){
                gifts.add(chat.gifts.get(i));
            }
        }
        List Reply = new ArrayList<>();
        if (chat.quickReply !=null && chat.quickReply.size()>0){
            for (int i = 0;i<chat.quickReply.size();i++){
                Reply.add(chat.quickReply.get(i));
            }
        }
        mChatInfo.setGifts(gifts);
        mChatInfo.setQuickReply(Reply);
        mChatInfo.setRemindcolor(remindcolor);
        mChatInfo.setChatTips(chat.chatTips);
        mChatInfo.setChatTips_style(chat.chatTipsStyle);
        // Second request; its result reaches getUserSuccess or getUserFailed.
        presenter.getUserInfo(mChatInfo.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Restores the active-chat status on return; mChatInfo is null until chat() has resolved a
        // target.
        if (mChatInfo != null) {
            ChatStatusManager.getInstance().setChatStatus("p2p",mChatInfo.getId());
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears the active-chat status while the screen is not in front.
        ChatStatusManager.getInstance().setChatStatus("none",null);
    }
}
