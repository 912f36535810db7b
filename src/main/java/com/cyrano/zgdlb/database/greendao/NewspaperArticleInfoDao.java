/*
 * Maps NewspaperArticleInfo objects to rows of the NEWSPAPER_ARTICLE_INFO SQLite table through
 * greenDAO's AbstractDao, which runs inserts, updates, loads and deletes by calling the hooks
 * defined here. Writes go through bindValues, which fills a compiled statement's 1-based
 * parameters from the entity's getters. Reads go through readEntity, which takes the same sixteen
 * values back from 0-based cursor columns starting at a caller-supplied offset. Column order is
 * one shared contract across Properties, createTable, both bindValues overloads and both
 * readEntity methods, so a column that is added or moved must change in all of them together.
 * After an insert, the base class passes the new row id to updateKeyAfterInsert, which stores it
 * on the entity.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWSPAPER_ARTICLE_INFO".
*/
public class NewspaperArticleInfoDao extends AbstractDao<NewspaperArticleInfo, Long> {

    /**
     * Equal to the quoted table name written out in the SQL of createTable and dropTable, which
     * spell the name themselves instead of using this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "NEWSPAPER_ARTICLE_INFO";

    /**
     * Properties of entity NewspaperArticleInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its 0-based ordinal. readEntity reads that
         * property from cursor column offset plus ordinal, and bindValues binds it to parameter
         * ordinal plus one. Id is the only primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Article_id = new Property(1, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Item_id = new Property(2, String.class, "item_id", false, "ITEM_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Introtitle = new Property(4, String.class, "introtitle", false, "INTROTITLE");
        public final static Property Author = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Create_time = new Property(7, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Comment_count = new Property(8, String.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Art_support_count = new Property(9, String.class, "art_support_count", false, "ART_SUPPORT_COUNT");
        /**
         * Is_support and Is_collect are primitive int, so their columns are declared NOT NULL and
         * both bindValues and readEntity handle them with no null check.
         */
        public final static Property Is_support = new Property(10, int.class, "is_support", false, "IS_SUPPORT");
        public final static Property Is_collect = new Property(11, int.class, "is_collect", false, "IS_COLLECT");
        public final static Property Share_title = new Property(12, String.class, "share_title", false, "SHARE_TITLE");
        public final static Property Share_content = new Property(13, String.class, "share_content", false, "SHARE_CONTENT");
        public final static Property Share_url = new Property(14, String.class, "share_url", false, "SHARE_URL");
        public final static Property Share_image = new Property(15, String.class, "share_image", false, "SHARE_IMAGE");
    }


    public NewspaperArticleInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Ties the DAO to the DaoSession that creates it; the one-argument constructor above leaves it
     * without a session.
     */
    public NewspaperArticleInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite assign ids that are not reused after rows are deleted.
        // The TEXT columns accept NULL, which matches the null checks in bindValues and
        // readEntity; only the two int columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWSPAPER_ARTICLE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT," + // 1: article_id
                "\"ITEM_ID\" TEXT," + // 2: item_id
                "\"TITLE\" TEXT," + // 3: title
                "\"INTROTITLE\" TEXT," + // 4: introtitle
                "\"AUTHOR\" TEXT," + // 5: author
                "\"CONTENT\" TEXT," + // 6: content
                "\"CREATE_TIME\" TEXT," + // 7: create_time
                "\"COMMENT_COUNT\" TEXT," + // 8: comment_count
                "\"ART_SUPPORT_COUNT\" TEXT," + // 9: art_support_count
                "\"IS_SUPPORT\" INTEGER NOT NULL ," + // 10: is_support
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 11: is_collect
                "\"SHARE_TITLE\" TEXT," + // 12: share_title
                "\"SHARE_CONTENT\" TEXT," + // 13: share_content
                "\"SHARE_URL\" TEXT," + // 14: share_url
                "\"SHARE_IMAGE\" TEXT);"); // 15: share_image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is not an error; in either case
        // every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWSPAPER_ARTICLE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewspaperArticleInfo entity) {
        // Clearing comes first because greenDAO reuses compiled statements. Without it, a
        // parameter skipped below for a null field would keep the previous entity's value instead
        // of being NULL.
        stmt.clearBindings();

        // A null id is left unbound, so on insert the _id parameter is NULL and SQLite assigns the
        // next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(3, item_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(5, introtitle);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(8, create_time);
        }

        String comment_count = entity.getComment_count();
        if (comment_count != null) {
            stmt.bindString(9, comment_count);
        }

        String art_support_count = entity.getArt_support_count();
        if (art_support_count != null) {
            stmt.bindString(10, art_support_count);
        }
        // The int fields are bound unconditionally as longs, matching the NOT NULL columns at
        // parameters 11 and 12.
        stmt.bindLong(11, entity.getIs_support());
        stmt.bindLong(12, entity.getIs_collect());

        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(13, share_title);
        }

        String share_content = entity.getShare_content();
        if (share_content != null) {
            stmt.bindString(14, share_content);
        }

        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(15, share_url);
        }

        String share_image = entity.getShare_image();
        if (share_image != null) {
            stmt.bindString(16, share_image);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload above, but for the platform
     * SQLiteStatement; the two must keep identical indexes and order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewspaperArticleInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(3, item_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(5, introtitle);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(8, create_time);
        }

        String comment_count = entity.getComment_count();
        if (comment_count != null) {
            stmt.bindString(9, comment_count);
        }

        String art_support_count = entity.getArt_support_count();
        if (art_support_count != null) {
            stmt.bindString(10, art_support_count);
        }
        stmt.bindLong(11, entity.getIs_support());
        stmt.bindLong(12, entity.getIs_collect());

        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(13, share_title);
        }

        String share_content = entity.getShare_content();
        if (share_content != null) {
            stmt.bindString(14, share_content);
        }

        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(15, share_url);
        }

        String share_image = entity.getShare_image();
        if (share_image != null) {
            stmt.bindString(16, share_image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key. Checking isNull first keeps a NULL _id as null instead of
        // whatever getLong returns for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewspaperArticleInfo readEntity(Cursor cursor, int offset) {
        // offset lets the entity be read from a row that has other columns before it. For example,
        // with offset 3, title (ordinal 3) comes from cursor column 6. Each nullable column goes
        // through isNull so SQL NULL becomes a Java null.
        NewspaperArticleInfo entity = new NewspaperArticleInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // item_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // author
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // create_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // comment_count
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // art_support_count
            cursor.getInt(offset + 10), // is_support
            cursor.getInt(offset + 11), // is_collect
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // share_title
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // share_content
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // share_url
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // share_image
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewspaperArticleInfo entity, int offset) {
        // Overwrites every field of an existing entity from the current row, using the same offset
        // scheme as the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticle_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItem_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntrotitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setComment_count(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setArt_support_count(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // The two int columns are read without an isNull check because the table declares them NOT
        // NULL.
        entity.setIs_support(cursor.getInt(offset + 10));
        entity.setIs_collect(cursor.getInt(offset + 11));
        entity.setShare_title(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShare_content(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShare_url(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShare_image(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }

    @Override
    protected final Long updateKeyAfterInsert(NewspaperArticleInfo entity, long rowId) {
        // rowId is the rowid that SQLite returns for the insert, and for an INTEGER PRIMARY KEY
        // column it equals _id. Storing it gives the new entity its key, so later update or delete
        // calls can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewspaperArticleInfo entity) {
        // A null entity yields a null key here, while hasKey below reads entity.getId() directly
        // and so needs a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewspaperArticleInfo entity) {
        // True once an id is present, whether set by the caller or stored by updateKeyAfterInsert;
        // AbstractDao's save uses this to choose between an update and an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells the base class that this entity's fields can be set after construction, so it
        // may write the generated key back after an insert.
        return true;
    }

}
