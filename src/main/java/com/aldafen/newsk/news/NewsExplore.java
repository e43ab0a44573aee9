/*
 * Creates a WebView in code, makes it the whole content view and loads the URL from the launching
 * intent's "newsUrl" extra, so the page is the screen's only child view.
 */
package com.aldafen.newsk.news;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the article page passed in the "newsUrl" extra.
 */
public final class NewsExplore extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("newsUrl"));
    }
}
