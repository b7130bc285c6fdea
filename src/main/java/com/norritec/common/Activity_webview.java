package com.norritec.common;

import android.os.Bundle;
import android.webkit.WebView;

import com.norritec.calendar_puzzle.MyLangCompat;

/** Shows the asset page named by the "html" extra under the "title" extra. */
public class Activity_webview extends MyLangCompat {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("html"));
    }
}
