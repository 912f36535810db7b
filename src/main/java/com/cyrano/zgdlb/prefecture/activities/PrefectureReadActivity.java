/*
 * Shows one zone-section article (newspaper, dynamic, company or zone item) in a WebView and
 * handles its comments, support votes, collection state, reading settings and sharing. On creation
 * it reads the source style, ids and an optional list item from the Intent, sets up the comment
 * list and a WebView on a local asset page, and asks FinalReadPresenter for the article and its
 * first comment page. The presenter answers through one of the updateWebView methods, which stores
 * the article bean, rebuilds the WebView and parks a Runnable in mPendingLoad. The page-progress
 * callback runs that Runnable once the asset page finishes, handing the article JSON and the
 * current settings to the page's loadData function. Whichever of the three article bean fields is
 * non-null then supplies the ids and counts for the collect, support, comment and share actions,
 * and each load also writes a local read-history row through GreenDao.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.zgdlb.bean.prefecture.CompanyReadResponse;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.bean.prefecture.PrefectureReadResponse;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.bean.read.other.MagazineDateInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ReadHistoryInfoDao;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.prefecture.contract.FinalReadContract;
import com.cyrano.zgdlb.prefecture.presenter.FinalReadPresenter;
import com.cyrano.zgdlb.read.adapter.MagazineCommentAdapter;
import com.cyrano.zgdlb.read.view.ArticleSettingDialog;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * 专区文章阅读界面  报刊/动态/公司动态文章公用
 */

