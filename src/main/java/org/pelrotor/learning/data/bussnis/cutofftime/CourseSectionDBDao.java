/*
 * Maps CourseSectionDB entities to rows of one SQLite table through greenDAO. createTable and
 * dropTable manage the schema, bindValues copies an entity into statement parameters for insert or
 * update, and readKey and readEntity rebuild entities from a cursor. Four places share one column
 * order: Properties, the CREATE TABLE text, the 1-based bind indexes and the cursor offsets.
 * Change all four together. DaoMaster registers this class so it receives a DaoConfig.
 */
package org.pelrotor.learning.data.bussnis.cutofftime;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_SECTION_DB": one row per customer and course section, holding the playback
 * break point and the total play time of that section.
 */
public class CourseSectionDBDao extends AbstractDao<CourseSectionDB, Long> {

    public static final String TABLENAME = "COURSE_SECTION_DB";

    /**
     * Properties of entity CourseSectionDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position in the table and in a cursor row.
         * cutoffTime and totalPlayTime use primitive long, which matches their NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CustomerId = new Property(1, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property SectionId = new Property(2, String.class, "sectionId", false, "SECTION_ID");
        public final static Property CutoffTime = new Property(3, long.class, "cutoffTime", false, "CUTOFF_TIME");
        public final static Property TotalPlayTime = new Property(4, long.class, "totalPlayTime", false, "TOTAL_PLAY_TIME");
    }


    public CourseSectionDBDao(DaoConfig config) {
        super(config);
    }

    public CourseSectionDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SECTION_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CUSTOMER_ID\" TEXT," + // 1: customerId
                "\"SECTION_ID\" TEXT," + // 2: sectionId
                "\"CUTOFF_TIME\" INTEGER NOT NULL ," + // 3: cutoffTime
                "\"TOTAL_PLAY_TIME\" INTEGER NOT NULL );"); // 4: totalPlayTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SECTION_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseSectionDB entity) {
        // The statement is reused across entities. A null field skips its bind, so without
        // clearing it would keep the previous entity's value; once cleared, it binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert the AUTOINCREMENT key assigns a new row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(2, customerId);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
        // Bind parameters are 1-based, so property 3 (cutoffTime) goes to parameter 4.
        stmt.bindLong(4, entity.getCutoffTime());
        stmt.bindLong(5, entity.getTotalPlayTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseSectionDB entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement. Keep
        // the two overloads in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(2, customerId);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
        stmt.bindLong(4, entity.getCutoffTime());
        stmt.bindLong(5, entity.getTotalPlayTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so a query that returns
        // several entities per row can read each one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CourseSectionDB readEntity(Cursor cursor, int offset) {
        // The two time columns are read without a null check because the table declares them NOT
        // NULL.
        CourseSectionDB entity = new CourseSectionDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // customerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionId
            cursor.getLong(offset + 3), // cutoffTime
            cursor.getLong(offset + 4) // totalPlayTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseSectionDB entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructing
        // variant above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCutoffTime(cursor.getLong(offset + 3));
        entity.setTotalPlayTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(CourseSectionDB entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CourseSectionDB entity) {
        // A null entity yields a null key rather than an exception. hasKey, below, expects a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseSectionDB entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
