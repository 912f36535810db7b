/*
 * Persists ArticleImageListBean rows in ARTICLE_IMAGE_LIST_BEAN, pairing an article_id with an
 * article_image_path under an auto-assigned _id. Writes go through bindValues and reads through
 * readEntity, and after an insert updateKeyAfterInsert copies the new row id into the entity so
 * later updates and deletes can find it. Column order, Properties ordinals, bind indexes and
 * cursor offsets all follow the same 0-1-2 sequence and must change together.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ARTICLE_IMAGE_LIST_BEAN".
*/
public class ArticleImageListBeanDao extends AbstractDao<ArticleImageListBean, Long> {

    public static final String TABLENAME = "ARTICLE_IMAGE_LIST_BEAN";

    /**
     * Properties of entity ArticleImageListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column name ARTICLE_ID is the property name upper-cased; QueryBuilder conditions
         * such as Article_id.eq(x) compare against that column.
         */
        public final static Property Article_id = new Property(1, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Article_image_path = new Property(2, String.class, "article_image_path", false, "ARTICLE_IMAGE_PATH");
    }


    public ArticleImageListBeanDao(DaoConfig config) {
        super(config);
    }

    public ArticleImageListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both text columns allow NULL, which matches the null-skipping in bindValues; only _id
        // has a constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_IMAGE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT," + // 1: article_id
                "\"ARTICLE_IMAGE_PATH\" TEXT);"); // 2: article_image_path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_IMAGE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Used with greenDAO's own statement wrapper. The SQLiteStatement overload below binds in
     * exactly the same way, so any column change must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleImageListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The bind index is ordinal + 1 because SQL parameters count from 1, so ordinal 1 becomes
        // parameter 2.
        String article_id = entity.getArticle_id();
        // A null value is skipped, and clearBindings has already left that parameter as NULL.
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String article_image_path = entity.getArticle_image_path();
        if (article_image_path != null) {
            stmt.bindString(3, article_image_path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleImageListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String article_image_path = entity.getArticle_image_path();
        if (article_image_path != null) {
            stmt.bindString(3, article_image_path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ArticleImageListBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow column order. The isNull check on the id keeps a NULL
        // key as null instead of the 0 that getLong would return.
        ArticleImageListBean entity = new ArticleImageListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // article_image_path
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ArticleImageListBean entity, int offset) {
        // Refills an existing object in place instead of allocating a new one, using the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticle_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArticle_image_path(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(ArticleImageListBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert; once it is stored, hasKey returns
        // true for this entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ArticleImageListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleImageListBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
