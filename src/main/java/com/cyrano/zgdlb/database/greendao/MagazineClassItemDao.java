/*
 * Maps MagazineClassItem objects to rows of the four-column MAGAZINE_CLASS_ITEM table for
 * greenDAO's AbstractDao. bindValues writes parameters 1 to 4 and readEntity reads cursor indexes
 * offset+0 to offset+3, both in the column order createTable sets up. The primitive selected flag
 * is stored as the integer 1 or 0 in a NOT NULL column.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAGAZINE_CLASS_ITEM".
*/
public class MagazineClassItemDao extends AbstractDao<MagazineClassItem, Long> {

    public static final String TABLENAME = "MAGAZINE_CLASS_ITEM";

    /**
     * Properties of entity MagazineClassItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals match column positions and cursor offsets; bind indexes are one higher because
         * SQLite parameters are 1-based.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
        public final static Property ClassName = new Property(2, String.class, "className", false, "CLASS_NAME");
        /**
         * Selected is a primitive boolean kept in an INTEGER column, so no row can leave it unset.
         */
        public final static Property Selected = new Property(3, boolean.class, "selected", false, "SELECTED");
    }


    public MagazineClassItemDao(DaoConfig config) {
        super(config);
    }

    public MagazineClassItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL _id on insert gets a new row id from AUTOINCREMENT. SELECTED is NOT NULL, so each
        // insert must bind it.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_CLASS_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_ID\" TEXT," + // 1: classId
                "\"CLASS_NAME\" TEXT," + // 2: className
                "\"SELECTED\" INTEGER NOT NULL );"); // 3: selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_CLASS_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineClassItem entity) {
        // Resets the parameters to NULL, so a null classId or className is stored as NULL and not
        // as a value left from an earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
        // true is written as 1 and false as 0. The value is always bound because the column
        // rejects NULL.
        stmt.bindLong(4, entity.getSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineClassItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
        // Same boolean encoding as the other overload; the two must agree.
        stmt.bindLong(4, entity.getSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row at offset. selected becomes true for any nonzero stored
     * value, so 1 and, say, 2 both read as true, and 0 reads as false.
     */
    @Override
    public MagazineClassItem readEntity(Cursor cursor, int offset) {
        MagazineClassItem entity = new MagazineClassItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // className
            cursor.getShort(offset + 3) != 0 // selected
        );
        return entity;
    }

    /**
     * Overwrites all four fields of an existing entity, using the same offsets and boolean rule as
     * the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, MagazineClassItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSelected(cursor.getShort(offset + 3) != 0);
     }

    /**
     * Copies the row id from the insert into the entity so it can be updated or deleted later.
     */
    @Override
    protected final Long updateKeyAfterInsert(MagazineClassItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MagazineClassItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; it returns false while the id is null, that is, before the first
     * insert.
     */
    @Override
    public boolean hasKey(MagazineClassItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
