/*
 * Maps MagazineArticleListItem objects to rows of a single 36-column SQLite table by filling in
 * the hooks that greenDAO's AbstractDao calls for inserts, updates and queries. createTable and
 * dropTable issue the schema statements. The two bindValues overloads copy an entity's fields into
 * a prepared statement's parameters, and the two readEntity methods copy a cursor row back into a
 * new or an existing object. Column position is the shared contract: property ordinal i, table
 * column i, statement parameter i+1 and cursor column offset+i all name the same field, so adding
 * or reordering a field means changing every one of these places together. The Long id is the key;
 * a null id lets SQLite assign one on insert, and updateKeyAfterInsert stores it back on the
 * entity.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAGAZINE_ARTICLE_LIST_ITEM".
*/
public class MagazineArticleListItemDao extends AbstractDao<MagazineArticleListItem, Long> {

    /**
     * The DDL below repeats this name in quotes, so a rename has to keep both spellings equal.
     */
    public static final String TABLENAME = "MAGAZINE_ARTICLE_LIST_ITEM";

    /**
     * Properties of entity MagazineArticleListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name. Id
         * is the only property flagged as key, and it maps to the column "_id", not "ID". Each
         * ordinal must equal the position used for that field in bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * From here through TotalNum every field is a nullable String in a TEXT column, and a null
         * field leaves the column NULL. Count-like values such as ViewCount and TotalNum are text
         * as well, so ordering a query by them compares characters: "10" sorts before "9".
         */
        public final static Property MagazineArticleId = new Property(1, String.class, "magazineArticleId", false, "MAGAZINE_ARTICLE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(3, String.class, "author", false, "AUTHOR");
        public final static Property HasAudio = new Property(4, String.class, "hasAudio", false, "HAS_AUDIO");
        public final static Property AppDisplayImage = new Property(5, String.class, "appDisplayImage", false, "APP_DISPLAY_IMAGE");
        public final static Property GetAppDisplayImagePath = new Property(6, String.class, "getAppDisplayImagePath", false, "GET_APP_DISPLAY_IMAGE_PATH");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property SubitemId = new Property(8, String.class, "subitemId", false, "SUBITEM_ID");
        public final static Property ViewCount = new Property(9, String.class, "viewCount", false, "VIEW_COUNT");
        public final static Property Comments = new Property(10, String.class, "comments", false, "COMMENTS");
        public final static Property Introduction = new Property(11, String.class, "introduction", false, "INTRODUCTION");
        public final static Property ArtSupportCount = new Property(12, String.class, "artSupportCount", false, "ART_SUPPORT_COUNT");
        public final static Property MagazineId = new Property(13, String.class, "magazineId", false, "MAGAZINE_ID");
        public final static Property ItemId = new Property(14, String.class, "itemId", false, "ITEM_ID");
        public final static Property ItemName = new Property(15, String.class, "itemName", false, "ITEM_NAME");
        public final static Property ItemVolume = new Property(16, String.class, "itemVolume", false, "ITEM_VOLUME");
        public final static Property TotalNum = new Property(17, String.class, "totalNum", false, "TOTAL_NUM");
        /**
         * StyleTypeId and CategoryId are primitive ints and cannot be null. They map to NOT NULL
         * INTEGER columns and are always bound.
         */
        public final static Property StyleTypeId = new Property(18, int.class, "styleTypeId", false, "STYLE_TYPE_ID");
        public final static Property CategoryId = new Property(19, int.class, "categoryId", false, "CATEGORY_ID");
        /**
         * The three boolean flags are stored as INTEGER 1 for true and 0 for false. On reading,
         * any non-zero value becomes true.
         */
        public final static Property IsSupported = new Property(20, boolean.class, "isSupported", false, "IS_SUPPORTED");
        public final static Property IsCollected = new Property(21, boolean.class, "isCollected", false, "IS_COLLECTED");
        public final static Property IsCommented = new Property(22, boolean.class, "isCommented", false, "IS_COMMENTED");
        /**
         * The nullable String fields resume at ordinal 23, after the five primitive ones, and run
         * through ordinal 34.
         */
        public final static Property ArticleId = new Property(23, String.class, "articleId", false, "ARTICLE_ID");
        public final static Property CollectType = new Property(24, String.class, "collectType", false, "COLLECT_TYPE");
        public final static Property ArticleclassType = new Property(25, String.class, "articleclassType", false, "ARTICLECLASS_TYPE");
        public final static Property UserId = new Property(26, String.class, "userId", false, "USER_ID");
        public final static Property CollectTime = new Property(27, String.class, "collectTime", false, "COLLECT_TIME");
        public final static Property PubDate = new Property(28, String.class, "pubDate", false, "PUB_DATE");
        public final static Property PageName = new Property(29, String.class, "pageName", false, "PAGE_NAME");
        public final static Property Introtitle = new Property(30, String.class, "introtitle", false, "INTROTITLE");
        public final static Property Vicetitle = new Property(31, String.class, "vicetitle", false, "VICETITLE");
        public final static Property Pdf_page_num = new Property(32, String.class, "pdf_page_num", false, "PDF_PAGE_NUM");
        public final static Property Pdf_page_id = new Property(33, String.class, "pdf_page_id", false, "PDF_PAGE_ID");
        public final static Property Resource_id = new Property(34, String.class, "resource_id", false, "RESOURCE_ID");
        /**
         * ReadTime is the last column, ordinal 35, and is a primitive long stored in a NOT NULL
         * INTEGER column.
         */
        public final static Property ReadTime = new Property(35, long.class, "readTime", false, "READ_TIME");
    }


