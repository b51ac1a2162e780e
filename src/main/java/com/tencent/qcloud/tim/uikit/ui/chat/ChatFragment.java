/*
 * Shows a one-to-one chat inside a ChatLayout and handles the actions around it: reporting,
 * blocking and unblocking the peer, and sending picked images or videos. The hosting activity
 * passes in a "chatInfo" ChatInfo and a "userInfo" JSON string. onActivityCreated reads both and,
 * only if both are present, builds the layout in initView. Menu and dialog actions go through
 * ChatFragmentPresenter, which calls back blockedSuccess, unBlockedSuccess or onTipMsg. These
 * callbacks update chatUser.blackStatus, which decides the label of the block item the next time
 * the menu opens. Media results come back through onActivityResult, which the activity forwards to
 * this fragment.
 */
package com.tencent.qcloud.tim.uikit.ui.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import cn.mimilive.tim_lib.CustomMessageDrawer;
import cn.mimilive.tim_lib.chat.StartActivityListener;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.UserInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.zenvolix.apppublicmodule.msg.custommsg.TipsTextMsg;
import com.zenvolix.apppublicmodule.provider.AppProvider;
import com.zenvolix.apppublicmodule.provider.ProviderManager;

import java.io.File;
import java.util.List;

public class ChatFragment extends BaseFragment implements ChatFragmentMvpView{
    private static final String TAG = ChatFragment.class.getSimpleName();

