/*
 * Hands out one shared DaoSession and answers yes/no questions about stored magazines, newspapers
 * and audio by counting matching rows. Each query method calls getSession() first, so the database
 * opens lazily and is reopened whenever App.getContext() returns a different object than the last
 * time.
 */
package com.cyrano.zgdlb.database;

import android.content.Context;

import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.database.greendao.AudioChapterListItemDao;
import com.cyrano.zgdlb.database.greendao.AudioListItemDao;
import com.cyrano.zgdlb.database.greendao.DaoMaster;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.cyrano.zgdlb.database.greendao.MagazineListItemDao;
import com.cyrano.zgdlb.database.greendao.PageListInfoBeanDao;

import org.greenrobot.greendao.database.Database;

/**
 * 本地数据库（greenDAO）：单例，第一次取会话时在 App 的 Context 上打开数据库。
 * 书架、下载、历史、消息、地址等都存在这里。
 */
public class GreenDaoManager {

    /**
     * File name passed to DevOpenHelper; changing it points the app at a different database file.
     */
    private static final String DB_NAME = "greendao.db";

    private static GreenDaoManager sInstance;

    private DaoSession mSession;
    /** 打开 mSession 时的 App Context：换了一个 Application（如每个 Robolectric 测试）就重新打开 */
    private Context mContext;

    private GreenDaoManager() {
    }

    /**
     * The class-level lock stops two threads that call this at the same moment from creating two
     * managers.
     */
    public static synchronized GreenDaoManager getInstance() {
        if (sInstance == null) {
            sInstance = new GreenDaoManager();
        }
        return sInstance;
    }

    /**
     * Locked on the instance, so only one thread opens the database at a time. The context check
     * compares references, so any different object, even an equal one, triggers a reopen, and the
     * previous session is simply replaced.
     */
    public synchronized DaoSession getSession() {
        Context context = App.getContext();
        if (mSession == null || mContext != context) {
            Database db = new DaoMaster.DevOpenHelper(context, DB_NAME).getWritableDb();
            mSession = new DaoMaster(db).newSession();
            mContext = context;
        }
        return mSession;
    }

    /**
     * 这一期杂志（lastestId）是否已下载：下载完成时 MagazineDownloadService 把该期的 DownloadStatus 存为 1
     */
    public boolean hasMagazineDownloaded(String lastestId) {
        // Both conditions must hold on the same row. Because the test is count() > 0, duplicate
        // rows for one issue still give true, while a lone row with DownloadStatus 0 gives false.
        return getSession().getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(lastestId),
                        MagazineListItemDao.Properties.DownloadStatus.eq(1))
                .count() > 0;
    }

    /**
     * 这一期杂志（lastestId）是否在书架上：BookselfStatus 为 1
     */
    public boolean hasMagazineAddToBookShelf(String lastestId) {
        return getSession().getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(lastestId),
                        MagazineListItemDao.Properties.BookselfStatus.eq(1))
                .count() > 0;
    }

    /**
     * 这一期报纸（item_id）是否已下载：版面只在整期下载成功时由 NewspaperDownloadService 存入
     */
    public boolean hasNewspaperDownloaded(String itemId) {
        return getSession().getPageListInfoBeanDao().queryBuilder()
                .where(PageListInfoBeanDao.Properties.Item_id.eq(itemId))
                .count() > 0;
    }

    /**
     * 这部有声书是否已在书架（已存入）
     */
    public boolean hasAudioAddToBookShelf(AudioListItem item) {
        // item must be non-null; a matching ItemId alone is enough, and no status column is
        // checked.
        return getSession().getAudioListItemDao().queryBuilder()
                .where(AudioListItemDao.Properties.ItemId.eq(item.getItemId()))
                .count() > 0;
    }

    /**
     * 这一章是否已存为已下载
     */
    public boolean hasCurrentChapterDownloaded(AudioChapterListItem item) {
        return getSession().getAudioChapterListItemDao().queryBuilder()
                .where(AudioChapterListItemDao.Properties.ChapterId.eq(item.getChapterId()))
                .count() > 0;
    }
}
