/*
 * Maps MagazineArticleInfo objects to rows of the MAGAZINE_ARTICLE_INFO SQLite table through
 * greenDAO's AbstractDao, which drives the overrides below. bindValues writes fourteen statement
 * parameters in column order, and readEntity and readKey read cursor indexes offset+0 to
 * offset+13. The Properties ordinals, the createTable column order, the bind indexes (ordinal plus
 * one) and the cursor offsets are positional and must change together. Two columns hold primitive
 * ints and are NOT NULL, so they are bound and read without the null checks the text columns get.
 * An insert without an id receives SQLite's row id through updateKeyAfterInsert.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAGAZINE_ARTICLE_INFO".
*/
public class MagazineArticleInfoDao extends AbstractDao<MagazineArticleInfo, Long> {

    /**
     * Table name; the SQL in createTable and dropTable repeats it literally, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "MAGAZINE_ARTICLE_INFO";

    /**
     * Properties of entity MagazineArticleInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key _id. Each ordinal is the column's position in createTable
         * and its cursor offset in readEntity; the bind index is the ordinal plus one, since
         * SQLite parameters start at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MagazineArticleId = new Property(1, String.class, "magazineArticleId", false, "MAGAZINE_ARTICLE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Introtitle = new Property(3, String.class, "introtitle", false, "INTROTITLE");
        public final static Property Author = new Property(4, String.class, "author", false, "AUTHOR");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        /**
         * The comment and support counts are TEXT, so ordering by them compares strings, and "9"
         * sorts after "10".
         */
        public final static Property CommentCount = new Property(6, String.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property ArtSupportCount = new Property(7, String.class, "artSupportCount", false, "ART_SUPPORT_COUNT");
        /**
         * IsSupport and IsCollect are primitive ints, so their columns are NOT NULL and every row
         * stores a number, 0 included.
         */
        public final static Property IsSupport = new Property(8, int.class, "isSupport", false, "IS_SUPPORT");
        public final static Property IsCollect = new Property(9, int.class, "isCollect", false, "IS_COLLECT");
        public final static Property ShareTitle = new Property(10, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShareContent = new Property(11, String.class, "shareContent", false, "SHARE_CONTENT");
        public final static Property ShareUrl = new Property(12, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property ShareImage = new Property(13, String.class, "shareImage", false, "SHARE_IMAGE");
    }


    /**
     * Builds the DAO from a config alone; the next constructor also passes a DaoSession to the
     * base class.
     */
    public MagazineArticleInfoDao(DaoConfig config) {
        super(config);
    }

    public MagazineArticleInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists raises an SQL error; with
        // true it is skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert gets a fresh row id.
        // IS_SUPPORT and IS_COLLECT are INTEGER NOT NULL, so an insert that left them NULL would
        // fail. bindValues avoids this by always binding them.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_ARTICLE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazineArticleId
                "\"TITLE\" TEXT," + // 2: title
                "\"INTROTITLE\" TEXT," + // 3: introtitle
                "\"AUTHOR\" TEXT," + // 4: author
                "\"CONTENT\" TEXT," + // 5: content
                "\"COMMENT_COUNT\" TEXT," + // 6: commentCount
                "\"ART_SUPPORT_COUNT\" TEXT," + // 7: artSupportCount
                "\"IS_SUPPORT\" INTEGER NOT NULL ," + // 8: isSupport
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 9: isCollect
                "\"SHARE_TITLE\" TEXT," + // 10: shareTitle
                "\"SHARE_CONTENT\" TEXT," + // 11: shareContent
                "\"SHARE_URL\" TEXT," + // 12: shareUrl
                "\"SHARE_IMAGE\" TEXT);"); // 13: shareImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error. All article rows are
        // lost on a successful drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_ARTICLE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity through greenDAO's Database wrapper. The
     * SQLiteStatement overload below must use the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineArticleInfo entity) {
        // Resets all fourteen parameters to NULL, so each null text field skipped below is stored
        // as NULL and not as a value left from a previous binding of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the key on insert.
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

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(4, introtitle);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }

        String commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindString(7, commentCount);
        }

        String artSupportCount = entity.getArtSupportCount();
        if (artSupportCount != null) {
            stmt.bindString(8, artSupportCount);
        }
        // The two int fields are bound with no null check, at parameters 9 and 10 (ordinals 8 and
        // 9 plus one). If these indexes shifted, the flags would land in neighbouring text
        // columns.
        stmt.bindLong(9, entity.getIsSupport());
        stmt.bindLong(10, entity.getIsCollect());

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(11, shareTitle);
        }

        String shareContent = entity.getShareContent();
        if (shareContent != null) {
            stmt.bindString(12, shareContent);
        }

        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(13, shareUrl);
        }

        String shareImage = entity.getShareImage();
        if (shareImage != null) {
            stmt.bindString(14, shareImage);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload for a raw Android statement. Edits to one
     * must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineArticleInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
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

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(4, introtitle);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }

        String commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindString(7, commentCount);
        }

        String artSupportCount = entity.getArtSupportCount();
        if (artSupportCount != null) {
            stmt.bindString(8, artSupportCount);
        }
        // As in the other overload, the int fields are always bound, so their NOT NULL columns
        // always get a value.
        stmt.bindLong(9, entity.getIsSupport());
        stmt.bindLong(10, entity.getIsCollect());

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(11, shareTitle);
        }

        String shareContent = entity.getShareContent();
        if (shareContent != null) {
            stmt.bindString(12, shareContent);
        }

        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(13, shareUrl);
        }

        String shareImage = entity.getShareImage();
        if (shareImage != null) {
            stmt.bindString(14, shareImage);
        }
    }

    /**
     * Reads just the key column at offset + 0, returning null if it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates an entity from the current row, reading table column i at cursor index offset + i.
     * With offset 0, content is at index 5, isSupport at 8 and shareImage at 13. Text columns turn
     * SQL NULL into null. The two flags use getInt with no NULL check, relying on their NOT NULL
     * columns.
     */
    @Override
    public MagazineArticleInfo readEntity(Cursor cursor, int offset) {
        MagazineArticleInfo entity = new MagazineArticleInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineArticleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introtitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // author
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // commentCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // artSupportCount
            cursor.getInt(offset + 8), // isSupport
            cursor.getInt(offset + 9), // isCollect
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shareTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shareContent
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // shareUrl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // shareImage
        );
        return entity;
    }

    /**
     * Refreshes every field of an existing entity from the row with the same offsets as the
     * constructor form. A NULL text column clears the field it maps to.
     */
    @Override
    public void readEntity(Cursor cursor, MagazineArticleInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazineArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntrotitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommentCount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArtSupportCount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The flags are read as plain ints, matching the values bindValues wrote with bindLong.
        entity.setIsSupport(cursor.getInt(offset + 8));
        entity.setIsCollect(cursor.getInt(offset + 9));
        entity.setShareTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShareContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShareUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShareImage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    /**
     * Stores the row id SQLite assigned on insert into the entity. An entity inserted with id null
     * as row 7 afterwards reports id 7, so update and delete can address it.
     */
    @Override
    protected final Long updateKeyAfterInsert(MagazineArticleInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Gives null for a null entity as well as for one whose id is not set yet.
     */
    @Override
    public Long getKey(MagazineArticleInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey; it returns false until an id has been assigned.
     */
    @Override
    public boolean hasKey(MagazineArticleInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Reports that entities can be modified in place, consistent with updateKeyAfterInsert and the
     * refreshing readEntity, which write into an existing instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
