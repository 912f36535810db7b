/*
 * Maps NewspaperArticleListBean objects to rows of the NEWSPAPER_ARTICLE_LIST_BEAN table for
 * greenDAO's AbstractDao, which calls these hooks whenever it writes or loads the entity.
 * bindValues copies the fifteen fields into 1-based statement parameters, and readEntity copies
 * them back from cursor columns at offset plus each field's ordinal. The ordinals in Properties,
 * the column list in createTable and the indexes in both bindValues and readEntity pairs all
 * describe one order and must change together. The boolean isCollected has no SQLite type of its
 * own: it is stored as INTEGER 1 or 0 and turned back into a boolean on read. updateKeyAfterInsert
 * stores the id SQLite assigns, and hasKey then reports the entity as already saved.
 */
package com.cyrano.zgdlb.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWSPAPER_ARTICLE_LIST_BEAN".
*/
public class NewspaperArticleListBeanDao extends AbstractDao<NewspaperArticleListBean, Long> {

    /**
     * Must stay equal to the table name quoted in the createTable and dropTable SQL, since neither
     * method reads this constant.
     */
    public static final String TABLENAME = "NEWSPAPER_ARTICLE_LIST_BEAN";

    /**
     * Properties of entity NewspaperArticleListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is the ordinal that fixes both its cursor column (offset
         * plus ordinal) and its statement parameter (ordinal plus one); Id alone is the primary
         * key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Magazine_article_id = new Property(1, String.class, "magazine_article_id", false, "MAGAZINE_ARTICLE_ID");
        public final static Property Item_id = new Property(2, String.class, "item_id", false, "ITEM_ID");
        public final static Property Item_name = new Property(3, String.class, "item_name", false, "ITEM_NAME");
        public final static Property Volume = new Property(4, String.class, "volume", false, "VOLUME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Introtitle = new Property(6, String.class, "introtitle", false, "INTROTITLE");
        public final static Property Page_name = new Property(7, String.class, "page_name", false, "PAGE_NAME");
        public final static Property Pub_date = new Property(8, String.class, "pub_date", false, "PUB_DATE");
        /**
         * Style_type_id is a primitive int, so its column is NOT NULL and it is bound and read
         * without a null check.
         */
        public final static Property Style_type_id = new Property(9, int.class, "style_type_id", false, "STYLE_TYPE_ID");
        public final static Property Category_id = new Property(10, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Pdf_page_num = new Property(11, String.class, "pdf_page_num", false, "PDF_PAGE_NUM");
        public final static Property Point_left_top = new Property(12, String.class, "point_left_top", false, "POINT_LEFT_TOP");
        public final static Property Point_right_bottom = new Property(13, String.class, "point_right_bottom", false, "POINT_RIGHT_BOTTOM");
        /**
         * IsCollected is a boolean held in an INTEGER NOT NULL column as 1 for true and 0 for
         * false.
         */
        public final static Property IsCollected = new Property(14, boolean.class, "isCollected", false, "IS_COLLECTED");
    }


