/*
 * Sets up the SQLite schema for sixteen entity DAOs and hands out sessions over it. The
 * constructor registers each DAO class so the base master builds one DaoConfig per class in
 * daoConfigMap. newSession passes that map to DaoSession, which clones each config. The open
 * helpers create every table when the database file is first made, and DevOpenHelper rebuilds them
 * on a version change by dropping and recreating them. The same sixteen DAO classes appear in
 * createAllTables, dropAllTables and the constructor, so a new entity must be added to all three
 * and to DaoSession.
 */
package com.cyrano.zgdlb.database.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers store this number in the database file. Raising it, say from 1 to 2, makes
     * Android call onUpgrade(db, 1, 2) on the next open, which under DevOpenHelper empties every
     * table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each DAO issues a plain CREATE TABLE, which fails on a table that
        // already exists. onCreate passes false because it runs only on a freshly created
        // database.
        AdImageInfoDao.createTable(db, ifNotExists);
        ArticleImageListBeanDao.createTable(db, ifNotExists);
        NewspaperArticleInfoDao.createTable(db, ifNotExists);
        NewspaperArticleListBeanDao.createTable(db, ifNotExists);
        PageListInfoBeanDao.createTable(db, ifNotExists);
        NotificationInfoDao.createTable(db, ifNotExists);
        ReadHistoryInfoDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        UserAddressDao.createTable(db, ifNotExists);
        ArticleImageListItemDao.createTable(db, ifNotExists);
        AudioChapterListItemDao.createTable(db, ifNotExists);
        AudioListItemDao.createTable(db, ifNotExists);
        MagazineArticleInfoDao.createTable(db, ifNotExists);
        MagazineArticleListItemDao.createTable(db, ifNotExists);
        MagazineClassItemDao.createTable(db, ifNotExists);
        MagazineListItemDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true the drop succeeds even if some tables were never created, so an
        // upgrade over a partial schema does not stop halfway.
        AdImageInfoDao.dropTable(db, ifExists);
        ArticleImageListBeanDao.dropTable(db, ifExists);
        NewspaperArticleInfoDao.dropTable(db, ifExists);
        NewspaperArticleListBeanDao.dropTable(db, ifExists);
        PageListInfoBeanDao.dropTable(db, ifExists);
        NotificationInfoDao.dropTable(db, ifExists);
        ReadHistoryInfoDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        UserAddressDao.dropTable(db, ifExists);
        ArticleImageListItemDao.dropTable(db, ifExists);
        AudioChapterListItemDao.dropTable(db, ifExists);
        AudioListItemDao.dropTable(db, ifExists);
        MagazineArticleInfoDao.dropTable(db, ifExists);
        MagazineArticleListItemDao.dropTable(db, ifExists);
        MagazineClassItemDao.dropTable(db, ifExists);
        MagazineListItemDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // The helper creates or upgrades the file inside getWritableDb. With DevOpenHelper, a file
        // holding an older schema version loses all its rows here.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database so both constructors go through the greenDAO Database
        // interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass builds a DaoConfig for that DAO and stores it in daoConfigMap.
        // DaoSession looks up each config by class, so any DAO missing here makes its constructor
        // fail with a NullPointerException.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdImageInfoDao.class);
        registerDaoClass(ArticleImageListBeanDao.class);
        registerDaoClass(NewspaperArticleInfoDao.class);
        registerDaoClass(NewspaperArticleListBeanDao.class);
        registerDaoClass(PageListInfoBeanDao.class);
        registerDaoClass(NotificationInfoDao.class);
        registerDaoClass(ReadHistoryInfoDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(UserAddressDao.class);
        registerDaoClass(ArticleImageListItemDao.class);
        registerDaoClass(AudioChapterListItemDao.class);
        registerDaoClass(AudioListItemDao.class);
        registerDaoClass(MagazineArticleInfoDao.class);
        registerDaoClass(MagazineArticleListItemDao.class);
        registerDaoClass(MagazineClassItemDao.class);
        registerDaoClass(MagazineListItemDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading the same key twice in one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example None to skip caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping before onCreate keeps its plain CREATE TABLE from colliding with existing
            // tables. Every stored row is lost in the process.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
