/*
 * Maps ReadHistoryInfo objects to rows of the READ_HISTORY_INFO table for greenDAO's AbstractDao,
 * binding fields into insert and update statements and rebuilding entities from cursor rows. Most
 * fields are nullable objects, but style and readTime are primitives held in NOT NULL INTEGER
 * columns. Column positions are shared by Properties, CREATE TABLE, bindValues and readEntity and
 * must change together.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READ_HISTORY_INFO".
*/
public class ReadHistoryInfoDao extends AbstractDao<ReadHistoryInfo, Long> {

    public static final String TABLENAME = "READ_HISTORY_INFO";

    /**
     * Properties of entity ReadHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals give the cursor offset of each column; bind indices are one higher, so Style,
         * ordinal 5, is bound at 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Article_id = new Property(1, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Item_name = new Property(2, String.class, "item_name", false, "ITEM_NAME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Volume = new Property(4, String.class, "volume", false, "VOLUME");
        /**
         * A primitive int, so its column is NOT NULL and it is bound and read with no null check;
         * Java's int range limits it.
         */
        public final static Property Style = new Property(5, int.class, "style", false, "STYLE");
        public final static Property ZondId = new Property(6, String.class, "zondId", false, "ZOND_ID");
        /**
         * A primitive long held in an INTEGER column, so the whole 64-bit range fits.
         */
        public final static Property ReadTime = new Property(7, long.class, "readTime", false, "READ_TIME");
    }


    public ReadHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    public ReadHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without IF NOT EXISTS, calling this on a database that already has the table raises an
        // error.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_HISTORY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT," + // 1: article_id
                "\"ITEM_NAME\" TEXT," + // 2: item_name
                "\"TITLE\" TEXT," + // 3: title
                "\"VOLUME\" TEXT," + // 4: volume
                "\"STYLE\" INTEGER NOT NULL ," + // 5: style
                "\"ZOND_ID\" TEXT," + // 6: zondId
                "\"READ_TIME\" INTEGER NOT NULL );"); // 7: readTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadHistoryInfo entity) {
        // Clearing first keeps a value from a previously bound entity out of any slot skipped
        // below for a null field.
        stmt.clearBindings();

        // Leaving a null id unbound lets SQLite pick the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(3, item_name);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(5, volume);
        }
        // Bound on every call, never skipped, which satisfies the NOT NULL constraint; omitting it
        // would make the insert fail.
        stmt.bindLong(6, entity.getStyle());

        String zondId = entity.getZondId();
        if (zondId != null) {
            stmt.bindString(7, zondId);
        }
        // Placed last because READ_TIME is the eighth column; its index must stay 8.
        stmt.bindLong(8, entity.getReadTime());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadHistoryInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(3, item_name);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(5, volume);
        }
        stmt.bindLong(6, entity.getStyle());

        String zondId = entity.getZondId();
        if (zondId != null) {
            stmt.bindString(7, zondId);
        }
        stmt.bindLong(8, entity.getReadTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReadHistoryInfo readEntity(Cursor cursor, int offset) {
        // Style and readTime skip the isNull test because their columns are NOT NULL; the argument
        // order must match the ReadHistoryInfo constructor.
        ReadHistoryInfo entity = new ReadHistoryInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // item_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // volume
            cursor.getInt(offset + 5), // style
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // zondId
            cursor.getLong(offset + 7) // readTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadHistoryInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticle_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItem_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVolume(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Read directly with getInt; the NOT NULL column guarantees a value here.
        entity.setStyle(cursor.getInt(offset + 5));
        entity.setZondId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReadTime(cursor.getLong(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(ReadHistoryInfo entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity so later updates and deletes reach the
        // right row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadHistoryInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadHistoryInfo entity) {
        // The entity must not be null here; a null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
