/*
 * Writes and removes rows of opm.coherence_workload, one row per workload object with its volume
 * and SVM names and keys and its size. Inserts are upserts. Each method logs a DataAccessException
 * and rethrows it unchanged, so callers receive Spring's exception type rather than
 * ServiceDataAccessException.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * All database interaction around the coherence_workload table.
 */
@Repository
public class CoherenceWorkloadDao extends OPMSpringDao implements ICoherenceWorkloadDao {

    private static final Logger LOG = LoggerFactory.getLogger(WorkloadProvisionMappingDao.class);

    /**
     * On a duplicate unique key, only name and size are overwritten and the other columns keep
     * their stored values. id = LAST_INSERT_ID(id) makes MySQL report the existing row's id
     * through LAST_INSERT_ID() on this connection, just as it would after a fresh insert.
     */
    private static final String SQL_INSERT_WORKLOAD = "INSERT INTO {0}.{1} (clusterId, name, `key`, objType, volumeName, volumeKey, svmName, svmKey, size) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE name = VALUES(name), size = VALUES(size), id = LAST_INSERT_ID(id)";
    private static final String SQL_REMOVE_BY_CLUSTER_ID = "DELETE FROM {0}.{1} WHERE clusterId=?";
    /**
     * The column name key is backquoted because KEY is a reserved word in MySQL.
     */
    private static final String SQL_REMOVE_BY_KEY = "DELETE FROM {0}.{1} WHERE `key`=?";

    public CoherenceWorkloadDao() {
        this.setSchema("opm");
        this.setTableName("coherence_workload");
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void addWorkload(long clusterId, String name, String key, int objType, String volumeName, String volumeKey,
            String svmName, String svmKey, long size) {
        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_WORKLOAD, schema, tableName);
            // The nine values follow the column order of SQL_INSERT_WORKLOAD.
            getJdbcTemplate().update(formattedSql, new Object[] { clusterId, name, key, objType, volumeName, volumeKey,
                    svmName, svmKey, size });
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting mapping with cluster and workload", e);
            throw e;
        }
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void removeWorkloadByClusterId(long clusterId) {
        try {
            String formattedSql = MessageFormat.format(SQL_REMOVE_BY_CLUSTER_ID, schema, tableName);
            // This removes every row of the cluster, and a cluster with no rows affects nothing
            // and throws nothing.
            getJdbcTemplate().update(formattedSql, clusterId);
        } catch (DataAccessException e) {
            LOG.error("Exception on removing by key", e);
            throw e;
        }
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void removeWorkloadByKey(String key) {
        try {
            String formattedSql = MessageFormat.format(SQL_REMOVE_BY_KEY, schema, tableName);
            getJdbcTemplate().update(formattedSql, key);
        } catch (DataAccessException e) {
            LOG.error("Exception on removing by key", e);
            throw e;
        }
    }
}