    private View mBaseView;
    private TitleBarLayout mTitleBar;
    private ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    /**
     * The peer's profile, parsed from the "userInfo" argument; its blackStatus (1 means blocked)
     * is changed in place by the block callbacks.
     */
    private UserInfo chatUser;
    private ChatFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        return mBaseView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments come from ChatActivity.getUserSuccess. If either value is missing, setup
        // is skipped and mChatLayout stays null, which is why onResume and onDestroy check for it.
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        chatUser = JsonUtil.fromJson(bundle.getString("userInfo"), UserInfo.class);
        if (mChatInfo == null || chatUser == null) {
            return;
        }
        initView();
        // Runs after initView so the helper customizes a layout that has already been set up.
        new ChatLayoutHelper(getActivity()).customizeChatLayout(mChatLayout);
    }

    private void initView() {
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        // For the user id "30000" the more icon is not shown, and the right-click handler below
        // also refuses to open the menu.
        if (!TextUtils.equals(chatUser.userId,"30000")){
            mChatLayout.getTitleBar().setRightIcon(R.mipmap.ic_more_black_option);
        }

        // 单聊组聊的默认UI及事件initDefault
        mChatLayout.initDefault();
        // 传入单聊或者群聊的身份信息
        mChatLayout.setChatUser(chatUser);
        mChatLayout.setChatInfo(mChatInfo);
        presenter = new ChatFragmentPresenter(this);
        // A non-empty chatTips is shown as a locally built custom message of type 100. It wraps a
        // TipsTextMsg with the tip's content and style and is stamped with the current time in
        // seconds.
        if (!TextUtils.isEmpty(mChatInfo.chatTips)){
            Gson gson = new Gson();
            TipsTextMsg tipsTextMsg = new TipsTextMsg();
            tipsTextMsg.content = mChatInfo.chatTips;
            tipsTextMsg.style = mChatInfo.chatTips_style;
            MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage("{\"type\":100,\"info\":" + gson.toJson(tipsTextMsg) + "}");
            messageInfo.setMsgTime(System.currentTimeMillis()/1000);
            mChatLayout.setMessagmeInfo(messageInfo);
        }
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The report and block menu is wired only for C2C conversations.
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_C2C){

            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.equals(chatUser.userId,"30000")){
                        report();
                    }
                }
            });
        }
        mChatLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDrawer());
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The pop menu receives the adapter position minus one.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (null == messageInfo) {
                    return;
                }
                // Opens the profile of the message's sender when a provider is registered; with no
                // provider the tap does nothing.
                AppProvider btChatProvider = ProviderManager.getProvider();
                if (btChatProvider != null) {
                    btChatProvider.startUserInfo(getActivity(), messageInfo.getFromUser());
                }
            }
        });
        // Intercepts the input layout's activity launches. Only REQUEST_CODE_MEDIA is handled, by
        // opening the media selector for one item against the hosting activity; other request
        // codes are dropped.
        mChatLayout.getCustomInputLayout().setStartActivityListener(new StartActivityListener() {
            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                if (requestCode == InputLayout.REQUEST_CODE_MEDIA){
                    MediaSelectorUtil.selectofAll(getActivity(),1,true,null);
                }
            }
        });
    }
    /**
     * Builds a three-item action sheet: view profile, report, and block or unblock. The block
     * label and action use blackStatus as it is when the sheet opens.
     */
    private void report() {
        if (chatUser == null)
            return;
        boolean isInBlack = chatUser.blackStatus == 1;

        ActionSheetDialog dialog = new ActionSheetDialog(getActivity())
                .builder()
                .addSheetItem("查看用户详情",
                        ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                AppProvider btChatProvider = ProviderManager.getProvider();
                                if (btChatProvider != null) {
                                    btChatProvider.startUserInfo(getActivity(), chatUser.userId);
                                }
                            }
                        })
                .addSheetItem("举报",
                        ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showReportDialog();
                            }
                        })
                .addSheetItem(isInBlack ? "取消拉黑" : "拉黑",
                        ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                toBlackList(isInBlack);
                            }
                        });
        dialog.show();
    }

    /**
     * Lists ReportReason.getReasons() in an ArrayAdapter, which shows each entry through its
     * toString. Picking one sends that reason's id with the peer's id to the presenter and closes
     * the dialog.
     */
    private void showReportDialog(){
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_list_item_1,
                ReportReason.getReasons());
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason item = adapter.getItem(which);
                        if (item != null){
                            presenter.startReport(chatUser.userId,item.id);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Unblocking happens at once, while blocking first asks for confirmation; only the positive
     * button calls addToBlack.
     */
    private void toBlackList(boolean isInBlack) {
        if (isInBlack) {
            presenter.unBlocked(chatUser.userId);
        } else {
            showConfirmDialog();
        }
    }
    private void showConfirmDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.addToBlack(chatUser.userId);
                                dialog.dismiss();
                            }
                        })
                .show();
    }

    /**
     * Handles two kinds of result. For PictureMimeType.ofAll() it sends the first picked file,
     * choosing the compressed path when one exists and the original path otherwise. For
     * requestCode 1 with resultCode 3 it inserts an at-mention from the returned extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureMimeType.ofAll()) {
            if (data == null){
                return;
            }
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, so selecting several files sends just one.
            if (medias == null || medias.isEmpty()) {
                return;
            }
            String eqJpgPath = medias.get(0).getCompressPath();
            String eqImgPath = medias.get(0).getPath();
            String path = medias.get(0).getPath();
            String imgCompressPath = TextUtils.isEmpty(eqJpgPath) ? eqImgPath : eqJpgPath;
            File file = new File(imgCompressPath);
            // The file type is read from the file itself; a type starting with "video" goes to the
            // video branch.
            boolean eqVideo =	PictureMimeType.fileToType(file).startsWith("video");
            XLog.d("eqVideo ===="+ eqVideo + "   toType    "+PictureMimeType.fileToType(file) + "   file==="+file+"    imgPath==="+eqImgPath+"  imgCompressPath===="+eqJpgPath+"  path====" + path);
            if (eqVideo){
                // The first frame of the video is saved as a bitmap under "JCamera" and used as
                // the cover of the video message, together with the picked item's width, height
                // and duration.
                Bitmap videoBit = PictureMimeType.getLocalVideoFirstPic(imgCompressPath);
                String videoCover = FileUtil.saveBitmap("JCamera", videoBit);
                MessageInfo info = MessageInfoUtil.buildVideoMessage(videoCover, imgCompressPath, medias.get(0).getWidth(), medias.get(0).getHeight(), medias.get(0).getDuration());
                mChatLayout.sendMessage(info, false);
            }else {

                Uri uri = Uri.fromFile(new File(imgCompressPath));
                MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);

                // The image is sent, and the input panel reset, only when the custom input layout
                // exists; the video branch sends without this check.
                if (mChatLayout.getCustomInputLayout() != null) {
                    mChatLayout.sendMessage(info, false);
                    mChatLayout.getCustomInputLayout().resetInputPanel();
                }

            }
        } else if (requestCode == 1 && resultCode == 3) {
            // The returned extras give the selected user's id and name card, which are inserted as
            // an at-mention in the input.
            String partnerId = data.getStringExtra("user_id_select");
            String partnerName = data.getStringExtra("user_namecard_select");
            mChatLayout.getCustomInputLayout().addAtUser(partnerName, partnerId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mChatLayout != null){
            // Lets the layout refresh when the fragment comes back to the front; skipped when
            // setup never ran.
            mChatLayout.onFragmentResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 退出聊天界面时暂停语音播放
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // exitChat, like onFragmentResume, is skipped when setup never ran.
        if (mChatLayout != null){
            mChatLayout.exitChat();
        }

    }

    @Override
    public void unBlockedSuccess() {
        ToastUtil.show("移除黑名单成功");
        // Updates the cached peer so the next action sheet offers block again; the server has
        // already confirmed the removal.
        chatUser.blackStatus = 0;
    }

    @Override
    public void blockedSuccess() {
        ToastUtil.show("加入黑名单成功");
        // Sets the status to 1, so the next action sheet offers unblock.
        chatUser.blackStatus = 1;
    }

    @Override
    public void onTipMsg(String msg) {
        // Shows presenter messages such as report success or server errors.
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int msgRes) {

    }
}
