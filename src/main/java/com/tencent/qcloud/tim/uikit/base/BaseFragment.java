package com.tencent.qcloud.tim.uikit.base;

import android.app.Fragment;

/**
 * Base of the chat module's fragments (platform fragments: ChatActivity uses getFragmentManager()).
 */
public class BaseFragment extends Fragment {
}
