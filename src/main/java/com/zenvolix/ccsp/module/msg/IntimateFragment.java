/*
 * Shows the list of close friends under the messages tab. initView hooks up the list, its empty
 * view and the click handlers. init then sends one request to the user API and hands the returned
 * list to the adapter. Tapping an avatar opens that user's profile, and tapping a row opens a
 * one-to-one chat with them.
 */
package com.zenvolix.ccsp.module.msg;

import android.widget.ListView;

import com.dalretec.modellib.data.model.IntimateInfo;
import com.dalretec.modellib.data.model.QingmiList;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.SimpleObserver;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.modules.conversation.IntimateAdapter;
import com.zenvolix.ccsp.Navigator;
import com.zenvolix.ccsp.R;
import com.zenvolix.ccsp.base.BaseFragment2;

import butterknife.BindView;

/**
 * 消息：亲密好友列表
 */
public class IntimateFragment extends BaseFragment2 {

    @BindView(R.id.intimate_list)
    ListView listView;

    private final IntimateAdapter adapter = new IntimateAdapter();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_intimate;
    }

    @Override
    public void initView() {
        // getView() is already set here because initView runs from onViewCreated. The empty view
        // shows whenever the adapter holds no rows.
        listView.setEmptyView(getView().findViewById(R.id.intimate_empty));
        listView.setAdapter(adapter);
        // 点头像看资料，点一行开聊天
        adapter.setOnItemChildClickListener((a, view, position) ->
                Navigator.startUserInfo(getActivity(), adapter.getItem(position).userId));
        // A row tap reads the item at that position and passes its user id and nickname to
        // startChat.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            IntimateInfo item = adapter.getItem(position);
            Navigator.startChat(item.userId, item.nickname);
        });
    }

    @Override
    public void init() {
        // The current time in whole seconds; for example, 1700000000123 ms becomes 1700000000.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        ApiClient.unwrap(ApiClient.getUserApi().getQingmiList(0, timestamp, 20))
                .subscribe(new SimpleObserver<QingmiList>() {
                    @Override
                    public void onNext(QingmiList result) {
                        // setNewData replaces the adapter's contents with the returned list.
                        adapter.setNewData(result.list);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the message is shown as a toast and the list keeps its
                        // previous contents, which are empty on the first load.
                        ToastUtil.show(msg);
                    }
                });
    }
}
