/*
 * Builds and reads namespace inventory rows for a grid. fetchNamespaceInventoryStats runs one SQL
 * query per cluster over the model views and threshold-policy tables, and over the cluster's daily
 * namespace performance summary when that table exists, then joins the results into one list.
 * fetchFromShadowTable reads rows back from a named opm table whose layout
 * SQL_CREATE_NAMESPACE_INVENTORY defines. It adds the filter, search, sort and paging clause from
 * the inherited buildQueryAndParams, which relies on getColumn, getDefaultSort and
 * addSearchQueryWithParams. Both fetch methods log a DataAccessException and return an empty list.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.NamespaceInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryDao;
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

@Repository
public class NamespaceInventoryDao extends ParameterizedFilterSortSearchDao implements INamespaceInventoryDao {

    private static final Logger logger = LoggerFactory.getLogger(NamespaceInventoryDao.class);

    /**
     * MessageFormat puts the table name in place of {0}. The column names match the aliases that
     * the inventory queries select, so the mapped attributes in COLUMNMAP and the search columns
     * resolve against this table.
     */
    public static final String SQL_CREATE_NAMESPACE_INVENTORY = "CREATE TABLE opm.{0}"
            + "( objid BIGINT(20) NOT NULL DEFAULT '0',"
            + " name VARCHAR(255) DEFAULT NULL,"
            + " state VARCHAR(255) DEFAULT NULL,"
            + " resourceKey VARCHAR(512) DEFAULT NULL, "
            + " subsystem VARCHAR(255) DEFAULT NULL,"
            + " numberOfHours SMALLINT(4) DEFAULT NULL,"
            + " latency FLOAT DEFAULT NULL,"
            + " ops FLOAT DEFAULT NULL,"
            + " throughput FLOAT DEFAULT NULL,"
            + " freeCapacity BIGINT(20) DEFAULT NULL,"
            + " totalCapacity BIGINT(20) DEFAULT NULL,"
            + " clusterId BIGINT(20) DEFAULT NULL,"
            + " clusterName VARCHAR(255) DEFAULT NULL,"
            + " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
            + " svmId BIGINT(20) DEFAULT NULL,"
            + " svmName VARCHAR(255) DEFAULT NULL,"
            + " svmResourceKey VARCHAR(512) DEFAULT NULL,"
            + " volumeId BIGINT(20) DEFAULT NULL,"
            + " volumeName VARCHAR(255) DEFAULT NULL,"
            + " volumeResourceKey VARCHAR(512) DEFAULT NULL,"
            + " thresholdPolicyId VARCHAR(512) DEFAULT NULL,"
            + " thresholdPolicyName TEXT DEFAULT NULL,"
            + " eventSeverity SMALLINT(4) DEFAULT NULL,"
            + " clusterFqdn VARCHAR(255) DEFAULT NULL,"
            + " PRIMARY KEY (objid),"
            + " KEY cluster_name (clusterName),"
            + " KEY svm_name (svmName),"
            + " KEY volume_name (volumeName))"
            + "ENGINE=INNODB DEFAULT CHARSET=utf8";

    /**
     * The shared select tail and joins. It starts without a leading comma, so each caller's prefix
     * must end with ", ". eventSeverity is always 0 here. freeCapacity is size minus sizeUsed, so
     * size 100 and used 30 give 70. Only open policy mappings (endTime IS NULL) to user-defined
     * namespace policies are concatenated, and ids and names are both ordered by id.
     */
    private static final String SQL_NAMESPACE_INVENTORY_COMMON = "0 AS eventSeverity, namespace.objid, namespace.path name,"
            + " namespace.state state, namespace.subsystem subsystem, namespace.resourceKey resourceKey,"
            + " cluster.objid clusterId, cluster.name clusterName, cluster.resourceKey clusterResourceKey,"
            + " vserver.objid svmId, vserver.name svmName, vserver.resourceKey svmResourceKey,"
            + " volume.objid volumeId, volume.name volumeName, volume.resourceKey volumeResourceKey,"
            + " namespace.size-namespace.sizeUsed freeCapacity, namespace.size totalCapacity," 
            + " GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) thresholdPolicyId, GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) thresholdPolicyName,"
            + " c.fqdn AS clusterFqdn"
            + " FROM netapp_model_view.namespace namespace"
            + " JOIN netapp_model_view.cluster cluster ON namespace.clusterId = cluster.objid"
            + " JOIN netapp_model_view.volume volume ON namespace.volumeId = volume.objid"
            + " JOIN netapp_model_view.vserver ON namespace.vserverId = vserver.objid"
            + " LEFT JOIN opm.threshold_policy_mapping tpm ON (namespace.objid = tpm.objectId AND tpm.endTime IS NULL)"
            + " LEFT JOIN opm.threshold_policy tp ON (tpm.policyId = tp.id AND tp.elementType=" + ElementType.NAMESPACE.getValue() + " AND tp.type=" + PolicyType.USER_DEFINED.getId() + ")"
            + "LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) ";

    /**
     * Used when no performance table exists. {0} is the cluster id and {3} is numberOfHours. {1}
     * and {2} are unused, and latency, ops and throughput come back as null.
     */
    private static final String SQL_NAMESPACE_INVENTORY = 
            "SELECT {3} AS numberOfHours, null AS latency, null AS ops, null AS throughput, "
            + SQL_NAMESPACE_INVENTORY_COMMON       
            + " WHERE namespace.clusterId = {0} GROUP BY namespace.objid";

    /**
     * Latency is the ops-weighted mean of avgLatency/1000. Daily rows (2000, 10 ops) and (4000, 30
     * ops) give (2*10+4*30)/40 = 3.5. When total ops is 0 the division yields NULL and COALESCE
     * falls back to the weighted sum. The date range sits in the LEFT JOIN condition, so
     * namespaces without performance rows still appear, with null stats.
     */
    private static final String SQL_NAMESPACE_INVENTORY_WITH_STATS = 
            "SELECT {3} numberOfHours, COALESCE(sum((avgLatency/1000.0)*totalOps)/sum(totalOps),sum((avgLatency/1000.0)*totalOps)) latency, avg(totalOps) ops, avg(totalData) throughput, "
            + SQL_NAMESPACE_INVENTORY_COMMON
            + "LEFT join netapp_performance.summary_daily_namespace_{0} perf_namespace ON (namespace.objid = perf_namespace.objid AND perf_namespace.date BETWEEN {1} and {2})  "
            + "WHERE namespace.clusterId = {0} GROUP BY namespace.objid";

    /**
     * Maps grid attributes to shadow-table columns for filtering and sorting. It is read-only
     * after class init.
     */
    private static final Map<AttributeType, String> COLUMNMAP =
            Collections.unmodifiableMap(buildColumnMap());

    private static Map<AttributeType, String> buildColumnMap() {
        Map<AttributeType, String> columnMap = new HashMap<>();
        columnMap.put(AttributeType.NAMESPACE_ID, "objid");
        columnMap.put(AttributeType.NAMESPACE, "name");
        columnMap.put(AttributeType.STATE, "state");
        columnMap.put(AttributeType.SUBSYSTEM, "subsystem");
        columnMap.put(AttributeType.STATUS, "eventSeverity");
        columnMap.put(AttributeType.NUMBER_OF_HOURS, "numberOfHours");
        columnMap.put(AttributeType.LATENCY, "latency");
        columnMap.put(AttributeType.IOPS, "ops");
        columnMap.put(AttributeType.MBPS, "throughput");
        columnMap.put(AttributeType.CLUSTER_ID, "clusterId");
        columnMap.put(AttributeType.CLUSTER, "clusterName");
        columnMap.put(AttributeType.CLUSTER_FQDN, "clusterFqdn");
        columnMap.put(AttributeType.SVM, "svmName");
        columnMap.put(AttributeType.VOLUME, "volumeName");
        columnMap.put(AttributeType.AVAILABLE_CAPACITY, "freeCapacity");
        columnMap.put(AttributeType.TOTAL_CAPACITY, "totalCapacity");
        columnMap.put(AttributeType.THRESHOLD_POLICY, "thresholdPolicyName");
        return columnMap;
    }

    @Override
    protected String getColumn(AttributeType type) {
        // Returns null for any attribute not in COLUMNMAP.
        return COLUMNMAP.get(type);
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder query, List<Object> params) {

        // Matches the term as a substring of the comma-joined name, cluster, FQDN, SVM, subsystem
        // and volume columns. CONCAT_WS skips NULL columns rather than nulling the whole string.
        // For example, the term "c1" matches a row whose clusterName is "c1".
        query.append(" CONCAT_WS").append("(',',")
        .append("name").append(',')
        .append("clusterName").append(',')
        .append("clusterFqdn").append(',')
        .append("svmName").append(',')
        .append("subsystem").append(',')
        .append("volumeName").append(')')
        .append(" LIKE ")
        .append("?");
        // The term is bound as a parameter, wrapped in % for a contains match.
        params.add("%" + searchQueryString + "%");
    }

    @Override
    protected String getDefaultSort() {
        // Applied when no grid sort is given. With eventSeverity fixed at 0 by the inventory
        // queries, this ordering does not distinguish rows.
        return " ORDER BY eventSeverity DESC";
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<NamespaceInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> filterCriteria, 
            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // The table name goes into the SQL text, while filter and search values stay as bound ?
        // parameters.
        String formattedSql = MessageFormat.format("SELECT * from opm.{0}", shadowTableName);
        QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
        // Prepends the SELECT to the clause built above, so the clause must begin with its own
        // WHERE/ORDER/LIMIT keywords.
        String query = queryAndParams.getParameterizedSQLQuery().insert(0, formattedSql).toString();
        Object[] params = queryAndParams.getParameters().toArray();
        logger.debug("Fetch directly from shadow table {} with query: {}", shadowTableName, query);
        try {
            return getJdbcTemplate().query(query, new NamespaceInventoryDataRowMapper(), params);
        } catch (DataAccessException e) {
            logger.error("Fetch directly from shadow table {} with query : {} failed. ", shadowTableName, formattedSql, e);
            return Collections.emptyList();
        }
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<NamespaceInventoryData> fetchNamespaceInventoryStats(Set<Long> clusterIds, long startTime, long endTime) {
        // A null or empty cluster set returns an empty list without touching the database.
        if (clusterIds == null || clusterIds.isEmpty()) {
            return Collections.emptyList();
        }
        // An empty or reversed time range also returns nothing.
        if (startTime >= endTime) {
            return Collections.emptyList();
        }
        // The adjusted start is passed as {1}, the lower bound on perf_namespace.date.
        // numberOfHours is measured from the day-trimmed start to endTime.
        long adjustedStartTime = AggregationCommonUtils.adjustSummaryDailyStartTime(startTime);
        long numberOfHours = DateUtil.differenceInHours(DateUtil.trimToDay(startTime), endTime, true);

        List<NamespaceInventoryData> namespaceData = new ArrayList<>();
        final TimeTracker time = new TimeTracker("Start Deriving & Fetching Namespace Inventory Table Data ");
        time.start();
        String formattedSql;
        // Runs one query per cluster, because each cluster has its own
        // summary_daily_namespace_<id> table.
        for (Long clusterId : clusterIds) {
            // Performance stats are joined only when the cluster's daily summary table exists
            if (checkTableExists("netapp_performance", "summary_daily_namespace_" + clusterId)) {
                // Arguments go in as strings, because MessageFormat would format raw numbers with
                // grouping separators (1234 becomes "1,234") and break the SQL.
                formattedSql = MessageFormat.format(SQL_NAMESPACE_INVENTORY_WITH_STATS, Long.toString(clusterId), Long.toString(adjustedStartTime),
                        Long.toString(endTime), Long.toString(numberOfHours));
            } else {
                formattedSql = MessageFormat.format(SQL_NAMESPACE_INVENTORY, Long.toString(clusterId), Long.toString(adjustedStartTime),
                        Long.toString(endTime), Long.toString(numberOfHours));
            }
            try {
                // numberOfHours is narrowed to int for the row mapper, and each cluster's rows are
                // appended in iteration order.
                namespaceData.addAll(getJdbcTemplate().query(formattedSql, new NamespaceInventoryDataRowMapper((int) numberOfHours)));
            } catch (DataAccessException e) {
                logger.error("fetchNamespaceInventoryStats query {} with start={} and end={} failed. ", formattedSql, startTime, endTime, e);
                // A failure on any cluster discards the rows already fetched for earlier clusters.
                return Collections.emptyList();
            }
        }
        time.mark("Namespace Inventory data fetch finished");
        // Logs the elapsed time from start to the mark set after all clusters are queried.
        logger.debug(time.dumpResults(false));
        return namespaceData;
    }

}
