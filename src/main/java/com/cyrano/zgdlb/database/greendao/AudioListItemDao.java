/*
 * Maps AudioListItem objects to rows of the AUDIO_LIST_ITEM SQLite table through greenDAO's
 * AbstractDao, which calls the overrides below. On writes, bindValues fills statement parameters 1
 * to 11 in column order. On reads, readEntity and readKey take column values from cursor index
 * offset+0 through offset+10. createTable builds the schema these positions assume, so the
 * Properties ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus one) and the
 * cursor offsets must all change together. After an insert without an id, updateKeyAfterInsert
 * copies SQLite's row id back into the entity.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.read.info.AudioListItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUDIO_LIST_ITEM".
*/
public class AudioListItemDao extends AbstractDao<AudioListItem, Long> {

    /**
     * Table name; createTable and dropTable spell the same name out in their SQL, so a rename must
     * touch all three places.
     */
    public static final String TABLENAME = "AUDIO_LIST_ITEM";

    /**
     * Properties of entity AudioListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. Each Property's ordinal equals its column
         * position in createTable and its cursor offset in readEntity. Bind indexes are the
         * ordinal plus one because SQLite statement parameters count from 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ItemId = new Property(1, String.class, "itemId", false, "ITEM_ID");
        public final static Property ItemName = new Property(2, String.class, "itemName", false, "ITEM_NAME");
        public final static Property CoverImage = new Property(3, String.class, "coverImage", false, "COVER_IMAGE");
        public final static Property Broadcaster = new Property(4, String.class, "broadcaster", false, "BROADCASTER");
        /**
         * File length and the three counts below are stored as TEXT, so a query ordering by them
         * compares strings, and "9" sorts after "10".
         */
        public final static Property FileLength = new Property(5, String.class, "fileLength", false, "FILE_LENGTH");
        public final static Property ChapterNum = new Property(6, String.class, "chapterNum", false, "CHAPTER_NUM");
        public final static Property ClickCount = new Property(7, String.class, "clickCount", false, "CLICK_COUNT");
        public final static Property ShareCount = new Property(8, String.class, "shareCount", false, "SHARE_COUNT");
        public final static Property FavoriteCount = new Property(9, String.class, "favoriteCount", false, "FAVORITE_COUNT");
        public final static Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
    }


    /**
     * Builds the DAO from a config alone; the second constructor also hands a DaoSession to the
     * base class.
     */
    public AudioListItemDao(DaoConfig config) {
        super(config);
    }

    public AudioListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE raises an SQL error when the table already exists;
        // with true it does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL for it makes SQLite assign a
        // new row id above any used before; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_ID\" TEXT," + // 1: itemId
                "\"ITEM_NAME\" TEXT," + // 2: itemName
                "\"COVER_IMAGE\" TEXT," + // 3: coverImage
                "\"BROADCASTER\" TEXT," + // 4: broadcaster
                "\"FILE_LENGTH\" TEXT," + // 5: fileLength
                "\"CHAPTER_NUM\" TEXT," + // 6: chapterNum
                "\"CLICK_COUNT\" TEXT," + // 7: clickCount
                "\"SHARE_COUNT\" TEXT," + // 8: shareCount
                "\"FAVORITE_COUNT\" TEXT," + // 9: favoriteCount
                "\"DESCRIPTION\" TEXT);"); // 10: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error; with it the call does
        // nothing. Either way, all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_LIST_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into an insert or update statement through greenDAO's Database abstraction.
     * The SQLiteStatement overload below does the same for a raw Android statement and has to stay
     * identical to this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioListItem entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is therefore written as NULL, not as a value left over from an earlier binding of the
        // same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite picks the key; a set id is
        // written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(2, itemId);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(3, itemName);
        }

        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(4, coverImage);
        }

        String broadcaster = entity.getBroadcaster();
        if (broadcaster != null) {
            stmt.bindString(5, broadcaster);
        }

        String fileLength = entity.getFileLength();
        if (fileLength != null) {
            stmt.bindString(6, fileLength);
        }

        String chapterNum = entity.getChapterNum();
        if (chapterNum != null) {
            stmt.bindString(7, chapterNum);
        }

        String clickCount = entity.getClickCount();
        if (clickCount != null) {
            stmt.bindString(8, clickCount);
        }

        String shareCount = entity.getShareCount();
        if (shareCount != null) {
            stmt.bindString(9, shareCount);
        }

        String favoriteCount = entity.getFavoriteCount();
        if (favoriteCount != null) {
            stmt.bindString(10, favoriteCount);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload. A change to one must be copied to the other,
     * or the two write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioListItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(2, itemId);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(3, itemName);
        }

        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(4, coverImage);
        }

        String broadcaster = entity.getBroadcaster();
        if (broadcaster != null) {
            stmt.bindString(5, broadcaster);
        }

        String fileLength = entity.getFileLength();
        if (fileLength != null) {
            stmt.bindString(6, fileLength);
        }

        String chapterNum = entity.getChapterNum();
        if (chapterNum != null) {
            stmt.bindString(7, chapterNum);
        }

        String clickCount = entity.getClickCount();
        if (clickCount != null) {
            stmt.bindString(8, clickCount);
        }

        String shareCount = entity.getShareCount();
        if (shareCount != null) {
            stmt.bindString(9, shareCount);
        }

        String favoriteCount = entity.getFavoriteCount();
        if (favoriteCount != null) {
            stmt.bindString(10, favoriteCount);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
    }

    /**
     * Reads just the key column at offset + 0; a NULL there gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the current row, reading table column i at cursor index offset + i.
     * With offset 3, for example, itemId comes from index 4 and description from index 13. Each
     * SQL NULL becomes a Java null.
     */
    @Override
    public AudioListItem readEntity(Cursor cursor, int offset) {
        AudioListItem entity = new AudioListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coverImage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // broadcaster
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileLength
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapterNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // clickCount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shareCount
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // favoriteCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // description
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor form, so a NULL column also clears a field that was set before.
     */
    @Override
    public void readEntity(Cursor cursor, AudioListItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBroadcaster(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileLength(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClickCount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShareCount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFavoriteCount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    /**
     * Receives SQLite's row id after an insert and stores it in the entity so later updates and
     * deletes can find the row; an entity inserted with id null as row 42 now holds id 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(AudioListItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(AudioListItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this does not accept a null entity; it returns false while the entity's id is
     * still null.
     */
    @Override
    public boolean hasKey(AudioListItem entity) {
        return entity.getId() != null;
    }

    /**
     * Reports that entities of this type can be changed in place. This matches
     * updateKeyAfterInsert and the three-argument readEntity, which both write into an instance
     * passed in.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
