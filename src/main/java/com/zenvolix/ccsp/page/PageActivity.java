package com.zenvolix.ccsp.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenvolix.ccsp.R;

/**
 * The pages that the app names but that are not part of this build (profile, dynamic, settings,
 * video verify, recharge, price setting): one plain screen showing the page name and, for the
 * profile, the user id.
 */
public class PageActivity extends Activity {

    public static final String EXTRA_PAGE = "page";
    public static final String EXTRA_USER_ID = "userId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        String page = pageName();
        setTitle(page);
        ((TextView) findViewById(R.id.page_name)).setText(page);
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        if (userId != null) {
            TextView userView = findViewById(R.id.page_user_id);
            userView.setText(getString(R.string.page_user_id, userId));
            userView.setVisibility(View.VISIBLE);
        }
    }

    protected String pageName() {
        return getIntent().getStringExtra(EXTRA_PAGE);
    }
}
