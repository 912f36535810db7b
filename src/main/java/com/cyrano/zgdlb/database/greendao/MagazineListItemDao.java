/*
 * Maps MagazineListItem objects to rows of the MAGAZINE_LIST_ITEM SQLite table through greenDAO's
 * AbstractDao. bindValues writes parameters 1 to 13, and readEntity and readKey read cursor
 * indexes offset+0 to offset+12, all in createTable's column order. Ten columns are nullable TEXT,
 * and the last three hold primitive ints in NOT NULL columns. Those three are therefore bound and
 * read without null checks. Properties ordinals, column order, bind indexes and cursor offsets are
 * positional and must be changed together. An insert with no id takes SQLite's row id through
 * updateKeyAfterInsert.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.read.info.MagazineListItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAGAZINE_LIST_ITEM".
*/
public class MagazineListItemDao extends AbstractDao<MagazineListItem, Long> {

    /**
     * Table name; createTable and dropTable repeat the same literal in their SQL, so all three
     * must change together.
     */
    public static final String TABLENAME = "MAGAZINE_LIST_ITEM";

    /**
     * Properties of entity MagazineListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the _id key. Every ordinal is the column's place in createTable and its
         * cursor offset, and the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MagazineId = new Property(1, String.class, "magazineId", false, "MAGAZINE_ID");
        public final static Property MagazineName = new Property(2, String.class, "magazineName", false, "MAGAZINE_NAME");
        public final static Property LastestId = new Property(3, String.class, "lastestId", false, "LASTEST_ID");
        public final static Property LastestVolume = new Property(4, String.class, "lastestVolume", false, "LASTEST_VOLUME");
        public final static Property LastestImage = new Property(5, String.class, "lastestImage", false, "LASTEST_IMAGE");
        /**
         * The update time is held as TEXT, so ordering by it compares strings; this gives time
         * order only if every stored value uses the same fixed-width format.
         */
        public final static Property LastestUpdateTime = new Property(6, String.class, "lastestUpdateTime", false, "LASTEST_UPDATE_TIME");
        public final static Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        /**
         * The last three properties are primitive ints, so their columns are NOT NULL and always
         * hold a number, 0 by default.
         */
        public final static Property IsSubcribe = new Property(10, int.class, "isSubcribe", false, "IS_SUBCRIBE");
        public final static Property BookselfStatus = new Property(11, int.class, "bookselfStatus", false, "BOOKSELF_STATUS");
        public final static Property DownloadStatus = new Property(12, int.class, "downloadStatus", false, "DOWNLOAD_STATUS");
    }


    /**
     * Builds the DAO from a config alone; the overload below also gives the base class a
     * DaoSession.
     */
    public MagazineListItemDao(DaoConfig config) {
        super(config);
    }

    public MagazineListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE raises an SQL error when the table exists; with true
        // it is skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL _id on insert makes AUTOINCREMENT assign a new row id. The three INTEGER NOT NULL
        // columns at the end reject NULL, which is why bindValues always binds them.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ID\" TEXT," + // 1: magazineId
                "\"MAGAZINE_NAME\" TEXT," + // 2: magazineName
                "\"LASTEST_ID\" TEXT," + // 3: lastestId
                "\"LASTEST_VOLUME\" TEXT," + // 4: lastestVolume
                "\"LASTEST_IMAGE\" TEXT," + // 5: lastestImage
                "\"LASTEST_UPDATE_TIME\" TEXT," + // 6: lastestUpdateTime
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"CONTENT\" TEXT," + // 8: content
                "\"TITLE\" TEXT," + // 9: title
                "\"IS_SUBCRIBE\" INTEGER NOT NULL ," + // 10: isSubcribe
                "\"BOOKSELF_STATUS\" INTEGER NOT NULL ," + // 11: bookselfStatus
                "\"DOWNLOAD_STATUS\" INTEGER NOT NULL );"); // 12: downloadStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error. A successful drop
        // deletes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_LIST_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into an insert or update statement via greenDAO's Database wrapper. The
     * SQLiteStatement overload below must keep the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineListItem entity) {
        // Sets all thirteen parameters to NULL first, so each null text field skipped below is
        // stored as NULL rather than as a stale value from a previous binding of the same
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazineId = entity.getMagazineId();
        if (magazineId != null) {
            stmt.bindString(2, magazineId);
        }

        String magazineName = entity.getMagazineName();
        if (magazineName != null) {
            stmt.bindString(3, magazineName);
        }

        String lastestId = entity.getLastestId();
        if (lastestId != null) {
            stmt.bindString(4, lastestId);
        }

        String lastestVolume = entity.getLastestVolume();
        if (lastestVolume != null) {
            stmt.bindString(5, lastestVolume);
        }

        String lastestImage = entity.getLastestImage();
        if (lastestImage != null) {
            stmt.bindString(6, lastestImage);
        }

        String lastestUpdateTime = entity.getLastestUpdateTime();
        if (lastestUpdateTime != null) {
            stmt.bindString(7, lastestUpdateTime);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        // The int fields go to parameters 11, 12 and 13 (ordinals 10 to 12 plus one) with no null
        // check. Shifting an index would store a status in the wrong column.
        stmt.bindLong(11, entity.getIsSubcribe());
        stmt.bindLong(12, entity.getBookselfStatus());
        stmt.bindLong(13, entity.getDownloadStatus());
    }

    /**
     * Identical mapping for a raw Android statement; any change here must be mirrored in the
     * DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineListItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazineId = entity.getMagazineId();
        if (magazineId != null) {
            stmt.bindString(2, magazineId);
        }

        String magazineName = entity.getMagazineName();
        if (magazineName != null) {
            stmt.bindString(3, magazineName);
        }

        String lastestId = entity.getLastestId();
        if (lastestId != null) {
            stmt.bindString(4, lastestId);
        }

        String lastestVolume = entity.getLastestVolume();
        if (lastestVolume != null) {
            stmt.bindString(5, lastestVolume);
        }

        String lastestImage = entity.getLastestImage();
        if (lastestImage != null) {
            stmt.bindString(6, lastestImage);
        }

        String lastestUpdateTime = entity.getLastestUpdateTime();
        if (lastestUpdateTime != null) {
            stmt.bindString(7, lastestUpdateTime);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        // As above, the three ints are always bound, so their NOT NULL columns always receive a
        // value.
        stmt.bindLong(11, entity.getIsSubcribe());
        stmt.bindLong(12, entity.getBookselfStatus());
        stmt.bindLong(13, entity.getDownloadStatus());
    }

    /**
     * Reads just the key column at offset + 0; a NULL gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates an entity from the row, reading table column i at cursor index offset + i. With
     * offset 2, magazineId is read from index 3 and downloadStatus from 14. Text columns map SQL
     * NULL to null, while the three ints use getInt with no NULL check, relying on their NOT NULL
     * columns.
     */
    @Override
    public MagazineListItem readEntity(Cursor cursor, int offset) {
        MagazineListItem entity = new MagazineListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // magazineName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastestId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastestVolume
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastestImage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastestUpdateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.getInt(offset + 10), // isSubcribe
            cursor.getInt(offset + 11), // bookselfStatus
            cursor.getInt(offset + 12) // downloadStatus
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity using the same offsets as the constructor form.
     * A NULL text column clears the matching field.
     */
    @Override
    public void readEntity(Cursor cursor, MagazineListItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazineId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMagazineName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastestId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastestVolume(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastestImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastestUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // The three ints are read back as written by bindLong, with no null handling, because
        // their columns cannot hold NULL.
        entity.setIsSubcribe(cursor.getInt(offset + 10));
        entity.setBookselfStatus(cursor.getInt(offset + 11));
        entity.setDownloadStatus(cursor.getInt(offset + 12));
     }

    /**
     * Stores SQLite's assigned row id into the entity after insert. An item inserted with id null
     * as row 15 afterwards has id 15, which later updates and deletes use.
     */
    @Override
    protected final Long updateKeyAfterInsert(MagazineListItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and also for an entity not yet inserted.
     */
    @Override
    public Long getKey(MagazineListItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Does not accept a null entity, unlike getKey; it returns true once an id is set.
     */
    @Override
    public boolean hasKey(MagazineListItem entity) {
        return entity.getId() != null;
    }

    /**
     * Reports that entities can be changed in place, matching updateKeyAfterInsert and the
     * refreshing readEntity, which both write into a passed instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
