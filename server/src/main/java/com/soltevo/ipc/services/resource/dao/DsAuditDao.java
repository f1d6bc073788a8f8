/*
 * Reads data source audit rows from the acquisition schema with Spring JDBC and DsAuditRowMapper.
 * It returns the latest inventory audits of one data source, the audits that ended in either of
 * two out-of-memory error statuses after a given start time, and the summed count of successful
 * inventory runs. Each method fills the schema into its template and binds one parameter.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.DsAudit;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.DsAuditRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * IPC DAO Implementation for datasource audit data.
 */
@Repository
public class DsAuditDao extends OPMSpringDao implements IDsAuditDao {
    private static final Logger LOG = Logger.getLogger(DsAuditDao.class);

    // Fetches the two most recent inventory audit rows
    private static final String SQL_GET_DS_AUDIT_INFO_FOR_LATEST_INVENTORY_POLL_BY_CLUSTER =
        "SELECT * from {0}.ds_audit WHERE package LIKE \"Inventory\" AND ds_id=? order by endtime desc limit 2";

    /**
     * Matches rows whose status is either out-of-memory internal error and whose starttime is
     * later than the bound value, ordered oldest first.
     */
    private static final String SQL_GET_ALL_DSAUDIT_WITHOUT_MEMORY_ERROR_STATUS_FROM =
            "SELECT * FROM {0}.ds_audit "
            + "WHERE (status=\"Internal error: GC overhead limit exceeded\" OR status=\"Internal error: Java heap space\") AND starttime > ? "
            + "ORDER BY starttime ASC;";

    /**
     * Sums numberoftimes rather than counting rows, so two matching rows holding 3 and 2 give 5.
     */
    private static final String SQL_GET_DS_AUDIT_COUNT_OF_SUCCESSFUL_INVENTORYS =
        "SELECT SUM(numberoftimes) from {0}.ds_audit where ds_id=? and package=\"Inventory\" and status=\"Success\"";

    public DsAuditDao() {
        schema = "acquisition";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<DsAudit> getDsAuditInventoryOfLatestPollForCluster(Long datasourceId) {
        List<DsAudit> dsAuditList = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_DS_AUDIT_INFO_FOR_LATEST_INVENTORY_POLL_BY_CLUSTER, schema);
            // The newest row comes first in the list. When the data source has no inventory
            // audits, query returns an empty list rather than throwing.
            dsAuditList = getJdbcTemplate().query(formattedSql, new DsAuditRowMapper(), new Object[]{datasourceId});
        } catch (EmptyResultDataAccessException e) {
            dsAuditList = new ArrayList<DsAudit>();
            LOG.debug("No DS Audit Record found for datasource " + datasourceId);
        }

        return dsAuditList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<DsAudit> getAllDsAuditWithOutOfMemoryErrorStatus(Long time) {
        List<DsAudit> dsAuditList = null;
        String formattedSql = MessageFormat.format(SQL_GET_ALL_DSAUDIT_WITHOUT_MEMORY_ERROR_STATUS_FROM, schema);
        // The time argument is compared directly with starttime, so it must use the same
        // representation as that column.
        dsAuditList = getJdbcTemplate().query(formattedSql, new DsAuditRowMapper(), new Object[]{time});
        return dsAuditList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Integer getCountOfSuccessfulInventoryCollections(Long datasourceId) {
        // Starting at 0 keeps the return value non-null on every path, including the caught
        // exception.
        Integer count = 0;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_DS_AUDIT_COUNT_OF_SUCCESSFUL_INVENTORYS, schema);
            // SUM over no rows returns one row holding NULL, so null is mapped to 0
            // when there are no successful audits.
            count = getJdbcTemplate().queryForObject(formattedSql, Integer.class, new Object[] {datasourceId });
            if (count == null) {
                count = 0;
            }
        } catch (EmptyResultDataAccessException e) {
            count = 0;
            LOG.debug("No DS Audit Records found for datasource " + datasourceId);
        }
        return count;
    }
}
