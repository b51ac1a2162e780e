/*
 * Template for fragments: a subclass supplies either a layout id or a ready-made view, and
 * implements initView and init. onCreateView binds the ButterKnife fields before returning the
 * view. As a result, the bound views are ready by the time onViewCreated calls initView and then
 * init.
 */
package com.zenvolix.ccsp.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局，绑定 ButterKnife，然后依次调用 initView() 和 init()。
 */
public abstract class BaseFragment2 extends Fragment {

    public abstract int getContentViewId();

    /** 返回 null 时加载 getContentViewId() */
    public View getContentView() {
        return null;
    }

    protected boolean useEventBus() {
        return false;
    }

    public abstract void initView();

    public abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        // Binding applies to whichever view is used, whether it was inflated or supplied by
        // getContentView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before init, so init can rely on the listeners and adapters set up in
        // initView.
        initView();
        init();
    }
}
