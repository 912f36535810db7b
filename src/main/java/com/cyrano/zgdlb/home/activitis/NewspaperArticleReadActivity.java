/*
 * Shows one newspaper article inside a WebView that hosts a local HTML page, plus a paged comment
 * list and controls for support, collect, comment, share and reading settings. initData takes the
 * list item from the intent and gets the full article either from the local GreenDao table or from
 * the presenter. Either source ends in updateArticleInfo. It reloads the asset page and parks the
 * render step in mPendingLoad. The WebChromeClient runs that step once loading reaches 100%,
 * passing JSON and the reading settings to the page's loadData function. Comments are fetched page
 * by page into mList, the same list instance the adapter displays.
 */
package com.cyrano.zgdlb.home.activitis;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.bean.read.other.MagazineDateInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleInfoDao;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleListBeanDao;
import com.cyrano.zgdlb.database.greendao.ReadHistoryInfoDao;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.home.contract.NewspaperArticleContract;
import com.cyrano.zgdlb.home.presenter.NewspaperArticlePresenter;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.person.view.ShareAppDialog;
import com.cyrano.zgdlb.read.adapter.MagazineCommentAdapter;
import com.cyrano.zgdlb.read.view.ArticleSettingDialog;
import com.cyrano.zgdlb.read.view.WebViewProgressDialog;
import com.cyrano.zgdlb.utils.HtmlUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.UmShareUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.jsoup.Jsoup;

/**
 * 报纸文章详情页，用 h5 加载文章内容，并显示评论、点赞、收藏、分享等
 */