    /**
     * Only forwards the config to AbstractDao; this form takes no DaoSession.
     */
    public MagazineArticleListItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the owning DaoSession on to the base class.
     */
    public MagazineArticleListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it on a database that already has the table does nothing. With false, a second call
        // fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes positions 0 to 35, which every bind and read relies on.
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL there makes SQLite assign
        // a new rowid, and rowids of deleted rows are not reused. Only the six primitive fields
        // carry NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_ARTICLE_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazineArticleId
                "\"TITLE\" TEXT," + // 2: title
                "\"AUTHOR\" TEXT," + // 3: author
                "\"HAS_AUDIO\" TEXT," + // 4: hasAudio
                "\"APP_DISPLAY_IMAGE\" TEXT," + // 5: appDisplayImage
                "\"GET_APP_DISPLAY_IMAGE_PATH\" TEXT," + // 6: getAppDisplayImagePath
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"SUBITEM_ID\" TEXT," + // 8: subitemId
                "\"VIEW_COUNT\" TEXT," + // 9: viewCount
                "\"COMMENTS\" TEXT," + // 10: comments
                "\"INTRODUCTION\" TEXT," + // 11: introduction
                "\"ART_SUPPORT_COUNT\" TEXT," + // 12: artSupportCount
                "\"MAGAZINE_ID\" TEXT," + // 13: magazineId
                "\"ITEM_ID\" TEXT," + // 14: itemId
                "\"ITEM_NAME\" TEXT," + // 15: itemName
                "\"ITEM_VOLUME\" TEXT," + // 16: itemVolume
                "\"TOTAL_NUM\" TEXT," + // 17: totalNum
                "\"STYLE_TYPE_ID\" INTEGER NOT NULL ," + // 18: styleTypeId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 19: categoryId
                "\"IS_SUPPORTED\" INTEGER NOT NULL ," + // 20: isSupported
                "\"IS_COLLECTED\" INTEGER NOT NULL ," + // 21: isCollected
                "\"IS_COMMENTED\" INTEGER NOT NULL ," + // 22: isCommented
                "\"ARTICLE_ID\" TEXT," + // 23: articleId
                "\"COLLECT_TYPE\" TEXT," + // 24: collectType
                "\"ARTICLECLASS_TYPE\" TEXT," + // 25: articleclassType
                "\"USER_ID\" TEXT," + // 26: userId
                "\"COLLECT_TIME\" TEXT," + // 27: collectTime
                "\"PUB_DATE\" TEXT," + // 28: pubDate
                "\"PAGE_NAME\" TEXT," + // 29: pageName
                "\"INTROTITLE\" TEXT," + // 30: introtitle
                "\"VICETITLE\" TEXT," + // 31: vicetitle
                "\"PDF_PAGE_NUM\" TEXT," + // 32: pdf_page_num
                "\"PDF_PAGE_ID\" TEXT," + // 33: pdf_page_id
                "\"RESOURCE_ID\" TEXT," + // 34: resource_id
                "\"READ_TIME\" INTEGER NOT NULL );"); // 35: readTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is "DROP TABLE IF EXISTS ..." and succeeds even when
        // the table is absent. With false, dropping a missing table raises an SQL error. Either
        // way all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_ARTICLE_LIST_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity, using greenDAO's own Database statement type.
     * The SQLiteStatement overload below does the same binding for Android's native type, and the
     * two must stay identical. Parameter n holds column n-1 because SQL parameters count from 1:
     * title is column 2 and parameter 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineArticleListItem entity) {
        // The same statement is bound for one entity after another, and null fields are skipped
        // rather than bound. Without clearing first, a null title would keep the previous entity's
        // title. After clearBindings, every parameter left unbound is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so NULL reaches the key column and SQLite picks the id. A set
        // id, for example 42, is written to the key column as it is.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String magazineArticleId = entity.getMagazineArticleId();
        if (magazineArticleId != null) {
            stmt.bindString(2, magazineArticleId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String hasAudio = entity.getHasAudio();
        if (hasAudio != null) {
            stmt.bindString(5, hasAudio);
        }
 
        String appDisplayImage = entity.getAppDisplayImage();
        if (appDisplayImage != null) {
            stmt.bindString(6, appDisplayImage);
        }
 
        String getAppDisplayImagePath = entity.getGetAppDisplayImagePath();
        if (getAppDisplayImagePath != null) {
            stmt.bindString(7, getAppDisplayImagePath);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String subitemId = entity.getSubitemId();
        if (subitemId != null) {
            stmt.bindString(9, subitemId);
        }
 
        String viewCount = entity.getViewCount();
        if (viewCount != null) {
            stmt.bindString(10, viewCount);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(11, comments);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(12, introduction);
        }
 
        String artSupportCount = entity.getArtSupportCount();
        if (artSupportCount != null) {
            stmt.bindString(13, artSupportCount);
        }
 
        String magazineId = entity.getMagazineId();
        if (magazineId != null) {
            stmt.bindString(14, magazineId);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(15, itemId);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(16, itemName);
        }
 
        String itemVolume = entity.getItemVolume();
        if (itemVolume != null) {
            stmt.bindString(17, itemVolume);
        }
 
        String totalNum = entity.getTotalNum();
        if (totalNum != null) {
            stmt.bindString(18, totalNum);
        }
        // The primitive columns are bound unconditionally, which keeps their NOT NULL constraints
        // satisfied. The int values widen to long for bindLong.
        stmt.bindLong(19, entity.getStyleTypeId());
        stmt.bindLong(20, entity.getCategoryId());
        // Booleans are bound as 1L or 0L, matching the getShort(...) != 0 test used when reading.
        stmt.bindLong(21, entity.getIsSupported() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsCollected() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsCommented() ? 1L: 0L);
 
        // Parameters 24 to 35 return to the nullable String columns, each skipped when its value
        // is null.
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(24, articleId);
        }
 
        String collectType = entity.getCollectType();
        if (collectType != null) {
            stmt.bindString(25, collectType);
        }
 
        String articleclassType = entity.getArticleclassType();
        if (articleclassType != null) {
            stmt.bindString(26, articleclassType);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(27, userId);
        }
 
        String collectTime = entity.getCollectTime();
        if (collectTime != null) {
            stmt.bindString(28, collectTime);
        }
 
        String pubDate = entity.getPubDate();
        if (pubDate != null) {
            stmt.bindString(29, pubDate);
        }
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(30, pageName);
        }
 
        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(31, introtitle);
        }
 
        String vicetitle = entity.getVicetitle();
        if (vicetitle != null) {
            stmt.bindString(32, vicetitle);
        }
 
        String pdf_page_num = entity.getPdf_page_num();
        if (pdf_page_num != null) {
            stmt.bindString(33, pdf_page_num);
        }
 
        String pdf_page_id = entity.getPdf_page_id();
        if (pdf_page_id != null) {
            stmt.bindString(34, pdf_page_id);
        }
 
        String resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindString(35, resource_id);
        }
        // readTime fills parameter 36, the last of the 36 columns created in createTable.
        stmt.bindLong(36, entity.getReadTime());
    }

    /**
     * Binds parameter for parameter like the DatabaseStatement overload, but for Android's
     * SQLiteStatement. A change to either overload has to be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineArticleListItem entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must end up
        // NULL rather than keep a previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // As above, a null id leaves the key column to SQLite's auto-assigned rowid.
            stmt.bindLong(1, id);
        }
 
        String magazineArticleId = entity.getMagazineArticleId();
        if (magazineArticleId != null) {
            stmt.bindString(2, magazineArticleId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String hasAudio = entity.getHasAudio();
        if (hasAudio != null) {
            stmt.bindString(5, hasAudio);
        }
 
        String appDisplayImage = entity.getAppDisplayImage();
        if (appDisplayImage != null) {
            stmt.bindString(6, appDisplayImage);
        }
 
        String getAppDisplayImagePath = entity.getGetAppDisplayImagePath();
        if (getAppDisplayImagePath != null) {
            stmt.bindString(7, getAppDisplayImagePath);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String subitemId = entity.getSubitemId();
        if (subitemId != null) {
            stmt.bindString(9, subitemId);
        }
 
        String viewCount = entity.getViewCount();
        if (viewCount != null) {
            stmt.bindString(10, viewCount);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(11, comments);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(12, introduction);
        }
 
        String artSupportCount = entity.getArtSupportCount();
        if (artSupportCount != null) {
            stmt.bindString(13, artSupportCount);
        }
 
        String magazineId = entity.getMagazineId();
        if (magazineId != null) {
            stmt.bindString(14, magazineId);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(15, itemId);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(16, itemName);
        }
 
        String itemVolume = entity.getItemVolume();
        if (itemVolume != null) {
            stmt.bindString(17, itemVolume);
        }
 
        String totalNum = entity.getTotalNum();
        if (totalNum != null) {
            stmt.bindString(18, totalNum);
        }
        // Unconditional binds for the two NOT NULL int columns and, next, the three boolean
        // columns as 1L or 0L, parameters 19 to 23.
        stmt.bindLong(19, entity.getStyleTypeId());
        stmt.bindLong(20, entity.getCategoryId());
        stmt.bindLong(21, entity.getIsSupported() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsCollected() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsCommented() ? 1L: 0L);
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(24, articleId);
        }
 
        String collectType = entity.getCollectType();
        if (collectType != null) {
            stmt.bindString(25, collectType);
        }
 
        String articleclassType = entity.getArticleclassType();
        if (articleclassType != null) {
            stmt.bindString(26, articleclassType);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(27, userId);
        }
 
        String collectTime = entity.getCollectTime();
        if (collectTime != null) {
            stmt.bindString(28, collectTime);
        }
 
        String pubDate = entity.getPubDate();
        if (pubDate != null) {
            stmt.bindString(29, pubDate);
        }
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(30, pageName);
        }
 
        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(31, introtitle);
        }
 
        String vicetitle = entity.getVicetitle();
        if (vicetitle != null) {
            stmt.bindString(32, vicetitle);
        }
 
        String pdf_page_num = entity.getPdf_page_num();
        if (pdf_page_num != null) {
            stmt.bindString(33, pdf_page_num);
        }
 
        String pdf_page_id = entity.getPdf_page_id();
        if (pdf_page_id != null) {
            stmt.bindString(34, pdf_page_id);
        }
 
        String resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindString(35, resource_id);
        }
        // Last parameter, the same as in the other overload.
        stmt.bindLong(36, entity.getReadTime());
    }

    /**
     * Receives the rowid SQLite produced for an insert. Storing it on the entity lets a later
     * update or delete of the same object address that row: an entity inserted with a null id and
     * given rowid 7 then returns 7 from getId(). The value is also returned, boxed, as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MagazineArticleListItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Yields the Long id used as the key. The result is null both for a null entity and for an
     * entity whose id was never set.
     */
    @Override
    public Long getKey(MagazineArticleListItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, whether the caller set it or updateKeyAfterInsert wrote
     * it back. False means an insert would let SQLite choose the id. The entity must be non-null
     * here, unlike in getKey.
     */
    @Override
    public boolean hasKey(MagazineArticleListItem entity) {
        return entity.getId() != null;
    }

    /**
     * Declares these entities mutable to the base class, which fits the setters that
     * updateKeyAfterInsert and the in-place readEntity call.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads only the key column, which is first among this entity's columns at the given offset.
     * isNull is checked before getLong, so a NULL key gives null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public MagazineArticleListItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row, passing all 36 columns to the constructor. The
        // argument order must match the constructor's parameters exactly; most are Strings, so a
        // swap would still compile. offset is where this entity's columns begin in the cursor:
        // with offset 0 title is column 2, and with offset 10, as when other columns come first,
        // title is column 12. Nullable columns are checked with isNull so that NULL becomes Java
        // null. The NOT NULL primitive columns are read directly, and the booleans become true for
        // any non-zero value.
        MagazineArticleListItem entity = new MagazineArticleListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineArticleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // author
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hasAudio
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // appDisplayImage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // getAppDisplayImagePath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subitemId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // viewCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // comments
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // introduction
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // artSupportCount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // magazineId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // itemId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // itemName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // itemVolume
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // totalNum
            cursor.getInt(offset + 18), // styleTypeId
            cursor.getInt(offset + 19), // categoryId
            cursor.getShort(offset + 20) != 0, // isSupported
            cursor.getShort(offset + 21) != 0, // isCollected
            cursor.getShort(offset + 22) != 0, // isCommented
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // articleId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // collectType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // articleclassType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // userId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // collectTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // pubDate
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // pageName
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // introtitle
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // vicetitle
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // pdf_page_num
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // pdf_page_id
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // resource_id
            cursor.getLong(offset + 35) // readTime
        );
        // The new object is returned as it is; keying and caching are left to the calling base
        // class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MagazineArticleListItem entity, int offset) {
        // Refills an existing entity from a row and overwrites every field, including the id. It
        // uses the same column offsets and null handling as the constructor-based readEntity, so a
        // field change must be mirrored in both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each nullable String column is again guarded by isNull, so a NULL in the row clears the
        // field to null instead of leaving the old value.
        entity.setMagazineArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHasAudio(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAppDisplayImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGetAppDisplayImagePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubitemId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setViewCount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setComments(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIntroduction(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setArtSupportCount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMagazineId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setItemId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setItemName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setItemVolume(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTotalNum(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // The two int columns are read without an isNull check, relying on their NOT NULL
        // constraint.
        entity.setStyleTypeId(cursor.getInt(offset + 18));
        entity.setCategoryId(cursor.getInt(offset + 19));
        // Any non-zero stored value reads as true; bindValues only ever writes 1 or 0.
        entity.setIsSupported(cursor.getShort(offset + 20) != 0);
        entity.setIsCollected(cursor.getShort(offset + 21) != 0);
        entity.setIsCommented(cursor.getShort(offset + 22) != 0);
        entity.setArticleId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCollectType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setArticleclassType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUserId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCollectTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPubDate(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPageName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIntrotitle(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setVicetitle(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPdf_page_num(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPdf_page_id(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setResource_id(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // readTime, at offset + 35, is the last of the 36 columns this entity occupies in a row.
        // Any columns that follow in a combined row therefore start at offset + 36.
        entity.setReadTime(cursor.getLong(offset + 35));
     }
    
}
