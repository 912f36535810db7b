/*
 * An IntentService that caches either one article's images or a whole magazine for offline
 * reading. Given a single article item, it downloads that article's images through RxDownload.
 * Once all have completed, it saves the image records and the article with a fresh read time.
 * Given a magazine and its article list, it downloads every image, then requests each article's
 * content from the API. When all articles have arrived, it saves them in one pass and broadcasts
 * DOWNLOAD_ING, DOWNLOAD_SUCCESS or DOWNLOAD_FAILED with the magazine's latest id. Each intent
 * bumps mRunId, and callbacks holding an older id return early.
 */
package com.cyrano.zgdlb.read.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.read.MagazineArticleResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.cyrano.zgdlb.database.greendao.MagazineListItemDao;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadEvent;
import zlc.season.rxdownload2.entity.DownloadFlag;

public class MagazineDownloadService extends IntentService {

    public static final String EXTRA_MAGAZINE_ARTICLE_LIST = "MagazineArticleList";
    public static final String EXTRA_MAGAZINE_LIST_ITEM = "MagazineListItem";
    public static final String EXTRA_MAGAZINE_ARTICLE_LIST_ITEM = "MagazineArticleListItem";
    /**
     * Subfolder under the app's internal files directory where images are saved.
     */
    public static final String IMAGE_PATH = File.separator + "img_magazine_download";


    public static final String DOWNLOAD_SUCCESS = "DOWNLOAD_SUCCESS";
    public static final String DOWNLOAD_FAILED = "DOWNLOAD_FAILED";
    public static final String DOWNLOAD_ING = "DOWNLOAD_ING";


    public MagazineDownloadService(String name) {
        super(name);
    }

    public MagazineDownloadService() {
        this("MagazineDownloadService");
    }

    public int mArticleCount = 0;

    /**
     * Article contents received in the current run. Completion is detected when their count
     * matches the article list size.
     */
    private ArrayList<MagazineArticleInfo> mArticleInfos = new ArrayList<>();
    /**
     * Image records whose download completed in the current run. The contains() check keeps a
     * repeated COMPLETED event for the same record from being added twice.
     */
    private ArrayList<ArticleImageListBean> mImageListItems = new ArrayList<>();
    private MagazineArticleListItem mMagazineArticleListItem;
    private MagazineListItem mMagazineListItem;
    private List<MagazineArticleListItem> mArticleListItems;
    /**
     * mAllSize is the total number of images expected for a whole-magazine run, and
     * mHasDownloadSize counts completed ones. When the two are equal, the article-content step
     * begins.
     */
    private int mAllSize;
    private int mHasDownloadSize;
    private String mSavePath;
    /**
     * Bumped for each handled intent and read inside asynchronous callbacks, which compare it with
     * the id they captured.
     */
    private volatile int mRunId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per service instance and reused by every intent.
        mSavePath = getFilesDir().getAbsolutePath() + IMAGE_PATH;
        clearAll();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The run id is bumped before clearing, so callbacks still pending from an earlier request
        // stop touching the freshly cleared lists.
        mRunId++;
        clearAll();
        mMagazineArticleListItem = (MagazineArticleListItem) intent.getSerializableExtra(EXTRA_MAGAZINE_ARTICLE_LIST_ITEM);
        mMagazineListItem = (MagazineListItem) intent.getSerializableExtra(EXTRA_MAGAZINE_LIST_ITEM);
        mArticleListItems = (List<MagazineArticleListItem>) intent.getSerializableExtra(EXTRA_MAGAZINE_ARTICLE_LIST);

