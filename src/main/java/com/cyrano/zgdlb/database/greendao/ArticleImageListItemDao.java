/*
 * Stores ArticleImageListItem entities in ARTICLE_IMAGE_LIST_ITEM, each row linking a
 * magazineArticleId to an articleImagePath. greenDAO's AbstractDao drives the calls: bindValues
 * fills a prepared statement from the entity, readEntity rebuilds one from a cursor row, and
 * getKey, hasKey and updateKeyAfterInsert manage the Long id. Ordinal n maps to cursor column
 * offset + n and to statement parameter n + 1.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ARTICLE_IMAGE_LIST_ITEM".
*/
public class ArticleImageListItemDao extends AbstractDao<ArticleImageListItem, Long> {

    public static final String TABLENAME = "ARTICLE_IMAGE_LIST_ITEM";

    /**
     * Properties of entity ArticleImageListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column MAGAZINE_ARTICLE_ID is the property name split at capitals and upper-cased; a
         * QueryBuilder filter such as MagazineArticleId.eq(id) targets that column.
         */
        public final static Property MagazineArticleId = new Property(1, String.class, "magazineArticleId", false, "MAGAZINE_ARTICLE_ID");
        public final static Property ArticleImagePath = new Property(2, String.class, "articleImagePath", false, "ARTICLE_IMAGE_PATH");
    }


    public ArticleImageListItemDao(DaoConfig config) {
        super(config);
    }

    public ArticleImageListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so it is the SQLite rowid; AUTOINCREMENT also keeps
        // ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_IMAGE_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazineArticleId
                "\"ARTICLE_IMAGE_PATH\" TEXT);"); // 2: articleImagePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_IMAGE_LIST_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleImageListItem entity) {
        // On a reused statement the bindings from the previous entity would otherwise remain, and
        // a null field here would write the old value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // magazineArticleId goes to parameter 2 (ordinal 1 + 1) and stays NULL when the entity has
        // none.
        String magazineArticleId = entity.getMagazineArticleId();
        if (magazineArticleId != null) {
            stmt.bindString(2, magazineArticleId);
        }

        String articleImagePath = entity.getArticleImagePath();
        if (articleImagePath != null) {
            stmt.bindString(3, articleImagePath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleImageListItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazineArticleId = entity.getMagazineArticleId();
        if (magazineArticleId != null) {
            stmt.bindString(2, magazineArticleId);
        }

        String articleImagePath = entity.getArticleImagePath();
        if (articleImagePath != null) {
            stmt.bindString(3, articleImagePath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ArticleImageListItem readEntity(Cursor cursor, int offset) {
        // Example: at offset 0, a cursor row (7, "m1", "/img/a.jpg") yields id 7,
        // magazineArticleId "m1" and articleImagePath "/img/a.jpg".
        ArticleImageListItem entity = new ArticleImageListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineArticleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // articleImagePath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ArticleImageListItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazineArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArticleImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(ArticleImageListItem entity, long rowId) {
        // Called by the base class after an insert; from this point the entity object carries the
        // row id that SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ArticleImageListItem entity) {
        // Returns null for a null entity and also for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleImageListItem entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that these entities may be updated after they are stored.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