public class PrefectureReadActivity extends BaseActivity implements FinalReadContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView_layout)
    LinearLayout webViewLayout;
    @BindView(R.id.text_comment_button)
    TextView textCommentButton;
    @BindView(R.id.img_collection_button)
    ImageView imgCollectionButton;
    @BindView(R.id.img_share_button)
    ImageView imgShareButton;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.article_comment)
    ImageView articleComment;
    @BindView(R.id.bottom_right)
    LinearLayout bottomRight;
    @BindView(R.id.layout_read_interaction)
    LinearLayout layoutReadInteraction;
    @BindView(R.id.read_comment_num)
    TextView readCommentNum;
    @BindView(R.id.comment_list)
    RecyclerView commentList;
    @BindView(R.id.view_list_comment)
    LinearLayout viewListComment;
    @BindView(R.id.support_image)
    ImageView supportImage;
    @BindView(R.id.support_number)
    TextView supportNumber;
    @BindView(R.id.support_layout)
    LinearLayout supportLayout;
    @BindView(R.id.comment_size)
    TextView commentSize;
    @BindView(R.id.discuss_support)
    TextView discussSupport;


    /**
     * Sent as the action type with every new comment; commentSuccess and commentFailed treat "1"
     * as a posted comment and any other value as a deletion.
     */
    private static final String ACTION_TYPE_COMMENT = "1";//文章评论或回复评论。
    public static final String EXTRA_ITEM = "";
    /**
     * 文章主体
     */
    private WebView webView;
    /**
     * 页面加载完成后执行的文章数据加载
     */
    private Runnable mPendingLoad;
    /**
     * Serializes the MagazineDateInfo built by getDataInfo into a JSON literal, which is spliced
     * unescaped into the javascript: URL as the first argument of loadData.
     */
    private Gson mGson = new Gson();
    /**
     * Set by updateWebViewNewspaper. The comment, refresh, load-more and collect-success paths
     * check it first in their if/else chains, so when it is non-null it wins over the other two
     * beans.
     */
    private NewspaperArticleInfo mArticleInfo;
    /**
     * 动态点进来的文章对象
     */
    private PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean newspaperNewsArticleInfoBean;
    /**
     * Filled only when style is 2, from the Intent's "data" extra; saveArticleReadTime copies its
     * image list into image rows of the read history.
     */
    DynamicChildResponse.ResultBean.NewspaperNewsTitleBean newspaperNewsTitleBean = null;
    /**
     * 公司动态点进来的文章对象
     */
    private CompanyReadResponse.ResultBean.ArticleInfoBean articleInfoBean;
    /**
     * Filled only when style is 4, from the Intent's "data" extra; its zone article id and image
     * list feed the history record in saveArticleReadTime.
     */
    ArrondiDetailResponse.ResultBean.ZoneArticleListBean zoneArticleListBean = null;
    /**
     * Created in initData. Every network action on this screen goes through it, and results come
     * back via the FinalReadContract.View methods below.
     */
    FinalReadPresenter finalReadPresenter;
    private static final int REQUEST_CODE_LOGIN = 1;//请求码－登录界面
    /**
     * Taken from the Intent. It is used for the first info and comment requests, for support and
     * comment posts, and as the lookup key for the read-history row.
     */
    private String articleId;
    /**
     * Never null after initializeView; a missing "zoneId" extra becomes an empty string before it
     * is passed to getFinalReadInfo.
     */
    private String zondId;
    /**
     * Adapter over mList; the same list instance is appended to by updateCommentList and cleared
     * by clearList.
     */
    private MagazineCommentAdapter mCommentAdapter;
    /**
     * 当前评论页数
     */
    private int mCurrentCommentPage = 1;
    /**
     * 评论列表
     */
    private List<CommentListItem> mList = null;
    /**
     * Also sent as a decimal string with each comment request and post, and stored in the history
     * row so the history view can tell sources apart.
     */
    private int style;//下标    1:中国工运\杂志\  2:动态  3:阳泉\煤炭之都  4:阳泉\专区

    /**
     * Log tag used when swapping the WebView into webViewLayout fails.
     */
    private static final String TAG = "PrefectureRead";
    /**
     * The layout is inflated by hand so this root can anchor the comment PopupWindow through
     * showAtLocation.
     */
    private View mRootView;
    /**
     * 为true时返回键回到首页
     */
    private boolean isloading;
    /**
     * 动态 判断是否支持投票
     */
    private int select_if;


    /**
     * Built lazily on the first tap of the comment button and reused afterwards; mEditView and
     * mSendComment are assigned in the same method and stay null until then.
     */
    private PopupWindow mPopWindow;
    private EditText mEditView;
    TextView mSendComment;

    /**
     * Read again inside each pending load Runnable, so values saved from the setting dialog take
     * effect on the next rebuild.
     */
    private SettingsSharedPreferences settings;

    /**
     * 设置相关
     */
    private int fontSize;// 字号大小 文章主内容字号大小
    /**
     * Paragraph indentation setting, passed as the last argument of loadData.
     */
    private int index;//缩进

    /**
     * 下面是第三方分享的内容
     */
    //弹框
    private AlertDialog mAlertDialog;

    /**
     * Re-found from each new share dialog, because share() creates a fresh AlertDialog on every
     * tap.
     */
    private LinearLayout mLlWechat, mLlWxcircle, mLlSina;
    private View mTvCancle;
    /**
     * 分享目标url
     */
    private String shareTargetUrl = "";

    /**
     * 微博分享  影响字数
     */
    private String mWeiboShare = "";
    /**
     * 分享的标题
     */
    private String mShareTitle = "";
    /**
     * 分享的摘要
     */
    private String mShareContent = "";
    /**
     * 分享的链接
     */
    private String mShareUrl = "";

    /**
     * When this is empty after shareClick copies it from the bean, the app launcher icon is used
     * as the share thumbnail.
     */
    private String mShareImage = "";
    private String mArticleClassType = null;

    /**
     * 文章当前的阅读模式
     */
    private int visualModel;

    /**
     * ButterKnife.bind must run before initializeView, which touches the bound views. initData
     * runs last so that the presenter requests start only after the adapter and the first WebView
     * exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView = LayoutInflater.from(this).inflate(R.layout.activity_magazine_article_read, null);
        setContentView(mRootView);
        ButterKnife.bind(this);
        initializeView();
        initWebView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the login screen returns, comments are refetched only if a user id is now present;
        // a cancelled login leaves the list as it was.
        if (REQUEST_CODE_LOGIN == requestCode) {
            if (!TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                refreshArticleCommentList();//登录回来刷新一下
            }
        } else {
            // Every other request code is forwarded to the share SDK so that it can complete its
            // platform callbacks.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the pending load first stops a delayed progress callback that is still queued
        // from loading data after the activity is gone.
        mPendingLoad = null;
        if (webView != null) {
            // The WebView is detached from its parent before destroy(), and both steps happen
            // before super.onDestroy().
            webViewLayout.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * 对象初始化
     */
    private void initializeView() {
        initSettings();
        // Defaults when an extra is absent are select_if 0 (normal support), style 1 (newspaper)
        // and isloading false (plain back navigation).
        select_if = getIntent().getIntExtra("select_if", 0);
        style = getIntent().getIntExtra("style", 1);
        isloading = getIntent().getBooleanExtra("isloading", false);
        switch (style) {
            case 1://从中国工运\杂志\文章来的
                break;
            case 2://从动态来的   使用Intent传过来的对象
                // Styles 2 and 4 expect a "data" extra of the matching list-item type; the cast
                // fails if the caller passes any other type.
                newspaperNewsTitleBean = (DynamicChildResponse.ResultBean.NewspaperNewsTitleBean) getIntent().getExtras().get("data");
                break;
            case 3://从阳泉煤炭之都头条、主页来的
                break;
            case 4://从阳泉煤炭之都专区或文章来的
                zoneArticleListBean = (ArrondiDetailResponse.ResultBean.ZoneArticleListBean) getIntent().getExtras().get("data");
                break;
        }
        articleId = getIntent().getStringExtra("articleId");//本地文章ID
        // A missing zoneId extra is replaced with "" so the string handed to the presenter is
        // never null.
        if (getIntent().getStringExtra("zoneId") == null) {
            zondId = "";//网络文章专区ID
        } else {
            zondId = getIntent().getStringExtra("zoneId");//网络文章专区ID
        }
        initDiscuss();
        title.setVisibility(View.GONE);

        settings = new SettingsSharedPreferences(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentList.setLayoutManager(manager);
        mList = new ArrayList<>();
        mCommentAdapter = new MagazineCommentAdapter(mList);
        commentList.setAdapter(mCommentAdapter);
        // Binding the adapter to the RecyclerView lets it inflate the empty-comment layout by
        // resource id and observe the list for load-more.
        mCommentAdapter.bindToRecyclerView(commentList);
        mCommentAdapter.setEmptyView(R.layout.layout_empty_comment);
        // Scrolling near the end of the comment list calls onLoadMoreRequested on this activity.
        mCommentAdapter.setOnLoadMoreListener(this, commentList);
    }


    private void initData() {
        finalReadPresenter = new FinalReadPresenter(this);
        // Requests the article body; the presenter replies through updateWebViewNewspaper,
        // updateWebViewDynamic or updateWebViewCompany depending on style.
        finalReadPresenter.getFinalReadInfo(style, articleId, zondId);
        // Comment paging starts at page 1 here, matching the initial value of mCurrentCommentPage.
        finalReadPresenter.getFinalReadComment(articleId, 1, style + "");//默认第一页
    }

    /**
     * 初始化
     */
    private void initWebView() {
        // The comment section and support bar stay invisible (layout space kept) until the pending
        // load Runnable shows them with the article.
        viewListComment.setVisibility(View.INVISIBLE);
        supportLayout.setVisibility(View.INVISIBLE);

        // The previous instance is kept so that it can be destroyed only after the new one has
        // replaced it in the layout.
        WebView oldWebView = webView;
        webView = new WebView(this);
        //实例化WebView对象
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);

        WebSettings settings = webView.getSettings();

        // JavaScript must be enabled, or the javascript:loadData URL that injects the article
        // would do nothing.
        settings.setJavaScriptEnabled(true);
        //设置自适应屏幕  防止被大图撑大
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBlockNetworkImage(false);

        // 适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        //加载 本地html文件
        webView.loadUrl("file:///android_asset/article_new.html");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
                // At 100 percent the page is loaded, but the load still waits a further 500 ms
                // before running so the page script has time to define loadData.
                if (newProgress == 100) {
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Callbacks from a WebView that has already been replaced are ignored,
                            // so only the current page can consume the pending load.
                            if (view == webView && mPendingLoad != null) {
                                // The field is cleared before run() so a later progress callback
                                // of 100 cannot inject the same data a second time.
                                Runnable load = mPendingLoad;
                                mPendingLoad = null;
                                load.run();
                            }
                        }
                    }, 500);
                }
            }
        });

        try {
            // Child 0 of webViewLayout is the placeholder or the previous WebView, and the new one
            // takes its slot. If this throws, the error is logged and the old WebView is not
            // destroyed.
            webViewLayout.removeViewAt(0);
            webViewLayout.addView(webView, 0);
            if (oldWebView != null) {
                oldWebView.destroy();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 更新文章显示报刊的信息
     */
    private void updateShowInfo(NewspaperArticleInfo ParticlesBean) {
        //评论数量判断
        if (Integer.valueOf(ParticlesBean.getComment_count()) > 0) {
            // Shows the comment count only when the parsed count is above zero, then sets the
            // support count, support icon and collect icon from the bean. Counts must be decimal
            // integer strings, because Integer.valueOf parses them; is_support or is_collect equal
            // to 1 selects the "true" icon.
            readCommentNum.setVisibility(View.VISIBLE);
            readCommentNum.setText(ParticlesBean.getComment_count());
        } else {
            readCommentNum.setVisibility(View.INVISIBLE);//留点空隙 不然显示时候抖动
        }
        //支持数
        supportNumber.setText(ParticlesBean.getArt_support_count());
        //是否支持该文章
        supportImage.setImageResource(ParticlesBean.getIs_support() == 1 ? R.drawable.article_support_true : R.drawable.article_support_false);
        //是否收藏该文章
        imgCollectionButton.setImageResource(ParticlesBean.getIs_collect() == 1 ? R.drawable.article_collect_true : R.drawable.article_collect_false);
    }

    /**
     * 更新文章显示动态的信息
     */
    private void updateShowInfo(PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean newspaperNewsArticleInfoBean) {

        //评论数量判断
        if (Integer.valueOf(newspaperNewsArticleInfoBean.getComment_count()) > 0) {
            readCommentNum.setVisibility(View.VISIBLE);
            readCommentNum.setText(newspaperNewsArticleInfoBean.getComment_count());
        } else {
            //留点空隙 不然显示时候抖动
            readCommentNum.setVisibility(View.INVISIBLE);
        }

        // In vote mode (select_if 1) the icon and number are swapped for a text label, for example
        // count "7" shows "投票支持7"; otherwise the icon and number show as for the other sources.
        if (select_if == 1) {
            supportImage.setVisibility(View.GONE);
            supportNumber.setVisibility(View.GONE);
            discussSupport.setVisibility(View.VISIBLE);
            discussSupport.setText("投票支持" + newspaperNewsArticleInfoBean.getSupport_count());
        } else {
            supportImage.setVisibility(View.VISIBLE);
            supportNumber.setVisibility(View.VISIBLE);
            discussSupport.setVisibility(View.GONE);
            //支持数
            supportNumber.setText(newspaperNewsArticleInfoBean.getSupport_count());
            //是否支持该文章
            supportImage.setImageResource(newspaperNewsArticleInfoBean.getIs_support() == 1 ? R.drawable.article_support_true : R.drawable.article_support_false);
        }
        //是否收藏该文章
        imgCollectionButton.setImageResource(newspaperNewsArticleInfoBean.getIs_collect() == 1 ? R.drawable.article_collect_true : R.drawable.article_collect_false);
    }

    /**
     * 更新文章显示公司动态的信息
     */
    private void updateShowInfo(CompanyReadResponse.ResultBean.ArticleInfoBean articleInfoBean) {
        //评论数量判断
        if (Integer.valueOf(articleInfoBean.getComment_count()) > 0) {
            readCommentNum.setVisibility(View.VISIBLE);
            readCommentNum.setText(articleInfoBean.getComment_count());
        } else {
            //留点空隙 不然显示时候抖动
            readCommentNum.setVisibility(View.INVISIBLE);
        }
        //支持数
        supportNumber.setText(articleInfoBean.getArt_support_count());
        //是否支持该文章
        supportImage.setImageResource(articleInfoBean.getIs_support() == 1 ? R.drawable.article_support_true : R.drawable.article_support_false);
        //是否收藏该文章
        imgCollectionButton.setImageResource(articleInfoBean.getIs_collect() == 1 ? R.drawable.article_collect_true : R.drawable.article_collect_false);
    }

    /**
     * 初始化配置
     */
    private void initSettings() {
        // Values read here are only initial ones; each pending load rereads them so that later
        // changes from the setting dialog apply.
        settings = new SettingsSharedPreferences(this);
        visualModel = settings.getBackgroundReadMode();
        fontSize = settings.getTextSize();
    }

    /**
     * 支持显示判断
     */
    private void initDiscuss() {
        // Sets the vote or support widgets before any data arrives, so the bar has the right shape
        // when it becomes visible; updateShowInfo for dynamic articles applies the same rule
        // again.
        if (select_if == 1) {//1为投票支持   0为文章支持
            supportImage.setVisibility(View.GONE);
            supportNumber.setVisibility(View.GONE);
            discussSupport.setVisibility(View.VISIBLE);
        } else {
            supportImage.setVisibility(View.VISIBLE);
            supportNumber.setVisibility(View.VISIBLE);
            discussSupport.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_image, R.id.article_setting, R.id.read_comment_num, R.id.discuss_support,
            R.id.img_collection_button, R.id.layout_comment, R.id.article_comment, R.id.support_image, R.id.text_comment_button, R.id.img_share_button})
    public void onViewClicked(View view) {
        // All bound clickable views come through here. The three comment views just scroll to the
        // comment section, and the discuss-support label and the support icon call the same
        // presenter support request.
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressedSupport();//返回
                break;
            case R.id.article_comment:
            case R.id.layout_comment:
            case R.id.read_comment_num:
                viewCommentClick();
                break;
            case R.id.article_setting:
                articleSettingClick();
                break;
            case R.id.discuss_support:
                doSelectTopicSupportClick();
                break;
            case R.id.img_collection_button:
                doCollectionClick();
                break;
            case R.id.text_comment_button:
                // Posting a comment needs a logged-in user. Otherwise a dialog offers to open the
                // login screen for REQUEST_CODE_LOGIN, and onActivityResult refreshes comments
                // when it returns.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                    final FindMessageDialog dialog = FindMessageDialog.getInstance("您还未登录,现在去登录？", "去登录");
                    dialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
                        @Override
                        public void ensureButtonClick() {
                            dialog.dismiss();
                            startActivityForResult(new Intent(PrefectureReadActivity.this, PersonLoginActivity.class), REQUEST_CODE_LOGIN);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                    return;
                }
                // The window is dimmed before the popup shows; the popup's dismiss listener
                // restores it. The popup is built once, and later taps only refocus and show the
                // existing one.
                showPopWindowBackground(true);//背景
                if (mPopWindow == null) {
                    showCommentPopupWindow();//弹出输入框
                }
                mEditView.requestFocus();
                mPopWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.img_share_button:
                share();
                break;
            case R.id.support_image:
                doSupportClick();
                break;
            default:
                break;
        }
    }

    private void doSupportClick() {
        // Support goes by the Intent's articleId and the source style, not by an id taken from the
        // loaded bean.
        finalReadPresenter.doMagazineArticleSupport(articleId, style);
    }

    /**
     * 调用文章支持    系统精选和专区的支持接口 一样
     **/
    private void doSelectTopicSupportClick() {
        // Vote support in select_if mode uses the same support call as ordinary support;
        // supportSuccess then chooses the label or the icon to update.
        finalReadPresenter.doMagazineArticleSupport(articleId, style);
    }

    /**
     * 文章收藏请求
     */

    private void doCollectionClick() {
        //中国工运
        if (mArticleInfo != null) {
            // Sends "1" to collect and "2" to cancel, based on the bean's current is_collect;
            // is_collect 1 turns into request "2". The third argument is the type code "1" for
            // newspaper articles.
            String collect = "1";
            if (mArticleInfo.getIs_collect() == 1) {
                collect = "2";
            }
            finalReadPresenter.doMagazineArticleCollection(mArticleInfo.getArticle_id(), collect, "1");
        }

        // Dynamic articles use type code "2" and their own article_id.
        if (newspaperNewsArticleInfoBean != null) {
            //动态信息收藏操作
            String collect = "1";
            if (newspaperNewsArticleInfoBean.getIs_collect() == 1) {
                collect = "2";
            }
            finalReadPresenter.doMagazineArticleCollection(newspaperNewsArticleInfoBean.getArticle_id(), collect, "2");
        }
        // Company and zone articles use type code "4" and their zone_article_id as the article id.
        if (articleInfoBean != null) {
            //公司动态信息的收藏操作
            String collect = "1";
            if (articleInfoBean.getIs_collect() == 1) {
                collect = "2";
            }
            finalReadPresenter.doMagazineArticleCollection(articleInfoBean.getZone_article_id(), collect, "4");
        }


    }

    /**
     * 构建PopupWindow
     */
    private void showCommentPopupWindow() {
        // Builds the comment input popup, gives focus to the EditText and asks the input method to
        // show the keyboard right away.
        View customView = LayoutInflater.from(this).inflate(R.layout.popupwindow_comment, null);
        mEditView = (EditText) customView.findViewById(R.id.comment_edit_text);
        mSendComment = (TextView) customView.findViewById(R.id.send_comment);

        mEditView.setFocusable(true);
        mEditView.setFocusableInTouchMode(true);
        mEditView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the send listener with one that captures the current trimmed
                // text, so a send posts the latest input; for example "  hi " is posted as "hi".
                // Whitespace-only input turns clickability off.
                final String commentContent = mEditView.getText().toString().trim();
                if (commentContent.length() > 0) {
                    mSendComment.setClickable(true);
                    mSendComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // New top-level comments pass an empty reply target, the comment
                            // action type and the style as a string; the result comes back through
                            // commentSuccess or commentFailed.
                            finalReadPresenter.doUserComment(articleId, ACTION_TYPE_COMMENT, commentContent, "", style + "");
                        }
                    });
                } else {
                    mSendComment.setClickable(false);
                }
            }
        });
