/*
 * Builds one DAO per entity for a single session and lets callers reach them by getter or, through
 * the base session, by entity class. The constructor works in three passes. First it clones the
 * master's DaoConfig for each DAO and gives the clone an identity scope of the requested type.
 * Then it constructs each DAO with its config and this session, and finally it registers each DAO
 * under its entity class. clear() empties those per-session caches; each of the sixteen entities
 * must appear in every pass, in clear() and in a getter to be fully served.
 */
package com.cyrano.zgdlb.database.greendao;

import com.cyrano.zgdlb.bean.home.info.AdImageInfo;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.bean.person.info.NotificationInfo;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.bean.person.other.SearchHistory;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each with its own cloned config and identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs, and each holds this session's identity
     * scope. That is why clear() works through these fields rather than through the DAOs.
     */
    private final DaoConfig adImageInfoDaoConfig;
    private final DaoConfig articleImageListBeanDaoConfig;
    private final DaoConfig newspaperArticleInfoDaoConfig;
    private final DaoConfig newspaperArticleListBeanDaoConfig;
    private final DaoConfig pageListInfoBeanDaoConfig;
    private final DaoConfig notificationInfoDaoConfig;
    private final DaoConfig readHistoryInfoDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig userAddressDaoConfig;
    private final DaoConfig articleImageListItemDaoConfig;
    private final DaoConfig audioChapterListItemDaoConfig;
    private final DaoConfig audioListItemDaoConfig;
    private final DaoConfig magazineArticleInfoDaoConfig;
    private final DaoConfig magazineArticleListItemDaoConfig;
    private final DaoConfig magazineClassItemDaoConfig;
    private final DaoConfig magazineListItemDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter returns the same instance
     * for the life of the session.
     */
    private final AdImageInfoDao adImageInfoDao;
    private final ArticleImageListBeanDao articleImageListBeanDao;
    private final NewspaperArticleInfoDao newspaperArticleInfoDao;
    private final NewspaperArticleListBeanDao newspaperArticleListBeanDao;
    private final PageListInfoBeanDao pageListInfoBeanDao;
    private final NotificationInfoDao notificationInfoDao;
    private final ReadHistoryInfoDao readHistoryInfoDao;
    private final SearchHistoryDao searchHistoryDao;
    private final UserAddressDao userAddressDao;
    private final ArticleImageListItemDao articleImageListItemDao;
    private final AudioChapterListItemDao audioChapterListItemDao;
    private final AudioListItemDao audioListItemDao;
    private final MagazineArticleInfoDao magazineArticleInfoDao;
    private final MagazineArticleListItemDao magazineArticleListItemDao;
    private final MagazineClassItemDao magazineClassItemDao;
    private final MagazineListItemDao magazineListItemDao;

    /**
     * daoConfigMap comes from DaoMaster and is shared by all sessions opened from it. type decides
     * the caching applied to every DAO in this session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which keeps it for the operations run through
        // this session and its DAOs.
        super(db);

        // Clone before initIdentityScope: the map's config is shared with every other session, so
        // scoping it directly would make all sessions share one entity cache. get returns null for
        // a DAO class DaoMaster did not register, and clone then throws.
        adImageInfoDaoConfig = daoConfigMap.get(AdImageInfoDao.class).clone();
        // With Session scope the config gets a cache keyed by primary key. With None no cache is
        // made, and each load builds a fresh object.
        adImageInfoDaoConfig.initIdentityScope(type);

        articleImageListBeanDaoConfig = daoConfigMap.get(ArticleImageListBeanDao.class).clone();
        articleImageListBeanDaoConfig.initIdentityScope(type);

        newspaperArticleInfoDaoConfig = daoConfigMap.get(NewspaperArticleInfoDao.class).clone();
        newspaperArticleInfoDaoConfig.initIdentityScope(type);

        newspaperArticleListBeanDaoConfig = daoConfigMap.get(NewspaperArticleListBeanDao.class).clone();
        newspaperArticleListBeanDaoConfig.initIdentityScope(type);

        pageListInfoBeanDaoConfig = daoConfigMap.get(PageListInfoBeanDao.class).clone();
        pageListInfoBeanDaoConfig.initIdentityScope(type);

        notificationInfoDaoConfig = daoConfigMap.get(NotificationInfoDao.class).clone();
        notificationInfoDaoConfig.initIdentityScope(type);

        readHistoryInfoDaoConfig = daoConfigMap.get(ReadHistoryInfoDao.class).clone();
        readHistoryInfoDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        userAddressDaoConfig = daoConfigMap.get(UserAddressDao.class).clone();
        userAddressDaoConfig.initIdentityScope(type);

        articleImageListItemDaoConfig = daoConfigMap.get(ArticleImageListItemDao.class).clone();
        articleImageListItemDaoConfig.initIdentityScope(type);

        audioChapterListItemDaoConfig = daoConfigMap.get(AudioChapterListItemDao.class).clone();
        audioChapterListItemDaoConfig.initIdentityScope(type);

        audioListItemDaoConfig = daoConfigMap.get(AudioListItemDao.class).clone();
        audioListItemDaoConfig.initIdentityScope(type);

        magazineArticleInfoDaoConfig = daoConfigMap.get(MagazineArticleInfoDao.class).clone();
        magazineArticleInfoDaoConfig.initIdentityScope(type);

        magazineArticleListItemDaoConfig = daoConfigMap.get(MagazineArticleListItemDao.class).clone();
        magazineArticleListItemDaoConfig.initIdentityScope(type);

        magazineClassItemDaoConfig = daoConfigMap.get(MagazineClassItemDao.class).clone();
        magazineClassItemDaoConfig.initIdentityScope(type);

        magazineListItemDaoConfig = daoConfigMap.get(MagazineListItemDao.class).clone();
        magazineListItemDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is scoped, because each DAO takes its config's
        // identity scope when it is constructed; a DAO made earlier would miss the cache. Passing
        // this links each DAO back to the session.
        adImageInfoDao = new AdImageInfoDao(adImageInfoDaoConfig, this);
        articleImageListBeanDao = new ArticleImageListBeanDao(articleImageListBeanDaoConfig, this);
        newspaperArticleInfoDao = new NewspaperArticleInfoDao(newspaperArticleInfoDaoConfig, this);
        newspaperArticleListBeanDao = new NewspaperArticleListBeanDao(newspaperArticleListBeanDaoConfig, this);
        pageListInfoBeanDao = new PageListInfoBeanDao(pageListInfoBeanDaoConfig, this);
        notificationInfoDao = new NotificationInfoDao(notificationInfoDaoConfig, this);
        readHistoryInfoDao = new ReadHistoryInfoDao(readHistoryInfoDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        userAddressDao = new UserAddressDao(userAddressDaoConfig, this);
        articleImageListItemDao = new ArticleImageListItemDao(articleImageListItemDaoConfig, this);
        audioChapterListItemDao = new AudioChapterListItemDao(audioChapterListItemDaoConfig, this);
        audioListItemDao = new AudioListItemDao(audioListItemDaoConfig, this);
        magazineArticleInfoDao = new MagazineArticleInfoDao(magazineArticleInfoDaoConfig, this);
        magazineArticleListItemDao = new MagazineArticleListItemDao(magazineArticleListItemDaoConfig, this);
        magazineClassItemDao = new MagazineClassItemDao(magazineClassItemDaoConfig, this);
        magazineListItemDao = new MagazineListItemDao(magazineListItemDaoConfig, this);

        // Maps each entity class to its DAO so the base session's class-based methods, such as
        // insert(entity) or load(Class, key), find the right DAO. An entity left out here can
        // still be used through its getter, but not through those methods.
        registerDao(AdImageInfo.class, adImageInfoDao);
        registerDao(ArticleImageListBean.class, articleImageListBeanDao);
        registerDao(NewspaperArticleInfo.class, newspaperArticleInfoDao);
        registerDao(NewspaperArticleListBean.class, newspaperArticleListBeanDao);
        registerDao(PageListInfoBean.class, pageListInfoBeanDao);
        registerDao(NotificationInfo.class, notificationInfoDao);
        registerDao(ReadHistoryInfo.class, readHistoryInfoDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(UserAddress.class, userAddressDao);
        registerDao(ArticleImageListItem.class, articleImageListItemDao);
        registerDao(AudioChapterListItem.class, audioChapterListItemDao);
        registerDao(AudioListItem.class, audioListItemDao);
        registerDao(MagazineArticleInfo.class, magazineArticleInfoDao);
        registerDao(MagazineArticleListItem.class, magazineArticleListItemDao);
        registerDao(MagazineClassItem.class, magazineClassItemDao);
        registerDao(MagazineListItem.class, magazineListItemDao);
    }
    
    /**
     * Empties every DAO's identity cache so later loads read rows from the database again instead
     * of returning cached objects. Objects already handed to callers are left as they are, but
     * they are no longer the instances that later loads return.
     */
    public void clear() {
        adImageInfoDaoConfig.clearIdentityScope();
        articleImageListBeanDaoConfig.clearIdentityScope();
        newspaperArticleInfoDaoConfig.clearIdentityScope();
        newspaperArticleListBeanDaoConfig.clearIdentityScope();
        pageListInfoBeanDaoConfig.clearIdentityScope();
        notificationInfoDaoConfig.clearIdentityScope();
        readHistoryInfoDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        userAddressDaoConfig.clearIdentityScope();
        articleImageListItemDaoConfig.clearIdentityScope();
        audioChapterListItemDaoConfig.clearIdentityScope();
        audioListItemDaoConfig.clearIdentityScope();
        magazineArticleInfoDaoConfig.clearIdentityScope();
        magazineArticleListItemDaoConfig.clearIdentityScope();
        magazineClassItemDaoConfig.clearIdentityScope();
        magazineListItemDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same DAO on each call. Its cache belongs to this session, so a DAO from another
     * session does not see objects loaded here.
     */
    public AdImageInfoDao getAdImageInfoDao() {
        return adImageInfoDao;
    }

    public ArticleImageListBeanDao getArticleImageListBeanDao() {
        return articleImageListBeanDao;
    }

    public NewspaperArticleInfoDao getNewspaperArticleInfoDao() {
        return newspaperArticleInfoDao;
    }

    public NewspaperArticleListBeanDao getNewspaperArticleListBeanDao() {
        return newspaperArticleListBeanDao;
    }

    public PageListInfoBeanDao getPageListInfoBeanDao() {
        return pageListInfoBeanDao;
    }

    public NotificationInfoDao getNotificationInfoDao() {
        return notificationInfoDao;
    }

    public ReadHistoryInfoDao getReadHistoryInfoDao() {
        return readHistoryInfoDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public UserAddressDao getUserAddressDao() {
        return userAddressDao;
    }

    public ArticleImageListItemDao getArticleImageListItemDao() {
        return articleImageListItemDao;
    }

    public AudioChapterListItemDao getAudioChapterListItemDao() {
        return audioChapterListItemDao;
    }

    public AudioListItemDao getAudioListItemDao() {
        return audioListItemDao;
    }

    public MagazineArticleInfoDao getMagazineArticleInfoDao() {
        return magazineArticleInfoDao;
    }

    public MagazineArticleListItemDao getMagazineArticleListItemDao() {
        return magazineArticleListItemDao;
    }

    public MagazineClassItemDao getMagazineClassItemDao() {
        return magazineClassItemDao;
    }

    /**
     * Last of the sixteen getters. A new entity needs its own getter here, as well as entries in
     * each constructor pass, in clear() and in DaoMaster's lists.
     */
    public MagazineListItemDao getMagazineListItemDao() {
        return magazineListItemDao;
    }

}
