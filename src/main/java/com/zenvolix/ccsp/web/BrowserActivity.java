/*
 * Reads a title and an address from its intent, then shows the page in the layout's BrowserView.
 */
package com.zenvolix.ccsp.web;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zenvolix.ccsp.R;

/**
 * Shows a web page in a BrowserView under the title given.
 */
public class BrowserActivity extends Activity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.browser_title)).setText(title);
        // A null title leaves the label empty, and the window title is changed only when a title
        // is given.
        if (title != null) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without an address the view stays blank. Otherwise BrowserView.load trims the address
        // before loading it.
        if (url != null) {
            ((BrowserView) findViewById(R.id.browser_view)).load(url);
        }
    }
}