public class NewspaperArticleReadActivity extends BaseActivity implements NewspaperArticleContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent key for the NewspaperArticleListBean. initData casts and dereferences it without a
     * null check, so every caller must supply it.
     */
    public static final String EXTRA_ITEM = "NewspaperArticleListBean";
    private static final String TAG = "NewspaperArticleRead";
    /**
     * Request code for the login screen. onActivityResult reloads the comments only for this code
     * and only when a user id then exists.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.bottom_right)
    LinearLayout mBottomRight;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.article_setting)
    ImageView mArticleSetting;
    @BindView(R.id.webView_layout)
    LinearLayout mWebViewLayout;
    @BindView(R.id.support_image)
    ImageView mSupportImage;
    @BindView(R.id.support_number)
    TextView mSupportNumber;
    @BindView(R.id.img_collection_button)
    ImageView mImgCollectionButton;
    @BindView(R.id.text_comment_button)
    TextView mTextCommentButton;
    @BindView(R.id.article_comment)
    ImageView mArticleComment;
    @BindView(R.id.read_comment_num)
    TextView mReadCommentNum;
    @BindView(R.id.img_share_button)
    ImageView mImgShareButton;
    @BindView(R.id.support_layout)
    LinearLayout mSupportLayout;
    @BindView(R.id.view_list_comment)
    LinearLayout mViewListComment;
    @BindView(R.id.comment_size)
    TextView mCommentSize;
    @BindView(R.id.comment_list)
    RecyclerView mCommentRecyclerView;
    /**
     * Found in the popup layout by showCommentPopupWindow, not bound by ButterKnife, so it stays
     * null until the comment popup is first built.
     */
    TextView mSendComment;
    private Gson mGson = new Gson();
    /**
     * 页面加载完成后执行的文章数据加载
     */
    private Runnable mPendingLoad;
    /**
     * Stays null until updateArticleInfo runs. Share, support and collect do nothing while it is
     * null.
     */
    private NewspaperArticleInfo mArticleInfo;
    /**
     * Supplies the magazine article id used by every presenter call and every local database query
     * in this activity.
     */
    private NewspaperArticleListBean mArticleListItem;
    private NewspaperArticlePresenter mArticlePresenter;
    private WebViewProgressDialog mProgressDialog;
    /**
     * visualModel, fontSize and index are re-read from settings each time the pending render step
     * runs, so settings changes take effect on the next render.
     */
    private int visualModel;
    private int fontSize;
    private int index;
    private SettingsSharedPreferences settings;
    private PopupWindow mPopWindow;
    private View mRootView;
    /**
     * One-based comment page number. refreshArticleCommentList resets it to 1 and
     * onLoadMoreRequested advances it before each request.
     */
    private int mCurrentCommentPage = 1;
    /**
     * When true, the article is read from the local NewspaperArticleInfo table and no network
     * request is made for it.
     */
    private boolean use_cache = false;

    private NewspaperArticleListBeanDao mArticleListBeanDao;
    /**
     * Query by magazine article id, built once in initData and run again by collectSuccess to find
     * the stored list row.
     */
    private QueryBuilder<NewspaperArticleListBean> mArticleDaoWhere;
    /**
     * Action code passed to doUserComment. commentFailed compares the presenter's result string
     * against it to choose which failure toast to show.
     */
    private static final String ACTION_TYPE_COMMENT = "1";
    private static final String ACTION_TYPE_COMMENT_DELETE = "2";

    private ShareAppDialog shareAppDialog;
    private String shareTargetUrl = "";
    private String mWeiboShare ="";
    private String mShareTitle="";
    private String mShareContent ="";
    private String mShareUrl="";
    private String mShareImage="";

    private EditText mEditView;
    private MagazineCommentAdapter mCommentAdapter;
    private LinearLayout mLlWechat;
    private View mTvCancle;
    private LinearLayout mLlWxcircle;
    private LinearLayout mLlSina;
    /**
     * The adapter is built over this exact list instance, so addAll and clear here change what it
     * shows. Each such change is followed by notifyDataSetChanged.
     */
    private List<CommentListItem> mList=null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in a field because both showAtLocation calls for the comment
        // popup need it as the parent view.
        mRootView = LayoutInflater.from(NewspaperArticleReadActivity.this).inflate(R.layout.activity_magazine_article_read, null);
        setContentView(mRootView);
        // Binding must come before initializeView, which uses mCommentRecyclerView.
        ButterKnife.bind(this);
        // initializeView has to run before initData, because initData ends with
        // refreshArticleCommentList, which uses mCommentAdapter.
        initializeView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so its share callbacks complete, whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_LOGIN == requestCode && !TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            refreshArticleCommentList();
        }
    }

    private void initData() {
        // The cache flag defaults to false, which means the article is fetched through the
        // presenter.
        use_cache = getIntent().getBooleanExtra("use_cache", false);
        mArticleListItem = (NewspaperArticleListBean) getIntent().getSerializableExtra(EXTRA_ITEM);
        Log.e("chuanzhi",mArticleListItem.getItem_name()+mArticleListItem.getVolume());
        mArticleListBeanDao = GreenDaoManager.getInstance().getSession().getNewspaperArticleListBeanDao();
        mArticleDaoWhere = mArticleListBeanDao.queryBuilder().where(NewspaperArticleListBeanDao.Properties.Magazine_article_id.eq(mArticleListItem.getMagazine_article_id()));
        mArticlePresenter = new NewspaperArticlePresenter(this);
        // On the cache path with no stored row, updateArticleInfo is never called. mArticleInfo
        // then stays null and the WebView is never loaded.
        if (use_cache) {
            List<NewspaperArticleInfo> list = GreenDaoManager.getInstance().getSession().getNewspaperArticleInfoDao().queryBuilder().where(NewspaperArticleInfoDao.Properties.Article_id.eq(mArticleListItem.getMagazine_article_id())).list();
            if (list != null && list.size() > 0) {
                updateArticleInfo(list.get(0));
            }
        } else {
            mArticlePresenter.getNewspaperItemArticleInfo(mArticleListItem.getMagazine_article_id());
        }
        // Comments are always fetched from page 1 here, whichever path loaded the article.
        refreshArticleCommentList();
    }

    private void initializeView() {
        initSettings();
        mList= new ArrayList<>();
        mCommentAdapter=new MagazineCommentAdapter(mList);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentRecyclerView.setAdapter(mCommentAdapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the binding
        // has to come first.
        mCommentAdapter.bindToRecyclerView(mCommentRecyclerView);
        mCommentAdapter.setEmptyView(R.layout.layout_empty_comment);
        // Makes the adapter call onLoadMoreRequested when the list is scrolled to its end.
        mCommentAdapter.setOnLoadMoreListener(NewspaperArticleReadActivity.this, mCommentRecyclerView);

    }

    /**
     * Records that the article was read. If a history row with this article id exists, only its
     * read time is updated. Otherwise a new row is built from the intent item and its images are
     * stored.
     */
    private void saveArticleReadTime() {
        ReadHistoryInfoDao readHistoryInfoDao = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao();
        List<ReadHistoryInfo> readHistoryInfos = readHistoryInfoDao.queryBuilder().where(ReadHistoryInfoDao.Properties.Article_id.eq(mArticleListItem.getMagazine_article_id())).list();
        if (null !=readHistoryInfos && readHistoryInfos.size()>0){
            Log.e("cccccccccccc","you");
            ReadHistoryInfo readHistoryInfo = readHistoryInfos.get(0);
            readHistoryInfo.setReadTime(System.currentTimeMillis());
            readHistoryInfoDao.save(readHistoryInfo);
        } else {
            ReadHistoryInfo readHistoryInfo =new ReadHistoryInfo();
            readHistoryInfo.setArticle_id(mArticleListItem.getMagazine_article_id());
            readHistoryInfo.setItem_name(mArticleListItem.getItem_name());
            readHistoryInfo.setStyle(5);
            readHistoryInfo.setTitle(mArticleListItem.getTitle());
            readHistoryInfo.setVolume(mArticleListItem.getVolume());
            /*
             * 设置 图片列表
             */
            if (mArticleListItem.getArticle_image_list() != null) {
                List<ArticleImageListBean> article_image_list = mArticleListItem.getArticle_image_list();

                List<ArticleImageListItem> newList= new ArrayList<>();
                for (int j = 0; j <article_image_list.size() ; j++) {
                    ArticleImageListBean articleImageListBean = article_image_list.get(j);
                    ArticleImageListItem articleImageListItem = new ArticleImageListItem();
                    articleImageListItem.setMagazineArticleId(mArticleListItem.getMagazine_article_id());
                    articleImageListItem.setArticleImagePath(articleImageListBean.getArticle_image_path());
                    newList.add(articleImageListItem);
                }
                readHistoryInfo.setArticleImageList(newList);
                if (newList.size()>0){
                    Log.e("size",newList.size()+"size");
                    // Writes all image rows in one transaction before the history row itself is
                    // saved.
                    GreenDaoManager.getInstance().getSession().getArticleImageListItemDao().saveInTx(newList);

                }
            }

            readHistoryInfo.setReadTime(System.currentTimeMillis());
            readHistoryInfoDao.save(readHistoryInfo);
        }

    }


    /**
     * 初始化设置
     */
    private void initSettings() {
        // Loads the stored reading mode and text size once at start. The render step reads them
        // again later.
        settings = new SettingsSharedPreferences(this);
        visualModel = settings.getBackgroundReadMode();
        fontSize = settings.getTextSize();
    }

    /**
     * 初始化  webview 设置等
     */
    private void initWebView() {
        // The comment and support areas stay hidden until the pending render step has run and made
        // them visible.
        mViewListComment.setVisibility(View.INVISIBLE);
        mSupportLayout.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Wrap-content height lets the WebView grow to fit the article, so the outer ScrollView
        // scrolls the article and the comments as one page.
        mWebView.setLayoutParams(params);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //允许网页图片显示
        settings.setBlockNetworkImage(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // The asset page is reloaded on every updateArticleInfo call, including calls made after a
        // settings change, so loadData always runs on a fresh page.
        mWebView.loadUrl("file:///android_asset/article_new.html");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only 100% triggers the render. The 500 ms delay gives the page's script time to
                // be ready.
                if (newProgress == 100) {
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The field is cleared before the step runs, so each updateArticleInfo
                            // renders at most once even if 100% is reported more than once.
                            if (mPendingLoad != null) {
                                Runnable load = mPendingLoad;
                                mPendingLoad = null;
                                load.run();
                            }
                        }
                    }, 500);
                }
            }
        });
        //把 webView 重新放到布局的第一个位置
        try {
            // Removes the child at index 0 and inserts mWebView there. Any exception is logged and
            // otherwise ignored.
            mWebViewLayout.removeViewAt(0);
            mWebViewLayout.addView(mWebView, 0);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 更新文章信息，渲染 h5 处理
     *
     * @param mArticleInfo 文章实体对象
     */
    @Override
    public void updateArticleInfo(NewspaperArticleInfo mArticleInfo) {
        this.mArticleInfo = mArticleInfo;
        // The screen height is captured now and passed to loadData as a pixel count, for example
        // 1920.
        int height = getResources().getDisplayMetrics().heightPixels;
        initWebView();

        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("加载articleInfo");
                visualModel = settings.getBackgroundReadMode();
                fontSize = settings.getTextSize();
                index = settings.getIndentation();
                // The argument order must match loadData in article_new.html: article JSON,
                // background mode, font size, screen height in pixels, indentation. The call is
                // made from onProgressChanged once the asset page loaded by initWebView has
                // finished, so loadData is defined.
                mWebView.loadUrl("javascript:loadData(" + mGson.toJson(getDataInfo(NewspaperArticleReadActivity.this.mArticleInfo)) + ","
                        + visualModel + "," + fontSize + "," + height + "," + index + ")");
                updateShowInfo(NewspaperArticleReadActivity.this.mArticleInfo);

                mViewListComment.setVisibility(View.VISIBLE);
                mSupportLayout.setVisibility(View.VISIBLE);

            }
        };
        // Runs on every call, so a settings change also updates the stored read time.
        saveArticleReadTime();
    }

    /**
     * 更新评论数、点赞、收藏的显示
     * @param mArticleInfo
     */
    private void updateShowInfo( NewspaperArticleInfo mArticleInfo) {
        // The comment count arrives as a string and must hold a decimal integer. Integer.valueOf
        // throws for null or non-numeric text.
        int comment_count = Integer.valueOf(mArticleInfo.getComment_count()).intValue();
        if (comment_count > 0) {
            mReadCommentNum.setVisibility(View.VISIBLE);
            mReadCommentNum.setText(mArticleInfo.getComment_count());
        } else {
            mReadCommentNum.setVisibility(View.INVISIBLE);
        }
        mSupportNumber.setText(mArticleInfo.getArt_support_count());
        // A value of 1 marks the article as supported or collected. Any other value shows the
        // inactive icon.
        mSupportImage.setImageResource(mArticleInfo.getIs_support()==1?R.drawable.article_support_true:R.drawable.article_support_false);
        mImgCollectionButton.setImageResource(mArticleInfo.getIs_collect()==1?R.drawable.article_collect_true:R.drawable.article_collect_false);

    }

    @Override
    public void showProgress() {
        // A new dialog is created on each call, and hideProgress dismisses only the most recent
        // one.
        mProgressDialog = new WebViewProgressDialog();
        mProgressDialog.show(getSupportFragmentManager(), "progress");
    }

    @Override
    public void hideProgress() {
        // Dismisses only while the dialog is visible, so calling this with no dialog shown does
        // nothing.
        if (mProgressDialog != null && mProgressDialog.isVisible()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void supportSuccess() {
        // Shows the stored count plus one without changing mArticleInfo. For example, "12"
        // displays as 13 while the article still holds "12".
        int supportNum = Integer.valueOf(mArticleInfo.getArt_support_count()).intValue()+1;
        mSupportImage.setImageResource(R.drawable.article_support_true);
        mSupportNumber.setText(String.valueOf(supportNum));
    }

    @Override
    public void collectSuccess(String isSuccess) {
        // The presenter reports "1" for collected. Any other string is treated as no longer
        // collected.
        boolean isCollected=("1".equals(isSuccess))?true:false;
        // Updates the stored list row for this article if one exists. Otherwise it saves the
        // intent's item with the new flag.
        List<NewspaperArticleListBean> newspaperArticleListBeans = mArticleDaoWhere.list();
        if (newspaperArticleListBeans!=null &&newspaperArticleListBeans.size()>0){
            NewspaperArticleListBean articleListBean = newspaperArticleListBeans.get(0);
            articleListBean.setIsCollected(isCollected);
            mArticleListBeanDao.save(articleListBean);

        }else {
            mArticleListItem.setIsCollected(isCollected);
            mArticleListBeanDao.save(mArticleListItem);
        }
        Toast.makeText(this,isCollected ? "收藏成功" : "取消收藏成功",Toast.LENGTH_SHORT).show();
        mImgCollectionButton.setImageResource(isCollected?R.drawable.article_collect_true:R.drawable.article_collect_false);
        // Stores 1 for collected and 2 for not collected, matching the values doCollectionClick
        // inverts.
        mArticleInfo.setIs_collect(isCollected?1:2);
    }

    @Override
    public void collectFailed() {

    }

    @Override
    public void updateCommentList(List<CommentListItem> commentList, PageInfo pageInfo) {
        // Appends each received page to the shared list. The list is emptied only through
        // clearList.
        mList.addAll(commentList);
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentSuccess(String isSuccess) {
        // "1" means a comment was added: the count goes up by one, for example "5" to "6", and the
        // list is reloaded from page 1. Any other value is reported as a deletion.
        String success="1";

        if (success.equals(isSuccess)){
            int i = Integer.valueOf(mArticleInfo.getComment_count()).intValue()+1;
            mArticleInfo.setComment_count(String.valueOf(i));
            mReadCommentNum.setText(mArticleInfo.getComment_count());
            mReadCommentNum.setVisibility(View.VISIBLE);
            refreshArticleCommentList();
            Toast.makeText(this,"评论成功",Toast.LENGTH_SHORT).show();
        }else {

            Toast.makeText(this,"删除评论成功",Toast.LENGTH_SHORT).show();
        }
        // Both outcomes close the popup. Its dismiss listener then restores the window alpha.
        mPopWindow.dismiss();
    }


    /**
     * Starts the comment list over: page 1, load-more re-enabled, and the same mList instance
     * handed back to the adapter.
     */
    private void refreshArticleCommentList() {
        mCommentAdapter.setNewData(mList);
        mCommentAdapter.setEnableLoadMore(true);
        mCurrentCommentPage=1;
        mArticlePresenter.getNewspaperArticleCommentList(mArticleListItem.getMagazine_article_id(),mCurrentCommentPage);

    }


    @Override
    public void commentFailed(String isSuccess) {

        // Any result other than the comment action code is reported as a failed deletion.
        if (ACTION_TYPE_COMMENT.equals(isSuccess)) {
            Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "删除评论失败", Toast.LENGTH_SHORT).show();
        }
        mPopWindow.dismiss();
    }

    @Override
    public void loadMoreEnd() {
        // Tells the adapter there are no more pages, so its load-more footer shows the end state.
        mCommentAdapter.loadMoreEnd();
        mCommentAdapter.setNewData(mList);
    }

    @Override
    public void loadMoreComplete() {
        // After marking the current load finished, load-more is switched off until
        // refreshArticleCommentList enables it again.
        mCommentAdapter.loadMoreComplete();
        mCommentAdapter.setEnableLoadMore(false);

    }

    @Override
    public void clearList() {
        // Empties the shared list in place so the adapter sees the change.
        mList.clear();
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * 组装传给 h5 的文章数据
     *
     * @param articleInfo 文章信息
     */
    private MagazineDateInfo getDataInfo(NewspaperArticleInfo articleInfo) {
        MagazineDateInfo magazineDateInfo = new MagazineDateInfo();
        magazineDateInfo.setContent(getContent(articleInfo.getContent()));
        magazineDateInfo.setTitle(getContent(articleInfo.getTitle()));
        magazineDateInfo.setAuthor(articleInfo.getAuthor());
        magazineDateInfo.setArticle_id(articleInfo.getArticle_id());
        magazineDateInfo.setIntrotitle(getContent(articleInfo.getIntrotitle()));
        return magazineDateInfo;
    }

    /**
     * 取出 html 的 body 部分
     *
     * @param html 标签
     */
    protected String getContent(String html) {
        // Null or empty input gives "". Otherwise the text is parsed as HTML and the outer HTML of
        // the body element is returned, including the body tag itself.
        return TextUtils.isEmpty(html) ? "" : Jsoup.parse(html).body().toString();
    }

    @OnClick({R.id.article_comment, R.id.back_image, R.id.img_collection_button, R.id.layout_comment, R.id.read_comment_num, R.id.support_image, R.id.text_comment_button, R.id.img_share_button, R.id.article_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:   //返回
                finish();
                break;
            case R.id.support_image: //点赞
                doSupportClick();
                break;
            case R.id.img_collection_button:
                doCollectionClick();
                break;

            case R.id.article_comment:
            case R.id.layout_comment:
            case R.id.read_comment_num: //跳转到评论区
                // Scrolls to just below the first two children of mWebViewLayout by adding their
                // current heights.
                scrollView.scrollTo(0,mWebViewLayout.getChildAt(0).getHeight()+mWebViewLayout.getChildAt(1).getHeight() );
                break;

            case R.id.text_comment_button: //弹出edit
                String currentUserId = PersonUtil.getCurrentUserId();
                // A logged-in user gets a dimmed background and the comment popup, which is built
                // only on first use and reused afterwards.
                if (!TextUtils.isEmpty(currentUserId)) {
                    showPopWindowBackground(true);
                    if (mPopWindow == null) {
                        showCommentPopupWindow();
                    }
                    mEditView.requestFocus();
                    mPopWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    // Without a user id, a dialog offers login. The login result comes back
                    // through onActivityResult with REQUEST_CODE_LOGIN.
                    FindMessageDialog dialog = FindMessageDialog.getInstance("您还未登录,现在去登录？","去登录");
                    dialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
                        @Override
                        public void ensureButtonClick() {
                            dialog.dismiss();
                            startActivityForResult(new Intent(NewspaperArticleReadActivity.this, PersonLoginActivity.class), REQUEST_CODE_LOGIN);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                }

                break;
            case R.id.img_share_button: //分享
                share();
                break;
            case R.id.article_setting:
                articleSettingClick();
                break;

        }
    }

    /**
     * The share fields are refreshed on every call. The dialog and its listener are created once,
     * and the listener reads these fields when a target is tapped, so it always shares the latest
     * values.
     */
    private void share() {
        if (mArticleInfo!=null) {
            mShareContent =HtmlUtils.delHTMLTag(mArticleInfo.getShare_content());
            mShareTitle = HtmlUtils.delHTMLTag(mArticleInfo.getShare_title());
            mShareUrl=mArticleInfo.getShare_url();
            mShareImage = mArticleInfo.getShare_image();
            PackageManager pm = this.getPackageManager();
            final String appName =this.getApplicationInfo().loadLabel(pm).toString();
            if (null == shareAppDialog) {
                shareAppDialog = ShareAppDialog.newInstance();
                shareAppDialog.setShareItemClickListener(new ShareAppDialog.ShareItemClickListener() {
                    @Override
                    public void itemClick(String type) {

                        switch (type) {
                            case "shareToWeiXin":
                                UmShareUtil.share(NewspaperArticleReadActivity.this, type, mShareTitle ,mShareContent, mShareImage, mShareUrl);
                                break;
                            case "shareToWeiXinCircle":
                                UmShareUtil.share(NewspaperArticleReadActivity.this, type,mShareTitle , mShareContent, mShareImage, mShareUrl);
                                break;
                            case "shareToWeiBo":
                                // Weibo gets its own text: the app name in brackets, two spaces,
                                // the title, CRLF, then the link label and the share url.
                                mWeiboShare = "【"+appName+"】"+"  "+mShareTitle+"\r\n"+"原文链接:  "+mShareUrl;
                                UmShareUtil.share(NewspaperArticleReadActivity.this, type, mShareTitle,mWeiboShare, mShareImage,mShareUrl);
                                break;

                        }
                    }
                });
            }
            shareAppDialog.show(getSupportFragmentManager(), "shareAppDialog");
        }
    }

    /**
     * On Android 6.0 and above the settings dialog needs permission to write system settings.
     * Without it, the system screen for this app opens instead and the user has to tap again after
     * granting.
     */
    private void articleSettingClick() {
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


    private void showArticleSetting() {
        ArticleSettingDialog articleSettingDialog = new ArticleSettingDialog();
        articleSettingDialog.setOnArticleSettingClickListener(new ArticleSettingDialog.OnArticleSettingClickListener() {
            @Override
            public void settingClick(String settingType, int subType) {
                switch (settingType) {
                    case "type_background":
                        //设置背景模式
                        settings.setBackgroundReadMode(subType);
                        if (null != mArticleInfo) {
                            updateArticleInfo(mArticleInfo);

                        }
                        break;
                    case "type_font_size":
                        //设置字体大小
                        int textSize = settings.getTextSize();
                        if (subType == 1) {
                            if (textSize > 1) {
                                textSize--;
                            }
                        } else if (subType == 2) {
                            if (textSize < 4) {
                                textSize++;
                            }
                        }
                        settings.saveTextSize(textSize);
                        if (null != mArticleInfo) {
                            updateArticleInfo(mArticleInfo);
                        }
                        break;
                    case "type_indentation":
                        // The indentation subType is stored as given, with no range check.
                        settings.saveIndentation(subType);
                        if (null != mArticleInfo) {
                            updateArticleInfo(mArticleInfo);
                        }
                }
            }
        });
        articleSettingDialog.show(getSupportFragmentManager(), articleSettingDialog.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Session cookies are removed when the activity is destroyed.
        CookieSyncManager.createInstance(NewspaperArticleReadActivity.this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();

        if (mWebView != null) {
            // The WebView is torn down before super.onDestroy: clients are detached, JavaScript is
            // disabled, the cache is cleared, and then it is destroyed.
            mWebView.removeAllViews();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);

            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(false);

            mWebView.clearCache(true);
            mWebView.destroy();
        }
        super.onDestroy();
    }


    private void showPopWindowBackground(boolean showBackground) {
        // An alpha of 0.4 dims the activity behind the popup, and 1 restores it. FLAG_DIM_BEHIND
        // is added in both cases.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = showBackground ? 0.4f : 1f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    /*
     * 评论弹框
     */
    private void showCommentPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(NewspaperArticleReadActivity.this);
        View popView = inflater.inflate(R.layout.popupwindow_comment, null);
        mEditView = popView.findViewById(R.id.comment_edit_text);
        mSendComment = popView.findViewById(R.id.send_comment);

        mEditView.setFocusable(true);
        mEditView.setFocusableInTouchMode(true);
        mEditView.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Brings up the soft keyboard for the edit field as the popup opens.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit. The trimmed text is captured in a new click listener, so
                // tapping send posts the latest non-empty text. Empty or whitespace-only text
                // makes the button unclickable.
                final String commentContent = mEditView.getText().toString().trim();
                if (commentContent.length() > 0) {
                    mSendComment.setClickable(true);
                    mSendComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mArticlePresenter.doUserComment(mArticleListItem.getMagazine_article_id(),ACTION_TYPE_COMMENT,commentContent,"");
                        }
                    });
                } else {

                    mSendComment.setClickable(false);

                }
            }
        });

        // The popup spans the full display width and 10% of its height, for example 192 pixels on
        // a 1920-pixel display.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        mPopWindow = new PopupWindow(popView, width,
                (int) (((double)height) * 0.1), true);
        mPopWindow.setBackgroundDrawable(new PaintDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(popView);
        mPopWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The later call replaces the earlier mode, leaving adjust-resize in effect for the popup.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window alpha whenever the popup closes, whether after sending or
                // after a touch outside.
                showPopWindowBackground(false);
            }
        });
        mPopWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /*
     * 点赞
     */
    private void doSupportClick() {
        // A support request is sent only once article data has been loaded.
        if (mArticleInfo != null) {
            mArticlePresenter.doNewspaperArticleSupport(mArticleListItem.getMagazine_article_id());
        }
    }


    /**
     * 收藏
     */
    private void doCollectionClick() {
        if (mArticlePresenter != null && mArticleListItem != null && mArticleInfo != null) {
            // Requests the opposite state: "2" when currently collected (1), otherwise "1".
            mArticlePresenter.doNewspaperArticleCollection(mArticleListItem.getMagazine_article_id(), mArticleInfo.getIs_collect() == 1 ? "2" : "1");
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request, so the first load-more after a refresh asks for
        // page 2.
        mCurrentCommentPage++;
        mArticlePresenter.getNewspaperArticleCommentList(mArticleListItem.getMagazine_article_id(),mCurrentCommentPage);



    }

}
