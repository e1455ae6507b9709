/*
 * Keeps one course-section record per customer and section in the table reached through the
 * application's DAO session, holding a cutoff time and a total play time. The constructor fixes
 * the key and both values. change() inserts or updates that record by matching customerId and
 * sectionid, query() reads it back with the same match, and deleteAll() clears the whole table.
 * Since the times are set only in the constructor, each new pair of times needs a new instance.
 */
package org.pelrotor.learning.utils;

import android.content.Context;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.data.bussnis.cutofftime.CourseSectionDB;
import org.pelrotor.learning.data.bussnis.cutofftime.CourseSectionDBDao;

public class SqliteDao {

    CourseSectionDBDao courseSectionDBDao;
    CourseSectionDB courseSectionDB;
    private Context context;
    String customerId;
    String sectionid;
    long cutoffTime;
    long totalPlayTime;

    public SqliteDao(Context context, String customerId, String sectionid, long cutoffTime, long totalPlayTime) {

        this.context = context;
        this.customerId = customerId;
        this.sectionid = sectionid;
        this.cutoffTime = cutoffTime;
        this.totalPlayTime = totalPlayTime;

        // The DAO comes from the application singleton at construction, so its DAO session must
        // already exist before any instance is created.
        courseSectionDBDao = LTApplication.getInstance().getDaoSession().getCourseSectionDBDao();

    }

    // 删除所有数据
    public void deleteAll() {
        courseSectionDBDao.deleteAll();
    }

    // 按用户和课程小节新增或更新记录
    public void change() {

        // unique() returns null when no row matches, which selects the insert branch; greenDAO's
        // unique() throws if more than one row matches the pair.
        courseSectionDB = courseSectionDBDao.queryBuilder().where(
                CourseSectionDBDao.Properties.CustomerId.eq(customerId),
                CourseSectionDBDao.Properties.SectionId.eq(sectionid)).build().unique();
        if (courseSectionDB == null) {
            // Passing a null id lets the database assign the primary key on insert.
            courseSectionDB = new CourseSectionDB(null, customerId, sectionid,
                    cutoffTime, totalPlayTime);
            courseSectionDBDao.insert(courseSectionDB);
        } else {

            // The existing row keeps its id, and only the two times are overwritten with the
            // constructor values.
            courseSectionDB.setTotalPlayTime(totalPlayTime);
            courseSectionDB.setCutoffTime(cutoffTime);
            courseSectionDBDao.update(courseSectionDB);

        }

    }

    // 查询
    public CourseSectionDB query() {

        return courseSectionDBDao.queryBuilder().where(
                CourseSectionDBDao.Properties.CustomerId.eq(customerId),
                CourseSectionDBDao.Properties.SectionId.eq(sectionid)).build().unique();

    }
}
