/*
 * Builds the signed-in user's "mine" page. Header, buttons and visibility rules come from the
 * locally cached account and current user in init. Banners, the do-not-disturb setting, balances
 * and five activity counters are fetched again each time the fragment becomes visible. Every bound
 * click goes through onViewClicked to a Navigator screen or web page, and several targets depend
 * on whether the user's gender value is 2. An IM listener registered in init writes tooltip text
 * into a view owned by the host activity, and onDestroyView removes it.
 */
package com.zenvolix.ccsp.module.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ImageLoaderUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserApi;
import com.dalretec.modellib.api.SettingApi;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.account.AccountManager;
import com.dalretec.modellib.data.model.GrowthInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.BannerList;
import com.dalretec.modellib.data.model.PrivacySettings;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.BannerItem;
import com.dalretec.modellib.data.model.VipInfo;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.net.response.DataObserver;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.SimpleObserver;
import com.dalretec.modellib.util.ConfigManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.zenvolix.apppublicmodule.ad.manager.AdManager;
import com.zenvolix.apppublicmodule.verify.LoginVerifier;
import com.zenvolix.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.zenvolix.apppublicmodule.msg.custommsg.TooltipText;
import com.zenvolix.ccsp.Navigator;
import com.zenvolix.ccsp.R;
import com.zenvolix.ccsp.base.BaseFragment2;
import com.zenvolix.ccsp.module.mine.beauty.BeautySetActivity;
import com.zenvolix.ccsp.tag.TagNavigator;
import com.zenvolix.ccsp.web.BrowserView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;
import com.zenvolix.apppublicmodule.widget.LoadingDialog;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 我的
 */
