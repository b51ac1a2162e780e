/*
 * Modal dialog whose only content is a progress spinner. Because it is not cancelable, the back
 * key cannot close it.
 */
package com.zenvolix.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中对话框；未显示过时 dismiss() 什么也不做。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
