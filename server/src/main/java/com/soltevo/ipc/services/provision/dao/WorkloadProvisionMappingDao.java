/*
 * Reads and writes rows of the opm workload_provision_mapping table, each tying a workload, known
 * by a numeric id and by a string key, to its cluster, an assigned and a suggested storage service
 * level with a status, a provisioning policy with a status, and stored IOPS, latency, capacity and
 * budget statistics. Every method fills the schema and table name set in the constructor into a
 * SQL template with MessageFormat, then runs it through the inherited JdbcTemplate, or through the
 * named-parameter template wherever a Java collection is bound to an IN list. Bulk writes are
 * split into chunks of BATCH_SIZE rows, and each chunk goes out as one JDBC batch. The two
 * service-level assignment methods first read the row's current status by key and pass it through
 * determineSslStatus, so the status they write depends on that earlier lookup. Some writers log
 * and swallow DataAccessException, some log and rethrow it, and the rest let it propagate, so
 * failure behavior differs from method to method.
 */
package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Lists;
import com.soltevo.common.util.StringUtils;
import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping.ProvisioningPolicyStatus;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.provision.dao.rowmappers.WorkloadProvisionMappingRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.math.util.MathUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class WorkloadProvisionMappingDao extends OPMSpringDao implements IWorkloadProvisionMappingDao {

    private static final Logger LOG = LoggerFactory.getLogger(WorkloadProvisionMappingDao.class);
    /**
     * Upper bound on rows per JDBC batch; Lists.partition cuts the input into consecutive chunks
     * of this size, so 2500 workloads go out as batches of 1000, 1000 and 500.
     */
    private static final int BATCH_SIZE = 1000;

    /**
     * Inserts a row that holds only the cluster id, and every other column takes the table's
     * default; removeCluster later deletes this row together with the cluster's workload rows.
     */
    private static final String SQL_INSERT_CLUSTER = "INSERT INTO {0}.{1} (clusterId) VALUES (?)";

    /**
     * Upsert of a bare workload row. When the values collide with an existing unique key, only
     * workloadId is refreshed, and id = LAST_INSERT_ID(id) is the MySQL idiom that makes
     * LAST_INSERT_ID() report the existing row's id after an update as well as after an insert.
     */
    private static final String SQL_INSERT_WORKLOAD_BY_ID_KEY = "INSERT INTO {0}.{1} (clusterId, workloadId, "
        + "workloadKey, workloadType) VALUES (?, ?, ?, ?) ON DUPLICATE KEY UPDATE workloadId=VALUES(workloadId), "
        + "id = LAST_INSERT_ID(id)";

    /**
     * Upsert that writes the assigned service level and provisioning policy with both statuses; on
     * a key collision only those four columns change, so the existing row's workload id and
     * statistics are left as they are.
     */
    private static final String SQL_INSERT_ASSIGNED_WORKLOAD_BY_KEY = "INSERT INTO {0}.{1} (clusterId, workloadKey, "
        + "workloadType, storageServiceLevelId, storageServiceLevelStatus, provisioningPolicyId, "
        + "provisioningPolicyStatus) VALUES (?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE "
        + "storageServiceLevelId = VALUES(storageServiceLevelId), "
        + "storageServiceLevelStatus = VALUES(storageServiceLevelStatus), "
        + "provisioningPolicyId = VALUES(provisioningPolicyId), "
        + "provisioningPolicyStatus = VALUES(provisioningPolicyStatus), "
        + "id = LAST_INSERT_ID(id)";

    /**
     * Matches on the key alone, so it changes nothing when no row has that key; lastSslUpdateTime
     * is computed by the database by turning UNIX_TIMESTAMP() seconds into epoch milliseconds.
     */
    private static final String SQL_ASSIGN_SSL_BY_KEY = "UPDATE {0}.{1} SET storageServiceLevelId=?, "
        + "storageServiceLevelStatus=?, lastSslUpdateTime=UNIX_TIMESTAMP()*1000 WHERE workloadKey=?";

    /**
     * The same key-only update for the provisioning policy; unlike the service-level update it
     * records no timestamp.
     */
    private static final String SQL_ASSIGN_PROV_POLICY_BY_KEY = "UPDATE {0}.{1} SET provisioningPolicyId=?, "
        + "provisioningPolicyStatus=? WHERE workloadKey=?";

    /**
     * Full upsert of a mapping with 28 positional parameters, whose binding order in
     * insertMappings must match this column list exactly. On collision every column except
     * clusterId, workloadKey and workloadType is overwritten. nonConformingData is not written
     * here; only the two full update statements set it.
     */
    private static final String SQL_INSERT_MAPPING = "INSERT INTO {0}.{1} "
        + "(clusterId, workloadId, workloadKey, workloadType, suggestedStorageServiceLevelId, "
        + "storageServiceLevelStatus, statStartTime, statEndTime, "
        + "iops95th, iopsAvg, iopsMedian, iopsMax, iopsCustom, iops25th, "
        + "latency95th, latencyAvg, latencyMedian, latencyMax, latencyCustom, "
        + "capUsed95th, capUsedAvg, capUsedMedian, capUsedMax, capUsedCustom, "
        + "budgetedIops, maxBudgetedIops, budgetedNonOverprovIops, maxBudgetedNonOverprovIops) VALUES "
        + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?) "
        + "ON DUPLICATE KEY UPDATE workloadId=VALUES(workloadId), "
        + "suggestedStorageServiceLevelId=VALUES(suggestedStorageServiceLevelId), "
        + "storageServiceLevelStatus=VALUES(storageServiceLevelStatus), "
        + "statStartTime=VALUES(statStartTime), statEndTime=VALUES(statEndTime), "
        + "iops95th=VALUES(iops95th), iopsAvg=VALUES(iopsAvg), iopsMedian=VALUES(iopsMedian), "
        + "iopsMax=VALUES(iopsMax), iopsCustom=VALUES(iopsCustom), iops25th=VALUES(iops25th), "
        + "latency95th=VALUES(latency95th), latencyAvg=VALUES(latencyAvg), "
        + "latencyMedian=VALUES(latencyMedian), latencyMax=VALUES(latencyMax), "
        + "latencyCustom=VALUES(latencyCustom), "
        + "capUsed95th=VALUES(capUsed95th), capUsedAvg=VALUES(capUsedAvg), "
        + "capUsedMedian=VALUES(capUsedMedian), capUsedMax=VALUES(capUsedMax), "
        + "capUsedCustom=VALUES(capUsedCustom), "
        + "budgetedIops=VALUES(budgetedIops), maxBudgetedIops=VALUES(maxBudgetedIops), "
        + "budgetedNonOverprovIops=VALUES(budgetedNonOverprovIops), "
        + "maxBudgetedNonOverprovIops=VALUES(maxBudgetedNonOverprovIops)";

    // get mappings with no suggested storage service level available
    private static final String SQL_GET_NO_SUGGESTED_STORAGE_SERVICE_LEVEL_MAPPINGS = "SELECT * FROM {0}.{1} WHERE "
        + "suggestedStorageServiceLevelId IS NULL AND storageServiceLevelStatus<>?";

    // get all mappings
    private static final String SQL_GET_ALL_MAPPINGS = "SELECT * FROM {0}.{1}";

    // get mapping by workload id
    private static final String SQL_GET_MAPPING_BY_WORKLOAD_ID = "SELECT * FROM {0}.{1} WHERE workloadId=?";

    // get mappings by workload ids
    private static final String SQL_GET_MAPPINGS_BY_WORKLOAD_IDS = "SELECT * FROM {0}.{1} WHERE workloadId IN "
        + "(:workloadIds)";

    // get mapping by workload key
    private static final String SQL_GET_MAPPING_BY_WORKLOAD_KEY = "SELECT * FROM {0}.{1} WHERE workloadKey=?";

    // get mappings by cluster id
    private static final String SQL_GET_MAPPINGS_BY_CLUSTER = "SELECT * FROM {0}.{1} WHERE clusterId=?";

    // get mappings by suggested storage service level id
    private static final String SQL_GET_MAPPINGS_BY_SUGGESTED_SSL_ID = "SELECT * FROM {0}.{1} WHERE "
        + "suggestedStorageServiceLevelId=?";

    // get mappings by workload type
    private static final String SQL_GET_MAPPINGS_BY_WORKLOAD_TYPE = "SELECT * FROM {0}.{1} WHERE "
        + "workloadType=?";

    // get mappings with suggested ssl and minimum num of days of stats
    private static final String SQL_GET_MAPPINGS_WITH_SUGGESTED_SSL_ID_BY_STAT_TIME =
        "SELECT * FROM {0}.{1} WHERE suggestedStorageServiceLevelId IS NOT NULL AND "
            + "(statEndTime - statStartTime) >= ?";

    // get mappings with suggested ssl id
    private static final String SQL_GET_MAPPINGS_WITH_SUGGESTED_SSL_ID = "SELECT * FROM {0}.{1} "
        + "WHERE suggestedStorageServiceLevelId IS NOT NULL";

    // set stat start time for all mappings within a cluster
    private static final String SQL_UPDATE_STAT_START_TIME_BY_CLUSTER = "UPDATE {0}.{1} SET statStartTime=? "
        + "WHERE clusterId=?";

    // set stat start time for mapping by workload id
    private static final String SQL_UPDATE_STAT_START_TIME_BY_WORKLOAD = "UPDATE {0}.{1} SET statStartTime=? "
        + "WHERE workloadId=?";

    // set stat start time for mappings by workload ids
    private static final String SQL_UPDATE_STAT_START_TIME_BY_WORKLOADS = "UPDATE {0}.{1} SET statStartTime=:startTime "
        + "WHERE workloadId IN (:workloadIds)";

    // update mapping metrics and status by workload id
    private static final String SQL_UPDATE_MAPPING_BY_WORKLOAD_ID = "UPDATE {0}.{1} SET "
        + "suggestedStorageServiceLevelId=?, "
        + "storageServiceLevelStatus=?, statStartTime=?, statEndTime=?, iops95th=?, iopsAvg=?, "
        + "iopsMedian=?, iopsMax=?, iopsCustom=?, iops25th=?, latency95th=?, "
        + "latencyAvg=?, latencyMedian=?, latencyMax=?, latencyCustom=?, capUsed95th=?, "
        + "capUsedAvg=?, capUsedMedian=?, capUsedMax=?, capUsedCustom=?, "
        + "budgetedIops=?, maxBudgetedIops=?, budgetedNonOverprovIops=?, maxBudgetedNonOverprovIops=?, "
        + "nonConformingData=? WHERE workloadId=?";

    // update mapping metrics and status by workload key
    private static final String SQL_UPDATE_MAPPING_BY_WORKLOAD_KEY = "UPDATE {0}.{1} SET "
        + "workloadId=?, suggestedStorageServiceLevelId=?, "
        + "storageServiceLevelStatus=?, statStartTime=?, statEndTime=?, iops95th=?, iopsAvg=?, "
        + "iopsMedian=?, iopsMax=?, iopsCustom=?, iops25th=?, latency95th=?, "
        + "latencyAvg=?, latencyMedian=?, latencyMax=?, latencyCustom=?, capUsed95th=?, "
        + "capUsedAvg=?, capUsedMedian=?, capUsedMax=?, capUsedCustom=?, "
        + "budgetedIops=?, maxBudgetedIops=?, budgetedNonOverprovIops=?, maxBudgetedNonOverprovIops=?, "
        + "nonConformingData=? WHERE workloadKey=?";

    /**
     * Promotes the rows of one suggested level from the new-suggestion status to the plain
     * suggested status; because the status is part of the WHERE, rows of that level in any other
     * status keep the status they have.
     */
    private static final String SQL_UPDATE_STATUS_FOR_ACKED_SUGGESTED_SSL = "UPDATE {0}.{1} SET "
        + "storageServiceLevelStatus=? WHERE suggestedStorageServiceLevelId=? AND storageServiceLevelStatus=?";

    // update workload id by workload key
    private static final String SQL_UPDATE_WORKLOAD_ID_BY_KEY = "UPDATE {0}.{1} SET workloadId=? WHERE workloadKey=?";

    // update budgeted iops by workload key
    private static final String SQL_UPDATE_BUDGETED_IOPS_BY_KEY = "UPDATE {0}.{1} SET "
        + "budgetedIops=?, maxBudgetedIops=?, budgetedNonOverprovIops=?, maxBudgetedNonOverprovIops=? "
        + "WHERE workloadKey=?";

    // remove budgeted iops by workload key
    private static final String SQL_REMOVE_BUDGETED_IOPS_BY_KEY = "UPDATE {0}.{1} SET "
        + "budgetedIops=NULL, maxBudgetedIops=NULL, budgetedNonOverprovIops=NULL, maxBudgetedNonOverprovIops=NULL "
        + "WHERE workloadKey=?";

    /**
     * Single-workload status update bound by position; the plural form below binds by name
     * instead.
     */
    private static final String SQL_UPDATE_SSL_STATUS_BY_WORKLOAD_ID = "UPDATE {0}.{1} SET "
        + "storageServiceLevelStatus=? WHERE workloadId=?";

    /**
     * Binds the status and a list of ids by name, so it has to run through the named-parameter
     * template, which expands :workloadIds into one placeholder per id.
     */
    private static final String SQL_UPDATE_SSL_STATUS_BY_WORKLOAD_IDS =
        "UPDATE {0}.{1} SET storageServiceLevelStatus=:sslStatus WHERE workloadId IN (:workloadIds)";

    // delete all mappings within a cluster
    private static final String SQL_DELETE_CLUSTER = "DELETE FROM {0}.{1} WHERE clusterId=?";

    // delete mapping by workload id
    private static final String SQL_DELETE_WORKLOAD = "DELETE FROM {0}.{1} WHERE workloadId=?";

    // delete mapping by workload key
    private static final String SQL_DELETE_WORKLOAD_BY_KEY = "DELETE FROM {0}.{1} WHERE workloadKey=?";

    // get count of all workloads per cluster
    private static final String SQL_GET_WORKLOAD_COUNT_PER_CLUSTER =
        "SELECT clusterId, storageServiceLevelId, COUNT(*) as count FROM {0}.{1} group by clusterId, storageservicelevelid";

    // get count of all workloads per cluster id
    private static final String SQL_GET_WORKLOAD_COUNT_BY_CLUSTER_ID =
        "SELECT storageServiceLevelId, COUNT(*) as count FROM {0}.{1} where clusterId = ? group by clusterId, storageservicelevelid";

    /**
     * Lookup by a list of keys, bound by name in the same way as the workload id lookups.
     */
    private static final String SQL_GET_MAPPINGS_BY_KEYS = "SELECT * FROM {0}.{1} WHERE workloadKey IN "
        + "(:workloadKeys)";

    /**
     * Fixes the schema and table name that every MessageFormat call puts into {0} and {1}; the
     * statements are formatted on each call, so they use whatever values these hold at that
     * moment.
     */
    public WorkloadProvisionMappingDao() {
        this.setSchema("opm");
        this.setTableName("workload_provision_mapping");
    }

    /**
     * Any DataAccessException is logged and swallowed, so the caller cannot tell whether the row
     * was written.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void addCluster(long clusterId) {
        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_CLUSTER, schema, tableName);
            getJdbcTemplate().update(formattedSql, new Object[] {clusterId });
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting mapping with cluster ID.", e);
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void addWorkload(long clusterId, long workloadId, String workloadKey, ElementType workloadType) {
        // An empty key or a null type is rejected with a log entry before the database is touched,
        // because both go into the upsert and type is dereferenced for its value.
        if (StringUtils.isEmpty(workloadKey) || workloadType == null) {
            LOG.error("Cannot insert workload, id {}, key is null/empty or type is null", workloadId);
            return;
        }

        // Failures are logged and swallowed here, whereas addAssignedWorkload logs and rethrows.
        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_WORKLOAD_BY_ID_KEY, schema, tableName);
            getJdbcTemplate().update(formattedSql, new Object[] {
                clusterId, workloadId, workloadKey, workloadType.getValue() });
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting mapping with cluster and workload.", e);
        }
    }

    /**
     * Batch form of addWorkload built from element objects; unlike addWorkload it does not check
     * keys or types, so every element needs a non-null element type or setValues throws
     * NullPointerException.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void addWorkloads(final List<IElement> workloads) {
        // Null or empty input returns at once, so no statement is formatted and no batch is sent.
        if (workloads == null || workloads.isEmpty()) {
            return;
        }

        final String formattedSql = MessageFormat.format(SQL_INSERT_WORKLOAD_BY_ID_KEY, schema, tableName);

        final List<List<IElement>> batchList = Lists.partition(workloads, BATCH_SIZE);
        for (final List<IElement> batch : batchList) {
            // Each batch has its own try, so a failed batch is logged and the loop moves on:
            // earlier batches are already sent and later ones are still attempted.
            try {
                getJdbcTemplate().batchUpdate(formattedSql, new BatchPreparedStatementSetter() {

                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        // i runs from 0 to getBatchSize() - 1 within the current chunk, not over
                        // the whole input list.
                        final IElement workload = batch.get(i);

                        int paramIndex = 1;
                        // Parameters follow the upsert's column list: cluster id, workload id,
                        // key, then type.
                        ps.setLong(paramIndex++, workload.getClusterId());
                        ps.setLong(paramIndex++, workload.getObjId());
                        ps.setString(paramIndex++, workload.getResourceKey());
                        // The type value is narrowed to short, the same width insertMappings uses
                        // for this column.
                        ps.setShort(paramIndex++, (short) workload.getElementType().getValue());
                    }

                    @Override
                    public int getBatchSize() {
                        return batch.size();
                    }
                });
            } catch (DataAccessException e) {
                LOG.error("Exception while batch inserting workload provision mappings", e);
            }
        }
    }

    // This is how to assign a performance service level to a workload.
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void addAssignedWorkload(long clusterId, String workloadKey, ElementType workloadType,
        long storageServiceLevelId, Long pslId) {
        if (StringUtils.isEmpty(workloadKey) || workloadType == null) {
            LOG.error("Cannot insert workload, key is null/empty or type is null");
            return;
        }

        // The status is worked out from the row's current status before the upsert runs: no row
        // yet gives IDLE, a row in IDLE or LEARNING keeps it, and any other status becomes
        // STORAGE_SERVICE_LEVEL_ASSIGNED.
        final StorageServiceLevelStatus statusToUpdate = determineSslStatus(getSslStatusByKey(workloadKey),
            StorageServiceLevelStatus.STORAGE_SERVICE_LEVEL_ASSIGNED);
        // A null policy id leaves the policy status NONE; any non-null id, whatever its value,
        // marks it NSLM.
        ProvisioningPolicyStatus pslStatus = ProvisioningPolicyStatus.NONE;
        if (null != pslId) {
            pslStatus = ProvisioningPolicyStatus.NSLM;
        }

        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_ASSIGNED_WORKLOAD_BY_KEY, schema, tableName);
            // The count returned follows MySQL's upsert rule, which is 1 for a new row, 2 for an
            // updated one and 0 when nothing changed, and it is only logged.
            int result = getJdbcTemplate().update(formattedSql, new Object[] {
                clusterId, workloadKey, workloadType.getValue(),
                storageServiceLevelId, statusToUpdate.toString(), pslId, pslStatus.toString() });
            LOG.info(MessageFormat.format(
                "add assigned workload ''{0}'', performance service level {1}, prov policy {2}, clusterId {3}, "
                    + "result {4}",
                workloadKey, storageServiceLevelId, pslId, clusterId, result));
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting mapping with cluster and workload.", e);
            // Unlike addWorkload, the exception is rethrown after logging, so callers see the
            // failure.
            throw e;
        }
    }

    /**
     * Returns null when no row has the key; determineSslStatus turns null into IDLE, so a missing
     * row and a null status are handled the same way.
     */
    private StorageServiceLevelStatus getSslStatusByKey(String workloadKey) {
        final WorkloadProvisionMapping mapping = getMappingByWorkloadKey(workloadKey);

        if (mapping == null) {
            return null;
        }
        return mapping.getStorageServiceLevelStatus();
    }

    /**
     * Example: current LEARNING with desired ASSIGNED stays LEARNING; current OVERPROVISIONED
     * becomes ASSIGNED; no current row gives IDLE, so a brand-new row never starts out in the
     * desired status.
     */
    private static StorageServiceLevelStatus determineSslStatus(StorageServiceLevelStatus curStatus,
        StorageServiceLevelStatus desiredStatus) {
        if (curStatus == null) {
            return StorageServiceLevelStatus.IDLE;
        }
        if (curStatus == StorageServiceLevelStatus.IDLE || curStatus == StorageServiceLevelStatus.LEARNING) {
            return curStatus;
        }
        return desiredStatus;
    }

    // assign performance service level
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void assignSsl(String workloadKey, Long storageServiceLevelId) {
        // The type is not needed here because this is an update of an existing row; only the key
        // is checked.
        if (StringUtils.isEmpty(workloadKey)) {
            LOG.error("Cannot insert workload, key is null/empty or type is null");
            return;
        }

        // Same status rule as addAssignedWorkload, applied to the row's current status.
        final StorageServiceLevelStatus statusToUpdate = determineSslStatus(getSslStatusByKey(workloadKey),
            StorageServiceLevelStatus.STORAGE_SERVICE_LEVEL_ASSIGNED);

        try {
            // If no row has the key, the lookup gives IDLE but the update matches nothing, so
            // nothing is written and no error is raised.
            String formattedSql = MessageFormat.format(SQL_ASSIGN_SSL_BY_KEY, schema, tableName);
            getJdbcTemplate().update(formattedSql,
                new Object[] { storageServiceLevelId, statusToUpdate.toString(), workloadKey });
            LOG.info(MessageFormat.format("assigned performance service level {0}, to workload {1}",
                storageServiceLevelId, workloadKey));
        } catch (DataAccessException e) {
            LOG.error("Exception updating performance service level for workload.", e);
            throw e;
        }
    }

    // assign storage efficiency policy
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void assignProvisioningPolicy(String workloadKey, Long provPolicyId) {
        if (StringUtils.isEmpty(workloadKey)) {
            LOG.error("Cannot insert workload, key is null/empty or type is null");
            return;
        }

        // Same rule as addAssignedWorkload: a null policy id gives NONE, any other gives NSLM; a
        // null id is also written as the policy id itself, clearing it.
        ProvisioningPolicyStatus provPolicyStatus = ProvisioningPolicyStatus.NONE;
        if (null != provPolicyId) {
            provPolicyStatus = ProvisioningPolicyStatus.NSLM;
        }

        // Matches no row and raises nothing when the key is absent; database errors are logged and
        // rethrown.
        try {
            String formattedSql = MessageFormat.format(SQL_ASSIGN_PROV_POLICY_BY_KEY, schema, tableName);
            getJdbcTemplate().update(formattedSql,
                new Object[] { provPolicyId, provPolicyStatus.toString(), workloadKey });
            LOG.info(
                MessageFormat.format("assigned storage efficiency policy {0}, to workload {1}",
                    provPolicyId, workloadKey));
        } catch (DataAccessException e) {
            LOG.error("Exception updating storage efficiency policy for workload.", e);
            throw e;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<WorkloadProvisionMapping> getNoSuggestedStorageServiceLevelMappings() {
        // Rows in OVERPROVISIONED status are left out; because the condition uses <>, rows whose
        // status is NULL are left out too under SQL's NULL rules.
        String formattedSql = MessageFormat.format(SQL_GET_NO_SUGGESTED_STORAGE_SERVICE_LEVEL_MAPPINGS, schema, tableName);
        return getJdbcTemplate().query(formattedSql, new WorkloadProvisionMappingRowMapper(), new Object[] {
            StorageServiceLevelStatus.OVERPROVISIONED.toString() });
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<WorkloadProvisionMapping> getAllMappings() {
        String formattedSql = MessageFormat.format(SQL_GET_ALL_MAPPINGS, schema, tableName);
        // Returns one mapped object per row of the whole table, with no paging.
        return getJdbcTemplate().query(formattedSql, new WorkloadProvisionMappingRowMapper());
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void setStatStartTime(long clusterId, Long workloadId, long statStartTime) {
        // A null workload id widens the update to every row of the cluster; otherwise only the
        // workload id is matched and clusterId is not used.
        if (workloadId == null) {
            String formattedSql = MessageFormat.format(SQL_UPDATE_STAT_START_TIME_BY_CLUSTER, schema, tableName);
            getJdbcTemplate().update(formattedSql, new Object[] { statStartTime, clusterId });
        } else {
            String formattedSql = MessageFormat.format(SQL_UPDATE_STAT_START_TIME_BY_WORKLOAD, schema, tableName);
            getJdbcTemplate().update(formattedSql, new Object[] { statStartTime, workloadId });
        }
    }

    @Override
    public void setStatStartTime(Set<Long> workloadIds, long statStartTime) {
        // A null or empty set returns before the statement is built, so the IN list is never
        // empty.
        if (workloadIds == null || workloadIds.isEmpty()) {
            return;
        }

        final String formattedSql = MessageFormat.format(SQL_UPDATE_STAT_START_TIME_BY_WORKLOADS, schema, tableName);
        // The set is copied into an ArrayList before binding, and the named-parameter template
        // expands it into the IN list.
        getNamedParameterJdbcTemplate().update(formattedSql, new MapSqlParameterSource()
            .addValue("workloadIds", new ArrayList<>(workloadIds))
            .addValue("startTime", statStartTime));
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void removeCluster(long clusterId) {
        // Deletes every row with this cluster id, including the bare row added by addCluster;
        // errors are not caught and reach the caller.
        String formattedSql = MessageFormat.format(SQL_DELETE_CLUSTER, schema, tableName);
        getJdbcTemplate().update(formattedSql, new Object[] { clusterId });
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void removeWorkload(long workloadId) {
        String formattedSql = MessageFormat.format(SQL_DELETE_WORKLOAD, schema, tableName);
        // Deletes by id with no try, so errors reach the caller; an unknown id deletes nothing.
        getJdbcTemplate().update(formattedSql, new Object[] { workloadId });
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void removeWorkloadByKey(String key) {
        String formattedSql = MessageFormat.format(SQL_DELETE_WORKLOAD_BY_KEY, schema, tableName);
        // Same as removeWorkload but matching on the key.
        getJdbcTemplate().update(formattedSql, new Object[] { key });
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void insertMappings(final List<WorkloadProvisionMapping> mappings) {
        // A null or empty list returns at once, so no batch is sent.
        if (mappings == null || mappings.isEmpty()) {
            return;
        }

        final String formattedSql = MessageFormat.format(SQL_INSERT_MAPPING, schema, tableName);
        final List<List<WorkloadProvisionMapping>> batchList = Lists.partition(mappings, BATCH_SIZE);
        for (final List<WorkloadProvisionMapping> batch : batchList) {
            // One try per chunk, as in addWorkloads: a failed chunk is logged and later chunks
            // still run.
            try {
                getJdbcTemplate().batchUpdate(formattedSql, new BatchPreparedStatementSetter() {

                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        final WorkloadProvisionMapping m = batch.get(i);

                        int paramIndex = 1;
                        ps.setLong(paramIndex++, m.getClusterId());

                        // Values go through the RowMapperUtils helpers rather than straight to the
                        // statement; paramIndex must step through all 28 columns in exactly the
                        // order of SQL_INSERT_MAPPING.
                        RowMapperUtils.setLong(ps, paramIndex++, m.getWorkloadId());
                        ps.setString(paramIndex++, m.getWorkloadKey());

                        // A null type is bound as SQL NULL of type SMALLINT instead of being
                        // dereferenced.
                        if (m.getWorkloadType() == null) {
                            ps.setNull(paramIndex++, Types.SMALLINT);
                        } else {
                            ps.setShort(paramIndex++, m.getWorkloadTypeValue().shortValue());
                        }

                        RowMapperUtils.setLong(ps, paramIndex++, m.getSuggestedStorageServiceLevelId());
                        // The status must be non-null, because a null status throws
                        // NullPointerException from toString inside setValues.
                        ps.setString(paramIndex++, m.getStorageServiceLevelStatus().toString());

                        RowMapperUtils.setLong(ps, paramIndex++, m.getStatStartTime());
                        RowMapperUtils.setLong(ps, paramIndex++, m.getStatEndTime());

                        RowMapperUtils.setFloat(ps, paramIndex++, m.getIops95th());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getIopsAvg());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getIopsMedian());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getIopsMax());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getIopsCustom());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getIops25th());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getLatency95th());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getLatencyAvg());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getLatencyMedian());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getLatencyMax());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getLatencyCustom());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getCapUsed95th());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getCapUsedAvg());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getCapUsedMedian());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getCapUsedMax());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getCapUsedCustom());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getBudgetedIops());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getMaxBudgetedIops());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getBudgetedNonOverprovIops());
                        RowMapperUtils.setFloat(ps, paramIndex++, m.getMaxBudgetedNonOverprovIops());
                    }

                    @Override
                    public int getBatchSize() {
                        return batch.size();
                    }
                });
            } catch (DataAccessException e) {
                LOG.error("Exception while batch inserting workload provision mappings", e);
            }
        }
    }

    @Override
    public void updateMappingsByWorkloadId(final List<WorkloadProvisionMapping> mappings) {
        if (mappings == null || mappings.isEmpty()) {
            return;
        }

        final String formattedSql = MessageFormat.format(SQL_UPDATE_MAPPING_BY_WORKLOAD_ID, schema, tableName);
        final List<List<WorkloadProvisionMapping>> wpmBatchList = Lists.partition(mappings, BATCH_SIZE);
        for (final List<WorkloadProvisionMapping> wpmBatch : wpmBatchList) {
            getJdbcTemplate().batchUpdate(formattedSql, new BatchPreparedStatementSetter() {

                @Override
                public void setValues(PreparedStatement ps, int i) throws SQLException {
                    final WorkloadProvisionMapping wpm = wpmBatch.get(i);

                    int paramIndex = 1;
                    // Parameters follow the SET list, 25 values, and then the workload id for the
                    // WHERE as parameter 26.
                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getSuggestedStorageServiceLevelId());
                    ps.setString(paramIndex++, wpm.getStorageServiceLevelStatus().toString());

                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getStatStartTime());
                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getStatEndTime());

                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIops95th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsAvg());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsMedian());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsMax());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsCustom());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIops25th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatency95th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyAvg());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyMedian());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyMax());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyCustom());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsed95th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedAvg());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedMedian());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedMax());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedCustom());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getBudgetedIops());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getMaxBudgetedIops());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getBudgetedNonOverprovIops());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getMaxBudgetedNonOverprovIops());
                    // nonConformingData is bound as a float like the metrics; insertMappings never
                    // writes it, so only these updates change it.
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getNonConformingData());
                    // An id that matches no row makes that entry a no-op with no error.
                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getWorkloadId());
                }

                @Override
                public int getBatchSize() {
                    return wpmBatch.size();
                }
            });
        }
    }

    @Override
    public void updateMappingsByWorkloadKey(final List<WorkloadProvisionMapping> mappings) {
        if (mappings == null || mappings.isEmpty()) {
            return;
        }
        final String formattedSql = MessageFormat.format(SQL_UPDATE_MAPPING_BY_WORKLOAD_KEY, schema, tableName);

        final List<List<WorkloadProvisionMapping>> wpmBatchList = Lists.partition(mappings, BATCH_SIZE);
        for (final List<WorkloadProvisionMapping> wpmBatch : wpmBatchList) {
            getJdbcTemplate().batchUpdate(formattedSql, new BatchPreparedStatementSetter() {

                @Override
                public void setValues(PreparedStatement ps, int i) throws SQLException {
                    final WorkloadProvisionMapping wpm = wpmBatch.get(i);

                    int paramIndex = 1;
                    // Order is workload id, then the same 25 values as updateMappingsByWorkloadId,
                    // then the key for the WHERE as parameter 27.
                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getWorkloadId());
                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getSuggestedStorageServiceLevelId());
                    // As in the other writers, a null status throws NullPointerException here.
                    ps.setString(paramIndex++, wpm.getStorageServiceLevelStatus().toString());

                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getStatStartTime());
                    RowMapperUtils.setLong(ps, paramIndex++, wpm.getStatEndTime());

                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIops95th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsAvg());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsMedian());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsMax());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIopsCustom());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getIops25th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatency95th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyAvg());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyMedian());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyMax());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getLatencyCustom());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsed95th());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedAvg());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedMedian());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedMax());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getCapUsedCustom());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getBudgetedIops());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getMaxBudgetedIops());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getBudgetedNonOverprovIops());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getMaxBudgetedNonOverprovIops());
                    RowMapperUtils.setFloat(ps, paramIndex++, wpm.getNonConformingData());
                    // The key binds the WHERE, so a key with no row makes this entry a no-op.
                    ps.setString(paramIndex++, wpm.getWorkloadKey());
                }

                @Override
                public int getBatchSize() {
                    return wpmBatch.size();
                }
            });
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void updateWorkloadIdByKey(String workloadKey, long workloadId) {
        // An empty key is logged and skipped, so no statement runs.
        if (StringUtils.isEmpty(workloadKey)) {
            LOG.error("Cannot update workload Id because workload key is null/empty");
            return;
        }

        String formattedSql = MessageFormat.format(SQL_UPDATE_WORKLOAD_ID_BY_KEY, schema, tableName);
        // Only the id column changes; every other column of the row keeps its value.
        getJdbcTemplate().update(formattedSql, new Object[] { workloadId, workloadKey });
    }

    /**
     * The primitive float parameters can never carry NULL, so this method can set the four budget
     * columns but not clear them; removeBudgetedIopsByWorkloadKey sets all four back to NULL.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void updateBudgetedIopsByWorkloadKey(String workloadKey, float budgetedIops,
        float maxBudgetedIops, float budgetedNonOverprovIops, float maxBudgetedNonOverprovIops) {
        if (StringUtils.isEmpty(workloadKey)) {
            LOG.error("Workload key is null/empty");
            return;
        }

        final String formattedSql = MessageFormat.format(SQL_UPDATE_BUDGETED_IOPS_BY_KEY, schema, tableName);
        getJdbcTemplate().update(formattedSql,
            new Object[] { budgetedIops, maxBudgetedIops, budgetedNonOverprovIops, maxBudgetedNonOverprovIops,
                workloadKey });
    }

    @Override
    public void removeBudgetedIopsByWorkloadKey(String workloadKey) {
        if (StringUtils.isEmpty(workloadKey)) {
            LOG.error("Workload key is null/empty");
            return;
        }

        // Clears all four budget columns of the keyed row at once; an absent key changes nothing.
        final String formattedSql = MessageFormat.format(SQL_REMOVE_BUDGETED_IOPS_BY_KEY, schema, tableName);
        getJdbcTemplate().update(formattedSql, new Object[] { workloadKey });
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public WorkloadProvisionMapping getMappingByWorkloadId(long workloadId) {
        String formattedSql = MessageFormat.format(SQL_GET_MAPPING_BY_WORKLOAD_ID, schema, tableName);
        try {
            // queryForObject needs exactly one row: zero rows throw
            // EmptyResultDataAccessException, which becomes null here, while more than one row
            // throws IncorrectResultSizeDataAccessException, which is not caught.
            return getJdbcTemplate().queryForObject(formattedSql, new WorkloadProvisionMappingRowMapper(),
                new Object[] { workloadId });
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<WorkloadProvisionMapping> getMappingsByWorkloadIds(Set<Long> workloadIds) {
        // Returns null, not an empty list, for null or empty input, unlike
        // getMappingsByWorkloadKeys, so callers must check for null.
        if (workloadIds == null || workloadIds.isEmpty()) {
            return null;
        }

        final String formattedSql = MessageFormat.format(SQL_GET_MAPPINGS_BY_WORKLOAD_IDS, schema, tableName);
        final MapSqlParameterSource parameters = new MapSqlParameterSource();
        // The set is bound as it is, without the ArrayList copy used elsewhere; the
        // named-parameter template expands any collection into the IN list.
        parameters.addValue("workloadIds", workloadIds);

        try {
            return getNamedParameterJdbcTemplate().query(formattedSql, parameters,
                new WorkloadProvisionMappingRowMapper());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public WorkloadProvisionMapping getMappingByWorkloadKey(String workloadKey) {
        String formattedSql = MessageFormat.format(SQL_GET_MAPPING_BY_WORKLOAD_KEY, schema, tableName);
        try {
            // Same single-row rule as getMappingByWorkloadId; getSslStatusByKey relies on this
            // method, so the assignment methods also fail if a key has more than one row.
            return getJdbcTemplate().queryForObject(formattedSql, new WorkloadProvisionMappingRowMapper(),
                new Object[] { workloadKey });
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<WorkloadProvisionMapping> getMappingsByCluster(long clusterId) {
        String formattedSql = MessageFormat.format(SQL_GET_MAPPINGS_BY_CLUSTER, schema, tableName);
        // Returns every mapping of the cluster, including the bare row from addCluster if one
        // exists.
        return getJdbcTemplate().query(formattedSql, new WorkloadProvisionMappingRowMapper(),
            new Object[] { clusterId });
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<Long, Map<String, Double>> getWorkloadCountPerCluster() {
        // Builds, per cluster id, a map with two counts: all rows of the cluster, and the rows
        // whose storage service level id is not NULL. Example: rows (7, NULL, 3), (7, 12, 5), (7,
        // 15, 2) give cluster 7 a total of 10 and a mapped count of 7, in any row order.
        String formattedSql = MessageFormat.format(SQL_GET_WORKLOAD_COUNT_PER_CLUSTER, schema, tableName);
        try {
            return getJdbcTemplate().query(formattedSql, new ResultSetExtractor<Map<Long, Map<String, Double>>>() {

                @Override
                public Map<Long, Map<String, Double>> extractData(ResultSet rs)
                        throws SQLException, DataAccessException {
                    Map<Long, Map<String, Double>> mapResult = new HashMap<>();

                    // workload counts are kept as double values
                    double updatedTotalWorkloadCount = 0d;
                    double updatedSslMappedWorkloadCount = 0d;
                    // Each row is one (cluster, level) pair, where column 1 is the cluster id, 2
                    // the level id and 3 the count; rows need not be ordered by cluster, because
                    // each row looks up its own cluster's map.
                    while (rs.next()) {
                        // the first row of a cluster initializes its counts, later rows add to them
                        if (MapUtils.isEmpty(mapResult.get(rs.getLong(1)))) {
                            Map<String, Double> workloadCountMapPerCluster = new HashMap<>();
                            workloadCountMapPerCluster.put("TOTAL_WORKLOAD_COUNT_PER_CLUSTER", rs.getDouble(3));
                            // On a cluster's first row the mapped count is 0 only when the level
                            // id was SQL NULL: getLong returns 0 for NULL and wasNull confirms it,
                            // so a real level id of 0 still counts.
                            workloadCountMapPerCluster.put("TOTAL_SSL_MAPPED_WORKLOAD_COUNT_PER_CLUSTER",
                                MathUtils.equals(rs.getLong(2), 0) && rs.wasNull() ? 0d :  rs.getDouble(3));
                            mapResult.put(rs.getLong(1), workloadCountMapPerCluster);
                        } else {
                            // Later rows add to the mapped count only when the level id is not
                            // NULL, while the total grows on every row.
                            if (rs.getLong(2) >= 0 && !rs.wasNull()) {
                                updatedSslMappedWorkloadCount = mapResult.get(rs.getLong(1))
                                    .get("TOTAL_SSL_MAPPED_WORKLOAD_COUNT_PER_CLUSTER") + rs.getDouble(3);
                                mapResult.get(rs.getLong(1)).put("TOTAL_SSL_MAPPED_WORKLOAD_COUNT_PER_CLUSTER",
                                    updatedSslMappedWorkloadCount);
                            }
                            updatedTotalWorkloadCount =  mapResult.get(rs.getLong(1))
                                .get("TOTAL_WORKLOAD_COUNT_PER_CLUSTER") + rs.getDouble(3);
                            mapResult.get(rs.getLong(1)).put("TOTAL_WORKLOAD_COUNT_PER_CLUSTER",
                                updatedTotalWorkloadCount);
                        }
                    }
                    // An empty result set yields an empty map, not null.
                    return mapResult;
                }
            });
        } catch (EmptyResultDataAccessException e) {
            logger.error("No workloads are available in the clusters or no datasources have been added in the system.", e);
            return null;
        }
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<Long, Double> getSslWorkloadMappingByClusterId(long clusterId) {
        // Maps each storage service level id of one cluster to its row count. Because getLong
        // returns 0 for SQL NULL, unassigned workloads land under key 0: rows (NULL, 3) and (12,
        // 5) give {0: 3.0, 12: 5.0}.
        String formattedSql = MessageFormat.format(SQL_GET_WORKLOAD_COUNT_BY_CLUSTER_ID, schema, tableName);
        try {
            return getJdbcTemplate().query(formattedSql, new ResultSetExtractor<Map<Long, Double>>() {
                @Override
                public Map<Long, Double> extractData(ResultSet rs)
                        throws SQLException, DataAccessException {
                    Map<Long, Double> workloadCountByClusterId = new HashMap<>();
                    while (rs.next()) {
                        // The clusterId filter leaves one row per level id, so each put adds a new
                        // key.
                        workloadCountByClusterId.put(rs.getLong(1), rs.getDouble(2));
                    }
                    return workloadCountByClusterId;
                }
            }, new Object[]{clusterId});
        } catch (EmptyResultDataAccessException e) {
            logger.error("No workloads are available for the provided cluster id ", e);
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<WorkloadProvisionMapping> getMappingsBySuggestedSslId(long suggestedSslId) {
        String formattedSql = MessageFormat.format(SQL_GET_MAPPINGS_BY_SUGGESTED_SSL_ID, schema, tableName);
        // Returns every row whose suggested level matches, whatever its status.
        return getJdbcTemplate().query(formattedSql, new WorkloadProvisionMappingRowMapper(),
            new Object[] { suggestedSslId });
    }

    @Override
    public List<WorkloadProvisionMapping> getMappingsByWorkloadType(ElementType workloadType) {
        // A null type returns an empty list, neither null nor an exception.
        if (workloadType == null) {
            LOG.error("Workload type is null");
            return Collections.emptyList();
        }

        String formattedSql = MessageFormat.format(SQL_GET_MAPPINGS_BY_WORKLOAD_TYPE, schema, tableName);
        // The type is bound by its numeric value, the same value the insert paths store.
        return getJdbcTemplate().query(formattedSql, new WorkloadProvisionMappingRowMapper(),
            new Object[] { workloadType.getValue() });
    }

    @Override
    public void updateSslStatusByWorkloadId(long workloadId, StorageServiceLevelStatus status) {
        // A null status is logged and skipped, so no statement runs.
        if (status == null) {
            LOG.error("Workload status is null");
            return;
        }

        final String formattedSql = MessageFormat.format(SQL_UPDATE_SSL_STATUS_BY_WORKLOAD_ID, schema, tableName);
        // Status is stored as the enum's string form, matching the other writers.
        getJdbcTemplate().update(formattedSql, new Object[] { status.toString(), workloadId });
    }

    @Override
    public void updateSslStatusByWorkloadIds(Set<Long> workloadIds, StorageServiceLevelStatus status) {
        // The status is checked before the ids, so a null status is logged even when the id set is
        // empty.
        if (status == null) {
            LOG.error("Workload status is null");
            return;
        }

        if (workloadIds == null || workloadIds.isEmpty()) {
            return;
        }

        final String formattedSql = MessageFormat.format(SQL_UPDATE_SSL_STATUS_BY_WORKLOAD_IDS, schema, tableName);
        // The ids are copied into an ArrayList and expanded by name into the IN list, all in one
        // statement.
        getNamedParameterJdbcTemplate().update(formattedSql,
            new MapSqlParameterSource()
                .addValue("workloadIds", new ArrayList<>(workloadIds))
                .addValue("sslStatus", status.toString()));
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<WorkloadProvisionMapping> getMappingsWithSuggestedSsl(int minNumOfDaysOfStats) {
        // Example: 7 days becomes 604800000 ms, so a row qualifies only if statEndTime -
        // statStartTime is at least that; the comparison counts days only when the stat times are
        // in milliseconds, and a NULL in either time makes the difference NULL and drops the row.
        String formattedSql = MessageFormat.format(SQL_GET_MAPPINGS_WITH_SUGGESTED_SSL_ID_BY_STAT_TIME, schema,
            tableName);
        return getJdbcTemplate().query(formattedSql, new WorkloadProvisionMappingRowMapper(),
            new Object[] { TimeUnit.DAYS.toMillis(minNumOfDaysOfStats) });
    }

    @Override
    public List<WorkloadProvisionMapping> getMappingsWithSuggestedSsl() {
        String formattedSql = MessageFormat.format(SQL_GET_MAPPINGS_WITH_SUGGESTED_SSL_ID, schema, tableName);
        // Same filter on the suggested level with no minimum length of statistics.
        return getJdbcTemplate().query(formattedSql, new WorkloadProvisionMappingRowMapper());
    }

    @Override
    public List<WorkloadProvisionMapping> getMappingsByWorkloadKeys(Set<String> workloadKeys) {
        // A null or empty set gives an empty list, not null, so the IN list is never empty.
        if (workloadKeys == null || workloadKeys.isEmpty()) {
            return Collections.emptyList();
        }

        final MapSqlParameterSource parameters = new MapSqlParameterSource();
        // The keys are copied into a list before binding by name.
        final ArrayList<String> keyList = new ArrayList<>(workloadKeys);
        parameters.addValue("workloadKeys", keyList);
        final String formattedSql = MessageFormat.format(SQL_GET_MAPPINGS_BY_KEYS, schema, tableName);
        ArrayList<WorkloadProvisionMapping> mappings = (ArrayList) getNamedParameterJdbcTemplate()
            .query(formattedSql, parameters, new WorkloadProvisionMappingRowMapper());

        return mappings;
    }

    @Override
    public void updateWorkloadStatusForAcknowledgedSsl(long suggestedSslId) {
        // Acts on every workload with that suggested level in one statement.
        final String formattedSql = MessageFormat.format(SQL_UPDATE_STATUS_FOR_ACKED_SUGGESTED_SSL, schema, tableName);
        // Parameter order is the new status, then the level id, then the status rows must
        // currently have.
        getJdbcTemplate().update(formattedSql, new Object[] {
            StorageServiceLevelStatus.STORAGE_SERVICE_LEVEL_SUGGESTED.toString(),
            suggestedSslId, StorageServiceLevelStatus.NEW_STORAGE_SERVICE_LEVEL_SUGGESTED.toString() });
    }
}
