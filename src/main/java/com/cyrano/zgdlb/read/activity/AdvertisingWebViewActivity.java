package com.cyrano.zgdlb.read.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrano.zgdlb.R;

/**
 * @Description 广告页
 */
public class AdvertisingWebViewActivity extends AppCompatActivity {
    public static final String ADVERTISING_URL = "ADVERTISING_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_webview);

    }
}
