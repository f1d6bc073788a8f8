/*
 * Reads LUN inventory rows, each with cluster, node, SVM, aggregate, volume, QoS group, capacity
 * and threshold policy details, optionally with averaged performance. `fetchLunInventoryStats`
 * runs one query per cluster, choosing a stats template when that cluster's daily LUN summary
 * table exists and a template with NULL metrics otherwise. `fetchFromShadowTable` reads from a
 * table with the `SQL_CREATE_LUN_INVENTORY` layout in schema `opm`. It appends filter, search,
 * sort and paging clauses built by the parent DAO. `COLUMNMAP` and the search and default-sort
 * hooks feed that parent query building. Query failures are logged and turn into an empty list.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.LunInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryDao;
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
public class LunInventoryDao extends ParameterizedFilterSortSearchDao implements ILunInventoryDao {

    private static final Logger logger = LoggerFactory.getLogger(LunInventoryDao.class);

    /**
     * The `{0}` placeholder is the table name. Its columns match the aliases produced by the
     * inventory queries plus `numberOfHours`, latency, ops and throughput, which lets
     * `LunInventoryDataRowMapper` read rows from either source. `objid` is the primary key, so one
     * row is kept per LUN.
     */
    public static final String SQL_CREATE_LUN_INVENTORY = "CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL,  numberOfHours SMALLINT(4) DEFAULT NULL, latency FLOAT DEFAULT NULL, ops FLOAT DEFAULT NULL, throughput FLOAT DEFAULT NULL, freeCapacity BIGINT(20) DEFAULT NULL, totalCapacity BIGINT(20) DEFAULT NULL, clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, clusterResourceKey VARCHAR(512) DEFAULT NULL, nodeId BIGINT(20) DEFAULT NULL, nodeName VARCHAR(255) DEFAULT NULL, nodeResourceKey VARCHAR(512) DEFAULT NULL, svmId BIGINT(20) DEFAULT NULL, svmName VARCHAR(255) DEFAULT NULL, svmResourceKey VARCHAR(512) DEFAULT NULL, aggregateId BIGINT(20) DEFAULT NULL, aggregateName VARCHAR(255) DEFAULT NULL, aggregateResourceKey VARCHAR(512) DEFAULT NULL, volumeId BIGINT(20) DEFAULT NULL, volumeName VARCHAR(255) DEFAULT NULL, volumeResourceKey VARCHAR(512) DEFAULT NULL, thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, eventSeverity SMALLINT(4) DEFAULT NULL, qosPolicyGroupId BIGINT(20) DEFAULT NULL, qosPolicyGroup VARCHAR(255) DEFAULT NULL, clusterFqdn VARCHAR(255) DEFAULT NULL, PRIMARY KEY (objid), KEY aggregate_name(name), KEY cluster_name (clusterName), KEY node_name (nodeName), KEY svm_name (svmName), KEY volume_name (volumeName))ENGINE=INNODB DEFAULT CHARSET=utf8";

    /**
     * Both `GROUP_CONCAT` lists are ordered by policy id, so the nth id lines up with the nth
     * name. Only current mappings (`endTime IS NULL`) to user-defined LUN policies are joined.
     * `eventSeverity` is fixed at 0 here.
     */
    private static final String SQL_LUN_INVENTORY_COMMON = "0 AS eventSeverity, lun.objid, lun.path name, lun.resourceKey resourceKey, cluster.objid clusterId, cluster.name clusterName, cluster.resourceKey clusterResourceKey, node.objid nodeId, node.name nodeName, node.resourceKey nodeResourceKey, vserver.objid svmId, vserver.name svmName, vserver.resourceKey svmResourceKey, aggregate.objid aggregateId, aggregate.name aggregateName, aggregate.resourceKey aggregateResourceKey, volume.objid volumeId, volume.name volumeName, volume.resourceKey volumeResourceKey, lun.size-lun.sizeUsed freeCapacity, lun.size totalCapacity, GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) thresholdPolicyId, GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) thresholdPolicyName, c.fqdn AS clusterFqdn, qos.objid AS qosPolicyGroupId, qos.policyGroup AS qosPolicyGroup"
            + " FROM netapp_model_view.lun lun JOIN netapp_model_view.cluster cluster ON lun.clusterId = cluster.objid JOIN netapp_model_view.volume volume ON lun.volumeId = volume.objid JOIN netapp_model_view.vserver ON lun.vserverId = vserver.objid JOIN netapp_model_view.aggregate aggregate ON volume.aggregateId = aggregate.objid JOIN netapp_model_view.node node ON aggregate.nodeId = node.objid LEFT JOIN opm.threshold_policy_mapping tpm ON (lun.objid = tpm.objectId AND tpm.endTime IS NULL) LEFT JOIN opm.threshold_policy tp ON (tpm.policyId = tp.id AND tp.elementType="
            + ElementType.LUN.getValue() + " AND tp.type=" + PolicyType.USER_DEFINED.getId()
            + ") LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) LEFT JOIN netapp_model_view.qos_policy_group qos ON (lun.qosPolicyGroupId = qos.objid) ";

    /**
     * Used when the cluster has no daily summary table. Only `{0}` (cluster id) and `{3}` (hours)
     * appear, and `{1}` and `{2}` are passed but ignored.
     */
    private static final String SQL_LUN_INVENTORY = "SELECT {3} AS numberOfHours, null AS latency, null AS ops, null AS throughput, " + SQL_LUN_INVENTORY_COMMON + " WHERE lun.clusterId = {0} GROUP BY lun.objid";

    /**
     * The summary table is left-joined, so LUNs without samples in the inclusive date range still
     * appear with NULL metrics. Latency is weighted by ops, for example 10 ops at 2 and 30 ops at
     * 4 give 3.5. If total ops is zero, the division is NULL and `COALESCE` returns the summed
     * products.
     */
    private static final String SQL_LUN_INVENTORY_WITH_STATS = "SELECT {3} numberOfHours, COALESCE(sum(avgLatency*totalOps)/sum(totalOps),sum(avgLatency*totalOps)) latency, avg(totalOps) ops, avg(opmLunThroughput) throughput, " + SQL_LUN_INVENTORY_COMMON + "LEFT join netapp_performance.summary_daily_lun_{0} perf_lun ON (lun.objid = perf_lun.objid AND perf_lun.date BETWEEN {1} and {2})  WHERE lun.clusterId = {0} GROUP BY lun.objid";

    /**
     * Maps grid attributes to column aliases in the inventory result and shadow table. It is built
     * once and exposed read-only.
     */
    public static final Map<AttributeType, String> COLUMNMAP = Collections.unmodifiableMap(buildColumnMap());

    private static Map<AttributeType, String> buildColumnMap() {
        Map<AttributeType, String> columnMap = new HashMap<>();
        columnMap.put(AttributeType.LUN_ID, "objid");
        columnMap.put(AttributeType.LUN, "name");
        columnMap.put(AttributeType.STATUS, "eventSeverity");
        columnMap.put(AttributeType.NUMBER_OF_HOURS, "numberOfHours");
        columnMap.put(AttributeType.LATENCY, "latency");
        columnMap.put(AttributeType.IOPS, "ops");
        columnMap.put(AttributeType.MBPS, "throughput");
        columnMap.put(AttributeType.CLUSTER_ID, "clusterId");
        columnMap.put(AttributeType.CLUSTER, "clusterName");
        columnMap.put(AttributeType.CLUSTER_FQDN, "clusterFqdn");
        columnMap.put(AttributeType.NODE, "nodeName");
        columnMap.put(AttributeType.SVM, "svmName");
        columnMap.put(AttributeType.AGGREGATE, "aggregateName");
        columnMap.put(AttributeType.VOLUME, "volumeName");
        columnMap.put(AttributeType.AVAILABLE_CAPACITY, "freeCapacity");
        columnMap.put(AttributeType.TOTAL_CAPACITY, "totalCapacity");
        columnMap.put(AttributeType.THRESHOLD_POLICY, "thresholdPolicyName");
        columnMap.put(AttributeType.QOS_POLICY_GROUP_ID, "qosPolicyGroupId");
        columnMap.put(AttributeType.QOS_POLICY_GROUP, "qosPolicyGroup");
        return columnMap;
    }

    /**
     * Returns null for any attribute with no mapping.
     */
    @Override
    protected String getColumn(AttributeType type) {
        return COLUMNMAP.get(type);
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder query, List<Object> params) {
        // Searches all name-like columns in one `LIKE`. `CONCAT_WS` skips NULL values, so a LUN
        // without, say, a QoS group can still match on its other names.
        query.append(" CONCAT_WS").append("(',',").append("name").append(',').append("clusterName").append(',')
                .append("clusterFqdn").append(',').append("nodeName").append(',').append("svmName").append(',')
                .append("aggregateName").append(',').append("qosPolicyGroup").append(',').append("volumeName").append(')')
                .append(" LIKE ").append("?");
        // The term is bound as a parameter and wrapped in `%`, giving a substring match anywhere
        // in the joined text.
        params.add("%" + searchQueryString + "%");
    }

    @Override
    protected String getDefaultSort() {
        // `eventSeverity` is 0 in every row from these queries, so this order does not separate
        // those rows.
        return " ORDER BY eventSeverity DESC";
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<LunInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // `MessageFormat` replaces `{0}` with the table name to form the select prefix. The name
        // is not a bind value.
        String formattedSql = MessageFormat.format("SELECT * from opm.{0}", shadowTableName);
        QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
        // The prefix goes in front of the clauses built by the parent. The parameter list matches
        // only those clauses' `?` marks.
        String query = queryAndParams.getParameterizedSQLQuery().insert(0, formattedSql).toString();
        Object[] params = queryAndParams.getParameters().toArray();
        logger.debug("Fetch directly from shadow table {} with query: {}", shadowTableName, query);
        try {
            return getJdbcTemplate().query(query, new LunInventoryDataRowMapper(), params);
        } catch (DataAccessException e) {
            // On failure, the error is logged with the bare select prefix and callers receive an
            // empty list, not an exception.
            logger.error("Fetch directly from shadow table {} with query : {} failed. ", shadowTableName, formattedSql, e);
            return Collections.emptyList();
        }
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<LunInventoryData> fetchLunInventoryStats(Set<Long> clusterIds, long startTime, long endTime) {

		// Null or empty input returns immediately without querying.
		if (null == clusterIds || clusterIds.isEmpty()) {
			return Collections.emptyList();
		}

		// An empty or reversed time window also yields no rows.
		if (startTime >= endTime) {
			return Collections.emptyList();
		}

		long adjustedStartTime = AggregationCommonUtils.adjustSummaryDailyStartTime(startTime);
		// Hours are counted from the start of the start day, not from `startTime` itself.
		long numberOfHours = DateUtil.differenceInHours(DateUtil.trimToDay(startTime), endTime, true);

		List<LunInventoryData> lunData = new ArrayList<>();
		TimeTracker time = new TimeTracker("Start Deriving & Fetching LUN Inventory Table Data ");
		time.start();
		for (Long clusterId : clusterIds) {
			String formattedSql;
			// Each cluster has its own summary table, so the template is chosen per cluster.
			if (checkTableExists("netapp_performance", "summary_daily_lun_" + clusterId)) {
				// All four arguments are strings so `MessageFormat` writes plain digits without
				// grouping separators.
				formattedSql = MessageFormat.format(SQL_LUN_INVENTORY_WITH_STATS, Long.toString(clusterId),
						Long.toString(adjustedStartTime), Long.toString(endTime), Long.toString(numberOfHours));
			} else {
				formattedSql = MessageFormat.format(SQL_LUN_INVENTORY, Long.toString(clusterId),
						Long.toString(adjustedStartTime), Long.toString(endTime), Long.toString(numberOfHours));
			}
			try {
				// The row mapper takes the hour count as an int.
				lunData.addAll(getJdbcTemplate().query(formattedSql, new LunInventoryDataRowMapper((int) numberOfHours)));
			} catch (DataAccessException e) {
				logger.error("fetchLunInventoryStats query {} with start={} and end={} failed. ", formattedSql, startTime, endTime, e);
				// One failing cluster discards the rows already gathered for the others, and the
				// whole call returns empty.
				return Collections.emptyList();
			}
		}
		time.mark("LUN Inventory data fetch finished");
		// The timing of the whole loop is logged at debug level only.
		logger.debug(time.dumpResults(false));
		return lunData;
	}

}
