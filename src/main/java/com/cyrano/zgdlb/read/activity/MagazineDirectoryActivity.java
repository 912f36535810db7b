/*
 * Shows one magazine issue: a header with cover, blurred background, name, volume, description and
 * subscribe, bookshelf and download states, plus the issue's article list. onCreate binds the
 * views, builds the list and registers a receiver for download broadcasts, then initMagazineInfo
 * picks a path. If the intent carries an "itemId", the presenter fetches the issue and calls back
 * updateMagazineInfo. Otherwise the serialized MagazineListItem is shown directly. Both paths
 * render the header first, then load articles from the local GreenDao database when the issue is
 * downloaded, or else through the presenter (updateArticleList), then ask the presenter for the
 * subscription state.
 */
package com.cyrano.zgdlb.read.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ArticleImageListBeanDao;
import com.cyrano.zgdlb.database.greendao.MagazineArticleListItemDao;
import com.cyrano.zgdlb.database.greendao.MagazineListItemDao;
import com.cyrano.zgdlb.read.adapter.MagazineArticleListAdapter;
import com.cyrano.zgdlb.read.contract.MagazineDirectoryActivityContract;
import com.cyrano.zgdlb.read.presenter.MagazineDirectoryActivityPresenter;
import com.cyrano.zgdlb.read.service.MagazineDownloadService;
import com.cyrano.zgdlb.read.view.ShadowImageView;
import com.cyrano.zgdlb.utils.FhfxUtil;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.io.Serializable;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.greendao.query.QueryBuilder;

public class MagazineDirectoryActivity extends BaseActivity implements MagazineDirectoryActivityContract.View {

