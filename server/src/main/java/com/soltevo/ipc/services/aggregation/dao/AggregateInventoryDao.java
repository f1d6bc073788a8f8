/*
 * Builds MySQL queries that list non-root aggregates per cluster with their cluster, node,
 * capacity, inactive-data-reporting state and active threshold policies. These rows can be joined
 * with averaged performance and headroom figures from per-cluster summary tables over a time
 * window. fetchAggregatedAggregateStats builds one query per cluster through getSQL, merges them
 * and maps the rows into AggregateInventoryData. SQL_CREATE_AGGREGATE_INVENTORY defines a table
 * with the same columns. fetchFromShadowTable reads such a table back through the inherited
 * filter, search, sort and paging builder, which resolves grid attributes through getColumn.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.AggregateInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateInventoryDao;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class AggregateInventoryDao extends ParameterizedFilterSortSearchDao implements IAggregateInventoryDao {

	private static final Logger logger = LoggerFactory.getLogger(AggregateInventoryDao.class);

	/**
	 * Template whose {0} is the table name in the opm schema; its columns carry the same names as
	 * the aliases produced by the inventory queries below, and objid is the primary key.
	 */
	public static final String SQL_CREATE_AGGREGATE_INVENTORY = "CREATE TABLE opm.{0}(" +
			" objid BIGINT(20) NOT NULL DEFAULT '0', " +
			"name VARCHAR(255) DEFAULT NULL, " +
			"resourceKey VARCHAR(512) DEFAULT NULL, " +
			" aggregateType VARCHAR(255) DEFAULT NULL, " +
			"aggregateDerivedType VARCHAR(255) DEFAULT NULL, " +
			"numberOfHours SMALLINT(4) DEFAULT NULL, " +
			"latency FLOAT DEFAULT NULL, " +
			"ops FLOAT DEFAULT NULL, " +
			"throughput FLOAT DEFAULT NULL, " +
			"aggregateUtilization FLOAT DEFAULT NULL, " +
			"usedHeadroom FLOAT DEFAULT NULL, " +
			"availableOps FLOAT DEFAULT NULL, " +
			"freeCapacity BIGINT(20) DEFAULT NULL, " +
			"totalCapacity BIGINT(20) DEFAULT NULL, " +
			"isInactiveDataReportingEnabled  VARCHAR(255) DEFAULT NULL, " +
			"clusterId BIGINT(20) DEFAULT NULL, " +
			"clusterName VARCHAR(255) DEFAULT NULL, " +
			"clusterResourceKey VARCHAR(512) DEFAULT NULL, " +
			"nodeId BIGINT(20) DEFAULT NULL, " +
			"nodeName VARCHAR(255) DEFAULT NULL, " +
			"nodeResourceKey VARCHAR(512) DEFAULT NULL, " +
			"thresholdPolicyId VARCHAR(512) DEFAULT NULL, " +
			"thresholdPolicyName TEXT DEFAULT NULL, " +
			"eventSeverity SMALLINT(4) DEFAULT NULL, " +
			"clusterFqdn VARCHAR(255) DEFAULT NULL, " +
			"PRIMARY KEY (objid), " +
			"KEY aggregate_name(name), " +
			"KEY cluster_name (clusterName), " +
			"KEY node_name (nodeName)" +
			")ENGINE=INNODB DEFAULT CHARSET=utf8";


	/**
	 * {0} is the cluster id, and only rows whose isRootAggregate is NULL or 0 are kept. The
	 * threshold-policy joins can yield one row per policy; GROUP BY objid folds them back into one
	 * row per aggregate, with GROUP_CONCAT collecting the policy ids and names.
	 */
	private final static String SQL_WHERE_CLAUSE = " WHERE aggregate.clusterId = {0} "
			+ "AND (aggregate.isRootAggregate IS NULL OR aggregate.isRootAggregate = 0) "
			+ "GROUP BY aggregate.objid";

	/**
	 * Column list and joins shared by both query forms; it has no SELECT and follows a select list
	 * ending in a comma. Literals use double quotes because the text goes through MessageFormat,
	 * which treats single quotes as quoting. Inactive data reporting is Enabled for FabricPool
	 * derived types on clusters with versionGeneration 9 and versionMajor 4 or higher; otherwise 0
	 * gives Disabled, 1 gives Enabled and anything else gives N/A. Only policy mappings without an
	 * endTime, and only policies of the aggregate element type, are joined.
	 */
	private static final String SQL_AGGREGATE_INVENTORY_COMMON = 
			"aggregate.objid objid, "
					+ "aggregate.name name, "
					+ "aggregate.resourceKey resourceKey, "
					+ "aggregate.aggregateType aggregateType, "
					+ "aggregate.aggregateDerivedType aggregateDerivedType, "
					+ "cluster.objid clusterId, "
					+ "cluster.name clusterName, "
					+ "cluster.resourceKey clusterResourceKey, "
					+ "node.objid nodeId, "
					+ "node.name nodeName, "
					+ "node.resourceKey nodeResourceKey, "
					+ "aggregate.sizeTotal totalCapacity, " 
					+ "aggregate.sizeAvail freeCapacity, "
					+ "IF (aggregate.aggregateDerivedType IN (\"SSD_FABRICPOOL\", \"HDD_FABRICPOOL\", \"VMDISK_FABRICPOOL\")"
					+ "AND cluster.versionGeneration = 9 AND cluster.versionMajor >= 4, " 
					+ "\"Enabled\", "
					+ "( CASE WHEN aggregate.isInactiveDataReportingEnabled = 0 THEN  \"Disabled\" "
					+ "                WHEN aggregate.isInactiveDataReportingEnabled = 1 THEN  \"Enabled\"" 
					+ "            ELSE \"N/A\" END)) AS isInactiveDataReportingEnabled, " 
					+ "0 AS eventSeverity, "
					+ "GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) thresholdPolicyId, "
					+ "GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) thresholdPolicyName, "
					+ "c.fqdn AS clusterFqdn "
					+ "FROM netapp_model_view.aggregate aggregate "
					+ "JOIN netapp_model_view.cluster cluster ON aggregate.clusterId = cluster.objid "
					+ "JOIN netapp_model_view.node node ON aggregate.nodeId = node.objid "
					+ "LEFT JOIN opm.threshold_policy_mapping tpm ON "
					+ "(aggregate.objid = tpm.objectId AND tpm.endTime is null) "
					+ "LEFT JOIN opm.threshold_policy tp ON "
					+ "(tpm.policyId = tp.id AND tp.elementType=" + ElementType.AGGREGATE.getValue() + ") "
					+ "LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) ";

	/**
	 * Configuration-only form, used when the cluster has no performance summary table; the metric
	 * columns are NULL but keep the same names and order as the stats form built in getSQL, and
	 * only placeholder {0} is present.
	 */
	private static final String SQL_AGGREGATE_INVENTORY =
			"SELECT null AS numberOfHours, "
					+ "null AS latency, "
					+ "null AS ops, "
					+ "null AS throughput, "
					+ "null AS aggregateUtilization, "
					+ "null AS usedHeadroom, "
					+ "null AS availableOps,"
					+ SQL_AGGREGATE_INVENTORY_COMMON
					+ SQL_WHERE_CLAUSE;

	/**
	 * {0} is the cluster id in the summary table name, {1} and {2} bound the window as fromtime >=
	 * start and < end, and {3} is the hour count echoed as a column. Latency is weighted by ops:
	 * rows with latency 2 at 10 ops and latency 4 at 30 ops give (20+120)/40 = 3.5. When the ops
	 * sum is 0 the MySQL division yields NULL, and COALESCE falls back to the numerator sum.
	 */
	private static final String SQL_AGGREGATE_FROM_CLAUSE =
			" LEFT JOIN "
					+ "(select objid, "
					+ "{3} numberOfHours, "
					+ "COALESCE(SUM(opmAggrLatency * (cpReads + userReads + userWrites))/SUM(cpReads + userReads + userWrites),SUM(opmAggrLatency * (cpReads + userReads + userWrites))) latency, "
					+ "AVG(cpReads + userReads + userWrites) ops, "
					+ "AVG(opmAggrThroughput) throughput, "
					+ "AVG(opmAggrUtilization) aggregateUtilization "
					+ "FROM netapp_performance.summary_aggregate_{0} summary_aggregate "
					+ "WHERE summary_aggregate.fromtime >= {1} AND summary_aggregate.fromtime < {2} "
					+ "GROUP BY objid) stats "
					+ "ON aggregate.objid = stats.objid ";

	/**
	 * Uses the same placeholders {0} to {2} and the same window as the stats join, averaging used
	 * headroom percentage and available ops from the per-cluster headroom table; getSQL appends it
	 * only after the stats join.
	 */
	private static final String SQL_HEADROOM_FROM_CLAUSE =
			" LEFT JOIN "
					+ "(select objid, "
					+ "avg(cHRoomUsedPercent) usedHeadroom, "
					+ "avg(availableOps) availableOps  "
					+ "FROM netapp_performance.summary_opm_headroom_aggr_{0} soha "
					+ "WHERE soha.fromtime >= {1} AND soha.fromTime < {2} "
					+ "GROUP BY objid) hr_stats "
					+ "ON aggregate.objid = hr_stats.objid ";

	/**
	 * Maps a grid attribute to the output column alias used for filtering and sorting; attributes
	 * not listed return null.
	 */
	@Override
	protected String getColumn(final AttributeType type) {
		switch (type) {
		case AGGREGATE_ID:
			return "objid";
		case AGGREGATE_TYPE:
			return "aggregateType";
		case AGGREGATE_DERIVED_TYPE:
			return "aggregateDerivedType";
		case AGGREGATE:
			return "name";
		case STATUS:
			return "eventSeverity";
		case NUMBER_OF_HOURS:
			return "numberOfHours";
		case LATENCY:
			return "latency";
		case IOPS:
			return "ops";
		case UTILIZATION:
			return "aggregateUtilization";
		case MBPS:
			return "throughput";
		case CLUSTER_ID:
			return "clusterId";
		case NODE_ID:
			return "nodeId";
		case CLUSTER:
			return "clusterName";
		case CLUSTER_FQDN:
			return "clusterFqdn";
		case NODE:
			return "nodeName";
		case AVAILABLE_CAPACITY:
			return "freeCapacity";
		case TOTAL_CAPACITY:
			return "totalCapacity";
		case AGGREGATE_INACTIVE_DATA_REPORTING:
			return "isInactiveDataReportingEnabled";
		case THRESHOLD_POLICY:
			return "thresholdPolicyName";
		case USED_HEADROOM:
			return "usedHeadroom";
		case AVAILABLE_OPS:
			return "availableOps";
		default:
			return null;
		}
	}

	/**
	 * Matches the search text as a substring of name, cluster, FQDN, inactive-data-reporting text
	 * and node, joined with commas; CONCAT_WS skips NULL values, so a missing FQDN doesn't blank
	 * the whole string. The text is bound as a parameter, and any % or _ it contains keeps its
	 * LIKE meaning.
	 */
	@Override
	protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder query, List<Object> params) {
		query.append(" CONCAT_WS")
		.append("(',',").append(getColumn(AttributeType.AGGREGATE)).append(',').append(getColumn(AttributeType.CLUSTER)).append(',').append(getColumn(AttributeType.CLUSTER_FQDN)).append(',').append(getColumn(AttributeType.AGGREGATE_INACTIVE_DATA_REPORTING)).append(',').append(getColumn(AttributeType.NODE)).append(')')
		.append(" LIKE ").append("?");
		params.add("%" + searchQueryString + "%");

	}

	@Override
	protected String getDefaultSort() {
		return " ORDER BY eventSeverity DESC";
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<AggregateInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> filterCriteria,
			String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		// The table name is spliced into the text rather than bound; the base builder supplies the
		// rest of the statement with ? placeholders in parameter order.
		final String formattedSql = MessageFormat.format("SELECT * from opm.{0}", shadowTableName);

		QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);

		String query = queryAndParams.getParameterizedSQLQuery().insert(0, formattedSql).toString();
		Object[] parameters = queryAndParams.getParameters().toArray();
		logger.debug("Fetch directly from shadow table {} with query: {}", shadowTableName, query);
		// A DataAccessException is logged and an empty list is returned, so callers see a failed
		// read the same way as an empty table.
		try {
			return this.getJdbcTemplate().query(query , new AggregateInventoryDataRowMapper(), parameters);
		} catch (DataAccessException e) {
			logger.error("Fetch directly from shadow table {}  with query : {} failed.", shadowTableName, query, e.getMessage());

		}
		return Collections.emptyList();
	}

	@SuppressWarnings("findbugs")
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<AggregateInventoryData> fetchAggregatedAggregateStats(final Set<Cluster> clusters, final long startTime, final long endTime) {
		// A null or empty cluster set returns an empty list without touching the database.
		if (clusters == null || clusters.isEmpty()) {
			return Collections.emptyList();
		}
		final List<String> aggregateQueries = new ArrayList<String>(clusters.size());
		// The hour count is computed once from the window and used both as a literal column in
		// every per-cluster query and by the row mapper, cast to int.
		final long numberOfHours = DateUtil.differenceInHours(startTime, endTime, false);
		for (Cluster cluster : clusters) {
			long clusterId = cluster.getObjId();
			final StringBuilder sqlBuilder = new StringBuilder();
			sqlBuilder.append(getSQL(clusterId, startTime, endTime, numberOfHours));
			aggregateQueries.add(sqlBuilder.toString());
		}
		// Every per-cluster query yields the same columns in the same order, whichever branch of
		// getSQL built it.
		final String mergedQuery = AggregationCommonUtils.getMergedQuery(aggregateQueries, null);
		// As in fetchFromShadowTable, a failed query is logged and ends in an empty list.
		try {
			return this.getJdbcTemplate().query(mergedQuery, new AggregateInventoryDataRowMapper((int) numberOfHours));
		} catch (final DataAccessException e) {
			logger.error("fetchAggregatedAggregateStats query {} with start={} and end={} failed.", mergedQuery, startTime, endTime, e);
		}
		return Collections.emptyList();
	}

	/**
	 * Chooses between the stats form and the configuration-only form for each cluster by probing
	 * for its summary tables, so one merged query can mix both forms. Numbers go through
	 * Long.toString because MessageFormat would otherwise format them with locale grouping, e.g.
	 * 1234567 as 1,234,567, inside the SQL.
	 */
	private String getSQL(final long clusterId, final long startTime, final long endTime, final long numberOfHours) {
		String sql = SQL_AGGREGATE_INVENTORY;
		StringBuilder aggregateSelectClause = new StringBuilder();
		StringBuilder fromClause = new StringBuilder();

		// Without a performance summary table for the cluster only configuration data is selected
		if (checkTableExists("netapp_performance", "summary_aggregate_" + clusterId)) {
			aggregateSelectClause.append("SELECT numberOfHours, "
					+ "latency, "
					+ "ops, "
					+ "throughput, "
					+ "aggregateUtilization ");

			fromClause.append(SQL_AGGREGATE_FROM_CLAUSE);

			// Headroom columns come from their own table; without that table they are NULL, so the
			// column list matches the other clusters' queries.
			if(checkTableExists("netapp_performance", "summary_opm_headroom_aggr_" + clusterId)) {
				aggregateSelectClause.append(" , usedHeadroom ");
				aggregateSelectClause.append(" , availableOps ");
				fromClause.append(SQL_HEADROOM_FROM_CLAUSE);
			} else {
				aggregateSelectClause.append(" , null AS usedHeadroom ");
				aggregateSelectClause.append(" , null AS availableOps ");
			}

			aggregateSelectClause.append("," + SQL_AGGREGATE_INVENTORY_COMMON);
			sql = aggregateSelectClause.toString() + fromClause.toString() + SQL_WHERE_CLAUSE;
			return MessageFormat.format(sql,
					Long.toString(clusterId),
					Long.toString(startTime),
					Long.toString(endTime),
					Long.toString(numberOfHours));
		} else {
			// Only {0} exists in the configuration-only template, so the window arguments aren't
			// passed.
			return MessageFormat.format(sql, Long.toString(clusterId));
		}
	}

}
