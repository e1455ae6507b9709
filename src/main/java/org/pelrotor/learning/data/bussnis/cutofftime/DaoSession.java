/*
 * Sets up the database session that owns the DAO for saved course-section records. The constructor
 * takes the prepared config for that DAO from the given map, gives it an identity scope of the
 * requested type, and registers the resulting DAO under its entity class.
 */
package org.pelrotor.learning.data.bussnis.cutofftime;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig courseSectionDBDaoConfig;

    private final CourseSectionDBDao courseSectionDBDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity scope, so entities cached here
        // are not shared with another session built from the same map.
        courseSectionDBDaoConfig = daoConfigMap.get(CourseSectionDBDao.class).clone();
        courseSectionDBDaoConfig.initIdentityScope(type);

        courseSectionDBDao = new CourseSectionDBDao(courseSectionDBDaoConfig, this);

        // Registration lets the generic session methods inherited from AbstractDaoSession find
        // this DAO from a CourseSectionDB object or class.
        registerDao(CourseSectionDB.class, courseSectionDBDao);
    }
    
    /**
     * Empties only the identity-scope cache, so later loads come from the database; stored rows
     * are not touched.
     */
    public void clear() {
        courseSectionDBDaoConfig.clearIdentityScope();
    }

    public CourseSectionDBDao getCourseSectionDBDao() {
        return courseSectionDBDao;
    }

}
