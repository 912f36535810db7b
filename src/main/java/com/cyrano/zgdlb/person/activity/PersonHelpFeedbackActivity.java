/*
 * Shows a help page in the com.tencent.smtt WebView, with title texts and a link from the
 * title-right button to PersonSuggestActivity. onCreate sets the layout, binds the views and then
 * configures the web view. JavaScript is enabled, and after each page finishes loading the code
 * runs a script that hides the first element with class common-header. The hardware back key first
 * steps back through the web history before the normal back handling applies.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;

public class PersonHelpFeedbackActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_help_feedback);
        // Binding has to follow setContentView because it looks up the views in the decor view.
        ButterKnife.bind(this);
        initializeView();
    }

    private void initializeView(){
        mTitle.setText(R.string.title_help_feedback);
        mTitleRightEdit.setText(R.string.title_suggest);
        setUpWebView();
    }

    private void setUpWebView(){
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the javascript: URL loaded in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, including pages reached through links. If a
                // page has no common-header element, the script fails inside the page and nothing
                // is hidden.
                mWebView.loadUrl("javascript:document.getElementsByClassName('common-header')[0].style.display='none'");
                super.onPageFinished(view, url);
            }
        });
        // The client is set before this load, so the header is also hidden on the very first page.
        mWebView.loadUrl("http://m.magazine-app.example/feature/help");
    }

    @OnClick({R.id.back_image, R.id.title_right_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                // The back image goes straight to onBackPressed and skips the web-history check in
                // onKeyDown.
                onBackPressed();
                break;
            case R.id.title_right_edit:
                ActivityUtils.startActivity(PersonSuggestActivity.class);
                break;
        }
    }

    // 捕捉回退事件，用于webView
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the web view has history, it steps back one page and returns true to consume the
        // key. Otherwise the default key handling runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
