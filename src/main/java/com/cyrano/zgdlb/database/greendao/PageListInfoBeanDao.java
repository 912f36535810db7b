/*
 * Maps PageListInfoBean objects to rows of the PAGE_LIST_INFO_BEAN SQLite table for greenDAO's
 * AbstractDao, which runs the inserts, updates and queries and calls back into these methods.
 * Writing goes through bindValues, which copies entity fields into 1-based statement parameters.
 * Reading goes through readKey and the two readEntity methods, which pull columns from a cursor
 * starting at a given offset. Every method addresses columns by position, so the Properties
 * ordinals, the CREATE TABLE order, the bind indices and the cursor offsets must stay aligned.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAGE_LIST_INFO_BEAN".
*/
public class PageListInfoBeanDao extends AbstractDao<PageListInfoBean, Long> {

    /**
     * Must match the quoted table name written out again in createTable and dropTable; renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "PAGE_LIST_INFO_BEAN";

    /**
     * Properties of entity PageListInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the column's position in CREATE TABLE and its cursor offset, and its bind
         * index is ordinal + 1, so Id is bound at 1 and Has_hotspot at 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Item_id = new Property(1, String.class, "item_id", false, "ITEM_ID");
        public final static Property Item_name = new Property(2, String.class, "item_name", false, "ITEM_NAME");
        public final static Property Volume = new Property(3, String.class, "volume", false, "VOLUME");
        public final static Property Page_id = new Property(4, String.class, "page_id", false, "PAGE_ID");
        public final static Property Page_name = new Property(5, String.class, "page_name", false, "PAGE_NAME");
        /**
         * Stored as text, so SQL ordering by this column compares strings: "10" sorts before "9".
         */
        public final static Property Page_number = new Property(6, String.class, "page_number", false, "PAGE_NUMBER");
        public final static Property Cover_img = new Property(7, String.class, "cover_img", false, "COVER_IMG");
        public final static Property Has_hotspot = new Property(8, String.class, "has_hotspot", false, "HAS_HOTSPOT");
    }


    public PageListInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public PageListInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS and does nothing on
        // an existing table; with false SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PAGE_LIST_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_ID\" TEXT," + // 1: item_id
                "\"ITEM_NAME\" TEXT," + // 2: item_name
                "\"VOLUME\" TEXT," + // 3: volume
                "\"PAGE_ID\" TEXT," + // 4: page_id
                "\"PAGE_NAME\" TEXT," + // 5: page_name
                "\"PAGE_NUMBER\" TEXT," + // 6: page_number
                "\"COVER_IMG\" TEXT," + // 7: cover_img
                "\"HAS_HOTSPOT\" TEXT);"); // 8: has_hotspot
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false a missing table raises an SQL error; either way all stored rows are
        // lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAGE_LIST_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PageListInfoBean entity) {
        // Statements are reused and SQLite keeps earlier bindings until cleared, so clearing first
        // makes each null field skipped below go in as NULL rather than the previous entity's
        // value.
        stmt.clearBindings();

        // A null id stays unbound, so an insert puts NULL into the INTEGER PRIMARY KEY
        // AUTOINCREMENT column and SQLite assigns a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(2, item_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(3, item_name);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(4, volume);
        }

        String page_id = entity.getPage_id();
        if (page_id != null) {
            stmt.bindString(5, page_id);
        }

        String page_name = entity.getPage_name();
        if (page_name != null) {
            stmt.bindString(6, page_name);
        }

        String page_number = entity.getPage_number();
        if (page_number != null) {
            stmt.bindString(7, page_number);
        }

        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(8, cover_img);
        }

        String has_hotspot = entity.getHas_hotspot();
        if (has_hotspot != null) {
            stmt.bindString(9, has_hotspot);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; column or
     * index changes must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PageListInfoBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(2, item_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(3, item_name);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(4, volume);
        }

        String page_id = entity.getPage_id();
        if (page_id != null) {
            stmt.bindString(5, page_id);
        }

        String page_name = entity.getPage_name();
        if (page_name != null) {
            stmt.bindString(6, page_name);
        }

        String page_number = entity.getPage_number();
        if (page_number != null) {
            stmt.bindString(7, page_number);
        }

        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(8, cover_img);
        }

        String has_hotspot = entity.getHas_hotspot();
        if (has_hotspot != null) {
            stmt.bindString(9, has_hotspot);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, where offset is the first column of this entity in the
        // cursor; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PageListInfoBean readEntity(Cursor cursor, int offset) {
        // Each of the nine columns is checked for NULL because all are nullable; with offset 3,
        // for example, item_name is read from cursor column 5.
        PageListInfoBean entity = new PageListInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // item_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // item_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // volume
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // page_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // page_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // page_number
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cover_img
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // has_hotspot
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PageListInfoBean entity, int offset) {
        // Overwrites every field of an existing instance, so a NULL column sets its field to null
        // rather than leaving it unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItem_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItem_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVolume(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPage_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPage_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPage_number(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCover_img(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHas_hotspot(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(PageListInfoBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert; storing it lets later updates and deletes
        // of this object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PageListInfoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PageListInfoBean entity) {
        // Dereferences the entity, so unlike getKey it needs a non-null argument; an entity
        // without an id counts as not stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
