/*
 * Shows a WebView with JavaScript on that loads the URL the caller put in the ADVERTISING_URL
 * extra.
 */
package com.cyrano.zgdlb.read.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrano.zgdlb.R;

/**
 * @Description 广告页
 */
public class AdvertisingWebViewActivity extends AppCompatActivity {
    /**
     * Intent extra key under which the caller must put the ad page URL before starting this
     * activity.
     */
    public static final String ADVERTISING_URL = "ADVERTISING_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_webview);
        // 在本页内打开广告链接
        WebView webView = findViewById(R.id.advertising_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(ADVERTISING_URL));
    }
}
