package com.soltevo.ipc.services.common.dao;

import org.springframework.dao.support.DaoSupport;

/**
 * Base DAO class that skips the configuration check of DaoSupport.
 *
 */
public abstract class SpringEjbDao extends DaoSupport {

    /* (non-Javadoc)
     * @see org.springframework.dao.support.DaoSupport#checkDaoConfig()
     */
    @Override
    protected void checkDaoConfig() throws IllegalArgumentException {
        // no configuration to check
    }

}
