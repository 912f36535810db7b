package com.cyrano.zgdlb.home.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.AllNewsResponse;
import com.cyrano.zgdlb.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleListBeanDao;
import com.cyrano.zgdlb.utils.PersonUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadEvent;
import zlc.season.rxdownload2.entity.DownloadFlag;

/**
 * Downloads one newspaper issue for offline reading in stages: page list, first page cover,
 * article list with its images, then each article's details. At the end everything is saved to the
 * database and DOWNLOAD_SUCCESS is broadcast.
 */
public class NewspaperDownloadService extends IntentService {

    /**
     * Intent extra holding the issue id. Intents without it are ignored.
     */
    public static final String EXTRA_NEWSPAPER_PAGE_ID = "newspaper_id";
    /**
     * Broadcast action sent once every article's details have been saved.
     */
    public static final String DOWNLOAD_SUCCESS = "NEWSPAPER_DOWNLOAD_SUCCESS";
    public static final String DOWNLOAD_FAILED = "NEWSPAPER_DOWNLOAD_FAILED";

    private String newspaper_id;
    private String mSavePath;
    private ArrayList<PageListInfoBean> pageListInfoBeen= new ArrayList<>();
    private ArrayList<NewspaperArticleListBean> newspaperArticleListBeen= new ArrayList<>();
    private ArrayList<ArticleImageListBean> mImageListItems= new ArrayList<>();
    private ArrayList<NewspaperArticleInfo> newspaperArticleInfos= new ArrayList<>();
    /**
     * Counts images still downloading. It is filled in getArticleListPage and decremented
     * once per finished image.
     */
    private int mAllSize;


    public NewspaperDownloadService(String name) {
        super(name);
    }

