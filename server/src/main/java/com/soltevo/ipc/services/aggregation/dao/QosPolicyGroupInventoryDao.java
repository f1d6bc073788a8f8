/*
 * Reads QoS policy group inventory rows and the per-group volume and LUN usage figures from the
 * model and performance schemas. Inventory is built with one SELECT per cluster from the model
 * views and handed to the inventory row mapper. It can also be read back from a shadow table in
 * opm, with filters, search, sorting and paging added by the parent DAO through the column map and
 * the two hooks overridden here. All SQL templates are filled in with MessageFormat, so a doubled
 * single quote in them becomes one quote in the final SQL.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.QosPolicyGroupAssociateObjectStatRowMapper;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.QosPolicyGroupInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupAssociateObjectStat;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IQosPolicyGroupInventoryDao;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object for QosPolicyGroupInventory
 * This is the implementation of IQosPolicyGroupInventoryDao interface.
 */
@Repository
public class QosPolicyGroupInventoryDao extends ParameterizedFilterSortSearchDao implements
        IQosPolicyGroupInventoryDao {

    private static final Logger logger = LoggerFactory.getLogger(QosPolicyGroupInventoryDao.class);

    /**
     * Template for the shadow table, with {0} as the table name. Its column names match the
     * aliases produced by the inventory SELECT and the values of the column map, so a SELECT *
     * from the table can be read by the same row mapper and filtered by the same names.
     */
    public static final String SQL_CREATE_QOS_POLICY_GROUP_INVENTORY = "CREATE TABLE opm.{0}("
            + " objid BIGINT(20) NOT NULL DEFAULT '0',"
            + " name VARCHAR(255) DEFAULT NULL,"
            + " resourceKey VARCHAR(512) DEFAULT NULL, "
            + " clusterId BIGINT(20) DEFAULT NULL,"
            + " clusterName VARCHAR(255) DEFAULT NULL,"
            + " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
            + " vserverId BIGINT(20) DEFAULT NULL,"
            + " vserverName VARCHAR(255) DEFAULT NULL,"
            + " vserverResourceKey VARCHAR(512) DEFAULT NULL,"
            + " policyGroupClass VARCHAR(255) DEFAULT NULL,"
            + " maxThroughput VARCHAR(255) DEFAULT NULL,"
            + " minThroughput VARCHAR(255) DEFAULT NULL,"
            + " minIOPsAllocation VARCHAR(255) DEFAULT NULL,"
            + " minAllocation VARCHAR(255) DEFAULT NULL,"
            + " isShared TINYINT(1) DEFAULT NULL,"
            + " isAdaptive TINYINT(1) DEFAULT NULL,"
            + " enforceFloor TINYINT(1) DEFAULT NULL,"
            + " blockSize VARCHAR(255) DEFAULT NULL,"
            + " capacityUnit VARCHAR(256) DEFAULT NULL,"
            + " associatedObjectCount BIGINT(20) DEFAULT NULL,"
            + " expectedLatency DECIMAL(15,3) DEFAULT NULL,"
            + " managedByNslm TINYINT(1) DEFAULT NULL,"
            + " clusterFqdn VARCHAR(255) DEFAULT NULL,"
            + " PRIMARY KEY (objid),"
            + " KEY cluster_name (clusterName)"
            + ")ENGINE=INNODB DEFAULT CHARSET=utf8";

    // For NSLM-managed policy groups the expected latency is taken from the last two
    // underscore-separated numeric parts of the policy group name (e.g. ..._X_Y -> X.Y).
    private static final String SQL_QOS_POLICY_GROUP_INVENTORY_COMMON = "qosPolicyGroup.objid, qosPolicyGroup"
            + ".policyGroup AS name, qosPolicyGroup.resourceKey AS resourceKey, cluster.objid AS clusterId, cluster"
            + ".name AS clusterName, cluster.resourceKey AS clusterResourceKey, c.fqdn AS clusterFqdn, vserver"
            + ".objid AS vserverId,  (CASE WHEN vserver.type = ''ADMIN''  THEN '''' ELSE vserver.name END) AS "
            + "vserverName, vserver.resourceKey AS vserverResourceKey, qosPolicyGroup.policyGroupClass, "
            + "qosPolicyGroup.maxThroughput, qosPolicyGroup.minThroughput, qosPolicyGroup"
            + ".minIOPsAllocation, qosPolicyGroup.minAllocation, qosPolicyGroup.isShared, qosPolicyGroup.isAdaptive, "
            + "qosPolicyGroup.enforceFloor, qosPolicyGroup.blockSize, qosPolicyGroup.capacityUnit, ((CASE "
            + "WHEN nm_volume.c_objid is null then 0 else nm_volume.c_objid end) + (CASE WHEN nm_lun.c_objid is "
            + "null then 0 else nm_lun.c_objid end)) as associatedObjectCount,  (CASE WHEN qosPolicyGroup"
            + ".policyGroup LIKE \"NSLM%\"" + " THEN (CASE WHEN SUBSTRING_INDEX(SUBSTRING_INDEX(qosPolicyGroup"
            + ".policyGroup,\"_\", -2), \"_\", 1) REGEXP(\"(^[0-9]+$)\")" + "                 AND SUBSTRING_INDEX(SUBSTRING_INDEX"
            + "(qosPolicyGroup.policyGroup,\"_\", -2), \"_\", -1) REGEXP(\"(^[0-9]+$)\")" + "             THEN                  "
            + "CONCAT(SUBSTRING_INDEX(SUBSTRING_INDEX(qosPolicyGroup.policyGroup,\"_\", -2), \"_\", 1), \".\","
            + "                 SUBSTRING_INDEX(SUBSTRING_INDEX(qosPolicyGroup.policyGroup,\"_\", -2), \"_\", -1))" + "             ELSE null "
            + "END) ELSE null END) AS expectedLatency,  (CASE WHEN qosPolicyGroup.policyGroup LIKE \"NSLM%\" THEN"
            + " 1" + " ELSE 0 END) AS managedByNslm"
            + " FROM netapp_model_view.qos_policy_group qosPolicyGroup"
            + " JOIN netapp_model_view.cluster cluster ON "
            + "(qosPolicyGroup.clusterId = cluster.objid)"
            + " LEFT OUTER JOIN netapp_model_view.vserver vserver ON "
            + "(vserver.objid = qosPolicyGroup.vserverId) LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) LEFT "
            + "JOIN (SELECT COUNT(objid) as c_objid,qosPolicyGroupId FROM netapp_model.volume " +
            " WHERE derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') and objState = ''LIVE''" + " " +
            " group by qosPolicyGroupId) nm_volume "
            + "ON nm_volume.qosPolicyGroupId = qosPolicyGroup.objid LEFT JOIN (SELECT COUNT" +
            "(objid) as c_objid,qosPolicyGroupId FROM netapp_model.lun " +
            " WHERE qosPolicyGroupId is not null and objState = ''LIVE'' group " +
            "by qosPolicyGroupId) nm_lun on nm_lun.qosPolicyGroupId = qosPolicyGroup.objid ";


    /**
     * Counts the LIVE QoS workloads of FLEXVOL and FLEXGROUP volumes in policy group {1} and sums
     * the volume sizes as totalCapacity. It also sums logicalSize from the latest sample of each
     * workload in the table for cluster {0}: max(time) per objid, joined back to that row. The
     * LEFT OUTER JOIN keeps workloads that have no sample in the count, and their null logicalSize
     * adds nothing to usedCapacity.
     */
    private static final String QOS_POLICY_VOLUME_STAT_QUERY = "SELECT count(volWorkloads.objid) as objectCount, " +
            "sum(sampleWorkload.logicalSize) as usedCapacity, sum(volWorkloads.size) as totalCapacity FROM ( " +
            "  (SELECT vw.objid as  objid, v.size as size " +
            "         FROM netapp_model.qos_workload vw, netapp_model.volume v " +
            "        WHERE vw.holderId = v.objId AND v.qosPolicyGroupId={1} " +
            "              AND v.derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') " +
            "              AND vw.objState = ''LIVE'') volWorkloads " +
            "   LEFT OUTER JOIN " +
            "     (SELECT time, objid, logicalSize " +
            " FROM netapp_performance.sample_qos_volume_workload_{0} sample " +
            "     INNER JOIN " +
            "     (SELECT max(time) max_time, objid max_objid " +
            "              FROM netapp_performance.sample_qos_volume_workload_{0} GROUP BY max_objid) max_sample " +
            "    ON objid = max_objid AND time = max_time) sampleWorkload " +
            "   ON sampleWorkload.objid = volWorkloads.objid)";

    /**
     * Does the same as the volume query for the LUNs in policy group {1} and the LUN sample table
     * of cluster {0}. It has no style filter, so every LUN with a LIVE workload is counted.
     */
    private static final String QOS_POLICY_LUN_STAT_QUERY = "SELECT count(lunWorkloads.objid) as objectCount, " +
            "sum(sampleWorkload.logicalSize) as usedCapacity, sum(lunWorkloads.size) as " +
            "totalCapacity FROM ( " +
            "  (SELECT lw.objid as  objid, l.size as size " +
            "         FROM netapp_model.qos_workload lw, netapp_model.lun l " +
            "        WHERE lw.holderId = l.objId AND l.qosPolicyGroupId={1} " +
            "               AND lw.objState = ''LIVE'') lunWorkloads " +
            "   LEFT OUTER JOIN " +
            "     (SELECT time, objid, logicalSize " +
            " FROM netapp_performance.sample_qos_lun_workload_{0} sample " +
            "     INNER JOIN " +
            "     (SELECT max(time) max_time, objid max_objid " +
            "              FROM netapp_performance.sample_qos_lun_workload_{0} GROUP BY max_objid) max_sample " +
            "    ON objid = max_objid AND time = max_time) sampleWorkload " +
            "   ON sampleWorkload.objid = lunWorkloads.objid)";

    /**
     * Limits the common SELECT to cluster {0}. It keeps groups whose class is null or
     * USER_DEFINED, and SYSTEM_DEFINED groups whose name starts with _Auto-Control; the backslash
     * makes the underscore literal rather than a LIKE wildcard. GROUP BY gives one row per policy
     * group objid.
     */
    private static final String SQL_QOS_POLICY_GROUP_INVENTORY = "SELECT " +
            SQL_QOS_POLICY_GROUP_INVENTORY_COMMON +
            " WHERE qosPolicyGroup.clusterId = {0} " +
                                                 " AND (qosPolicyGroup.policyGroupClass IS NULL OR " +
                                                 "qosPolicyGroup.policyGroupClass = ''USER_DEFINED''" +
                                                 "                                                  OR (qosPolicyGroup.policyGroupClass = ''SYSTEM_DEFINED''" +
                                                 "                                                     AND qosPolicyGroup.policyGroup LIKE \"\\_Auto-Control%\")) " +
                                                 " GROUP BY qosPolicyGroup.objid";

    /**
     * Maps grid attribute types to shadow-table column names for filtering and sorting. It is
     * filled once in the static block below and only read afterwards.
     */
    private static final Map<AttributeType, String> UI_TO_DB_COLUMN_MAP = new HashMap<>();

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_ID, "objid");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP, "name");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_ID, "clusterId");
        // Filters or sorts on the cluster FQDN attribute use the clusterId column.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_FQDN, "clusterId");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER, "clusterName");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_ID, "vserverId");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM, "vserverName");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_CLASS, "policyGroupClass");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_MAX_THROUGHPUT, "maxThroughput");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_MIN_THROUGHPUT, "minThroughput");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION, "minIOPsAllocation");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_MIN_ALLOCATION, "minAllocation");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_IS_SHARED, "isShared");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_IS_ADAPTIVE, "isAdaptive");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_ENFORCED_FLOOR, "enforceFloor");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_BLOCK_SIZE, "blockSize");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_CAPACITY_UNIT, "capacityUnit");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT, "associatedObjectCount");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.MANAGED_BY_NSLM, "managedByNslm");
        UI_TO_DB_COLUMN_MAP.put(AttributeType.QOS_POLICY_GROUP_EXPECTED_LATENCY,  "expectedLatency");
    }

    /**
     * Returns null for any attribute type that has no entry in the map.
     */
    @Override
    protected String getColumn(com.soltevo.ipc.common.util.AttributeType attributeType) {
        return UI_TO_DB_COLUMN_MAP.get(attributeType);
    }

    /**
     * Adds one condition that matches the search text as a substring of name, clusterFqdn,
     * clusterName and vserverName joined by commas. CONCAT_WS skips null columns, so a row with no
     * vserver can still match on its other fields. The text is bound as a parameter: searching
     * prod binds %prod%.
     */
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder query, List<Object> params) {
        query.append(" CONCAT_WS").append("(','," + "name").append("," + "clusterFqdn").append("," + "clusterName")
                .append("," + "vserverName" + ")").append(" LIKE ").append("?");
        params.add("%" + searchQueryString + "%");
    }

    /**
     * The leading space lets the clause be appended straight after the query text before it.
     */
    @Override
    protected String getDefaultSort() {
        return " ORDER BY name DESC";
    }

    /**
     * The table name is formatted into the SQL text because a JDBC parameter cannot stand for an
     * identifier. The parent's parameterized clause is put after the base SELECT, and its
     * parameters are bound in the same order. If the query fails, the error is logged and an empty
     * list comes back, so callers see the same result as for a table with no matching rows.
     */
    @Override
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    public List<QosPolicyGroupInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion>
            filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer
            offset) {
        final String fetchDirectSQL = "SELECT * from opm.{0}";
        final String formattedSql = MessageFormat.format(fetchDirectSQL, shadowTableName);
        QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts,
                limit, offset);
        String query = queryAndParams.getParameterizedSQLQuery().insert(0, formattedSql).toString();
        Object[] params = queryAndParams.getParameters().toArray();
        logger.debug("Fetch directly from shadow table {} with query: {}", shadowTableName, query);
        try {
            return getJdbcTemplate().query(query, new QosPolicyGroupInventoryDataRowMapper(), params);
        } catch (DataAccessException e) {
            logger.error("Fetch directly from shadow table {} with query : {} failed", shadowTableName, formattedSql,
                    e);
            return Collections.emptyList();
        }
    }

    /**
     * Returns an empty list when no clusters are given or the time range is empty or reversed. The
     * row mapper gets an hour count measured from the start of the day that holds startTime up to
     * endTime, cast to int. One query runs per cluster and all rows go into one list. If any
     * cluster's query fails, the rows already read are dropped and an empty list comes back.
     */
    @Override
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    public List<QosPolicyGroupInventoryData> fetchQosPolicyGroupInventoryStats(Set<Long> clusterIds,
                                                                         long startTime, long endTime) {
        if (clusterIds == null || clusterIds.isEmpty()) {
            return Collections.emptyList();
        }

        if(startTime >= endTime) {
            return Collections.emptyList();
        }
        long adjustedStartTime = AggregationCommonUtils.adjustSummaryDailyStartTime(startTime);
        long numberOfHours = DateUtil.differenceInHours(DateUtil.trimToDay(startTime), endTime, true);

        List<QosPolicyGroupInventoryData> lunData = new ArrayList<>();

        // Times the whole loop over clusters; the result is logged at debug level once every
        // cluster has been read.
        TimeTracker time = new TimeTracker("Start " + "Deriving & Fetching QoS Policy " +
                "Group Inventory Table Data ");
        time.start();
        for (Long clusterId : clusterIds) {
            // Long.toString keeps MessageFormat from adding grouping separators to the id, which
            // would turn 1234567 into 1,234,567 and break the SQL.
            String formattedSql = MessageFormat.format(SQL_QOS_POLICY_GROUP_INVENTORY,
                    Long.toString(clusterId), Long.toString(adjustedStartTime), Long.toString(endTime));
            try {
                lunData.addAll(getJdbcTemplate().query(
                        formattedSql, new QosPolicyGroupInventoryDataRowMapper((int)numberOfHours)) );
            } catch (DataAccessException e) {
                logger.error("fetchQosPolicyGroupInventoryStats query {} with start={} and end={} failed. ",
                        formattedSql, startTime, endTime, e);
                return Collections.emptyList();
            }
        }
        time.mark("QoS Policy Group Inventory data fetch finished");
        logger.debug(time.dumpResults(false));
        return lunData;
    }

    /**
     * The template must take the cluster id as {0} and the policy group id as {1}, as both stat
     * queries above do. An empty stat object comes back when either id is null, when the query
     * returns no rows, or when it fails. Otherwise the first row is used, since the aggregate
     * queries return a single row.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosPolicyGroupAssociateObjectStat fetchQosPolicyGroupAssociateObjectStat(
            String query, Long clusterId, Long qosPolicyGroupId) {
        QosPolicyGroupAssociateObjectStat stat = new QosPolicyGroupAssociateObjectStat();

        if (clusterId == null || qosPolicyGroupId == null) {
            return stat;
        }

        // Both ids are turned into strings for the same reason as in the inventory loop: a Long
        // argument would be formatted with grouping separators.
        String formattedSql = MessageFormat.format(query,
                Long.toString(clusterId), Long.toString(qosPolicyGroupId));

        logger.debug("fetchQosPolicyGroupAssociateObjectStat query:{} ", formattedSql);
        try {
            List<QosPolicyGroupAssociateObjectStat> stats =
                    getJdbcTemplate().query(formattedSql,
                            new QosPolicyGroupAssociateObjectStatRowMapper());
            if (stats != null && !stats.isEmpty()) {
                stat = stats.get(0);
            }
        } catch (DataAccessException e) {
            logger.error("fetchQosPolicyGroupAssociateObjectStat query {} with start={} and " +
                    "end={} failed. ", formattedSql, e);
            return stat;
        }
        return stat;
    }

    @Override
    public QosPolicyGroupAssociateObjectStat fetchQosPolicyGroupVolumeStat(Long clusterId, Long qosPolicyGroupId) {
        // The sample table name holds the cluster id and the query names it directly, so its
        // existence is checked first; a missing table yields an empty stat instead of a failed
        // query.
        if (!checkTableExists("netapp_performance",
                "sample_qos_volume_workload_" + clusterId)) {
            return new QosPolicyGroupAssociateObjectStat();
        }

        return fetchQosPolicyGroupAssociateObjectStat(QOS_POLICY_VOLUME_STAT_QUERY,
                clusterId, qosPolicyGroupId);
    }

    @Override
    public QosPolicyGroupAssociateObjectStat fetchQosPolicyGroupLunStat(Long clusterId, Long qosPolicyGroupId) {
        // Works like the volume check, but tests the LUN sample table of the cluster before
        // running the LUN query.
        if (!checkTableExists("netapp_performance",
                "sample_qos_lun_workload_" + clusterId)) {
            return new QosPolicyGroupAssociateObjectStat();
        }

        return fetchQosPolicyGroupAssociateObjectStat(QOS_POLICY_LUN_STAT_QUERY,
                clusterId, qosPolicyGroupId);

    }

}
