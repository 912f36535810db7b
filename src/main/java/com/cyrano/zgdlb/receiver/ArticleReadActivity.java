/*
 * Shows one article in a WebView after a presenter fetches it. The intent extras "articleId" and
 * "witch" decide what is fetched, and each of the three view callbacks takes a different article
 * type. Each callback loads a local HTML template and stores a pending Runnable. When the page
 * finishes, the WebView client runs that Runnable, which passes the article as JSON, plus the
 * screen height, to the page's loadData function. Pull to refresh fetches again, and the back
 * image closes the screen, relaunching the app if it is no longer running.
 */
package com.cyrano.zgdlb.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.cyrano.zgdlb.bean.receiver.info.DynamicArticleInfo;
import com.cyrano.zgdlb.receiver.contract.ArticleReadContract;
import com.cyrano.zgdlb.receiver.presenter.ArticleReadPresenter;

public class ArticleReadActivity extends BaseActivity implements ArticleReadContract.View{
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.can_content_view)
    WebView mCanContentView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private String mArticleId;//资源id
    private int witch;//区分查询接口
    private ArticleReadPresenter mArticleReadPresenter;
    protected Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_read);
        ButterKnife.bind(this);
        // Extras must be read before initData, which fetches with them.
        getExtraFromIntent(getIntent());
        initView();
        initEvent();
        initData();
    }

    private void getExtraFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        mArticleId = intent.getStringExtra("articleId");
        // Defaults to 0 when the intent has no value; it is passed to the presenter unchanged.
        witch = intent.getIntExtra("witch", 0);
    }

    private void initView() {

        mTitle.setVisibility(View.INVISIBLE);
        // JavaScript must be on, because the article reaches the page through a javascript: URL.
        WebSettings webSettings = mCanContentView.getSettings();
        //支持js方法
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mCanContentView.getSettings().setBlockNetworkImage(false);
        mCanContentView.getSettings().setLoadWithOverviewMode(true);
        mCanContentView.getSettings().setUseWideViewPort(true);
        mCanContentView.setWebChromeClient(new WebChromeClient());
        mCanContentView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The template defines loadData once it has loaded; the article waiting for it is sent now.
                if (mPendingLoad != null) {
                    // Taken and cleared before running, so a later page-finished callback does not
                    // send the same article again.
                    Runnable load = mPendingLoad;
                    mPendingLoad = null;
                    load.run();
                }
            }
        });
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fetches with the same extras; the spinner is stopped at once rather than when
                // the data arrives.
                mArticleReadPresenter.getDataFromNet(witch, mArticleId);
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initData() {
        mGson= new GsonBuilder()
                      .disableHtmlEscaping()//防止HTML字符被转义
                      .create();
        height = getResources().getDisplayMetrics().heightPixels;
        mArticleReadPresenter = new ArticleReadPresenter(this);
        mArticleReadPresenter.getDataFromNet(witch, mArticleId);
    }


    @OnClick(R.id.back_image)
    public void onViewClicked() {
        // If JpushReceiver.isRunningApp reports the app not running, the package's launch intent
        // is started in a new task, so leaving this screen lands in the app.
        onBackPressed();
        if (!JpushReceiver.isRunningApp(this,getPackageName())){
            System.out.println("推送时app已退");
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
        }
    }

    int height;
    /**
     * The loadData call waiting for the template page to finish loading.
     */
    private Runnable mPendingLoad;
    @Override
    public void loadArticleInfo(final NewspaperArticleInfo articleInfo) {
        // The height becomes loadData's fourth argument, e.g. a 1920-pixel-tall screen gives
        // loadData(json,1,16,1920).
        final int height = getResources().getDisplayMetrics().heightPixels;
        // The template loads first. loadData runs once the page has finished loading and defines it.
        mCanContentView.loadUrl("file:///android_asset/article.html");
        // Set after loadUrl starts and run only from onPageFinished. A second callback before the
        // page finishes replaces this Runnable, so only the latest article is sent.
        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("加载articleInfo");
                mCanContentView.loadUrl("javascript:loadData(" + mGson.toJson(articleInfo) + ",1,16,"+ height +")");
            }
        };
    }

    @Override
    public void loadMagazineArticleInfo(final MagazineArticleInfo articleInfo) {
        final int height = getResources().getDisplayMetrics().heightPixels;
        // Same template-then-pending flow as loadArticleInfo, for a magazine article.
        mCanContentView.loadUrl("file:///android_asset/article.html");
        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("加载articleInfo");
                mCanContentView.loadUrl("javascript:loadData(" + mGson.toJson(articleInfo) + ",1,16,"+ height +")");
            }
        };
    }

    @Override
    public void loadDynamicArticleInfo(final DynamicArticleInfo dynamicArticleInfo) {
        final int height = getResources().getDisplayMetrics().heightPixels;
        // Same template-then-pending flow, for a dynamic article.
        mCanContentView.loadUrl("file:///android_asset/article.html");
        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("加载articleInfo");
                mCanContentView.loadUrl("javascript:loadData(" + mGson.toJson(dynamicArticleInfo) + ",1,16,"+ height +")");
            }
        };
    }
}
