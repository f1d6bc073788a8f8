/*
 * Looks up one fixed-name attribute row of a data source in the acquisition schema. It matches the
 * given ds_id, maps the row with DsAttrsRowMapper, and returns null when none exists.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.DsAttrs;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.DsAttrsRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * IPC DAO Implementation for netapp storage performance datasource data.
 */
@Repository
public class DsAttrsDao extends OPMSpringDao implements IDsAttrsDao {
    private static final Logger LOG = Logger.getLogger(DsAttrsDao.class);

    private static final String SQL_GET_DATASOURCE_POLLING_OFFSET = "SELECT * from {0}.ds_attrs where ds_id = ? AND name LIKE \"netappstorageperformance.clock.polling.offset\" ";

    public DsAttrsDao() {
        schema = "acquisition";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public DsAttrs getClusterPollingOffset(Long dataSourceId) {
        DsAttrs dsattrs = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_DATASOURCE_POLLING_OFFSET, schema);
            // The attribute name contains no % or _, so LIKE matches only that exact name. No
            // match returns null through the catch, while two matching rows make queryForObject
            // throw.
            dsattrs = getJdbcTemplate().queryForObject(formattedSql, new DsAttrsRowMapper(), new Object[]{dataSourceId});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No datasource attributes found");
        }

        return dsattrs;
    }
}
