/*
 * Reuses PageActivity's plain screen, but takes the page name from a fixed string resource instead
 * of the intent extra.
 */
package com.zenvolix.ccsp.module.mine.beauty;

import com.zenvolix.ccsp.R;
import com.zenvolix.ccsp.page.PageActivity;

/**
 * 美颜设置
 */
public class BeautySetActivity extends PageActivity {

    @Override
    protected String pageName() {
        return getString(R.string.beauty_set);
    }
}
