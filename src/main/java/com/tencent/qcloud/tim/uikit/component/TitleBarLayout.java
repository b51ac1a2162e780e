package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

/**
 * Title bar: back on the left, the title in the middle, an optional icon on the right.
 */
public class TitleBarLayout extends LinearLayout {

    private final TextView mLeftBack;
    private final TextView mTitle;
    private final ImageView mRightIcon;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this, true);
        mLeftBack = findViewById(R.id.title_left_back);
        mTitle = findViewById(R.id.title_middle);
        mRightIcon = findViewById(R.id.title_right_icon);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
        mRightIcon.setVisibility(View.VISIBLE);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftBack.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }
}