//获取屏幕宽高
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // Full screen width and one tenth of screen height, so a 1920-pixel-tall screen gives a
        // 192-pixel popup; the focusable flag lets the EditText receive input.
        mPopWindow = new PopupWindow(customView, screenWidth, (int) (0.1 * screenHeight), true);
        mPopWindow.setBackgroundDrawable(new PaintDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(customView);
        // Of the two soft-input calls, ADJUST_RESIZE, set last, is the mode in effect, so the
        // window resizes above the keyboard.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Whichever way the popup closes (outside touch, a send result, back), the dim on the
        // activity window is undone here.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭时恢复屏幕背景
                showPopWindowBackground(false);
            }
        });
        mPopWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 弹出时  屏幕背景  的透明度
     */
    private void showPopWindowBackground(boolean isShow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.4 dims the whole activity window while the popup is up; passing false sets it
        // back to fully opaque 1.0.
        lp.alpha = isShow ? 0.4f : 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 打开阅读设置
     */
    private void articleSettingClick() {
        // From API 23 the setting dialog is shown only when the app may write system settings.
        // Otherwise the user is sent to the system permission page for this package and the dialog
        // is not opened on this tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                showArticleSetting();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            showArticleSetting();
        }
    }

    /**
     * 显示阅读设置弹窗
     */
    private void showArticleSetting() {
        ArticleSettingDialog dialog = new ArticleSettingDialog();
        dialog.setOnArticleSettingClickListener(new ArticleSettingDialog.OnArticleSettingClickListener() {
            @Override
            public void settingClick(String type, int value) {
                // Each branch saves the new value and then replays whichever update method matches
                // the loaded bean, which rebuilds the WebView, reinjects the article with fresh
                // settings and also rewrites the read-history time.
                switch (type) {
                    case "type_background":
                        settings.setBackgroundReadMode(value);
                        if (mArticleInfo != null) {
                            updateWebViewNewspaper(mArticleInfo);
                        }
                        if (newspaperNewsArticleInfoBean != null) {
                            updateWebViewDynamic(newspaperNewsArticleInfoBean);
                        }
                        if (articleInfoBean != null) {
                            updateWebViewCompany(articleInfoBean);
                        }
                        break;
                    case "type_font_size":
                        // Font size stays between 1 and 4: value 1 decrements and value 2
                        // increments, so size 4 with value 2 stays 4 and size 1 with value 1 stays
                        // 1.
                        int fontSize = settings.getTextSize();
                        if (value == 1) {
                            if (fontSize > 1) {
                                fontSize--;
                            }
                        } else if (value == 2) {
                            if (fontSize < 4) {
                                fontSize++;
                            }
                        }
                        settings.saveTextSize(fontSize);

                        if (mArticleInfo != null) {
                            updateWebViewNewspaper(mArticleInfo);
                        }

                        if (newspaperNewsArticleInfoBean != null) {
                            updateWebViewDynamic(newspaperNewsArticleInfoBean);
                        }

                        if (articleInfoBean != null) {
                            updateWebViewCompany(articleInfoBean);
                        }

                        break;

                    case "type_indentation":
                        // The indentation value from the dialog is saved as given, with no range
                        // check.
                        settings.saveIndentation(value);
                        Log.e("index", value + "");

                        if (mArticleInfo != null) {
                            updateWebViewNewspaper(mArticleInfo);
                        }

                        if (newspaperNewsArticleInfoBean != null) {
                            updateWebViewDynamic(newspaperNewsArticleInfoBean);
                        }
                        if (articleInfoBean != null) {
                            updateWebViewCompany(articleInfoBean);
                        }
                        break;
                }


            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());

    }

    /**
     * 更新中国工运、杂志的文章信息
     */
    @Override
    public void updateWebViewNewspaper(final NewspaperArticleInfo articleInfo) {
        // Called by the presenter for newspaper and magazine articles. It stores the bean,
        // rebuilds the WebView and parks the data load until the page finishes.
        this.mArticleInfo = articleInfo;
        //屏幕高度，传给网页
        int height = getResources().getDisplayMetrics().heightPixels;

        // A new WebView is created for every load, including reloads after a setting change, so
        // each one starts from the blank template page.
        initWebView();

        // loadData exists only once the asset page has loaded, so this runs from onProgressChanged
        // when the page is done. The settings are read when it runs so the latest saved values are used.
        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                visualModel = settings.getBackgroundReadMode();
                fontSize = settings.getTextSize();
                index = settings.getIndentation();
                // Calls the page function with the data JSON, read mode, font size, screen height
                // and indentation, for example loadData({...},0,2,1920,1); it then fills the
                // interaction bar and reveals the comment and support sections.
                webView.loadUrl("javascript:loadData("
                        + mGson.toJson(getDataInfo(articleInfo)) + "," + visualModel + "," + fontSize + "," + height + "," + index + ")");
                updateShowInfo(articleInfo);
                viewListComment.setVisibility(View.VISIBLE);
                supportLayout.setVisibility(View.VISIBLE);
            }
        };
        //保存本地阅读记录
        saveArticleReadTime();
    }

    /**
     * 更新动态的文章信息
     */
    @Override
    public void updateWebViewDynamic(final PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean newspaperNewsArticleInfoBean) {
        // Same load sequence as the newspaper path, but for dynamic articles; updateShowInfo for
        // this type also honours the select_if vote mode.
        this.newspaperNewsArticleInfoBean = newspaperNewsArticleInfoBean;
        //屏幕高度，传给网页
        int height = getResources().getDisplayMetrics().heightPixels;

        initWebView();

        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                visualModel = settings.getBackgroundReadMode();
                fontSize = settings.getTextSize();
                index = settings.getIndentation();
                webView.loadUrl("javascript:loadData("
                        + mGson.toJson(getDataInfo(newspaperNewsArticleInfoBean)) + "," + visualModel + "," + fontSize + "," + height + "," + index + ")");
                updateShowInfo(newspaperNewsArticleInfoBean);
                viewListComment.setVisibility(View.VISIBLE);
                supportLayout.setVisibility(View.VISIBLE);
            }
        };
        //保存本地阅读记录
        saveArticleReadTime();
    }

    /**
     * 更新公司动态的文章信息
     */
    @Override
    public void updateWebViewCompany(final CompanyReadResponse.ResultBean.ArticleInfoBean articleInfoBean) {
        // Same load sequence for company and zone articles, whose getDataInfo uses zone_article_id
        // as the article id.
        this.articleInfoBean = articleInfoBean;
        //屏幕高度，传给网页
        int height = getResources().getDisplayMetrics().heightPixels;
        initWebView();

        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                visualModel = settings.getBackgroundReadMode();
                fontSize = settings.getTextSize();
                index = settings.getIndentation();
                webView.loadUrl("javascript:loadData("
                        + mGson.toJson(getDataInfo(articleInfoBean)) + "," + visualModel + "," + fontSize + "," + height + "," + index + ")");

                updateShowInfo(articleInfoBean);
                viewListComment.setVisibility(View.VISIBLE);
                supportLayout.setVisibility(View.VISIBLE);
            }
        };
        //保存本地阅读记录
        saveArticleReadTime();
    }

    /**
     * 保存文章阅读时间点
     */
    private void saveArticleReadTime() {
        // Looks up the history row by the Intent's articleId. If one exists only its read time is
        // updated; otherwise a new row is built from the loaded bean for the current style.
        ReadHistoryInfoDao readHistoryInfoDao = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao();
        List<ReadHistoryInfo> datas = readHistoryInfoDao.queryBuilder().where(ReadHistoryInfoDao.Properties.Article_id.eq(articleId)).list();
        if (datas != null && datas.size() > 0) {
            Log.e("cccccccccccc", "you");
            ReadHistoryInfo rs = datas.get(0);
            rs.setReadTime(System.currentTimeMillis());
            readHistoryInfoDao.save(rs);
        } else {
            ReadHistoryInfo rs = new ReadHistoryInfo();
            rs.setArticle_id(articleId);
            rs.setStyle(style);
            rs.setReadTime(System.currentTimeMillis());

            // Style 1 reads mArticleInfo, style 2 newspaperNewsArticleInfoBean and style 4
            // articleInfoBean, so the matching update method must have stored that bean first.
            // Style 3 matches no case and saves only id, style and time.
            switch (style) {
                case 1:
                    rs.setItem_name("");
                    rs.setTitle(mArticleInfo.getTitle());
                    rs.setVolume(mArticleInfo.getCreate_time());
                    break;
                case 2:
                    rs.setItem_name("");
                    rs.setTitle(newspaperNewsArticleInfoBean.getTitle());
                    rs.setVolume(newspaperNewsArticleInfoBean.getAdd_time());
                    // Image rows are built only when the Intent supplied a dynamic list item
                    // carrying an image list; each row pairs that item's article id with one image
                    // path.
                    if (newspaperNewsTitleBean != null && newspaperNewsTitleBean.getArticle_image_list() != null) {
                        Log.e("kong?", "kong" + newspaperNewsTitleBean.getArticle_image_list().size());
                        List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean.ArticleImageListBean> articleImageListBeanList = newspaperNewsTitleBean.getArticle_image_list();
                        List<ArticleImageListItem> responseSingleInfoList = new ArrayList<>();
                        for (int i = 0; i < articleImageListBeanList.size(); i++) {
                            DynamicChildResponse.ResultBean.NewspaperNewsTitleBean.ArticleImageListBean articleImageListBean = articleImageListBeanList.get(i);
                            ArticleImageListItem item = new ArticleImageListItem();
                            item.setMagazineArticleId(newspaperNewsTitleBean.getArticle_id());
                            item.setArticleImagePath(articleImageListBean.getArticle_image_path());
                            responseSingleInfoList.add(item);
                        }
                        rs.setArticleImageList(responseSingleInfoList);
                        if (responseSingleInfoList.size() > 0) {
                            Log.e("size", responseSingleInfoList.size() + "size");
                            // The image rows are written in one transaction before the history row
                            // that references them is saved.
                            GreenDaoManager.getInstance().getSession().getArticleImageListItemDao().saveInTx(responseSingleInfoList);
                        }
                    }
                    break;
                case 4:
                    rs.setZondId(zondId);
                    rs.setItem_name("");
                    rs.setTitle(articleInfoBean.getTitle());
                    rs.setVolume(articleInfoBean.getAdd_time());
                    // Zone items do the same as dynamic items but key the image rows by the list
                    // item's zone_article_id.
                    if (zoneArticleListBean != null && zoneArticleListBean.getArticle_image_list() != null) {
                        List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean.ArticleImageListBean> articleImageListBeanList = zoneArticleListBean.getArticle_image_list();
                        List<ArticleImageListItem> responseSingleInfoList = new ArrayList<>();
                        for (int i = 0; i < articleImageListBeanList.size(); i++) {
                            ArrondiDetailResponse.ResultBean.ZoneArticleListBean.ArticleImageListBean articleImageListBean = articleImageListBeanList.get(i);
                            ArticleImageListItem item = new ArticleImageListItem();
                            item.setMagazineArticleId(zoneArticleListBean.getZone_article_id());
                            item.setArticleImagePath(articleImageListBean.getArticle_image_path());
                            responseSingleInfoList.add(item);
                        }
                        rs.setArticleImageList(responseSingleInfoList);
                        if (responseSingleInfoList.size() > 0) {
                            Log.e("size", responseSingleInfoList.size() + "size");
                            GreenDaoManager.getInstance().getSession().getArticleImageListItemDao().saveInTx(responseSingleInfoList);
                        }
                    }
                    break;
            }

            // Saving a new row inserts it; the existing-row branch above updates in place through
            // the same save call.
            readHistoryInfoDao.save(rs);
        }


    }

    @Override
    public void updateCommentList(List<CommentListItem> commentInfoList, PageInfo pageInfo) {
        // Each delivered page is appended to mList, so pages accumulate in request order until
        // clearList empties the list.
        mList.addAll(commentInfoList);
        Log.e("com评论?", "");
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void supportSuccess() {
        //支持请求成功的判断
        if (mArticleInfo != null) { //杂志支持


            //数字自增1
            int articleCuppCount = Integer.valueOf(mArticleInfo.getArt_support_count()) + 1;
            // The displayed count is the bean's stored count plus one, for example "12" becomes
            // 13; the bean itself is not changed, so a second success still shows 13.
            supportImage.setImageResource(R.drawable.article_support_true);
            supportNumber.setText(String.valueOf(articleCuppCount));
        }
        if (newspaperNewsArticleInfoBean != null) { //动态支持 及 专区文章支持
            // In vote mode only the label text changes, for example "投票支持：13"; otherwise the icon
            // turns to its supported state and the number updates.
            if (select_if == 1) {
                //数字自增1
                int articleCuppCount = Integer.valueOf(newspaperNewsArticleInfoBean.getSupport_count()) + 1;
                discussSupport.setText("投票支持：" + articleCuppCount);
            } else {
                //数字自增1
                int articleCuppCount = Integer.valueOf(newspaperNewsArticleInfoBean.getSupport_count()) + 1;
                supportImage.setImageResource(R.drawable.article_support_true);
                supportNumber.setText(String.valueOf(articleCuppCount));
            }


        }
        if (articleInfoBean != null) {//公司动态支持 及 专区文章支持
            //数字自增1
            int articleCuppCount = Integer.valueOf(articleInfoBean.getArt_support_count()) + 1;
            supportImage.setImageResource(R.drawable.article_support_true);
            supportNumber.setText(String.valueOf(articleCuppCount));

        }

    }

    /**
     * 收藏成功后的判断
     */
    @Override
    public void collectSuccess(String article_id) {
        // The string parameter carries the collect action, not an id: "1" means the article is now
        // collected, any other value means collection was cancelled.
        boolean vaule = "1".equals(article_id);
        Toast.makeText(this, vaule ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
        imgCollectionButton.setImageResource(vaule ? R.drawable.article_collect_true : R.drawable.article_collect_false);
        /**
         * 收藏后修改收藏状态
         */
        if (mArticleInfo != null) { //杂志收藏
            // The new state is written back into the bean (1 collected, 2 not), so the next
            // collect tap sends the opposite request.
            mArticleInfo.setIs_collect(vaule ? 1 : 2);
        } else if (newspaperNewsArticleInfoBean != null) {//动态收藏 及 专区文章支持
            newspaperNewsArticleInfoBean.setIs_collect(vaule ? 1 : 2);

        } else if (articleInfoBean != null) {//公司动态收藏 及 专区文章支持
            articleInfoBean.setIs_collect(vaule ? 1 : 2);
        }

    }

    @Override
    public void collectFailed() {
    }

    @Override
    public void commentSuccess(String actionType) {
        //评论执行后结果判断 actionType 1评论  2删除评论
        if ("1".equals(actionType)) {
            //针对不同ID  评论数量自增1
            if (mArticleInfo != null) {//杂志评论
                // A posted comment raises the stored count by one, for example "5" becomes "6",
                // and stores it back into the bean so that later increments build on it.
                int articleCuppCount = Integer.valueOf(mArticleInfo.getComment_count()) + 1;
                mArticleInfo.setComment_count(String.valueOf(articleCuppCount));
                readCommentNum.setText(mArticleInfo.getComment_count());
            } else if (newspaperNewsArticleInfoBean != null) {//动态评论  及专区文章评论
                int articleCuppCount = Integer.valueOf(newspaperNewsArticleInfoBean.getComment_count()) + 1;
                newspaperNewsArticleInfoBean.setComment_count(String.valueOf(articleCuppCount));
                readCommentNum.setText(newspaperNewsArticleInfoBean.getComment_count());
            } else if (articleInfoBean != null) {//公司动态评论 及专区文章评论
                int articleCuppCount = Integer.valueOf(articleInfoBean.getComment_count()) + 1;
                articleInfoBean.setComment_count(String.valueOf(articleCuppCount));
                readCommentNum.setText(articleInfoBean.getComment_count());
            }
            // The count is made visible even when it was hidden because the earlier count was
            // zero.
            readCommentNum.setVisibility(View.VISIBLE);

            // The list is reloaded from page 1 after a post or a deletion so the new state shows.
            refreshArticleCommentList();
            Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "删除评论成功", Toast.LENGTH_SHORT).show();
            refreshArticleCommentList();
        }
        //隐藏输入框
        mPopWindow.dismiss();
    }

    @Override
    public void commentFailed(String actionType) {
        // Action type "1" is a failed post; any other value is reported as a failed deletion. The
        // input popup is closed in both cases.
        if ("1".equals(actionType)) {
            Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "删除评论失败", Toast.LENGTH_SHORT).show();
        }
        //隐藏输入框
        mPopWindow.dismiss();
    }

    /**
     * 评论加载全部之后执行的操作
     */
    @Override
    public void loadMoreEnd() {
        // Marks the end of paging for the adapter and rebinds it to mList.
        mCommentAdapter.loadMoreEnd();
        mCommentAdapter.setNewData(mList);
    }

    /**
     * 评论加载完成之后执行的操作
     */
    @Override
    public void loadMoreComplete() {
        // Finishes the current load-more and then turns load-more off, so no further page requests
        // start until refreshArticleCommentList turns it back on.
        mCommentAdapter.loadMoreComplete();
        mCommentAdapter.setEnableLoadMore(false);

    }

    /**
     * 清除list列表
     */
    @Override
    public void clearList() {
        // Empties the shared comment list in place so the adapter shows the empty view until new
        // pages arrive.
        this.mList.clear();
        mCommentAdapter.notifyDataSetChanged();

    }

    /**
     * 将后台传来的中国工运 杂志的文章json数据转换为本地的bean对象
     */

    private MagazineDateInfo getDataInfo(NewspaperArticleInfo readInfo) {
        // Builds the object the page's loadData receives; content, title and intro title go
        // through getContent, while author and id are copied as they are.
        MagazineDateInfo mMagazineDate = new MagazineDateInfo();
        mMagazineDate.setContent(getContent(readInfo.getContent()));
        mMagazineDate.setTitle(getContent(readInfo.getTitle()));
        mMagazineDate.setAuthor(readInfo.getAuthor());
        mMagazineDate.setArticle_id(readInfo.getArticle_id());
        mMagazineDate.setIntrotitle(getContent(readInfo.getIntrotitle()));
        return mMagazineDate;
    }

    /**
     * 将后台传来的动态的文章json数据转换为本地的bean对象
     */

    private MagazineDateInfo getDataInfo(PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean readInfo) {
        MagazineDateInfo mMagazineDate = new MagazineDateInfo();
        mMagazineDate.setContent(getContent(readInfo.getContent()));
        mMagazineDate.setTitle(getContent(readInfo.getTitle()));
        mMagazineDate.setAuthor(readInfo.getAuthor());
        mMagazineDate.setArticle_id(readInfo.getArticle_id());
        mMagazineDate.setIntrotitle(getContent(readInfo.getIntrotitle()));
        return mMagazineDate;
    }

    /**
     * 将后台传来的 专区的文章json数据转换为本地的bean数据  公司动态/专区使用同一个对象类
     */
    private MagazineDateInfo getDataInfo(CompanyReadResponse.ResultBean.ArticleInfoBean readInfo) {
        MagazineDateInfo mMagazineDate = new MagazineDateInfo();
        mMagazineDate.setContent(getContent(readInfo.getContent()));
        mMagazineDate.setTitle(getContent(readInfo.getTitle()));
        mMagazineDate.setAuthor(readInfo.getAuthor());
        // Company and zone articles send their zone_article_id in the article_id slot, matching
        // the id they use for comments and collection.
        mMagazineDate.setArticle_id(readInfo.getZone_article_id());
        mMagazineDate.setIntrotitle(getContent(readInfo.getIntrotitle()));
        return mMagazineDate;
    }


    /**
     * 解析html，返回body部分；空内容返回空串
     */
    protected String getContent(String oldContent) {
        // Returns the outer HTML of the parsed body element, body tags included; null or empty
        // input gives "".
        return TextUtils.isEmpty(oldContent) ? "" : Jsoup.parse(oldContent).body().toString();
    }

    private void refreshArticleCommentList() {
        // Page counting restarts at 1 and load-more is re-enabled; the id comes from the loaded
        // bean, checked in the same order as elsewhere, and nothing is requested if no bean is
        // loaded yet.
        mCommentAdapter.setNewData(mList);
        mCommentAdapter.setEnableLoadMore(true);
        mCurrentCommentPage = 1;
        if (mArticleInfo != null) {
            finalReadPresenter.getFinalReadComment(mArticleInfo.getArticle_id(), mCurrentCommentPage, style + "");//默认第一页
        } else if (newspaperNewsArticleInfoBean != null) {
            finalReadPresenter.getFinalReadComment(newspaperNewsArticleInfoBean.getArticle_id(), mCurrentCommentPage, style + "");//默认第一页
        } else if (articleInfoBean != null) {
            finalReadPresenter.getFinalReadComment(articleInfoBean.getZone_article_id(), mCurrentCommentPage, style + "");//默认第一页
        }

    }

    /**
     * 加载更多评论
     */
    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so the first load-more after page 1 asks
        // for page 2.
        mCurrentCommentPage++;

        if (mArticleInfo != null) {//中国工运 杂志文章
            finalReadPresenter.getFinalReadComment(mArticleInfo.getArticle_id(), mCurrentCommentPage, style + "");
        } else if (newspaperNewsArticleInfoBean != null) {//动态文章
            finalReadPresenter.getFinalReadComment(newspaperNewsArticleInfoBean.getArticle_id(), mCurrentCommentPage, style + "");
        } else if (articleInfoBean != null) {//公司动态 及 专区文章
            finalReadPresenter.getFinalReadComment(articleInfoBean.getZone_article_id(), mCurrentCommentPage, style + "");
        }
    }

    /**
     * 移动ScrollView到评论区
     */
    private void viewCommentClick() {
        // Scrolls past the first two children of webViewLayout, the WebView and the info block
        // under it; heights 3000 and 400 scroll to y 3400. Nothing happens with fewer than two
        // children.
        if (mScrollView != null && webViewLayout != null && webViewLayout.getChildCount() > 1) {
            int height1 = webViewLayout.getChildAt(0).getHeight();//webview的高
            int height2 = webViewLayout.getChildAt(1).getHeight();//文章下方的信息 评论、推荐等布局
            mScrollView.scrollTo(0, height1 + height2);
        }

    }

    /**
     * 第三方分享
     */
    private void share() {
        // A new dialog is created on each tap, and its layout is set after show() so that its
        // views can be looked up from the dialog window.
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.show();
        mAlertDialog.getWindow().setContentView(R.layout.share_dialog);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mLlWechat = (LinearLayout) mAlertDialog.findViewById(R.id.ll_wechat);
        mLlWxcircle = (LinearLayout) mAlertDialog.findViewById(R.id.ll_wxcircle);
        mLlSina = (LinearLayout) mAlertDialog.findViewById(R.id.ll_sina);
        mTvCancle = (View) mAlertDialog.findViewById(R.id.tv_cancle);
        ShareOnClickListener shareOnClickListener = new ShareOnClickListener();
        mLlSina.setOnClickListener(shareOnClickListener);
        mLlWechat.setOnClickListener(shareOnClickListener);
        mLlWxcircle.setOnClickListener(shareOnClickListener);
        mTvCancle.setOnClickListener(shareOnClickListener);
    }

    /**
     * 分享回调
     */
     private UMShareListener shareListener = new UMShareListener() {
         // All four share callbacks have empty bodies, so share results produce no feedback on
         // screen.
         @Override
         public void onStart(SHARE_MEDIA share_media) {
         }

         @Override
         public void onResult(SHARE_MEDIA share_media) {
         }

         @Override
         public void onError(SHARE_MEDIA share_media, Throwable throwable) {

         }

         @Override
         public void onCancel(SHARE_MEDIA share_media) {
         }
     };
    /**
     * The share fields are refilled from every non-null bean in turn, so if more than one bean is
     * loaded the last one checked wins. HTML in the title and summary is reduced to plain text.
     */
    private void shareClick(SHARE_MEDIA shareMedia) {

        //判断是那个分享
        if (mArticleInfo != null) {
            mShareContent = Html.fromHtml(mArticleInfo.getShare_content()).toString();
            mShareTitle = Html.fromHtml(mArticleInfo.getShare_title()).toString();
            mShareUrl = mArticleInfo.getShare_url();
            mShareImage = mArticleInfo.getShare_image();
        }
        if (newspaperNewsArticleInfoBean != null) {
            mShareContent = Html.fromHtml(newspaperNewsArticleInfoBean.getShare_content()).toString();
            mShareTitle = Html.fromHtml(newspaperNewsArticleInfoBean.getShare_title()).toString();
            mShareUrl = newspaperNewsArticleInfoBean.getShare_url();
            mShareImage = newspaperNewsArticleInfoBean.getShare_image();
        }
        if (articleInfoBean != null) {
            mShareContent = Html.fromHtml(articleInfoBean.getShare_content()).toString();
            mShareTitle = Html.fromHtml(articleInfoBean.getShare_title()).toString();
            mShareUrl = articleInfoBean.getShare_url();
            mShareImage = articleInfoBean.getShare_image();
        }

        PackageManager packageManager = getPackageManager();
        String appName = getApplicationInfo().loadLabel(packageManager).toString();


        // Weibo gets one text line, for example "【App】  Title" then a line break and "原文链接:  "
        // plus the URL; the other platforms instead update the web link target.
        if (shareMedia == SHARE_MEDIA.SINA) {
            mWeiboShare = "【" + appName + "】  " + mShareTitle + "\r\n" + "原文链接:  " + mShareUrl;
        } else {
            shareTargetUrl = mShareUrl;
        }


        // The article's share image URL is used when present; otherwise the launcher icon resource
        // is used.
        UMImage thumb;
        if (!TextUtils.isEmpty(mShareImage)) {
            thumb = new UMImage(this, mShareImage);
        } else {
            thumb = new UMImage(this, R.mipmap.ic_launcher);
        }
        // The web card is built from shareTargetUrl, which a Weibo share does not update, so it
        // holds whatever a previous WeChat share stored.
        UMWeb web = new UMWeb(shareTargetUrl);
        web.setThumb(thumb);
        web.setDescription(mShareContent);
        web.setTitle(mShareTitle);

        // Weibo receives text and image, WeChat Moments only the web card, and a WeChat chat the
        // web card plus the summary text.
        switch ((shareMedia)) {
            case SINA:
                new ShareAction(this).withText(mWeiboShare).withMedia(thumb).setPlatform(shareMedia)
                        .setCallback(shareListener).share();
                break;
            case WEIXIN_CIRCLE:
                new ShareAction(this).withMedia(web).setPlatform(shareMedia).setCallback(shareListener).share();
                break;
            case WEIXIN:
                new ShareAction(this).withMedia(web).withText(mShareContent).setPlatform(shareMedia)
                        .setCallback(shareListener).share();
                break;
            default:
                break;
        }
    }

    /**
     * 分享点击事件的内部类
     */
    private class ShareOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Picks the platform from the tapped view; the cancel view matches no case and only
            // leads to the dismiss below.
            switch (view.getId()) {
                case R.id.ll_wxcircle:
                    shareClick(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.ll_wechat:
                    shareClick(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.ll_sina:
                    shareClick(SHARE_MEDIA.SINA);
                    break;

            }
            // The dialog closes after any tap in it, whether a platform was chosen or the cancel
            // view was pressed.
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When the Intent set isloading, back goes to MainActivity and finishes this screen
        // instead of returning to the previous activity.
        if (isloading) {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            super.onBackPressedSupport();
        }

    }
}
