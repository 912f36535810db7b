/*
 * Shows one magazine article in a WebView, with a paged comment list below it and actions to
 * support, collect, share, comment and change reading settings. The article id comes from the
 * "articleId" extra or from the serialized list item. The article is taken from the local GreenDao
 * table when a row matches, and is otherwise requested through the presenter. updateArticleInfo
 * reloads the local HTML page and queues a runnable that passes the article JSON to the page once
 * it reports full progress; settings changes go through the same path again. Comment paging
 * follows mCurrentCommentPage and the adapter's load-more callback, and presenter results come
 * back through the contract View methods.
 */
package com.cyrano.zgdlb.read.activity;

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
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.other.MagazineDateInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.MagazineArticleInfoDao;
import com.cyrano.zgdlb.database.greendao.ReadHistoryInfoDao;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.person.view.ShareAppDialog;
import com.cyrano.zgdlb.read.adapter.MagazineCommentAdapter;
import com.cyrano.zgdlb.read.contract.MagazineArticleContract;
import com.cyrano.zgdlb.read.presenter.MagazineArticlePresenter;
import com.cyrano.zgdlb.read.view.ArticleSettingDialog;
import com.cyrano.zgdlb.utils.HtmlUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.UmShareUtil;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * 期刊文章内容
 */