    public NewspaperArticleListBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form is the one a DaoSession uses when it builds this DAO; the constructor above
     * takes a config alone.
     */
    public NewspaperArticleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a repeat call on an existing
        // table is skipped instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so it equals the SQLite rowid and deleted ids
        // are not handed out again. Only STYLE_TYPE_ID and IS_COLLECTED reject NULL; the TEXT
        // columns take NULL for absent strings.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWSPAPER_ARTICLE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazine_article_id
                "\"ITEM_ID\" TEXT," + // 2: item_id
                "\"ITEM_NAME\" TEXT," + // 3: item_name
                "\"VOLUME\" TEXT," + // 4: volume
                "\"TITLE\" TEXT," + // 5: title
                "\"INTROTITLE\" TEXT," + // 6: introtitle
                "\"PAGE_NAME\" TEXT," + // 7: page_name
                "\"PUB_DATE\" TEXT," + // 8: pub_date
                "\"STYLE_TYPE_ID\" INTEGER NOT NULL ," + // 9: style_type_id
                "\"CATEGORY_ID\" TEXT," + // 10: category_id
                "\"PDF_PAGE_NUM\" TEXT," + // 11: pdf_page_num
                "\"POINT_LEFT_TOP\" TEXT," + // 12: point_left_top
                "\"POINT_RIGHT_BOTTOM\" TEXT," + // 13: point_right_bottom
                "\"IS_COLLECTED\" INTEGER NOT NULL );"); // 14: isCollected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; either way all rows are
        // removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWSPAPER_ARTICLE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewspaperArticleListBean entity) {
        // Bindings are cleared first because the compiled statement is reused between entities,
        // and a parameter skipped for a null field must read as NULL rather than keep an earlier
        // value.
        stmt.clearBindings();

        // Leaving a null id unbound makes _id NULL on insert, which lets SQLite pick the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazine_article_id = entity.getMagazine_article_id();
        if (magazine_article_id != null) {
            stmt.bindString(2, magazine_article_id);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(3, item_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(4, item_name);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(5, volume);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(7, introtitle);
        }

        String page_name = entity.getPage_name();
        if (page_name != null) {
            stmt.bindString(8, page_name);
        }

        String pub_date = entity.getPub_date();
        if (pub_date != null) {
            stmt.bindString(9, pub_date);
        }
        // style_type_id is bound every time because it is a primitive with a NOT NULL column.
        stmt.bindLong(10, entity.getStyle_type_id());

        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(11, category_id);
        }

        String pdf_page_num = entity.getPdf_page_num();
        if (pdf_page_num != null) {
            stmt.bindString(12, pdf_page_num);
        }

        String point_left_top = entity.getPoint_left_top();
        if (point_left_top != null) {
            stmt.bindString(13, point_left_top);
        }

        String point_right_bottom = entity.getPoint_right_bottom();
        if (point_right_bottom != null) {
            stmt.bindString(14, point_right_bottom);
        }
        // The boolean is written as 1 or 0; for example, a collected item stores 1 in
        // IS_COLLECTED.
        stmt.bindLong(15, entity.getIsCollected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewspaperArticleListBean entity) {
        // Mirrors the DatabaseStatement overload above for the platform SQLiteStatement; indexes
        // and order must match it exactly.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazine_article_id = entity.getMagazine_article_id();
        if (magazine_article_id != null) {
            stmt.bindString(2, magazine_article_id);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(3, item_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(4, item_name);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(5, volume);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(7, introtitle);
        }

        String page_name = entity.getPage_name();
        if (page_name != null) {
            stmt.bindString(8, page_name);
        }

        String pub_date = entity.getPub_date();
        if (pub_date != null) {
            stmt.bindString(9, pub_date);
        }
        // As above, the int column is always bound, here at parameter 10.
        stmt.bindLong(10, entity.getStyle_type_id());

        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(11, category_id);
        }

        String pdf_page_num = entity.getPdf_page_num();
        if (pdf_page_num != null) {
            stmt.bindString(12, pdf_page_num);
        }

        String point_left_top = entity.getPoint_left_top();
        if (point_left_top != null) {
            stmt.bindString(13, point_left_top);
        }

        String point_right_bottom = entity.getPoint_right_bottom();
        if (point_right_bottom != null) {
            stmt.bindString(14, point_right_bottom);
        }
        stmt.bindLong(15, entity.getIsCollected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked before getLong so that a NULL _id returns null rather than a numeric
        // value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewspaperArticleListBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal; for example, with offset 2, pub_date (ordinal
        // 8) comes from column 10. Nullable TEXT columns map SQL NULL to Java null, while
        // style_type_id is read directly because its column is NOT NULL.
        NewspaperArticleListBean entity = new NewspaperArticleListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazine_article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // item_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // item_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // volume
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // introtitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // page_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pub_date
            cursor.getInt(offset + 9), // style_type_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // category_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pdf_page_num
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // point_left_top
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // point_right_bottom
            cursor.getShort(offset + 14) != 0 // isCollected
        );
        // isCollected comes from getShort(...) != 0, so a stored 1 or any other non-zero value
        // reads as true and 0 reads as false.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewspaperArticleListBean entity, int offset) {
        // Refills an existing instance from the row instead of constructing a new one, with the
        // same offsets and null handling as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazine_article_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItem_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItem_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVolume(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIntrotitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPage_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPub_date(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStyle_type_id(cursor.getInt(offset + 9));
        entity.setCategory_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPdf_page_num(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPoint_left_top(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPoint_right_bottom(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Uses the same non-zero test as the constructor-based read, so both paths decode
        // IS_COLLECTED identically.
        entity.setIsCollected(cursor.getShort(offset + 14) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(NewspaperArticleListBean entity, long rowId) {
        // The rowid returned by the insert is the _id value, so writing it into the entity lets
        // later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewspaperArticleListBean entity) {
        // Returns null for a null entity instead of dereferencing it; hasKey below has no such
        // guard and needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewspaperArticleListBean entity) {
        // A non-null id means the row is treated as stored, which AbstractDao's save uses to pick
        // update over insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that fields can be assigned after construction, so the base class may set the
        // generated id on the object after an insert.
        return true;
    }

}
