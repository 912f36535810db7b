/*
 * Opens a web page whose URL and title come from the intent extras "link" and "title". If the
 * intent also carries an unread NotificationInfo, it is marked read, saved through the GreenDao
 * session, and its notification is removed. The page loads only when Utils.isNetworkAvailable is
 * true; otherwise the WebView stays empty. For the page titled "帮助", the first element with class
 * common-header is hidden once the page finishes.
 */
package com.cyrano.zgdlb.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.person.info.NotificationInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.prefecture.mvc.Utils;

public class H5Activity extends BaseActivity {

    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.title) TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        final String link = getIntent().getStringExtra("link");
        final String title = getIntent().getStringExtra("title");
        mTitle.setText(title);
        //获取到传过来的NotificationInfo
        NotificationInfo info = (NotificationInfo) getIntent().getSerializableExtra("info");
        if (info != null) {//推送的消息
            if (!info.getRead()) {//如果没读过，将通知栏的信息取消
                info.setRead(true);
                // Saving the updated flag means reopening the same message skips this block.
                GreenDaoManager.getInstance().getSession().getNotificationInfoDao().save(info);
                //推送过来时通知栏没有清除,将通知状态清除
                NotificationManager manager= (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The message id serves as the notification id; cancelling an id that is not shown
                // does nothing.
                manager.cancel(info.getMessage_id());
            }
        }

        if (Utils.isNetworkAvailable(this)) {
            WebSettings settings = mWebView.getSettings();
            //提高渲染的优先级
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setBlockNetworkImage(false);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs on every page finish, so pages reached through links inside the view
                    // also get the header hidden.
                    if (title.equals("帮助")){
                        mWebView.loadUrl("javascript:document.getElementsByClassName('common-header')[0].style.display='none'");
                    }
                    super.onPageFinished(view, url);
                }
            });
            mWebView.loadUrl(link);

        }
    }



    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
