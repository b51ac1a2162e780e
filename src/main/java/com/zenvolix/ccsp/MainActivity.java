/*
 * Start screen that loads the session and then shows two tabs. onCreate wires up the tab buttons
 * and starts loadSession. That method fetches the init config, stores the account and VIP config,
 * then fetches and stores the current user; only after that succeeds does it log in to IM. Both
 * the IM success and failure callbacks call showTabs, so the tabs appear whether or not the IM
 * login worked. A failed session load only shows a toast and leaves the screen without tabs. Tab
 * clicks hide the current fragment and show the chosen one.
 */
package com.zenvolix.ccsp;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.account.AccountManager;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.SimpleObserver;
import com.dalretec.modellib.util.ConfigManager;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenvolix.ccsp.module.mine.MineFragment;
import com.zenvolix.ccsp.module.msg.IntimateFragment;

/**
 * 启动页：加载会话（账号、配置、当前用户），登录 IM，然后显示 消息 / 我的 两个标签。
 */
public class MainActivity extends Activity implements View.OnClickListener {

    private TextView tabMsg;
    private TextView tabMine;
    private IntimateFragment msgFragment;
    private MineFragment mineFragment;
    /**
     * The fragment now on screen; null until showTabs runs.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabMsg = findViewById(R.id.tab_msg);
        tabMine = findViewById(R.id.tab_mine);
        tabMsg.setOnClickListener(this);
        tabMine.setOnClickListener(this);
        loadSession();
    }

    private void loadSession() {
        ApiClient.unwrap(ApiClient.getAppApi().getInitConfig())
                .flatMap(account -> {
                    AccountManager.getInstance().setAccount(account);
                    ConfigManager.getInstance().setVipConfig(account.getVipConfig());
                    return UserRepository.getUserInfo(account.getUserid());
                })
                .subscribe(new SimpleObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo user) {
                        // The user is stored before loginIm, so LoginVerifier sees a complete
                        // session from then on.
                        UserRepository.setCurrentUser(user);
                        loginIm();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }

    private void loginIm() {
        // This is the account saved in loadSession; the login uses its user id and signature.
        Account account = AccountManager.getInstance().getAccount();
        TUIKit.login(account.getUserid(), account.getUsersig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showTabs();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.show(desc);
                // An IM login failure is shown as a toast but is not fatal: the tabs still load.
                showTabs();
            }
        });
    }

    private void showTabs() {
        // This stops the tabs from being built twice, or after the activity is gone.
        // commitAllowingStateLoss below also tolerates a commit after the state has been saved.
        if (isDestroyed() || msgFragment != null) {
            return;
        }
        msgFragment = new IntimateFragment();
        mineFragment = new MineFragment();
        // 我的 starts hidden: showing it runs its onHiddenChanged(false), which loads its figures.
        getFragmentManager().beginTransaction()
                .add(R.id.main_container, msgFragment)
                .add(R.id.main_container, mineFragment)
                .hide(mineFragment)
                .commitAllowingStateLoss();
        current = msgFragment;
        markTab(tabMsg);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the mine tab maps to the messages fragment.
        Fragment target = v.getId() == R.id.tab_mine ? mineFragment : msgFragment;
        // Clicks before showTabs find null fragments, and a click on the tab already shown does
        // nothing.
        if (target == null || target == current) {
            return;
        }
        getFragmentManager().beginTransaction().hide(current).show(target).commitAllowingStateLoss();
        current = target;
        markTab((TextView) v);
    }

    private void markTab(TextView selected) {
        // The selected tab gets the red colour resource, and the other tab gets dark grey
        // 0xFF333333.
        tabMsg.setTextColor(selected == tabMsg ? getResources().getColor(R.color.red_e41c21) : 0xFF333333);
        tabMine.setTextColor(selected == tabMine ? getResources().getColor(R.color.red_e41c21) : 0xFF333333);
    }
}