public class MineFragment extends BaseFragment2 {

    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    private static final String AD_MANAGER_TAG = "TTAdManagerHolder";
    private static AdManager adManager;
    @BindView(R.id.btn_my_earnings)
    RelativeLayout btnMyEarnings;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.mine_banner)
    Banner banner;
    @BindView(R.id.btn_bug_vip)
    RelativeLayout btnBugVip;
    @BindView(R.id.bar_base_info)
    LinearLayout barBaseInfo;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.my_gold)
    TextView my_gold;
    @BindView(R.id.tv_my_bill)
    TextView tv_my_bill;
    @BindView(R.id.tv_my_earnings)
    TextView tv_my_earnings;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.my_earnings_num)
    TextView my_earnings_num;
    @BindView(R.id.btn_price_setting_space)
    View btn_price_setting_space;
    @BindView(R.id.view_sp)
    View view_sp;
    @BindView(R.id.videoVerifyLayout)
    RelativeLayout videoVerifyLayout;
    @BindView(R.id.btn_video_verify)
    TextView btnVideoVerify;
    @BindView(R.id.btn_share)
    TextView btn_share;
    @BindView(R.id.btn_price_setting)
    TextView btnPriceSetting;
    @BindView(R.id.dndmode)
    RelativeLayout dndmode;
    @BindView(R.id.dnd_mode)
    CheckBox dnd_mode;
    @BindView(R.id.cb_tv)
    TextView cb_tv;
    @BindView(R.id.btn_settings)
    TextView btnSettings;
    @BindView(R.id.btn_beautyset)
    TextView btn_beautyset;
    @BindView(R.id.guard_me_num)
    TextView guard_me_num;
    @BindView(R.id.guard_me_red)
    TextView guard_me_red;
    @BindView(R.id.guard_me_red_num)
    TextView guard_me_red_num;
    @BindView(R.id.follow_num)
    TextView follow_num;
    @BindView(R.id.follow_red)
    TextView follow_red;
    @BindView(R.id.follow_red_num)
    TextView follow_red_num;
    @BindView(R.id.fans_num)
    TextView fans_num;
    @BindView(R.id.fans_red)
    TextView fans_red;
    @BindView(R.id.fans_red_num)
    TextView fans_red_num;
    @BindView(R.id.dynamic_num)
    TextView dynamic_num;
    @BindView(R.id.dynamic_red)
    TextView dynamic_red;
    @BindView(R.id.dynamic_red_num)
    TextView dynamic_red_num;
    @BindView(R.id.visitor_num)
    TextView visitor_num;
    @BindView(R.id.visitor_red)
    TextView visitor_red;
    @BindView(R.id.visitor_red_num)
    TextView visitor_red_num;

    /**
     * Looked up in the host activity's layout, not this fragment's, during init. It stays null
     * when no activity is attached then, and both tooltip methods then do nothing.
     */
    TextView watchAdView;
    private FrameLayout frameLayout;
    private ArrayList<BrowserView> browserViews;
    /**
     * Set to -1 when no account is signed in. In that case init hides the beauty-settings button,
     * and onViewClicked ignores clicks on it.
     */
    private int accountRole; //角色
    /**
     * Starts as an empty object so the DND click can call getDndMode before loadPrivacySettings
     * returns. A fetch replaces it, and a successful toggle updates it in place.
     */
    private PrivacySettings privacySettings = new PrivacySettings();
    /**
     * Snapshot taken by refreshUserInfo during init. onViewClicked and loadEarnings read it, so
     * they see init-time values until refreshUserInfo runs again. null means no cached user, and
     * several click branches return early on it.
     */
    private UserInfo currentUser;

    //弹窗
    private LoadingDialog loadingDialog;
    private boolean isFirstLoad = true;
    private boolean isDndChecked = false;
    private boolean isVisibleFlag = true;

    /**
     * Kept in a field so onDestroyView can unregister the same instance that init registered.
     */
    private IMEventListener imListener;
    private boolean isLoading = false;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Created here because both callbacks in setDndMode call dismiss on it and would fail if
        // it were still null.
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void init() {
        // The account is read first because its role and task config decide button visibility
        // before refreshUserInfo applies its gender-based rules.
        Account account = AccountManager.getInstance().getAccount();
        if (account != null){
            accountRole = account.getRole().getValue();
        } else {
            accountRole = -1;
        }
        if(accountRole == -1){
            btn_beautyset.setVisibility(View.GONE);
        }
        // A task config value of 1 hides price setting. A missing account or config counts as not
        // enabled and shows it. When a current user exists, refreshUserInfo sets this visibility
        // again from the gender, so this result only remains when no user is cached.
        boolean hasTaskEnabled = account != null && account.getTaskConfig() != null && account.getTaskConfig().getValue() == 1;
        btnPriceSetting.setVisibility(hasTaskEnabled ? View.GONE : View.VISIBLE);

        refreshUserInfo();
        if (getActivity() != null) {
            watchAdView = (TextView) getActivity().findViewById(R.id.watch_ad);
        }

        // Only notify messages are handled: cmd TOOLTIP_TEXT sets the activity-level text,
        // TOOLTIP_CLEAN empties it, and any other cmd is ignored. The custom-message callback just
        // defers to the default behaviour.
        imListener = new IMEventListener() {
            @Override
            public void onNewCustomMessage(UserModel msg, BaseCustomMsg customMsg) {
                super.onNewCustomMessage(msg,customMsg);
            }

            @Override
            public void onRecNewNotifyMsg(UserModel fromUser,BaseCustomMsg msg) {
                super.onRecNewNotifyMsg(fromUser,msg);
                // 收到新消息
                if (msg != null && msg.cmd.equals("TOOLTIP_TEXT")) {
                    //显示tooltip
                    showTooltip((TooltipText) msg);
                } else if (msg != null && msg.cmd.equals("TOOLTIP_CLEAN")) {
                    //清除tooltip
                    clearTooltip();
                }

            }

        };
        // Paired with removeIMEventListener in onDestroyView. Without that removal the IM SDK
        // would keep calling into this fragment after its views are gone.
        TUIKit.addIMEventListener(imListener);

    }


    /**
     * Writes the message text into the activity's view. The message is only shown when that view
     * was found during init.
     */
    public void showTooltip(TooltipText msg){
        if (null != watchAdView){
            TooltipText info = (TooltipText)msg;
            watchAdView.setText(info.text);
        }
    }

    /**
     * Empties the text rather than hiding the view, so its visibility stays as the layout set it.
     */
    public void clearTooltip(){
        if (null != watchAdView){
            watchAdView.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TUIKit.removeIMEventListener(imListener);
    }

    /**
     * Reads the cached current user; no network request is made here. On null it returns before
     * touching any view, leaving layout defaults and a null currentUser that the click handler
     * checks.
     */
    private void refreshUserInfo() {
        UserInfo userInfo = UserRepository.getCurrentUser();
        currentUser = userInfo;
        if (userInfo == null) {
            return;
        }

        // Gender value 2 swaps the two balance rows: the charge button becomes withdrawal, and the
        // earnings row takes the gold label and gold icon. It also shows video verify, price
        // setting, DND and the spacer. Any other value hides those rows and shows VIP purchase
        // instead.
        if (userInfo.getGender() == 2){
            btnBugVip.setVisibility(View.GONE);
            btnCharge.setText("提现");
            tv_gold.setText(R.string.my_earnings);
            tv_my_earnings.setText(R.string.my_gold);
            Drawable drawable= getResources().getDrawable(R.mipmap.ic_woman_gold);
            tv_my_earnings.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            tv_my_bill.setText("收益明细");
            videoVerifyLayout.setVisibility(View.VISIBLE);
            btnPriceSetting.setVisibility(View.VISIBLE);
            btn_price_setting_space.setVisibility(View.VISIBLE);
            dndmode.setVisibility(View.VISIBLE);
            view_sp.setVisibility(View.VISIBLE);
        }else{
            btnBugVip.setVisibility(View.VISIBLE);
            btn_price_setting_space.setVisibility(View.GONE);
            dndmode.setVisibility(View.GONE);
            videoVerifyLayout.setVisibility(View.GONE);
            btnPriceSetting.setVisibility(View.GONE);
            view_sp.setVisibility(View.GONE);
        }
        ImageLoaderUtil.getInstance().loadRoundImage(userInfo.getAvatar(), ivHead, 10);
        tvName.setText(userInfo.getNickname());
        tvId.setText(getString(R.string.format_id, userInfo.getDisplayId()));
        // A null or empty signature hides the tag line instead of formatting an empty signature
        // into it.
        if (userInfo.getSignature() == null || "".equals(userInfo.getSignature())){
            tv_tag.setVisibility(View.GONE);
        } else{
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(getString(R.string.sign_mine, userInfo.getSignature()));
        }
        refreshVipBadge(userInfo.getVipLevel());
        userInfo.getVideoVerified();
        // Status 1 and 2 each set their own text and clear the compound drawables. Any other
        // value, 0 included, shows the red prompt with a right arrow. Only status 0 lets the
        // video-verify row start verification in onViewClicked.
        int verifyStatus = userInfo.getVerifyStatus();
        switch (verifyStatus) {
            case 1:
                tvVerifyStatus.setText(R.string.verify_ok);

                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 2:
                tvVerifyStatus.setText(R.string.verify_now);

                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            default:
                //认证收益
                tvVerifyStatus.setText("认证赚收益");
                tvVerifyStatus.setTextColor(getResources().getColor(R.color.red_e41c21));
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right, 0);
                break;
        }
    }

    /**
     * Level 0 hides the badge. Other levels look up a config key built from the level, so level 3
     * reads vip_3_big. When config has no entry the method returns without hiding the badge, so it
     * keeps its previous visibility.
     */
    private void refreshVipBadge(int vipLevel) {
        if (vipLevel == 0) {
            tvVip.setVisibility(View.GONE);
            return;
        }
        VipInfo vipInfo = ConfigManager.getInstance().getVipInfo(String.format("vip_%s_big", vipLevel));
        if (vipInfo == null) {
            return;
        }
        tvVip.setVisibility(View.VISIBLE);
        ImageLoaderUtil.getInstance().loadTextViewDrawable(vipInfo.getUrl(), tvVip, 14);
    }



    @OnClick({R.id.tv_edit_profile, R.id.btn_dynamic, R.id.btn_fans, R.id.btn_follow, R.id.btn_settings, R.id.btn_beautyset, R.id.btn_share,
            R.id.btn_private_settings, R.id.btn_my_bill, R.id.btn_my_earnings, R.id.btn_bug_vip, R.id.btn_visitor, R.id.bar_base_info, R.id.dnd_mode,
            R.id.btn_guard_me, R.id.videoVerifyLayout, R.id.btn_customer_service, R.id.btn_task_center, R.id.charge_rll, R.id.btn_price_setting, R.id.btn_Chat_strategy})
    public void onViewClicked(View view) {
        // One handler for every id in the annotation, dispatched through an if-else chain. Each id
        // appears in one branch only, so the first match is the only action.
        int i = view.getId();
        // Opening the profile needs the user id, so the click is ignored while no user is cached.
        if (i == R.id.bar_base_info || i == R.id.tv_edit_profile) {
            if (currentUser == null) {
                return;
            }
            Navigator.startUserInfo(getActivity(), currentUser.getUserId());

        } else if (i == R.id.btn_Chat_strategy){//聊天攻略
           Navigator.openWeb(getActivity(), "https://app.example/help/new_guide.php ", getString(R.string.chat_strategy), false);

        } else if (i == R.id.btn_guard_me){//我的守护
            Navigator.openWeb(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.guard), true);
        } else if (i == R.id.btn_dynamic) {//个人动态
            Navigator.startDynamic(Objects.requireNonNull(getContext()));
        } else if (i == R.id.btn_visitor) {//我的访客
            Navigator.openWeb(getActivity(), "https://app.example/user/followlist/viewlist.php", getString(R.string.visitor), false);
        } else if (i == R.id.btn_fans) {//我的粉丝
            Navigator.openWeb(getActivity(), "https://app.example/user/funslist.php ", getString(R.string.fans), false);
        } else if (i == R.id.btn_follow) {//我关注的人
            Navigator.openWeb(getActivity(), "https://app.example/user/followlist.php ", getString(R.string.follow), false);
        } else if (i == R.id.btn_settings) {//设置
            Navigator.startSettings(Objects.requireNonNull(getActivity()));
        }else if (i == R.id.btn_beautyset) {//美颜设置
            // Needs a signed-in role, then waits for LoginVerifier. The activity only starts
            // inside the success callback, so if verification does not succeed the user stays on
            // this page.
            if (accountRole != -1){
                LoginVerifier.verify(getActivity(), new LoginVerifier.VerifyCallback() {
                    @Override
                    public void onRequestSuccess() {
                        Navigator.startActivity(getActivity(), BeautySetActivity.class);
                    }
                });
            }

        } else if (i == R.id.btn_share) {//分享
            Navigator.openWeb(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
        } else if (i == R.id.btn_private_settings) {//隐私设置
            Navigator.openWeb(getActivity(), "https://app.example/setting/setprivacy.php", getString(R.string.private_settings), true);
        } else if (i == R.id.btn_my_bill) {//我的账单
            // Gender value 2 opens the history page with the jifen type and an earnings title.
            // Everyone else, including a null user, gets the gold type and bill title.
            if(currentUser != null && currentUser.getGender() == 2){
                Navigator.openWeb(getActivity(), "https://app.example/pay/history.php?type=jifen ", "收益明细", false);
            }else{
                Navigator.openWeb(getActivity(), "https://app.example/pay/history.php?type=gold ", "我的账单", false);
            }
        } else if (i == R.id.btn_bug_vip) {//购买会员
            // Adds a brand query parameter holding Build.MANUFACTURER as reported by the device.
            // No page title is passed for this screen.
            String buyVipPageUrl = String.format("%s?brand=%s","https://app.example/pay/vipshop.php",Build.MANUFACTURER);
            Navigator.openWeb(getActivity(), buyVipPageUrl, null,true);
        } else if (i == R.id.videoVerifyLayout) {//视频认证
            // Only verify status 0 starts video verification. Other statuses, or no cached user,
            // make the click do nothing.
            if (currentUser == null || currentUser.getVerifyStatus() != 0){
                return;
            }
            Navigator.startVideoVerify(Objects.requireNonNull(getActivity()));
        } else if (i == R.id.charge_rll){//充值/提现
            // Charge and earnings swap targets on gender value 2, matching the label swap in
            // refreshUserInfo. For gender 2, charge opens the income page and earnings opens
            // recharge; others get the reverse.
            if(currentUser != null && currentUser.getGender() == 2){
                Navigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
            }else{
                Navigator.startRecharge(getActivity());
            }
        } else if (i == R.id.btn_my_earnings) {//收益
            if(currentUser != null && currentUser.getGender() == 2){
                Navigator.startRecharge(getActivity());
            }else {
                Navigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
            }
        } else if (i == R.id.dnd_mode) {//免打扰
            // The new value comes from the cached setting, not the checkbox: a stored 1 sends 2,
            // and any other stored value sends 1. setDndMode brings the checkbox in line once the
            // request succeeds.
            setDndMode(privacySettings.getDndMode() != 1?1:2);
        } else if (i == R.id.btn_price_setting) {//价格设置
            Navigator.startPriceSetting(getActivity());
        } else if (i == R.id.btn_customer_service){//客服中心
            Navigator.startChat("30000", null);
        } else if (i == R.id.btn_task_center){//任务中心
            Navigator.openWeb(getActivity(), "https://app.example/user/task_center.php", getString(R.string.task_center), true);
        }
    }


    /**
     * 设置免打扰
     * @param dndSet 1 开启，2 关闭
     */
    public void setDndMode(Integer dndSet){
        // On success the cached setting, checkbox and label are all set from the requested value,
        // not from the response body. On failure a toast shows and the cached value stays, so the
        // next click sends the same value again.
        SettingApi.setPrivacy(dndSet, dndSet, null).subscribe(new DataObserver() {
            @Override
            public void onSuccess(Object result) {
                onDndSet((BaseResponse) result);
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.show(R.string.set_failed);
                loadingDialog.dismiss();
            }

            public void onDndSet(BaseResponse result) {
                // dndSet is boxed, so null skips the state update but the dialog is still
                // dismissed.
                if (dndSet != null) {
                    privacySettings.setDndMode(dndSet);
                    dnd_mode.setChecked(dndSet == 1);
                    cb_tv.setText(dndSet == 1?"已开启":"已关闭");
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取我的设置内容
     */
    private void loadPrivacySettings() {
        // The READ_CACHE preference, false when unset, is passed straight to the request. Errors
        // are swallowed, leaving the previous privacySettings and checkbox state in place.
        SettingApi.getPrivacySettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                  .subscribe(new SimpleObserver() {
                      @Override
                      public void onNext(Object result) {
                          applyPrivacySettings((PrivacySettings) result);
                      }

                      @Override
                      public void onError(String error) {
                      }

                      public void applyPrivacySettings(PrivacySettings result) {
                          // Replaces the object the DND click reads, so the next toggle is
                          // computed from the server value rather than the local default.
                          privacySettings = result;
                          dnd_mode.setChecked(result.getDndMode() == 1);
                          cb_tv.setText(result.getDndMode() == 1?"已开启":"已关闭");
                      }
                  });
    }

    /**
     * 加载轮播图
     */
    private void loadBanners(boolean refresh) {
        // Any error becomes BannerList.DEFAULT, so onNext runs even when the request fails.
        // refreshAll always passes refresh as true.
        UserRepository.getBanners(102,refresh)
                      .onErrorResumeNext(Flowable.just(BannerList.DEFAULT))
                      .subscribe(new SimpleObserver() {
                          @Override
                          public void onNext(Object o) {
                              applyBanners((BannerList) o);
                          }

                          public void applyBanners(final BannerList result) {
                              super.onNext(result);
                              // A null or empty list hides the whole banner and skips configuring
                              // it, so an earlier image set is not restarted.
                              if (result.getList() != null && result.getList().size() > 0) {
                                  banner.setVisibility(View.VISIBLE);
                              } else {
                                  banner.setVisibility(View.GONE);
                                  return;
                              }
                              // Each list element is handed to the loader as the path, cast back
                              // to BannerItem, and its image is loaded with rounding 5. The click
                              // listener is attached after start.
                              banner.setIndicatorGravity(6).setBannerStyle(1)
                                    .setImages(result.getList())
                                    .setImageLoader(new com.youth.banner.loader.ImageLoader() {
                                        @Override
                                        public void displayImage(Context context, Object path, ImageView imageView) {
                                            BannerItem item = (BannerItem) path;
                                            ImageLoaderUtil.getInstance().loadRoundImage(item.getImage(), imageView, 5);
                                        }
                                    })
                                    .start()
                                    .setOnBannerClickListener(new OnBannerClickListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            // 点击位置从 1 开始
                                            position -=1;
                                            if(position >= result.getList().size() || position < 0){
                                                return;
                                            }
                                            BannerItem bannerItem = (BannerItem) result.getList().get(position);
                                            if (bannerItem == null) {
                                                return;
                                            }
                                            // The click listener captures result, so a tap
                                            // resolves against the list the banner was built from.
                                            // The item's target string goes unchanged to
                                            // TagNavigator.
                                            String param2 = bannerItem.getTarget();
                                            TagNavigator.open(getActivity(),param2);
                                        }
                                    });
                          }

                          @Override
                          public void onError(String error) {
                          }
                      });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers work; hiding returns at once. This is the only caller of
        // refreshAll in this class.
        if (hidden) {
            return;
        }
        refreshAll();
    }

    /**
     * 刷新所有
     */
    private void refreshAll() {
        // Four independent requests, each updating its own views when it returns, in no guaranteed
        // order. None of them refreshes currentUser, so loadEarnings uses the gender captured in
        // init.
        loadBanners(true);
        loadPrivacySettings();
        loadEarnings();
        loadStats();
    }

    /**
     * 加载金币与积分
     */
    private void loadEarnings() {
        UserApi.getMyAccount()
               .subscribe(new SimpleObserver() {
                   @Override
                   public void onNext(Object result) {
                     bindEarnings((MyAccount) result);
                   }

                   @Override
                   public void onError(String error) {
                   }

                   public void bindEarnings(MyAccount result) {
                       super.onNext(result);
                       if (result != null) {
                           // Labels follow the gender swap from refreshUserInfo. With gold 50 and
                           // jifen 20, gender 2 gets "50金币" here and the earnings format with 20
                           // below. Any other gender gets "20积分" here and the gold format with 50
                           // below.
                           my_earnings_num.setText(currentUser != null && currentUser.getGender() == 2?result.getGold()+"金币":result.getJifen()+"积分");
                           my_gold.setText(currentUser != null && currentUser.getGender() == 2?getString(R.string.my_earnings_num, result.getJifen()):getString(R.string.my_gold_num, result.getGold()));
                       } else {
                           // A null account only resets the lower line to zero with the matching
                           // unit; the earnings number keeps its previous text.
                           my_gold.setText(currentUser != null && currentUser.getGender() == 2?0+"积分":0+"金币");
                       }
                   }
               });
    }

    /**
     * 加载守护、关注、粉丝、动态、访客的数量
     */
    private void loadStats() {
        // Failure is ignored, so all counters keep their previous text until a later successful
        // refresh.
        UserRepository.getMineStats()
                      .subscribe(new DataObserver() {
                          @Override
                          public void onSuccess(Object result) {
                             bindAllStats((GrowthInfo) result);
                          }

                          @Override
                          public void onFailure(String error) {
                          }

                          // One response feeds all five counter groups, bound in a fixed order:
                          // guard, follow, fans, dynamic, visitor.
                          public void bindAllStats(GrowthInfo result) {
                              super.onSuccess(result);
                              bindGuardStats(result);
                              bindFollowStats(result);
                              bindFansStats(result);
                              bindDynamicStats(result);
                              bindVisitorStats(result);
                          }
                      });
    }

    /**
     * 守护
     */
    private void bindGuardStats(GrowthInfo result) {
        // A showNum of "0" shows the plain dot and hides the numbered badge; any other showNum
        // does the reverse. An empty or null newCount then hides both. For example, showNum "0"
        // with newCount "3" shows only the dot, showNum "1" with newCount "3" shows "3", and
        // newCount "" shows neither.
        guard_me_num.setText(result.guard.count);
        guard_me_red_num.setVisibility(TextUtils.equals(result.guard.showNum,"0")?View.GONE:View.VISIBLE);
        guard_me_red.setVisibility(!TextUtils.equals(result.guard.showNum,"0")?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(result.guard.newCount)) {
            guard_me_red_num.setText(result.guard.newCount);
        } else {
            guard_me_red_num.setVisibility(View.GONE);
            guard_me_red.setVisibility(View.GONE);
        }
    }

    /**
     * 关注
     */
    private void bindFollowStats(GrowthInfo result) {
        // Same rules as bindGuardStats, applied to the follow section of the response.
        follow_num.setText(result.follow.count);
        follow_red_num.setVisibility(TextUtils.equals(result.follow.showNum,"0")?View.GONE:View.VISIBLE);
        follow_red.setVisibility(!TextUtils.equals(result.follow.showNum,"0")?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(result.follow.newCount)) {
            follow_red_num.setText(result.follow.newCount);
        } else {
            follow_red_num.setVisibility(View.GONE);
            follow_red.setVisibility(View.GONE);
        }

    }

    /**
     * 粉丝
     */
    private void bindFansStats(GrowthInfo result) {
        // Same rules as bindGuardStats, applied to the fans section.
        fans_num.setText(result.fans.count);
        fans_red_num.setVisibility(TextUtils.equals(result.fans.showNum,"0")?View.GONE:View.VISIBLE);
        fans_red.setVisibility(!TextUtils.equals(result.fans.showNum,"0")?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(result.fans.newCount)) {
            fans_red_num.setText(result.fans.newCount);
        } else {
            fans_red_num.setVisibility(View.GONE);
            fans_red.setVisibility(View.GONE);
        }
    }

    /**
     * 个人动态
     */
    private void bindDynamicStats(GrowthInfo result) {
        // Same rules as bindGuardStats, applied to the dynamic section.
        dynamic_num.setText(result.dynamic.count);
        dynamic_red_num.setVisibility(TextUtils.equals(result.dynamic.showNum,"0")?View.GONE:View.VISIBLE);
        dynamic_red.setVisibility(!TextUtils.equals(result.dynamic.showNum,"0")?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(result.dynamic.newCount)) {
            dynamic_red_num.setText(result.dynamic.newCount);
        } else {
            dynamic_red_num.setVisibility(View.GONE);
            dynamic_red.setVisibility(View.GONE);
        }
    }

    /**
     * 访客
     */
    private void bindVisitorStats(GrowthInfo result) {
        // Same rules as bindGuardStats, applied to the visitor section.
        visitor_num.setText(result.visitor.count);
        visitor_red_num.setVisibility(TextUtils.equals(result.visitor.showNum,"0")?View.GONE:View.VISIBLE);
        visitor_red.setVisibility(!TextUtils.equals(result.visitor.showNum,"0")?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(result.visitor.newCount)) {
            visitor_red_num.setText(result.visitor.newCount);
        } else {
            visitor_red_num.setVisibility(View.GONE);
            visitor_red.setVisibility(View.GONE);
        }
    }

}