    /**
     * Extra key for the serialized MagazineListItem; the same key passes the item on to
     * MagazineHistoryActivity and MagazineDownloadService.
     */
    public static final String EXTRA_MAGAZINE_LIST_ITEM = "MagazineListItem";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.image_background)
    ShadowImageView backgroundImage;
    @BindView(R.id.image_cover)
    ImageView coverImage;

    @BindView(R.id.magazine_name)
    TextView mNameText;
    @BindView(R.id.magazine_volume)
    TextView mVolume;
    @BindView(R.id.magazine_description)
    TextView mDescription;
    @BindView(R.id.subscribe)
    TextView mSubscribe;
    @BindView(R.id.bookshelf)
    TextView mBookshelf;
    @BindView(R.id.download)
    TextView mDownload;

    @BindView(R.id.subscribe_image)
    ImageView mSubscribeImage;
    @BindView(R.id.bookshelf_image)
    ImageView mBookshelfImage;
    @BindView(R.id.download_image)
    ImageView mDownloadImage;

    @BindView(R.id.bookshelf_layout)
    LinearLayout mBookshelfLayout;
    @BindView(R.id.download_layout)
    LinearLayout mDownloadLayout;

    private MagazineArticleListAdapter mArticleListAdapter;
    /**
     * Last list given to the adapter; downloadClick refuses to start unless it is non-empty, and
     * it is the article set serialized to the download service.
     */
    private List<MagazineArticleListItem> mMagazineArticleList;

    private MagazineListItem mMagazineListItem;
    private MagazineDirectoryActivityPresenter mPresenter;
    /**
     * Id of the issue on screen, taken from the "itemId" extra or the item's latest id; it keys
     * database lookups, presenter requests and the broadcast filter.
     */
    private String mItemId;

    /**
     * Reacts only to broadcasts whose "itemId" extra equals mItemId, so download progress for
     * other issues leaves this screen unchanged.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String itemId = intent.getStringExtra("itemId");
            String action = intent.getAction();
            // The cases are the three actions registered in initializeView.
            switch (action) {
                case "DOWNLOAD_SUCCESS":
                    if (mItemId.equals(itemId)) {
                        mDownload.setText(getString(R.string.magazine_download_true));
                        mBookshelf.setText(getString(R.string.book_shelf_true));
                        mDownloadImage.setImageResource(R.drawable.download_true);
                        mBookshelfImage.setImageResource(R.drawable.bookshelf_true);
                        // Both layouts stop taking clicks once the issue is stored, so it cannot
                        // be downloaded or shelved again from here.
                        mDownloadLayout.setClickable(false);
                        mBookshelfLayout.setClickable(false);
                        Toast.makeText(MagazineDirectoryActivity.this, "下载成功！前往个人中心“书架”里查找", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "DOWNLOAD_FAILED":
                    if (mItemId.equals(itemId)) {
                        mDownload.setText(getString(R.string.magazine_download_false));
                        mDownloadImage.setImageResource(R.drawable.download_false);
                        // On failure both layouts take clicks again so the user can retry.
                        mDownloadLayout.setClickable(true);
                        mBookshelfLayout.setClickable(true);
                    }
                    break;
                case "DOWNLOAD_ING":
                    // A progress broadcast is ignored once the database already records this issue
                    // as downloaded, so it cannot turn the finished state back to "downloading".
                    if(!GreenDaoManager.getInstance().hasMagazineDownloaded(mItemId)&&mItemId.equals(itemId)){
                        mDownload.setText("下载中");
                        mDownloadImage.setImageResource(R.drawable.download_false);
                        mDownloadLayout.setClickable(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_directory);
        ButterKnife.bind(this);
        // initializeView must run first because it creates mPresenter, which initMagazineInfo
        // calls.
        initializeView();
        initMagazineInfo();
    }

    private void initializeView() {
        mPresenter = new MagazineDirectoryActivityPresenter(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the recycler does not take part in a parent's nested scroll.
        mRecycler.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecycler.addItemDecoration(dividerItemDecoration);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts with no data, so the empty view shows until a list arrives; updateListFailed
        // later swaps in an error view.
        mArticleListAdapter = new MagazineArticleListAdapter(null, getSupportFragmentManager());
        View emptyView = getLayoutInflater().inflate(R.layout.layout_magazine_empty, (ViewGroup) mRecycler.getParent(), false);
        mArticleListAdapter.setEmptyView(emptyView);

        mRecycler.setAdapter(mArticleListAdapter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DOWNLOAD_SUCCESS");
        intentFilter.addAction("DOWNLOAD_FAILED");
        intentFilter.addAction("DOWNLOAD_ING");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Rebuilds the article list offline: first every article stored under mItemId, then each
     * article's images by its article id. This costs one query per article, so 10 articles take 11
     * queries.
     */
    private void loadDownloadedMagazine() {
        List<MagazineArticleListItem> listItems = GreenDaoManager.getInstance().getSession()
                .getMagazineArticleListItemDao()
                .queryBuilder().where(MagazineArticleListItemDao.Properties.ItemId.eq(mItemId)).list();
        ArticleImageListBeanDao imageListBeanDao = GreenDaoManager.getInstance().getSession().getArticleImageListBeanDao();
        for (int i = 0; i < listItems.size(); i++) {
            MagazineArticleListItem item = listItems.get(i);
            item.setArticleImageList(imageListBeanDao.queryBuilder().where(ArticleImageListBeanDao.Properties.Article_id.eq(item.getMagazineArticleId())).list());
        }
        updateArticleList(listItems);
    }

    @Override
    public void updateSubscribe(boolean isSubscribed) {
        // Keeps the item's flag at 1 or 0 in step with the label, because subscribeClick reads
        // that flag to choose between add and cancel.
        if(isSubscribed){
            mMagazineListItem.setIsSubcribe(1);
            mSubscribe.setText(getString(R.string.subscribed_true));
            mSubscribeImage.setImageResource(R.drawable.subscrive_true);
        }else {
            mMagazineListItem.setIsSubcribe(0);
            mSubscribe.setText(getString(R.string.subscribed_false));
            mSubscribeImage.setImageResource(R.drawable.subscribe_false);
        }
    }

    /**
     * Shows the stored state and disables both layouts. It is called after updateMagazineItemInfo,
     * so it overrides the clickable flags set there.
     */
    public void isDownloaded(){
        mDownload.setText(R.string.magazine_download_true);
        mBookshelf.setText(R.string.book_shelf_true);
        mDownloadImage.setImageResource(R.drawable.download_true);
        mBookshelfImage.setImageResource(R.drawable.bookshelf_true);
        mDownloadLayout.setClickable(false);
        mBookshelfLayout.setClickable(false);
    }

    @Override
    public void updateMagazineInfo(MagazineListItem magazineListItem) {
        // Presenter callback on the "itemId" path; it runs the same three steps as the direct-item
        // branch of initMagazineInfo.
        mMagazineListItem = magazineListItem;
        updateMagazineItemInfo(mMagazineListItem);
        loadMagazineArticleList();
        mPresenter.checkMagazineSubscribe(mMagazineListItem.getMagazineId());
    }

    @Override
    public void updateListFailed() {
        // The error view's refresh button reruns initMagazineInfo, which reads the intent extras
        // again and repeats the whole load.
        View errView = getLayoutInflater().inflate(R.layout.layout_network_error, null);
        TextView refreshBtn = errView.findViewById(R.id.btn_refresh);
        TextView checkBtn = errView.findViewById(R.id.btn_check_network);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMagazineInfo();
            }
        });
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FhfxUtil.gotoSettingActivity(MagazineDirectoryActivity.this);
            }
        });
        mArticleListAdapter.setEmptyView(errView);
    }

    private void initMagazineInfo() {
        // Example: an intent with itemId "42" fetches through the presenter even if an item is
        // also present; an item alone uses its latest id. With neither, nothing loads and mItemId
        // stays null.
        mMagazineListItem = (MagazineListItem) getIntent().getSerializableExtra(EXTRA_MAGAZINE_LIST_ITEM);
        String itemId = getIntent().getStringExtra("itemId");
        if (!TextUtils.isEmpty(itemId)) {
            mItemId = itemId;
            mPresenter.getMagazineItemInfo(mItemId);
        } else if (mMagazineListItem != null) {
            mItemId = mMagazineListItem.getLastestId();
            updateMagazineItemInfo(mMagazineListItem);
            loadMagazineArticleList();
            mPresenter.checkMagazineSubscribe(mMagazineListItem.getMagazineId());
        }
    }

    private void loadMagazineArticleList() {
        // A locally stored copy is preferred over a network request.
        if (GreenDaoManager.getInstance().hasMagazineDownloaded(mItemId)) {
            isDownloaded();
            loadDownloadedMagazine();
        } else {
            mPresenter.getMagazineItemArticleList(mItemId);
        }
    }

    private void updateMagazineItemInfo(final MagazineListItem item) {
        final String lastestImage = item.getLastestImage();
        // Posting defers the blurred load until the view has been laid out; the blur radius is 5.
        backgroundImage.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(MagazineDirectoryActivity.this)
                        .load(lastestImage)
                        .bitmapTransform(new BlurTransformation(MagazineDirectoryActivity.this, 5))
                        .into(backgroundImage);
            }
        });

        Glide.with(this)
                .load(item.getLastestImage())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into(coverImage);
        mNameText.setText(item.getMagazineName());
        mVolume.setText(item.getLastestVolume());
        mDescription.setText(item.getDescription());
        // Any flag value above 0 counts as subscribed.
        mSubscribe.setText(item.getIsSubcribe() > 0 ? getString(R.string.subscribed_true) : getString(R.string.subscribed_false));
        mSubscribeImage.setImageResource(item.getIsSubcribe() > 0 ? R.drawable.subscrive_true : R.drawable.subscribe_false);
        // 【书架】的判断和【下载】的判断不一样
        // 根据LastestId且BookselfStatus=1来判断
        QueryBuilder<MagazineListItem> queryBuilder = GreenDaoManager.getInstance().getSession().getMagazineListItemDao().queryBuilder();
        List<MagazineListItem> bookshelfMagazine = queryBuilder.where(queryBuilder.and(
                MagazineListItemDao.Properties.LastestId.eq(mMagazineListItem.getLastestId()),
                MagazineListItemDao.Properties.BookselfStatus.eq(1)))
                .list();
        // The issue counts as shelved if any stored row with that id has BookselfStatus 1.
        boolean isAddedToBookshelf = bookshelfMagazine != null && bookshelfMagazine.size() > 0;
        mBookshelf.setText(isAddedToBookshelf ? getString(R.string.book_shelf_true) : getString(R.string.book_shelf_false));
        mBookshelfImage.setImageResource(isAddedToBookshelf ? R.drawable.bookshelf_true : R.drawable.bookshelf_false);

        // The icon follows hasMagazineDownloaded, while the text follows the first matching row's
        // DownloadStatus. With no row, the text and its clickability are left unchanged.
        boolean isDownloaded = GreenDaoManager.getInstance().hasMagazineDownloaded(item.getLastestId());
        List<MagazineListItem> magazineListItems = GreenDaoManager.getInstance().getSession().getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(item.getLastestId())).list();
        if(magazineListItems!=null&&magazineListItems.size()>0){
            if(magazineListItems.get(0).getDownloadStatus()==1){
                mDownload.setText("已下载");
                mDownloadLayout.setClickable(false);
            }else {
                mDownload.setText("下载");
                mDownloadLayout.setClickable(true);
            }
        }
        mDownloadImage.setImageResource(isDownloaded ? R.drawable.download_true : R.drawable.download_false);
        // Always clickable here, because bookshelfClick itself ignores repeat adds.
        mBookshelfLayout.setClickable(true);
    }

    @Override
    public void updateArticleList(List<MagazineArticleListItem> magazineArticleList) {
        // Kept so that downloadClick can check it and hand it to the service.
        mMagazineArticleList = magazineArticleList;
        mArticleListAdapter.setNewData(mMagazineArticleList);
    }

    /**
     * Single click entry, wired by the ButterKnife binding for the five ids below.
     */
    @OnClick({R.id.back_image, R.id.history_image, R.id.bookshelf_layout, R.id.download_layout
            , R.id.subscribe_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.history_image:
                historyClick();
                break;
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.subscribe_layout:
                subscribeClick();
                break;
            case R.id.bookshelf_layout:
                bookshelfClick();
                break;
            case R.id.download_layout:
                downloadClick();
                break;
            default:
                break;
        }
    }

    /**
     * Shows common dialog 1 when no user id is set, or dialog 2 when the history permission check
     * fails; only then does it open the history screen with the current item.
     */
    private void historyClick() {
        if ( TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            ViewUtil.showCommonDialog(
                    this,
                    getSupportFragmentManager(),
                    1
            );
            return;
        } else if(!NewPermissionUtils.hasHistorySelfResourceReadPermission(-1)){
            ViewUtil.showCommonDialog(
                    this,
                    getSupportFragmentManager(),
                    2
            );
            return;
        }
        startActivity(new Intent(this, MagazineHistoryActivity.class)
                .putExtra(EXTRA_MAGAZINE_LIST_ITEM, mMagazineListItem));
    }

    public void subscribeClick() {
        if (mMagazineListItem == null) {
            return;
        }
        // A flag of 0 means not subscribed, so it subscribes; any other value cancels. The screen
        // changes only when the presenter calls updateSubscribe.
        if (mMagazineListItem.getIsSubcribe() == 0) {
            mPresenter.addMagazineSubscribe(mMagazineListItem.getMagazineId());
        } else {
            mPresenter.cancelMagazineSubscribe(mMagazineListItem.getMagazineId());
        }
    }

    public void bookshelfClick() {
        //已加入书架的不再重复添加
        boolean hasAddToBookShelf = GreenDaoManager.getInstance().hasMagazineAddToBookShelf(mItemId);
        if (!hasAddToBookShelf) {
            if (mMagazineListItem != null) {
                mMagazineListItem.setBookselfStatus(1);
                // Sets BookselfStatus to 1 on the item, then saves the whole item.
                GreenDaoManager.getInstance().getSession().getMagazineListItemDao().save(mMagazineListItem);
                mBookshelf.setText(getString(R.string.book_shelf_true));
                mBookshelfImage.setImageResource(R.drawable.bookshelf_true);
                Toast.makeText(this, "加入成功！前往个人中心“书架”里查找", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks run in order: connectivity, then the mobile-data setting (setting off and no Wi-Fi
     * shows dialog 4), then login (dialog 1), then download permission (dialog 2), then that the
     * item and a non-empty article list are loaded.
     */
    public void downloadClick() {
        if(!NetworkUtils.isConnected()){
            Toast.makeText(this,"网络异常，请检查",Toast.LENGTH_SHORT).show();
            return;
        }else if(!new SettingsSharedPreferences(this).get2G_3G_4G()&&!NetworkUtils.isWifiConnected()){
            ViewUtil.showCommonDialog(this,getSupportFragmentManager(),4);
            return;
        }
        if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            ViewUtil.showCommonDialog(
                    this,
                    getSupportFragmentManager(),
                    1
            );
            return;
        }else if (NewPermissionUtils.hasMagazineResourceDownloadPermission(-1)) {
            if (mMagazineListItem == null || mMagazineArticleList == null || mMagazineArticleList.size() <= 0) {
                Toast.makeText(this, "请重新加载！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
                // The screen switches to "downloading" at once; the service's broadcasts later set
                // success or failure.
                mDownload.setText("下载中");
                mDownloadLayout.setClickable(false);
                // Both the item and the article list travel to the service as serialized intent
                // extras; the list is cast to Serializable for this.
                startService(new Intent(App.getContext(), MagazineDownloadService.class)
                        .putExtra(EXTRA_MAGAZINE_LIST_ITEM, mMagazineListItem)
                        .putExtra("MagazineArticleList", (Serializable) mMagazineArticleList));
            }
        } else {
            ViewUtil.showCommonDialog(
                    this,
                    getSupportFragmentManager(),
                    2
            );
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initializeView; the share SDK instance for this
        // activity is then released.
        unregisterReceiver(receiver);
        UMShareAPI.get(this).release();
    }
}
