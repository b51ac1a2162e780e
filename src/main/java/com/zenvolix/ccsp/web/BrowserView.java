package com.zenvolix.ccsp.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: pages open inside it.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /** Several addresses in the app end with a space; it is not part of the address. */
    public void load(String url) {
        loadUrl(url.trim());
    }
}
