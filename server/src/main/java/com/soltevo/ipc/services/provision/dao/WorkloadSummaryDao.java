package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.provision.ConformanceSummary;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.StorageServiceLevelSummary;
import com.soltevo.ipc.domain.provision.WorkloadSummary;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class WorkloadSummaryDao extends OPMSpringDao implements
        IWorkloadSummaryDao {

    private static final Logger LOG = LoggerFactory
            .getLogger(WorkloadSummaryDao.class);

    // Netapp model schema name
    private static final String SCHEMA_NETAPP_MODEL = "netapp_model";
    // storage service level db table name
    private static final String TABLE_STORAGE_SERVICE_LEVEL = "storage_service_level";
    // aggregate db table name
    private static final String TABLE_AGGREGATE = "aggregate";
    private static final String TABLE_RESOURCE_CAPABILITY_STATS = "resource_capability_stats";
    // alias for storage service level uuid in query response
    private static final String COLUMN_SSL_UUID = "sslUuid";
    // alias for storage service level name in query response
    private static final String COLUMN_SSL_NAME = "sslName";
    // alias for conforming workload number in query response
    private static final String COLUMN_CONFORMING_NUM = "conformingNum";
    // alias for non-conforming workload number in query response
    private static final String COLUMN_NONCONFORMING_NUM = "nonConformingNum";
    // alias for unknown status workload number in query response
    private static final String COLUMN_UNKNOWN_NUM = "unknownNum";
    // alias for total capacity in querying global capacity
    private static final String COLUMN_CAPACITY_TOTAL = "capacityTotal";
    // alias for total used capacity in querying global capacity
    private static final String COLUMN_CAPACITY_USED = "capacityUsed";
    // alias for total available capacity in querying global capacity
    private static final String COLUMN_CAPACITY_AVAILABLE = "capacityAvailable";
    // alias for total iops in querying global iops
    private static final String COLUMN_IOPS_TOTAL = "iopsTotal";
    // alias for total iops used in querying global iops
    private static final String COLUMN_IOPS_USED = "iopsUsed";
    // alias for total iops available in querying global iops
    private static final String COLUMN_IOPS_AVAILABLE = "iopsAavailable";

    /**
     * This must match the COUNT(DISTINCT) alias in the workload query.
     */
    private static final String COLUMN_WORKLOAD_COUNT = "workloadCount";

    private static final String COLUMN_SYS_SUGGESTED_PSL_WORKLOADS = "sysSuggestedPslWorkloads";

    /**
     * Root aggregates are left out of every sum. With no matching rows, SUM returns null and
     * getLong reads it as 0.
     */
    private static final String SQL_GET_AGGREGATED_CAPACITY_DETAILS = " SELECT    SUM(sizeTotal) AS capacityTotal,"
            + "   SUM(sizeUsed) AS capacityUsed,"
            + "   SUM(sizeAvail) AS capacityAvailable FROM {0}.{1} WHERE isRootAggregate =0;";

    /**
     * The available value is computed per row as estIopsMax minus both budgets, with nulls counted
     * as zero. For example, max 1000 with budgets 300 and null gives 700 for that row, so the
     * available total always equals iopsTotal minus iopsUsed. Rows are limited to one resource
     * type, which is filled into slot {2} as a bare value, not a bound parameter.
     */
    private static final String SQL_GET_AGGREGATED_IOPS_DETAILS = " SELECT    SUM(estIopsMax) AS iopsTotal, "
            + "  SUM(IFNULL(budgetedNoSslIops, 0) + IFNULL(budgetedIops, 0)) AS iopsUsed, "
            + "  SUM(estIopsMax - (IFNULL(budgetedNoSslIops, 0) + IFNULL(budgetedIops, 0))) AS iopsAavailable "
            + "FROM {0}.{1} WHERE resourceType = {2}";

    /**
     * Two result sets joined by UNION: the LEFT JOIN half yields every assigned service level plus
     * one null-uuid row for workloads with no service level, and the RIGHT JOIN half adds service
     * levels that have no workloads, with zero counts. UNION drops the rows both halves share. {3}
     * is either empty or the capacity columns, which must end in a comma so COUNT(DISTINCT) still
     * follows.
     */
    private static final String SQL_GET_WORKLOAD_DETAILS = "SELECT "
            + "w.assignedSslName AS sslName, s.uuid AS sslUuid, "
            + "COUNT(IF(w.conformanceStatus="+WorkloadView.ConformanceStatus.NON_CONFORMING_ERROR.ordinal()+", 1, NULL)) AS nonConformingNum, "
            + "COUNT(IF(w.conformanceStatus="+WorkloadView.ConformanceStatus.CONFORMING.ordinal()+", 1, NULL)) AS conformingNum, "
            + "COUNT(IF(w.conformanceStatus="+WorkloadView.ConformanceStatus.UNKNOWN.ordinal()+", 1, NULL)) AS unknownNum, "
            + "{3} "
            + "COUNT(DISTINCT(workloadKey)) AS workloadCount "
            + "FROM {0}.{2} AS w LEFT JOIN {0}.{1} AS s ON "
            + "w.assignedSslUuid = s.uuid {4} GROUP BY sslUuid UNION "
            + "SELECT s.name AS sslName, s.uuid AS sslUuid, "
            + "COUNT(IF(w.conformanceStatus="+WorkloadView.ConformanceStatus.NON_CONFORMING_ERROR.ordinal()+", 1, NULL)) AS nonConformingNum, "
            + "COUNT(IF(w.conformanceStatus="+WorkloadView.ConformanceStatus.CONFORMING.ordinal()+", 1, NULL)) AS conformingNum, "
            + "COUNT(IF(w.conformanceStatus="+WorkloadView.ConformanceStatus.UNKNOWN.ordinal()+", 1, NULL)) AS unknownNum, "
            + "{3} "
            + "COUNT(DISTINCT(workloadKey)) AS workloadCount "
            + "FROM {0}.{2} AS w RIGHT JOIN {0}.{1} AS s "
            + "ON w.assignedSslUuid = s.uuid {5} GROUP BY sslUuid";

    /**
     * Counts the rows of the workload view whose service level status equals the bound parameter.
     */
    private static final String SQL_GET_SYSTEM_SUGGESTED_PSL_WORKLOAD_COUNT = "SELECT "
            + "count(*) sysSuggestedPslWorkloads "
            + "FROM {0}.{1} WHERE storageServiceLevelStatus=?";


    /**
     * COALESCE takes the budgeted IOPS sum first and falls back to the average IOPS sum only when
     * no row has a budget, so a level mixing budgeted and unbudgeted workloads reports only the
     * budgeted total.
     */
    private static final String SQL_GET_CAPACITY_COMMAND = " COALESCE(SUM(w.workloadCapacityUsed), 0) AS capacityUsed,"
           + " COALESCE(SUM(w.iopsBudgeted), SUM(w.iopsAvg), 0) AS iopsUsed,";
	private static final String SQL_WHERE_CONDITION = " where clusterkey = ?";

    /**
     * Constructor sets up the database schema name and the workload view
     * table name to which this object corresponds to.
     */
    public WorkloadSummaryDao() {
        // These values fill slot {0} and slot {2} of the workload query, and slot {0} and slot {1}
        // of the status count query.
        this.setSchema("opm");
        this.setTableName("workload_view");
    }

    /**
     * Capacity and IOPS totals are read only when populateCapacity is true. Without it, those
     * fields keep whatever WorkloadSummary starts with.
     */
    @Override
    public WorkloadSummary getWorkloadsSummary(boolean populateCapacity, String clusterKey) {
        WorkloadSummary workloadSummary = new WorkloadSummary();
        populateWorkloadDetails(workloadSummary, populateCapacity, clusterKey);
        if (populateCapacity) {
            this.populateCapacityDetails(workloadSummary);
            this.populateIopsDetails(workloadSummary);
        }
        return workloadSummary;
    }

    /**
     * This function will execute the database query to find the workload
     * details for each available service level. Populates this data in
     * workload summary model object. Also populates the conformance summary
     * for that assigned storage service level.
     *
     * @param workloadSummary
     */
    private void populateWorkloadDetails(WorkloadSummary workloadSummary, boolean populateCapacity, String clusterKey) {
        final ConformanceSummary conformanceSummary = workloadSummary
                .getConformanceSummary();
        final StorageServiceLevelSummary sslSummary = workloadSummary
                .getStorageServiceLevelSummary();
        final List<StorageServiceLevelInfo> sslInfoList = sslSummary
                .getStorageServiceLevels();
        // MessageFormat fills numbered slots: 0 schema, 1 service level table, 2 workload view, 3
        // optional capacity columns, 4 optional cluster filter, 5 optional cluster join condition
        // for the right join half. MessageFormat treats single quotes
        // as escapes, so quoted literals must not be added to these templates.
        final String formattedSql = MessageFormat.format(SQL_GET_WORKLOAD_DETAILS,
                schema, TABLE_STORAGE_SERVICE_LEVEL, tableName, populateCapacity ? SQL_GET_CAPACITY_COMMAND : "", clusterKey != null ? SQL_WHERE_CONDITION : "",
                clusterKey != null ? " AND clusterkey = ?" : "");
        final String sysSuggestedPslFormattedSql = MessageFormat.format(
                SQL_GET_SYSTEM_SUGGESTED_PSL_WORKLOAD_COUNT, schema,
                tableName);

        final Map<String, StorageServiceLevelInfo> sslMap = Maps.newHashMap();
        try {
        	Object[] params = null;
        	if (clusterKey != null) {
        		// The cluster key is bound twice because, when set, the cluster condition appears once
        		// in each half of the UNION. The array length must match the number of
        		// placeholders in the formatted SQL.
        		params = new Object[]{clusterKey, clusterKey};
        	}
            this.getJdbcTemplate().query(formattedSql, new RowMapper<Void>() {

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    final String assignedSslUuid = rs.getString(COLUMN_SSL_UUID);
                    final String assignedSslName = rs.getString(COLUMN_SSL_NAME);
                    long capacityUsed = 0;
                    float iopsUsed = 0;
                    if (populateCapacity) {
                        capacityUsed = rs.getLong(COLUMN_CAPACITY_USED);
                        // The SQL result is read as a long and widened to float, so any fractional
                        // IOPS is cut off before it reaches the summary.
                        iopsUsed = rs.getLong(COLUMN_IOPS_USED);
                    }
                    long workloadCount = rs.getLong(COLUMN_WORKLOAD_COUNT);
                    long conformantWorkloadCount = rs
                            .getLong(COLUMN_CONFORMING_NUM);
                    long nonConformantWorkloadCount = rs
                            .getLong(COLUMN_NONCONFORMING_NUM);
                    long unknownStatucWorkloadCount = rs
                            .getLong(COLUMN_UNKNOWN_NUM);

                    StorageServiceLevelInfo storageServiceLevelInfo = sslMap
                            .get(assignedSslUuid);
                    // The map is keyed by uuid, and a null uuid is a valid key, so the unmanaged
                    // row gets an entry like any other level. Only rows with a name are added to
                    // the visible list, which keeps the unmanaged bucket out of the per-level
                    // list.
                    if (null == storageServiceLevelInfo) {
                        storageServiceLevelInfo = new StorageServiceLevelInfo(
                                assignedSslName, assignedSslUuid);
                        sslMap.put(assignedSslUuid, storageServiceLevelInfo);
                        if (null != assignedSslName) {
                            sslInfoList.add(storageServiceLevelInfo);
                        }
                    }

                    // Total workload count.
                    workloadSummary.setTotalWorkloadCount(workloadCount
                            + workloadSummary.getTotalWorkloadCount());

                    // Unmanaged workload count.
                    if (null == assignedSslUuid) {
                        // This is a set, not an add, because only the null-uuid row reaches this
                        // branch, so the last such row's count is the one kept.
                        sslSummary.setUnmanagedWorkloadCount(workloadCount);
                    } else {
                        // Managed workload count.
                        sslSummary.addManagedWorkloadCount(workloadCount);
                    }

                    storageServiceLevelInfo.addUsedCapacity(capacityUsed)
                            .addUsedIops(iopsUsed)
                            .addWorkloadCount(workloadCount)
                            .addConformantWorkloadCount(conformantWorkloadCount)
                            .addNonConformantWorkloadCount(
                                    nonConformantWorkloadCount)
                            .addUnknownStatusWorkloadCount(
                                    unknownStatucWorkloadCount);

                    conformanceSummary
                            .addConformantWorkloadCount(conformantWorkloadCount);
                    conformanceSummary
                            .addNonConformantWorkloadCount(nonConformantWorkloadCount);
                    conformanceSummary
                            .addUnknownStatusWorkloadCount(unknownStatucWorkloadCount);

                    return null;

                }
            }, params);

            // Get count for system_suggested_psl Storage Service Level.
            final Object[] sysSuggestedPslQueryParams = new Object[] {StorageServiceLevelStatus.NEW_STORAGE_SERVICE_LEVEL_SUGGESTED
                    .toString() };
            this.getJdbcTemplate().query(sysSuggestedPslFormattedSql, new RowMapper<Void>() {

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    sslSummary.setWorkloadsWithSystemSuggestedPsls(RowMapperUtils
                            .getLong(rs, COLUMN_SYS_SUGGESTED_PSL_WORKLOADS));
                    return null;
                }
            }, sysSuggestedPslQueryParams);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No data found.");
        }
    }

    /**
     * This function will execute the database query to find the aggregated
     * capacity data of non-root aggregates.
     * Populates this capacity data in workload summary model object.
     *
     * @param workloadSummary
     */
    private void populateCapacityDetails(final WorkloadSummary workloadSummary) {
        final String formattedSql = MessageFormat.format(
                SQL_GET_AGGREGATED_CAPACITY_DETAILS, SCHEMA_NETAPP_MODEL, TABLE_AGGREGATE);
        try {
            this.getJdbcTemplate().query(formattedSql, new RowMapper<Void>() {

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    long capacityTotal = rs.getLong(COLUMN_CAPACITY_TOTAL);
                    long capacityUsed = rs.getLong(COLUMN_CAPACITY_USED);
                    long capacityAvailable = rs
                            .getLong(COLUMN_CAPACITY_AVAILABLE);
                    workloadSummary.setTotalCapacity(capacityTotal);
                    workloadSummary.setUsedCapacity(capacityUsed);
                    workloadSummary.setAvailableCapacity(capacityAvailable);
                    return null;
                }
            });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No data found.");
        }
    }

    /**
     * Reads the cluster-wide IOPS totals from the resource capability stats table in this DAO's
     * schema and stores them in the summary.
     */
    private void populateIopsDetails(final WorkloadSummary workloadSummary) {
        final String formattedSql = MessageFormat.format(
                SQL_GET_AGGREGATED_IOPS_DETAILS, this.schema,
                WorkloadSummaryDao.TABLE_RESOURCE_CAPABILITY_STATS,
                ElementType.CLUSTER_NODE.getValue());

        try {
            this.getJdbcTemplate().query(formattedSql, new RowMapper<Void>() {

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    float iopsTotal = rs.getLong(COLUMN_IOPS_TOTAL);
                    float iopsUsed = rs.getLong(COLUMN_IOPS_USED);
                    float iopsAvailable = rs.getLong(COLUMN_IOPS_AVAILABLE);
                    workloadSummary.setTotalIops(iopsTotal);
                    workloadSummary.setUsedIops(iopsUsed);
                    workloadSummary.setAvailableIops(iopsAvailable);
                    return null;
                }
            });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No data found.");
        }
    }
}