public class MagazineArticleReadActivity extends BaseActivity implements MagazineArticleContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Used only by the log call in initWebView when re-adding the WebView fails.
     */
    private static final String TAG = "MagazineArticle";
    /**
     * Intent key for the serialized list item. A non-empty "articleId" string extra takes
     * precedence over the id inside this item.
     */
    public static final String EXTRA_ITEM = "MagazineArticleListItem";
    /**
     * onActivityResult refreshes the comments only when this code returns and a user id is then
     * present.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    /**
     * Passed to doUserComment when posting. commentSuccess and commentFailed compare against it:
     * any other action type is treated as a deletion.
     */
    private static final String ACTION_TYPE_COMMENT = "1";

    /**
     * Serializes the MagazineDateInfo built by getDataInfo into the first argument of the page's
     * loadData call.
     */
    private Gson mGson = new Gson();
    /**
     * 页面加载完成后执行的文章数据加载
     */
    private Runnable mPendingLoad;

    @BindView(R.id.support_image)
    ImageView mSupportImage;
    @BindView(R.id.support_number)
    TextView mSupportNumber;
    @BindView(R.id.support_layout)
    LinearLayout mSupportLayout;
    @BindView(R.id.img_collection_button)
    ImageView mImgCollectionButton;
    @BindView(R.id.img_share_button)
    ImageView mImgShareButton;
    @BindView(R.id.read_comment_num)
    TextView mReadCommentNum;
    @BindView(R.id.comment_size)
    TextView mCommentSize;
    @BindView(R.id.text_comment_button)
    TextView mTextCommentButton;
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.article_setting)
    ImageView mArticleSetting;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.webView_layout)
    LinearLayout mWebViewLayout;
    @BindView(R.id.article_comment)
    ImageView mArticleComment;

    @BindView(R.id.comment_list)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.view_list_comment)
    LinearLayout mViewListComment;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Null when the caller passed only "articleId". In that case saveArticleReadTime returns
     * without writing history.
     */
    private MagazineArticleListItem mArticleListItem;
    /**
     * Set by updateArticleInfo and null until the cache or the presenter supplies the article.
     * Support, collect, share and the settings re-render each check it before use.
     */
    private MagazineArticleInfo mArticleInfo;
    /**
     * Sent with every presenter request. It stays null if neither the extra nor the list item
     * supplies an id.
     */
    private String mArticleId;
    private MagazineArticlePresenter mArticlePresenter;
    /**
     * The one backing list shared with the adapter. updateCommentList appends to it, clearList
     * empties it, and refresh and loadMoreEnd hand this same instance back to setNewData.
     */
    private ArrayList<CommentListItem> mListComment;

    private MagazineCommentAdapter mCommentAdapter;

    /**
     * Built on the first commentClick and reused after that; both comment result callbacks dismiss
     * it.
     */
    private PopupWindow mPopWindow;

    /**
     * Both comment views are created inside showCommentPopupWindow and stay null until the popup
     * has been built once.
     */
    private EditText mEditView;
    TextView mSendComment;

    private SettingsSharedPreferences settings;

    /**
     * Read once at start and read again inside the pending load, so the values sent to the page
     * are the latest saved ones.
     */
    private int fontSize;
    private int visualModel;

    /**
     * Reset to 1 by refreshArticleCommentList and incremented by each load-more request.
     */
    private int mCurrentCommentPage = 1;

    /**
     * Kept as the anchor for showing the comment popup at the bottom of the screen.
     */
    private View mRootView;
    /**
     * Created once. Its listener reads the share fields when an item is clicked, so it uses the
     * values set on the latest opening.
     */
    private ShareAppDialog shareAppDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated by hand so that it can be kept as the popup anchor.
        mRootView = LayoutInflater.from(this).inflate(R.layout.activity_newspapers_article_read, null);
        setContentView(mRootView);
        // Binding must come before initializeView, which uses the bound RecyclerView.
        ButterKnife.bind(this);
        initializeView();
        // Runs after initializeView because refreshArticleCommentList needs the adapter, and a
        // cache hit calls updateArticleInfo, which touches the bound views.
        initData();
    }

    private void initData() {
        // Created before anything below, since both the article fetch and the comment refresh go
        // through it.
        mArticlePresenter = new MagazineArticlePresenter(this);
        mArticleListItem = (MagazineArticleListItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        String pArticleId = getIntent().getStringExtra("articleId");
        if (!TextUtils.isEmpty(pArticleId)) {
            mArticleId = pArticleId;
        } else if (mArticleListItem != null) {
            mArticleId = mArticleListItem.getMagazineArticleId();
        }
        // Looks up a stored article with the same id; if there are several, only the first is
        // used, and a hit renders without a network request.
        List<MagazineArticleInfo> oldArticleInfoList = GreenDaoManager.getInstance().getSession().getMagazineArticleInfoDao().queryBuilder()
                .where(MagazineArticleInfoDao.Properties.MagazineArticleId.eq(mArticleId)).list();
        if (oldArticleInfoList != null && oldArticleInfoList.size() > 0) {
            updateArticleInfo(oldArticleInfoList.get(0));
        } else {
            // No stored copy, so the article is requested through the presenter instead.
            mArticlePresenter.getMagazineItemArticleInfo(mArticleId);
        }
        // Comments are requested on both paths, independent of where the article came from.
        refreshArticleCommentList();

    }

    private void initializeView() {
        initSettings();

        mListComment = new ArrayList<>();
        mCommentAdapter = new MagazineCommentAdapter(mListComment);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentRecyclerView.setAdapter(mCommentAdapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding has to
        // come first.
        mCommentAdapter.bindToRecyclerView(mCommentRecyclerView);
        mCommentAdapter.setEmptyView(R.layout.layout_empty_comment);
        // Scrolling to the list end calls onLoadMoreRequested, which asks for the next page.
        mCommentAdapter.setOnLoadMoreListener(this, mCommentRecyclerView);

    }

    /**
     * Inserts or updates the read-history row for this article. An existing row only gets a new
     * read time; a new row copies name, title, volume and images from the list item.
     */
    private void saveArticleReadTime() {
        if (mArticleListItem == null) {
            return;
        }
        //添加到阅读记录数据库中
        ReadHistoryInfoDao dbHistoryInfoDao = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao();
        // Matches history rows by article id; when one exists, the first match is the one updated.
        List<ReadHistoryInfo> readHistoryInfoList = dbHistoryInfoDao.queryBuilder().where(ReadHistoryInfoDao.Properties.Article_id.eq(mArticleListItem.getMagazineArticleId())).list();

        ReadHistoryInfo readHistoryInfo = null;
        if (readHistoryInfoList != null && readHistoryInfoList.size() > 0) {
            Log.e("cccccccccccc", "you");
            readHistoryInfo = readHistoryInfoList.get(0);
            readHistoryInfo.setReadTime(System.currentTimeMillis());
            dbHistoryInfoDao.save(readHistoryInfo);
        } else {
            readHistoryInfo = new ReadHistoryInfo();
            readHistoryInfo.setArticle_id(mArticleListItem.getMagazineArticleId());
            readHistoryInfo.setItem_name(mArticleListItem.getItemName());
            // Entries created here always get style 6.
            readHistoryInfo.setStyle(6);
            readHistoryInfo.setTitle(mArticleListItem.getTitle());
            readHistoryInfo.setVolume(mArticleListItem.getItemVolume());

            // Each ArticleImageListBean becomes an ArticleImageListItem tagged with this article
            // id. A null image list leaves the row without images.
            if (mArticleListItem.getArticleImageList() != null) {
                List<ArticleImageListBean> artImageList = mArticleListItem.getArticleImageList();
                List<ArticleImageListItem> imageList = new ArrayList<>();
                for (int i = 0; i < artImageList.size(); i++) {
                    ArticleImageListBean item = artImageList.get(i);
                    ArticleImageListItem articleImageListItem = new ArticleImageListItem();
                    articleImageListItem.setMagazineArticleId(mArticleListItem.getMagazineArticleId());
                    articleImageListItem.setArticleImagePath(item.getArticle_image_path());
                    imageList.add(articleImageListItem);
                }
                readHistoryInfo.setArticleImageList(imageList);
                // The converted images are written to their own table in one transaction, and only
                // when at least one exists.
                if (imageList.size() > 0) {
                    Log.e("size", imageList.size() + "size");
                    GreenDaoManager.getInstance().getSession().getArticleImageListItemDao().saveInTx(imageList);
                }
            }
            // Both branches end by stamping the current time and saving the row.
            readHistoryInfo.setReadTime(System.currentTimeMillis());
            dbHistoryInfoDao.save(readHistoryInfo);
        }

    }

    /**
     * Creates the preferences wrapper used later by the pending load and the settings dialog.
     */
    private void initSettings() {
        settings = new SettingsSharedPreferences(this);
        visualModel = settings.getBackgroundReadMode();
        fontSize = settings.getTextSize();
    }

    private void initWebView() {
        // The comment area and support bar stay hidden until the content has been sent to the
        // page. The runnable that updateArticleInfo leaves for the loaded page shows them again.
        mViewListComment.setVisibility(View.INVISIBLE);
        mSupportLayout.setVisibility(View.INVISIBLE);
        // WRAP_CONTENT height lets the WebView grow with its content inside the ScrollView, so the
        // comment area follows below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mWebView.setLayoutParams(layoutParams);
        WebSettings contentSetting = mWebView.getSettings();
        // JavaScript must be on for the javascript: URL that calls loadData in the page.
        contentSetting.setJavaScriptEnabled(true);
        contentSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        contentSetting.setBlockNetworkImage(false);
        contentSetting.setLoadWithOverviewMode(true);
        contentSetting.setUseWideViewPort(true);
        // Every call reloads the asset page, so a settings change rebuilds the page and then
        // replays the data push.
        mWebView.loadUrl("file:///android_asset/" + "article_new.html");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // After the page reports 100 and a 500 ms delay, the queued load runs, if one is
                // waiting.
                if (newProgress == 100) {
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mPendingLoad != null) {
                                // The field is cleared before running, so a second 100 progress
                                // report, or a later reload with nothing queued, does not push the
                                // data again.
                                Runnable load = mPendingLoad;
                                mPendingLoad = null;
                                load.run();
                            }
                        }
                    }, 500);
                }
            }
        });
        // Keeps the WebView as child 0 of the layout, which viewCommentClick measures. A failure
        // here is only logged.
        try {
            mWebViewLayout.removeViewAt(0);
            mWebViewLayout.addView(mWebView, 0);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void updateArticleInfo(final MagazineArticleInfo articleInfo) {
        mArticleInfo = articleInfo;
        // Screen height in pixels is captured now and sent to the page as the fourth loadData
        // argument.
        int height = getResources().getDisplayMetrics().heightPixels;
        // initWebView starts the page load first. Assigning mPendingLoad right after is enough,
        // because progress callbacks reach the main thread only after this method returns.
        initWebView();

        // The page from article_new.html must finish loading before its loadData function exists,
        // so the call runs from onProgressChanged once the page is done. Settings are read when it
        // runs so that changes made in the settings dialog take effect. The arguments are the
        // article JSON, background mode, font size, screen height in pixels, and indentation.
        mPendingLoad = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("加载articleInfo:" + articleInfo);

                visualModel = settings.getBackgroundReadMode();
                fontSize = settings.getTextSize();
                int index = settings.getIndentation();
                Log.e("index?", "" + index);
                // For example, with mode 1, font size 3, height 1920 and indentation 0, the URL
                // ends with ",1,3,1920,0)" after the JSON object.
                mWebView.loadUrl("javascript:loadData(" + mGson.toJson(getDataInfo(articleInfo)) + "," + visualModel + "," + fontSize + "," + height + "," + index + ")");
                // The counts and icons are refreshed at the same moment the content appears.
                updateShowInfo(articleInfo);
                mViewListComment.setVisibility(View.VISIBLE);
                mSupportLayout.setVisibility(View.VISIBLE);
            }
        };
        // This runs right away, not when the page is done. Every call to updateArticleInfo refreshes the
        // read time, including the re-renders caused by settings changes.
        saveArticleReadTime();
    }

    private void updateShowInfo(MagazineArticleInfo articleInfo) {
        // The count arrives as a string. A value of 0 hides the badge, and INVISIBLE keeps its
        // space in the layout.
        int commentCount = Integer.valueOf(articleInfo.getCommentCount());
        if (commentCount > 0) {
            mReadCommentNum.setVisibility(View.VISIBLE);
            mReadCommentNum.setText(articleInfo.getCommentCount());
        } else {
            mReadCommentNum.setVisibility(View.INVISIBLE);
        }
        mSupportNumber.setText(articleInfo.getArtSupportCount());
        // Only the value 1 shows the filled icon; any other value shows the empty one. The collect
        // icon follows the same rule.
        mSupportImage.setImageResource(articleInfo.getIsSupport() == 1 ? R.drawable.article_support_true : R.drawable.article_support_false);
        mImgCollectionButton.setImageResource(articleInfo.getIsCollect() == 1 ? R.drawable.article_collect_true : R.drawable.article_collect_false);
    }

    @Override
    public void supportSuccess() {
        // Shows the stored count plus one: "12" is displayed as 13.
        int supportCount = Integer.valueOf(mArticleInfo.getArtSupportCount()) + 1;
        mSupportImage.setImageResource(R.drawable.article_support_true);
        mSupportNumber.setText(String.valueOf(supportCount));
    }

    @Override
    public void collectFailed() {

    }

    @Override
    public void collectSuccess(String actionType) {
        // "1" means the article was collected and anything else means collection was removed. The
        // flag is stored as 1 or 2, so the next click in doCollectionClick sends the opposite
        // action.
        boolean isCollect = "1".equals(actionType);
        Toast.makeText(this, isCollect ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
        mImgCollectionButton.setImageResource(isCollect ? R.drawable.article_collect_true : R.drawable.article_collect_false);
        mArticleInfo.setIsCollect(isCollect ? 1 : 2);
    }

    @Override
    public void updateCommentList(List<CommentListItem> commentList, PageInfo payInfo) {
        // New pages are appended to the shared list.
        mListComment.addAll(commentList);
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentSuccess(String actionType) {
        if (ACTION_TYPE_COMMENT.equals(actionType)) {
            // The count is parsed, incremented and stored back as a string ("4" becomes "5"). Then
            // the badge is shown and the list is fetched again from page 1.
            int commentCount = Integer.valueOf(mArticleInfo.getCommentCount()) + 1;
            mArticleInfo.setCommentCount(String.valueOf(commentCount));
            mReadCommentNum.setText(mArticleInfo.getCommentCount());
            mReadCommentNum.setVisibility(View.VISIBLE);
            refreshArticleCommentList();
            Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "删除评论成功", Toast.LENGTH_SHORT).show();
        }
        mPopWindow.dismiss();
    }

    private void refreshArticleCommentList() {
        // Hands the same list instance back to the adapter and turns load-more on again before
        // asking for page 1. The list itself is not cleared here.
        mCommentAdapter.setNewData(mListComment);
        mCommentAdapter.setEnableLoadMore(true);
        mCurrentCommentPage = 1;
        mArticlePresenter.getMagazineArticleCommentList(mArticleId, mCurrentCommentPage);
    }

    @Override
    public void commentFailed(String actionType) {
        if (ACTION_TYPE_COMMENT.equals(actionType)) {
            Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "删除评论失败", Toast.LENGTH_SHORT).show();
        }
        mPopWindow.dismiss();
    }

    @Override
    public void loadMoreEnd() {
        // Marks the end of paging, then rebinds the same list.
        mCommentAdapter.loadMoreEnd();
        mCommentAdapter.setNewData(mListComment);
    }

    @Override
    public void loadMoreComplete() {
        // Ends the current load and turns further load-more off until the next refresh turns it
        // back on.
        mCommentAdapter.loadMoreComplete();
        mCommentAdapter.setEnableLoadMore(false);
    }

    @Override
    public void clearList() {
        mListComment.clear();
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Content, title and intro title pass through getContent; author and id are copied unchanged.
     */
    private MagazineDateInfo getDataInfo(MagazineArticleInfo oldMagazineArticle) {
        MagazineDateInfo articleInfo = new MagazineDateInfo();
        articleInfo.setContent(getContent(oldMagazineArticle.getContent()));
        articleInfo.setTitle(getContent(oldMagazineArticle.getTitle()));
        articleInfo.setAuthor(oldMagazineArticle.getAuthor());
        articleInfo.setArticle_id(oldMagazineArticle.getMagazineArticleId());
        articleInfo.setIntrotitle(getContent(oldMagazineArticle.getIntrotitle()));
        return articleInfo;
    }


    protected String getContent(String s) {
        // Null or empty input becomes "". Otherwise Jsoup parses the fragment and the body element
        // is serialized, so the result is wrapped in body tags.
        return TextUtils.isEmpty(s) ? "" : Jsoup.parse(s).body().toString();
    }


    @OnClick({R.id.support_image, R.id.img_collection_button, R.id.img_share_button, R.id.article_comment,
            R.id.text_comment_button, R.id.back_image, R.id.read_comment_num, R.id.article_setting, R.id.layout_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Three different views all jump to the comment area.
            case R.id.article_comment:
            case R.id.layout_comment:
            case R.id.read_comment_num:
                viewCommentClick();
                break;
            case R.id.back_image:
                finish();
                break;
            case R.id.article_setting:
                articleSettingClick();
                break;
            case R.id.support_image:
                doSupportClick();
                break;
            case R.id.text_comment_button:
                commentClick();
                break;
            case R.id.img_collection_button:
                doCollectionClick();
                break;
            case R.id.img_share_button:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Without a user id a login prompt appears. Otherwise the window is dimmed, the popup is built
     * on first use, the editor is focused and the popup is shown.
     */
    private void commentClick() {
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            showLoginMessageDialog();
        } else {
            showPopWindowBackground(true);
            if (mPopWindow == null) {
                showCommentPopupWindow();
            }
            mEditView.requestFocus();
            mPopWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void viewCommentClick() {
        //切换到评论区域
        if (mScrollView != null && mWebViewLayout != null && 1 < mWebViewLayout.getChildCount()) {
            mScrollView.scrollTo(0, mWebViewLayout.getChildAt(0).getHeight() + mWebViewLayout.getChildAt(1).getHeight());
        }
    }

    /**
     * 弹出提示登录的提示框
     */
    private void showLoginMessageDialog() {
        // Confirming opens the login screen with REQUEST_CODE_LOGIN, so the comment list reloads
        // after a successful login.
        FindMessageDialog dialog = FindMessageDialog.getInstance("您还未登录,现在去登录？", "去登录");
        dialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
            @Override
            public void ensureButtonClick() {
                dialog.dismiss();
                //登录
                startActivityForResult(new Intent(MagazineArticleReadActivity.this, PersonLoginActivity.class), REQUEST_CODE_LOGIN);
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    /**
     * These are refilled from the article each time the share dialog opens, and read by its
     * listener when an item is tapped.
     */
    private String mWeiboShare = "";
    private String mShareTitle = "";
    private String mShareContent = "";
    private String mShareUrl = "";
    private String mShareImage = "";


    /**
     * 分享
     */
    private void showShareDialog() {
        // Nothing opens until the article info has loaded.
        if (mArticleInfo != null) {
            // HTML tags are stripped from the share content and title before they are shared.
            mShareContent = HtmlUtils.delHTMLTag(mArticleInfo.getShareContent());
            mShareTitle = HtmlUtils.delHTMLTag(mArticleInfo.getShareTitle());
            mShareUrl = mArticleInfo.getShareUrl();
            mShareImage = mArticleInfo.getShareImage();
            PackageManager pm = getPackageManager();
            // The app's own label goes into the composed text for one share label.
            final String appName = getApplicationInfo().loadLabel(pm).toString();
            if (shareAppDialog == null){
                shareAppDialog = ShareAppDialog.newInstance();
                shareAppDialog.setShareItemClickListener(new ShareAppDialog.ShareItemClickListener() {
                    @Override
                    public void itemClick(String showLabel) {
                        switch (showLabel) {
                            case "shareToWeiXin":
                                // 微信好友分享
                                UmShareUtil.share(MagazineArticleReadActivity.this, showLabel, mShareTitle, mShareContent, mShareImage, mShareUrl);
                                break;
                            case "shareToWeiXinCircle":
                                // 微信朋友圈分享
                                UmShareUtil.share(MagazineArticleReadActivity.this, showLabel, mShareTitle, mShareContent, mShareImage, mShareUrl);
                                break;
                            case "shareToWeiBo":
                                // Builds the text from the app name in brackets, the title, a CRLF
                                // line break and the link label with the URL.
                                mWeiboShare = "【" + appName + "】  " + mShareTitle + "\r\n原文链接:  " + mShareUrl;
                                UmShareUtil.share(MagazineArticleReadActivity.this, showLabel, mShareTitle, mWeiboShare, mShareImage, mShareUrl);
                                break;

                        }
                    }
                });
            }
            shareAppDialog.show(getSupportFragmentManager(), "shareAppDialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so that share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only the login request code with a user id present triggers a refresh; the result code
        // is not checked.
        if (requestCode == REQUEST_CODE_LOGIN && !TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            refreshArticleCommentList();
        }
    }

    private void articleSettingClick() {
        // On API 23 and later the dialog needs the write-settings permission. Without it, the
        // system page for this package opens and no dialog is shown, so the user has to tap again
        // afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                showArticleSetting();
            } else {
                //进入系统设置界面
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
     * Each option saves its value, then calls updateArticleInfo when the article has loaded, which
     * reloads the page with the new settings.
     */
    private void showArticleSetting() {
        ArticleSettingDialog dialog = new ArticleSettingDialog();
        dialog.setOnArticleSettingClickListener(new ArticleSettingDialog.OnArticleSettingClickListener() {
            @Override
            public void settingClick(String type, int selectPosition) {
                switch (type) {
                    case "type_font_size":
                        // Position 1 lowers the size and position 2 raises it, kept within 1 to 4.
                        // For example, size 4 with position 2 stays 4, and any other position
                        // saves the size unchanged.
                        int fontSize = settings.getTextSize();
                        if (selectPosition == 1) {
                            if (fontSize > 1) {
                                fontSize--;
                            }
                        } else if (selectPosition == 2) {
                            if (fontSize < 4) {
                                fontSize++;
                            }
                        }
                        settings.saveTextSize(fontSize);
                        if (mArticleInfo != null) {
                            updateArticleInfo(mArticleInfo);
                        }
                        break;
                    case "type_background":
                        // Background and indentation store the selected position as is.
                        settings.setBackgroundReadMode(selectPosition);
                        if (mArticleInfo != null) {
                            updateArticleInfo(mArticleInfo);
                        }
                        break;
                    case "type_indentation":
                        settings.saveIndentation(selectPosition);
                        Log.e("index", "" + selectPosition);
                        if (mArticleInfo != null) {
                            updateArticleInfo(mArticleInfo);
                        }
                        break;
                }

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    /**
     * 点评相应的处理
     *
     * @param isShow 是否显示背景
     */
    private void showPopWindowBackground(boolean isShow) {
        // 0.4 dims the window behind the popup and 1 restores it. The dim flag is added in both
        // cases.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = isShow?0.4f:1f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 评论框
     */
    private void showCommentPopupWindow() {
        // Builds the comment popup once. The send button only gets a listener after text has been
        // typed.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_comment, null);
        mEditView = (EditText) contentView.findViewById(R.id.comment_edit_text);
        mSendComment = (TextView) contentView.findViewById(R.id.send_comment);
        mEditView.setFocusable(true);
        mEditView.setFocusableInTouchMode(true);
        mEditView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so that it opens with the popup.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //监听输入框文字改变
        mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text. The send listener is replaced on each change and captures the text
                // current at that change, so a tap posts the latest text.
                final String commentContent = mEditView.getText().toString().trim();
                if (commentContent.length() > 0) {
                    mSendComment.setClickable(true);
                    mSendComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mArticlePresenter.doUserComment(mArticleId, ACTION_TYPE_COMMENT, commentContent, "");
                        }
                    });
                } else {
                    mSendComment.setClickable(false);
                }
            }
        });
        // Full display width and 10% of the display height: a 1920-pixel display gives a 192-pixel
        // popup. The popup is focusable so the editor can take input.
        mPopWindow = new PopupWindow(contentView, getWindowManager().getDefaultDisplay().getWidth(), (int)(getWindowManager().getDefaultDisplay().getHeight()*0.1), true);
        mPopWindow.setBackgroundDrawable(new PaintDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(contentView);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dismissing, including by an outside touch, restores full window alpha.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                showPopWindowBackground(false);
            }
        });
        // On first creation the popup is shown right away.
        mPopWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void doSupportClick() {
        // Support needs the article to be loaded, though the request itself sends only the id.
        if (mArticleInfo == null) {
            return;
        }
        mArticlePresenter.doMagazineArticleSupport(mArticleId);
    }

    private void doCollectionClick() {
        if (mArticleInfo == null) {
            return;
        }
        // Sends "2" when the article is currently collected (1) and "1" otherwise, so each click
        // toggles.
        mArticlePresenter.doMagazineArticleCollection(mArticleId, mArticleInfo.getIsCollect() == 1 ? "2" : "1");
    }

    @Override
    protected void onDestroy() {
        // Session cookies are removed before the WebView is torn down.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        // Clients are detached, JavaScript is disabled and the cache is cleared before destroy,
        // all before super.onDestroy.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so the first load-more after a refresh asks
        // for page 2.
        mCurrentCommentPage++;
        mArticlePresenter.getMagazineArticleCommentList(mArticleId, mCurrentCommentPage);
    }
}