    /**
     * The system creates the service through this no-argument constructor.
     */
    public NewspaperDownloadService() {
        this("NewspaperDownloadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mSavePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "image" +
                File.separator + "newspaper";

        mAllSize =0;
        pageListInfoBeen.clear();
        newspaperArticleListBeen.clear();
        newspaperArticleInfos.clear();
        mImageListItems.clear();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        newspaper_id = intent.getStringExtra(EXTRA_NEWSPAPER_PAGE_ID);

        if (newspaper_id!=null){
            Log.e("开始下载","cccccccccc"+newspaper_id);
            // The lists are fields on a reused service instance, so leftovers from an earlier
            // intent are dropped first.
            pageListInfoBeen.clear();
            newspaperArticleListBeen.clear();
            newspaperArticleInfos.clear();
            mImageListItems.clear();

            getPageList();
        }
    }

    private void getPageList() {
        ApiManager.getHomeService().getColumnsReadResult(ParamsFactory.getNewsPaperParam(
                PersonUtil.getCurrentUserId(),newspaper_id ))
                .compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse response) {
                        // A status code of 100 means success. Any other code ends the chain
                        // with a failure broadcast.
                        if (response.getResult().getStatus_info().getStatusCode()==100){
                            pageListInfoBeen.addAll(response.getResult().getPage_list_info());
                            Log.e("ccccccccc","pages"+pageListInfoBeen.size());
                            Log.e("ccccccccc","下载版面图片");
                            downloadPageImages();
                        }else{
                            sendBroadcast(new Intent(DOWNLOAD_FAILED));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        sendBroadcast(new Intent(DOWNLOAD_FAILED));
                        pageListInfoBeen.clear();
                        newspaperArticleListBeen.clear();
                        newspaperArticleInfos.clear();
                        mImageListItems.clear();
                        stopSelf();
                    }
                });
    }


    /**
     * Starts the article stage from scratch, including resetting the image countdown.
     */
    private void getAllNewspaperListBean() {
        newspaperArticleListBeen.clear();
        newspaperArticleInfos.clear();
        mImageListItems.clear();
        mAllSize=0;
        getArticleListPage(1);
    }

    /**
     * 逐页取本期的全部文章，取完最后一页再下载文章图片
     */
    private void getArticleListPage(final int page) {
        ApiManager.getHomeService().getNewsReadAllResult(
                ParamsFactory.downloadAllNewspaperArticleParam(
                        null,newspaper_id,""+page,"10"))
                .compose(new ThreadScheduler<AllNewsResponse>())
                .subscribe(new AdoreSubscriber<AllNewsResponse>() {
                    @Override
                    public void onNext(AllNewsResponse responseObject) {

                        if (responseObject.getResult().getStatus_info().getStatusCode()==100){
                            newspaperArticleListBeen.addAll(
                                    responseObject.getResult().getMagazine_article_list());
                            if (page < responseObject.getResult().getPage_info().getTotalPageNum()) {
                                getArticleListPage(page + 1);
                                return;
                            }

                            for (int i = 0; i < newspaperArticleListBeen.size(); i++) {
                                NewspaperArticleListBean newspaperArticleBean = newspaperArticleListBeen.get(i);

                                if (newspaperArticleBean.getArticle_image_list()!=null){
                                    // Sums images over all articles. For example, articles with 3
                                    // and 2 images give mAllSize = 5.
                                    mAllSize+=newspaperArticleBean.getArticle_image_list().size();
                                }
                            }

                            // Cleared before the per-article loop so that only this images
                            // are gathered.
                            newspaperArticleInfos.clear();
                            mImageListItems.clear();

                            for (int i = 0; i < newspaperArticleListBeen.size(); i++) {
                                NewspaperArticleListBean newspaperArticleBean = newspaperArticleListBeen.get(i);
                                if (newspaperArticleBean.getArticle_image_list()!=null){
                                    // Articles without an image list are skipped.
                                    downloadArticleItemImages(newspaperArticleBean);
                                }
                            }
                            // Without images the article detail stage starts at once; otherwise
                            // the last finished image starts it.
                            if (mAllSize == 0) {
                                downloadAllArticleData();
                            }
                        }else{
                            sendBroadcast(new Intent(DOWNLOAD_FAILED));
                            pageListInfoBeen.clear();
                            newspaperArticleListBeen.clear();
                            newspaperArticleInfos.clear();
                            mImageListItems.clear();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        sendBroadcast(new Intent(DOWNLOAD_FAILED));
                        pageListInfoBeen.clear();
                        newspaperArticleListBeen.clear();
                        newspaperArticleInfos.clear();
                        mImageListItems.clear();
                        stopSelf();
                    }
                });
    }


    private void downloadPageImages() {
        // Only the first page's cover is fetched, and it gates the rest of the chain. At least one
        // page must be present.
        final PageListInfoBean page = pageListInfoBeen.get(0);
        final String imageUrl = page.getCover_img();
        // Example: item 12, page 3 is saved as "12-3.jpg".
        final String saveName = page.getItem_id() + "-" + page.getPage_number() + ".jpg";
        final String localPath = mSavePath + File.separator + saveName;

        // Makes sure the target file and its folder exist before the download is queued.
        FileUtils.createOrExistsFile(localPath);


        RxDownload.getInstance(this)
                .maxThread(3)
                .maxDownloadNumber(7)
                .serviceDownload(imageUrl, saveName, mSavePath)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        LogUtils.i("加入下载队列：" + localPath);
                    }
                });

        //接收下载状态
        RxDownload.getInstance(this).receiveDownloadStatus(imageUrl)
                .takeUntil(new Predicate<DownloadEvent>() {
                    @Override
                    public boolean test(DownloadEvent event) throws Exception {
                        return event.getFlag() == DownloadFlag.COMPLETED
                                || event.getFlag() == DownloadFlag.FAILED;
                    }
                })
                .subscribe(new Consumer<DownloadEvent>() {
                    @Override
                    public void accept(DownloadEvent event) throws Exception {
                        if (event.getFlag() == DownloadFlag.COMPLETED){
                            LogUtils.i("版面图片下载完成！开始下载列表");

                            getAllNewspaperListBean();

                            // 下载失败
                        }else if (event.getFlag() == DownloadFlag.FAILED){
                            sendBroadcast(new Intent(DOWNLOAD_FAILED));
                            pageListInfoBeen.clear();
                            newspaperArticleListBeen.clear();
                            newspaperArticleInfos.clear();
                            mImageListItems.clear();
                        }
                    }
                });


    }


    /**
     * Queues every image of one article; each finished image counts mAllSize down by one.
     */
    private void downloadArticleItemImages(final NewspaperArticleListBean item) {
        Log.e("hjp", "" + item.getCategory_id().toString());
        for (int i = 0; i < item.getArticle_image_list().size(); i++) {
            final ArticleImageListBean articleImageListItem = item.getArticle_image_list().get(i);
            String mImageUrl = articleImageListItem.getArticle_image_path();
            // Example: item 12, article 45, first image is saved as "12-45-0.jpg".
            String mSaveName = item.getItem_id() + "-" + item.getMagazine_article_id() + "-"
                    + i + ".jpg";
            final String mLocalPath = mSavePath + File.separator + mSaveName;
            FileUtils.createOrExistsFile(mLocalPath);


            //开始下载
            RxDownload.getInstance(this)
                    .maxRetryCount(2)
                    .maxThread(3)
                    .maxDownloadNumber(7)
                    .serviceDownload(mImageUrl, mSaveName, mSavePath)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            LogUtils.i("加入下载队列：" + mLocalPath);
                        }
                    });

            //接收下载状态
            RxDownload.getInstance(this).receiveDownloadStatus(mImageUrl)
                    .takeUntil(new Predicate<DownloadEvent>() {
                        @Override
                        public boolean test(DownloadEvent event) throws Exception {
                            return event.getFlag() == DownloadFlag.COMPLETED
                                    || event.getFlag() == DownloadFlag.FAILED;
                        }
                    })
                    .subscribe(new Consumer<DownloadEvent>() {
                        @Override
                        public void accept(DownloadEvent event) throws Exception {
                            if (event.getFlag() == DownloadFlag.COMPLETED){
                                // Links the image to its article before the image is stored, since
                                // the image entry itself does not carry that id.
                                articleImageListItem.setArticle_id(item.getMagazine_article_id());
                                // The stored image points at the downloaded file, for offline reading.
                                articleImageListItem.setArticle_image_path(mLocalPath);

                                // Keeps a repeated COMPLETED event from adding the same image
                                // twice.
                                if (!mImageListItems.contains(articleImageListItem)){
                                    mImageListItems.add(articleImageListItem);
                                    imageDone();
                                }
                                Log.e("图片下载",mImageListItems.size()+"----"+mAllSize+item.getMagazine_article_id());

                            } else if (event.getFlag() == DownloadFlag.FAILED) {
                                // A failed image is left out, as before.
                                imageDone();
                            }
                        }
                    });
        }
    }

    /**
     * Counts one image as finished; the last one starts the article detail stage, so the images
     * are in before anything is saved.
     */
    private void imageDone() {
        mAllSize--;
        if (mAllSize == 0) {
            LogUtils.i( "图片全部下载完成！，开始下载文章");
            downloadAllArticleData();
        }
    }

    private void downloadAllArticleData() {
        // Completion is judged by this list's size, so it must start empty.
        newspaperArticleInfos.clear();
        for (int i = 0; i < newspaperArticleListBeen.size(); i++) {
            // One request per article. Responses may arrive in any order.
            downloadArticleData(newspaperArticleListBeen.get(i).getMagazine_article_id());
        }
    }


    /**
     * 新闻内容详情
     *
     * @param magazine_artcile_id
     */
    public void downloadArticleData(String magazine_artcile_id) {
        ApiManager.getHomeService()
                .getNewspaperItemArticleInfo(
                        ParamsFactory.getNewsDetailsParamApi(magazine_artcile_id))
                .compose(new ThreadScheduler<NewsPaperArticleResponse>())
                .subscribe(new AdoreSubscriber<NewsPaperArticleResponse>() {
                    @Override
                    public void onNext(NewsPaperArticleResponse responseObject) {

                        NewsPaperArticleResponse.ResultBean result = responseObject.getResult();
                        if(result.getStatus_info().getStatusCode() == 100){
                            NewspaperArticleInfo newspaper_article_info = result.getNewspaper_article_info();

                            // Prevents duplicate entries so the size comparison below counts each
                            // article only once.
                            if (!newspaperArticleInfos.contains(newspaper_article_info)){
                                newspaperArticleInfos.add(newspaper_article_info);
                            }
                            Log.e("cccccccccccccc",newspaperArticleInfos.size()+"---"+newspaperArticleListBeen.size());

                            // True only when every article in the list has a stored detail. Only
                            // that response writes to the database.
                            if(newspaperArticleInfos.size() == newspaperArticleListBeen.size())
                            {
                                Log.e("cccccccccccccc","全部已下载完成"+newspaperArticleInfos.size());

                                GreenDaoManager.getInstance().getSession().getNewspaperArticleInfoDao().saveInTx(newspaperArticleInfos);
                                // Saves the images that downloaded; failed ones are left out.
                                GreenDaoManager.getInstance().getSession().getArticleImageListBeanDao().saveInTx(mImageListItems);
                                // An article collected before is already a row of this issue; it
                                // gives way, so the stored issue lists each article once.
                                GreenDaoManager.getInstance().getSession().getNewspaperArticleListBeanDao().queryBuilder().where(NewspaperArticleListBeanDao.Properties.Item_id.eq(newspaper_id)).buildDelete().executeDeleteWithoutDetachingEntities();
                                GreenDaoManager.getInstance().getSession().getNewspaperArticleListBeanDao().saveInTx(newspaperArticleListBeen);
                                GreenDaoManager.getInstance().getSession().getPageListInfoBeanDao().saveInTx(pageListInfoBeen);

                                //文字下载完成
                                sendBroadcast(new Intent(DOWNLOAD_SUCCESS));
                            }
                        }else{
                            sendBroadcast(new Intent(DOWNLOAD_FAILED));
                            pageListInfoBeen.clear();
                            newspaperArticleListBeen.clear();
                            newspaperArticleInfos.clear();
                            mImageListItems.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        sendBroadcast(new Intent(DOWNLOAD_FAILED));
                        pageListInfoBeen.clear();
                        newspaperArticleListBeen.clear();
                        newspaperArticleInfos.clear();
                        mImageListItems.clear();
                        stopSelf();
                    }
                });
    }


}
