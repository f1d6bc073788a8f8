/*
 * Reads, creates and deletes rows of the opm.nslm_migration table, one row per cluster id, through
 * the JdbcTemplate inherited from OPMSpringDao. Each method fills the {0}.{1} placeholders of its
 * SQL constant with the schema and table names the constructor sets, then binds the cluster id as
 * a parameter. createNslmMigration ends by calling getNslmMigrationByClusterId, so it returns the
 * row as read back rather than echoing its input. Write and delete failures are logged and
 * rethrown as ServiceDataAccessException, while a read that finds no row yields null.
 */
package com.soltevo.ipc.services.nslmmigration.dao;

import com.soltevo.ipc.domain.nslmmigration.NslmMigration;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.nslmmigration.dao.rowmappers.NslmMigrationRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class NslmMigrationDao extends OPMSpringDao implements INslmMigrationDao {

    private static final String SQL_GET_NSLM_MIGRATION_BY_CLUSTERID = "SELECT * FROM {0}.{1} WHERE clusterId=?";
    /**
     * INSERT IGNORE is MySQL syntax: if the table has a unique key on clusterId, a second create
     * for the same id is skipped rather than raising an error.
     */
    private static final String SQL_INSERT_NSLM_MIGRATION = "INSERT IGNORE INTO {0}.{1} (clusterId) VALUES (?)";
    private static final String SQL_DELETE_NSLM_MIGRATION_BY_CLUSTERID = "DELETE FROM {0}.{1} WHERE clusterId=?";
    /**
     * The row with clusterId 0 survives the delete-all.
     */
    private static final String SQL_DELETE_NSLM_MIGRATION_ALL = "DELETE FROM {0}.{1} WHERE clusterId!=0";

    private static final Logger LOG = LoggerFactory.getLogger(NslmMigrationDao.class);

    public NslmMigrationDao() {

        setSchema("opm");
        setTableName("nslm_migration");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public NslmMigration getNslmMigrationByClusterId(long clusterId) {

        NslmMigration nslmMigration = null;
        String formattedSql = MessageFormat.format(SQL_GET_NSLM_MIGRATION_BY_CLUSTERID, schema, tableName);
        try {
            // queryForObject throws EmptyResultDataAccessException when no row matches, which is
            // caught below so the method returns null; more than one match raises a different
            // exception that is not caught.
            nslmMigration = getJdbcTemplate().queryForObject(formattedSql, new NslmMigrationRowMapper(),
                    new Object[] { clusterId });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No workload migration entry with given ClusterId found");
        }
        return nslmMigration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public NslmMigration createNslmMigration(long clusterId) throws ServiceDataAccessException {

        String formattedSql = MessageFormat.format(SQL_INSERT_NSLM_MIGRATION, schema, tableName);
        try {
            getJdbcTemplate().update(formattedSql, new Object[] { clusterId });
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting migration entry.", e);
            throw new ServiceDataAccessException("Failed to create migration.", e);
        }
        // The re-read returns the stored row with its id, whether it was just inserted or already
        // existed, and null if it cannot be found.
        return getNslmMigrationByClusterId(clusterId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllNslmMigrations() throws ServiceDataAccessException {

        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_NSLM_MIGRATION_ALL, schema, tableName);
            // execute runs the statement with no bind parameters, since the filter is a literal in
            // the SQL.
            getJdbcTemplate().execute(formattedSql);
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting migration entries.", e);
            throw new ServiceDataAccessException("Failed to delete migration entries.", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteNslmMigrationByClusterId(long clusterId) throws ServiceDataAccessException {

        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_NSLM_MIGRATION_BY_CLUSTERID, schema, tableName);
            getJdbcTemplate().update(formattedSql, new Object[] { clusterId });
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting migration entry.", e);
            throw new ServiceDataAccessException("Failed to delete migration entry.", e);
        }
    }
}