        // A single article item takes priority. The magazine path needs both the magazine and its
        // article list; with neither, nothing happens.
        if (mMagazineArticleListItem != null) {
            saveArticleItemImages();
        } else if (mMagazineListItem != null && mArticleListItems != null){
            //先下载图片
            for (int i = 0; i < mArticleListItems.size(); i++) {
                MagazineArticleListItem magazineArticleListItem = mArticleListItems.get(i);
                if (magazineArticleListItem.getArticleImageList() != null
                        && magazineArticleListItem.getArticleImageList().size() > 0) {
                    mAllSize += magazineArticleListItem.getArticleImageList().size();
                    downloadArticleItemImages(magazineArticleListItem);
                }
            }
            //没有图片时直接下载文章数据
            if (mAllSize == 0) {
                downloadAllArticleData();
            }
        }
    }

    private void clearAll() {
        mAllSize = 0;
        mArticleCount = 0;
        mHasDownloadSize = 0;
        mImageListItems.clear();
        mArticleInfos.clear();
    }

    /**
     * Looks up the stored magazine by its latest id and updates the first match. If none is
     * stored, it saves the incoming object instead. Status 1 also sets the bookshelf status to 1.
     */
    private void saveDownloadStatus(DaoSession session, int status) {
        List<MagazineListItem> itemList = session.getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(mMagazineListItem.getLastestId()))
                .list();
        if (itemList != null && itemList.size() > 0) {
            MagazineListItem item = itemList.get(0);
            item.setDownloadStatus(status);
            if (status == 1) {
                item.setBookselfStatus(1);
            }
            session.getMagazineListItemDao().save(item);
        } else {
            mMagazineListItem.setDownloadStatus(status);
            if (status == 1) {
                mMagazineListItem.setBookselfStatus(1);
            }
            session.getMagazineListItemDao().save(mMagazineListItem);
        }
    }

    /**
     * Image i of the article is saved as articleId-i.jpg in a folder named after the item id. The
     * run is complete when mImageListItems reaches the image count. An article without images has
     * its read time saved straight away.
     */
    private void saveArticleItemImages(){
        if (mMagazineArticleListItem.getArticleImageList() != null
                && mMagazineArticleListItem.getArticleImageList().size() > 0) {

            int allImageSize = mMagazineArticleListItem.getArticleImageList().size();
            // Captured so that callbacks from an earlier intent can tell they are stale.
            final int runId = mRunId;

            LogUtils.e("图片总数" + allImageSize);
            for (int i = 0; i < allImageSize; i++) {


                ArticleImageListBean listItem = mMagazineArticleListItem.getArticleImageList().get(i);
                String url = listItem.getArticle_image_path();
                String savePathName = mMagazineArticleListItem.getMagazineArticleId() + "-" + i + ".jpg";

                String downLoadPath = mSavePath + File.separator + mMagazineArticleListItem.getItemId() + File.separator + savePathName;
                FileUtils.createOrExistsFile(downLoadPath);
                String finalSavePathName = savePathName;
                // serviceDownload queues the file. A separate status subscription keyed by the
                // same url reports completion.
                RxDownload.getInstance(this).maxThread(2).maxDownloadNumber(20)
                        .serviceDownload(url, finalSavePathName, mSavePath + File.separator + mMagazineArticleListItem.getItemId())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                LogUtils.i("缓存图片" + downLoadPath);
                            }
                        });
                RxDownload.getInstance(this).receiveDownloadStatus(url)
                        .subscribe(new Consumer<DownloadEvent>() {
                            @Override
                            public void accept(DownloadEvent event) throws Exception {
                                if (runId != mRunId) {
                                    return;
                                }
                                if (event.getFlag() == DownloadFlag.COMPLETED) {
                                    // Each image record is tagged with its article id before it is
                                    // stored, so saved images link back to their article.
                                    listItem.setArticle_id(mMagazineArticleListItem.getMagazineArticleId());
                                    if (!mImageListItems.contains(listItem)) {
                                        mImageListItems.add(listItem);
                                        LogUtils.e(mImageListItems.size() + "下载了");
                                    }
                                    if (mImageListItems.size() == allImageSize) {
                                        LogUtils.i("图片下载完成！");
                                        // 保存图片到数据库中
                                        GreenDaoManager.getInstance().getSession()
                                                .getArticleImageListBeanDao()
                                                .saveInTx(mImageListItems);
                                        saveReadTime();
                                    }
                                }
                            }
                        });
            }
        }else {
            saveReadTime();
        }
    }

    /**
     * Stamps the article with the current time and saves it, which records it locally whether or
     * not it had images.
     */
    private void saveReadTime() {
        long currentTimeMillis = System.currentTimeMillis();
        mMagazineArticleListItem.setReadTime(currentTimeMillis);
        DaoSession session = GreenDaoManager.getInstance().getSession();
        session.getMagazineArticleListItemDao().save(mMagazineArticleListItem);
    }

    /**
     * Magazine-wide variant: files are named magazineId-articleId-i.jpg directly in the save
     * folder. Each completed image sends DOWNLOAD_ING, and each failure sends DOWNLOAD_FAILED.
     */
    private void downloadArticleItemImages(MagazineArticleListItem magazineArticleListItem) {
        final int runId = mRunId;
        for (int i = 0; i < magazineArticleListItem.getArticleImageList().size(); i++) {
            ArticleImageListBean listItem = magazineArticleListItem.getArticleImageList().get(i);
            String url = listItem.getArticle_image_path();
            String savePathName = magazineArticleListItem.getMagazineId() + "-" + magazineArticleListItem.getMagazineArticleId() + "-" + i + ".jpg";

            String downLoadPath = mSavePath + File.separator + savePathName;
            FileUtils.createOrExistsFile(downLoadPath);
            String finalSavePathName = savePathName;
            RxDownload.getInstance(this).maxThread(1).maxDownloadNumber(50)
                    .serviceDownload(url, finalSavePathName, mSavePath)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            LogUtils.i("加入下载队列：" + downLoadPath);
                        }
                    });
            RxDownload.getInstance(this).receiveDownloadStatus(url)
                    .subscribe(new Consumer<DownloadEvent>() {
                        @Override
                        public void accept(DownloadEvent event) throws Exception {
                            if (runId != mRunId) {
                                return;
                            }
                            if (event.getFlag() == DownloadFlag.COMPLETED) {
                                listItem.setArticle_id(magazineArticleListItem.getMagazineArticleId());
                                if (!mImageListItems.contains(listItem)) {
                                    mImageListItems.add(listItem);
                                    // Only first completions are counted. When the count reaches
                                    // the total across all articles, for example the sixth of six
                                    // images, the article-content requests start.
                                    mHasDownloadSize ++;
                                    if (mHasDownloadSize == mAllSize) {
                                        LogUtils.i("图片下载完成！");
                                        // 发起文章数据下载请求
                                        downloadAllArticleData();
                                    }
                                }
                                sendBroadcast(new Intent(DOWNLOAD_ING).
                                        putExtra("itemId",mMagazineListItem.getLastestId()));

                            }  else if (event.getFlag() == DownloadFlag.FAILED) {
                                sendBroadcast(new Intent(DOWNLOAD_FAILED).
                                        putExtra("itemId",mMagazineListItem.getLastestId()));
                            }
                        }
                    });



        }
    }

    // 发起文章数据下载请求
    private void downloadAllArticleData() {

        // Sends one API request per article. They finish independently and in any order.
        for (int i = 0; i < mArticleListItems.size(); i++) {
            downloadArticleData(mArticleListItems.get(i).getMagazineArticleId());
        }

    }

    public void downloadArticleData(String magazineArticleId) {
        // Captured so that responses arriving after a newer intent started are dropped.
        final int runId = mRunId;
        ApiManager.getReadService()
                .getMagazineItemArticleInfo(ParamsFactory.getMagazineArticlesReadParamInfoApi(magazineArticleId))
                .compose(new ThreadScheduler<MagazineArticleResponse>())
                .subscribe(new AdoreSubscriber<MagazineArticleResponse>() {
                    @Override
                    public void onNext(MagazineArticleResponse magazineArticleResponse) {
                        if (runId != mRunId) {
                            return;
                        }
                        MagazineArticleResponse.Result result = magazineArticleResponse.getResult();
                        // Only status code 100 adds the content. Any other code broadcasts
                        // DOWNLOAD_FAILED for the magazine.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            MagazineArticleInfo magazineArticleInfo = result.getMagazineArticleInfo();
                            mArticleInfos.add(magazineArticleInfo);
                            DaoSession session = GreenDaoManager.getInstance().getSession();
                            // Only the response that brings the count up to the article list size
                            // does the save: contents, list items and images in transactions, then
                            // status 1 and DOWNLOAD_SUCCESS. DOWNLOAD_ING is still sent afterwards
                            // for every successful response, the last one included.
                            if (mArticleInfos.size() == mArticleListItems.size()) {
                                Log.i("DownloadService", "已下载完成");
                                session.getMagazineArticleInfoDao().saveInTx(mArticleInfos);
                                session.getMagazineArticleListItemDao().saveInTx(mArticleListItems);
                                session.getArticleImageListBeanDao().saveInTx(mImageListItems);
                                //保存下载状态到“书架”
                                saveDownloadStatus(session,1);
                                sendBroadcast(new Intent(DOWNLOAD_SUCCESS).
                                        putExtra("itemId",mMagazineListItem.getLastestId()));
                            }
                            sendBroadcast(new Intent(DOWNLOAD_ING).
                                    putExtra("itemId",mMagazineListItem.getLastestId()));

                        }else{
                            sendBroadcast(new Intent(DOWNLOAD_FAILED).
                                    putExtra("itemId",mMagazineListItem.getLastestId()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent's handling runs first. For the current run, any request or
                        // parsing error is reported as DOWNLOAD_FAILED.
                        super.onError(e);
                        if (runId != mRunId) {
                            return;
                        }
                        sendBroadcast(new Intent(DOWNLOAD_FAILED).
                                putExtra("itemId",mMagazineListItem.getLastestId()));
                    }
                });

    }
}
