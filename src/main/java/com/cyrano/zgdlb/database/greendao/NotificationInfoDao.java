/*
 * Maps NotificationInfo objects to rows of the NOTIFICATION_INFO table through greenDAO's
 * AbstractDao. bindValues fills 1-based parameters from the getters, and readEntity rebuilds or
 * refills an entity from cursor columns at offset plus each property's ordinal. The seven columns
 * share one order across Properties, createTable, bindValues and readEntity. message_id and read
 * are primitives in NOT NULL columns, with read stored as 1 or 0. The key assigned on insert comes
 * back through updateKeyAfterInsert.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.person.info.NotificationInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION_INFO".
*/
public class NotificationInfoDao extends AbstractDao<NotificationInfo, Long> {

    /**
     * Must match the table name spelled out in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "NOTIFICATION_INFO";

    /**
     * Properties of entity NotificationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Message_id is a primitive int, so its column is NOT NULL and it is always bound and read
         * without a null check.
         */
        public final static Property Message_id = new Property(1, int.class, "message_id", false, "MESSAGE_ID");
        public final static Property Message_name = new Property(2, String.class, "message_name", false, "MESSAGE_NAME");
        public final static Property Message_content = new Property(3, String.class, "message_content", false, "MESSAGE_CONTENT");
        public final static Property Message_url = new Property(4, String.class, "message_url", false, "MESSAGE_URL");
        public final static Property Message_time = new Property(5, String.class, "message_time", false, "MESSAGE_TIME");
        /**
         * Read is a boolean stored as INTEGER 1 or 0.
         */
        public final static Property Read = new Property(6, boolean.class, "read", false, "READ");
    }


    public NotificationInfoDao(DaoConfig config) {
        super(config);
    }

    public NotificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added when requested, so creating the table again is skipped instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 1: message_id
                "\"MESSAGE_NAME\" TEXT," + // 2: message_name
                "\"MESSAGE_CONTENT\" TEXT," + // 3: message_content
                "\"MESSAGE_URL\" TEXT," + // 4: message_url
                "\"MESSAGE_TIME\" TEXT," + // 5: message_time
                "\"READ\" INTEGER NOT NULL );"); // 6: read
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; either way every notification row
        // is deleted.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationInfo entity) {
        // Cleared first so that a null field skipped below binds NULL instead of the previous
        // entity's value on the reused statement.
        stmt.clearBindings();

        // An unbound null id lets SQLite assign the next AUTOINCREMENT value on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessage_id());

        String message_name = entity.getMessage_name();
        if (message_name != null) {
            stmt.bindString(3, message_name);
        }

        String message_content = entity.getMessage_content();
        if (message_content != null) {
            stmt.bindString(4, message_content);
        }

        String message_url = entity.getMessage_url();
        if (message_url != null) {
            stmt.bindString(5, message_url);
        }

        String message_time = entity.getMessage_time();
        if (message_time != null) {
            stmt.bindString(6, message_time);
        }
        // For example, a notification that has been read stores 1 in READ, and an unread one
        // stores 0.
        stmt.bindLong(7, entity.getRead() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationInfo entity) {
        // Same bindings as the DatabaseStatement overload above; the indexes must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessage_id());

        String message_name = entity.getMessage_name();
        if (message_name != null) {
            stmt.bindString(3, message_name);
        }

        String message_content = entity.getMessage_content();
        if (message_content != null) {
            stmt.bindString(4, message_content);
        }

        String message_url = entity.getMessage_url();
        if (message_url != null) {
            stmt.bindString(5, message_url);
        }

        String message_time = entity.getMessage_time();
        if (message_time != null) {
            stmt.bindString(6, message_time);
        }
        stmt.bindLong(7, entity.getRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NotificationInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, message_time (ordinal 5) comes from column 5. The read flag becomes true
        // for any non-zero stored value.
        NotificationInfo entity = new NotificationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // message_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message_content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // message_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // message_time
            cursor.getShort(offset + 6) != 0 // read
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotificationInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessage_id(cursor.getInt(offset + 1));
        entity.setMessage_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessage_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRead(cursor.getShort(offset + 6) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(NotificationInfo entity, long rowId) {
        // The returned rowid equals _id, so the entity gains the key that later updates and
        // deletes rely on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotificationInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationInfo entity) {
        // Needs a non-null entity, unlike getKey above; a non-null id marks the notification as
        // already stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to set fields on an existing object, such as the id after an
        // insert.
        return true;
    }

}
