/*
 * Keeps one row per stored audio chapter in AUDIO_CHAPTER_LIST_ITEM: chapter id and name, the file
 * name, the owning audio item's id, and an integer downloadStatus.
 * GreenDaoManager.hasCurrentChapterDownloaded queries this table by CHAPTER_ID. The four text
 * columns are nullable and bound only when set, while downloadStatus is a primitive int column
 * that is always written and read directly. Column position, Properties ordinal, cursor offset and
 * bind index (ordinal + 1) move together.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUDIO_CHAPTER_LIST_ITEM".
*/
public class AudioChapterListItemDao extends AbstractDao<AudioChapterListItem, Long> {

    public static final String TABLENAME = "AUDIO_CHAPTER_LIST_ITEM";

    /**
     * Properties of entity AudioChapterListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(2, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property HttpFileName = new Property(3, String.class, "httpFileName", false, "HTTP_FILE_NAME");
        /**
         * AudioItemId is stored as plain text with no foreign-key constraint, so nothing in the
         * schema ties a chapter to an existing audio item row.
         */
        public final static Property AudioItemId = new Property(4, String.class, "audioItemId", false, "AUDIO_ITEM_ID");
        /**
         * The type is int.class rather than Integer, so the property cannot hold null; this is why
         * the column is declared NOT NULL.
         */
        public final static Property DownloadStatus = new Property(5, int.class, "downloadStatus", false, "DOWNLOAD_STATUS");
    }


    public AudioChapterListItemDao(DaoConfig config) {
        super(config);
    }

    public AudioChapterListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Example: createTable(db, false) issues CREATE TABLE "AUDIO_CHAPTER_LIST_ITEM" (...) and
        // fails if the table already exists; passing true adds IF NOT EXISTS.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_CHAPTER_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAPTER_ID\" TEXT," + // 1: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 2: chapterName
                "\"HTTP_FILE_NAME\" TEXT," + // 3: httpFileName
                "\"AUDIO_ITEM_ID\" TEXT," + // 4: audioItemId
                "\"DOWNLOAD_STATUS\" INTEGER NOT NULL );"); // 5: downloadStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_CHAPTER_LIST_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioChapterListItem entity) {
        // After this reset, parameters 1 to 5 may stay NULL; parameter 6 is always bound below.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each optional string goes to ordinal + 1: chapterId to 2, chapterName to 3, httpFileName
        // to 4 and audioItemId to 5.
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }

        String httpFileName = entity.getHttpFileName();
        if (httpFileName != null) {
            stmt.bindString(4, httpFileName);
        }

        String audioItemId = entity.getAudioItemId();
        if (audioItemId != null) {
            stmt.bindString(5, audioItemId);
        }
        // No null check is needed because an int cannot be null; bindLong widens it, so status 1
        // is stored as INTEGER 1.
        stmt.bindLong(6, entity.getDownloadStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioChapterListItem entity) {
        // Binds the same way as the DatabaseStatement overload above; edit both together, or the
        // two write paths will store different columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }

        String httpFileName = entity.getHttpFileName();
        if (httpFileName != null) {
            stmt.bindString(4, httpFileName);
        }

        String audioItemId = entity.getAudioItemId();
        if (audioItemId != null) {
            stmt.bindString(5, audioItemId);
        }
        stmt.bindLong(6, entity.getDownloadStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioChapterListItem readEntity(Cursor cursor, int offset) {
        // Worked example at offset 0: the row (3, "c9", "Ch 1", "c9.mp3", "a2", 1) becomes an
        // entity with id 3, chapterId "c9", chapterName "Ch 1", httpFileName "c9.mp3", audioItemId
        // "a2" and downloadStatus 1.
        AudioChapterListItem entity = new AudioChapterListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // httpFileName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // audioItemId
            cursor.getInt(offset + 5) // downloadStatus
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioChapterListItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHttpFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAudioItemId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getInt is called without an isNull check because the NOT NULL constraint guarantees the
        // column always holds a number.
        entity.setDownloadStatus(cursor.getInt(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(AudioChapterListItem entity, long rowId) {
        // Stores the rowid that SQLite assigned, so getKey and hasKey report it from now on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioChapterListItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioChapterListItem entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null object.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
