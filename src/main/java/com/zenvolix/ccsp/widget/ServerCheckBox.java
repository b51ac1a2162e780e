package com.zenvolix.ccsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A CheckBox that a click does not toggle: it changes only through setChecked, i.e. after the
 * server has accepted the new value (MineFragment's do-not-disturb box).
 */
public class ServerCheckBox extends CheckBox {

    public ServerCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
    }
}
