/*
 * Reads per-node inventory and performance figures for cluster nodes, either by aggregating model
 * and performance tables over a time window or by reading a table under the opm schema.
 * fetchNodeInventoryStats gets a query from getSQL, whose shape depends on which
 * netapp_performance summary tables exist. It then fills the window and hour count into the
 * query's placeholders with MessageFormat and maps rows with NodeInventoryDataRowMapper.
 * fetchNodeInventoryStatsFromShadowTable selects from a named opm table and appends the clauses
 * and parameters built by the inherited buildQueryAndParams. The getColumn, getColumnType,
 * addSearchQueryWithParams and getDefaultSort overrides are the pieces this class supplies to its
 * ParameterizedFilterSortSearchDao base. Both fetch methods log a DataAccessException and return
 * an empty list.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.NodeInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Implements {@link INodeInventoryDao}
 * */
@Repository
public class NodeInventoryDao extends ParameterizedFilterSortSearchDao implements INodeInventoryDao {

	private static final Logger logger = LoggerFactory.getLogger(NodeInventoryDao.class);
	/**
	 * Template for an opm table of aggregated rows, with {0} as the table name. Its 21 columns
	 * carry the same names as the 21 columns the aggregation queries return. The primary key on
	 * objid allows one row per node.
	 */
	public static final String CREATE_AGGR_NODE_DATA_TABLE_SQL = "CREATE TABLE opm.{0}("
			+ " objid BIGINT(20) NOT NULL DEFAULT '0', elementName VARCHAR(255) DEFAULT NULL, elementResourceKey VARCHAR(512) DEFAULT NULL, "
			+ " eventSeverity INT(1) DEFAULT NULL, numberOfHours SMALLINT(4) DEFAULT NULL, latency FLOAT DEFAULT NULL, "
			+ "ops FLOAT DEFAULT NULL, throughput FLOAT DEFAULT NULL, readThroughput FLOAT DEFAULT NULL, "
			+ "nodeUtilization FLOAT DEFAULT NULL, cacheReadThroughput FLOAT DEFAULT NULL, usedHeadroom FLOAT DEFAULT NULL, availableOps FLOAT DEFAULT NULL, "
			+ "freeCapacity BIGINT(20) DEFAULT NULL, totalCapacity BIGINT(20) DEFAULT NULL, clusterId BIGINT(20) DEFAULT NULL,"
			+ " clusterName VARCHAR(255) DEFAULT NULL, clusterResourceKey VARCHAR(512) DEFAULT NULL, thresholdPolicyId VARCHAR(512) DEFAULT NULL, "
			+ "thresholdPolicyName TEXT DEFAULT NULL, clusterFqdn VARCHAR(255) DEFAULT NULL,"
			+ " PRIMARY KEY (objid), KEY element_name(elementName) "
			+ ")ENGINE=INNODB DEFAULT CHARSET=utf8";

	/**
	 * Outer select of the aggregation path. Latency is weighted by operations: samples with
	 * avgLatency 2 at 100 ops and 4 at 300 ops give (200+1200)/400 = 3.5. When SUM(totalOps) is 0,
	 * MySQL returns NULL for the division, and COALESCE falls back to the weighted sum itself.
	 */
	private static final String SQL_NODE_CONFIG_SELECT = " SELECT configSet.objid, "
			+ " configSet.elementName,"
			+ " configSet.elementResourceKey,"
			+ " configSet.numberOfHours, "
			+ " COALESCE(SUM(avgLatency*totalOps)/SUM(totalOps),SUM(avgLatency*totalOps)) latency,"
			+ " AVG(totalOps) ops, "
			+ " AVG(opmSysThroughput) throughput, "
			+ " AVG(opmSysReadThroughput) readThroughput, "
			+ " AVG(opmSysUtilization) AS nodeUtilization, "
			+ " configSet.freeCapacity, "
			+ " configSet.totalCapacity, "
			+ " configSet.clusterId, "
			+ " configSet.clusterName, "
			+ " configSet.clusterResourceKey, "
			+ " configSet.thresholdPolicyId, "
			+ " configSet.thresholdPolicyName, "
			+ " configSet.clusterFqdn, "
			+ " configSet.cacheReadThroughput, "
			+ " configSet.usedHeadroom, "
			+ " configSet.availableOps, "
			+ " 0 AS eventSeverity ";
	/**
	 * Opens two parentheses. The inner one wraps the per-node subquery closed by
	 * SQL_NODE_CLOSE_CLAUSE, and the outer one is closed in SQL_LEFT_JOIN_NODE_STATS. {2} becomes
	 * the hour count as a literal, and GROUP_CONCAT DISTINCT folds the extra rows from the policy
	 * joins into one comma-separated value per node.
	 */
	private static final String SQL_NODE_SELECT_CLAUSE = " ((SELECT n.objId AS objid, "
			+ " n.name elementName, "
			+ " n.resourceKey elementResourceKey, "
			+ " {2} numberOfHours, "
			+ " (n.aggregateBytesTotal-n.aggregateBytesUsed) freeCapacity, "
			+ " n.aggregateBytesTotal totalCapacity,"
			+ " c.objId clusterId, "
			+ " c.name clusteRName, "
			+ " c.resourceKey clusterResourceKey, "
			+ " GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) thresholdPolicyId,"
			+ " GROUP_CONCAT(DISTINCT tp.name ORDER BY tpm.policyId) thresholdPolicyName, "
			+ " cluster.fqdn AS clusterFqdn ";
	/**
	 * Constant names are used verbatim as table names through name(), so each must match a
	 * netapp_performance table exactly.
	 */
	enum Table
	{
		summary_node,
		summary_extcacheobj,
		summary_opm_headroom_cpu
	}
	/**
	 * Joins only policy mappings with no endTime, and only policies of the cluster-node element
	 * type. The left joins keep nodes that have no policy or no ocum cluster row, with NULL in
	 * those columns.
	 */
	private static final String SQL_NODE_FROM_CLAUSE = " FROM netapp_model_view.node n "
			+ " JOIN netapp_model_view.cluster c on c.objId=n.clusterId "
			+ " LEFT JOIN ocum.cluster cluster ON (c.objid = cluster.id) "
			+ " LEFT JOIN opm.threshold_policy_mapping tpm ON "
			+ "      (tpm.objectId=n.objId AND tpm.endTime is null) "
			+ " LEFT JOIN opm.threshold_policy tp ON "
			+ "      (tp.id=tpm.policyId AND tp.elementType="+ElementType.CLUSTER_NODE.getValue()+") ";
	private static final String SQL_NODE_CLOSE_CLAUSE = " GROUP BY n.objId) configSet ";
	/**
	 * Joins summary_node samples in the half-open window from {0} inclusive to {1} exclusive. A
	 * node with no samples still yields one row, with NULL averages.
	 */
	private static final String SQL_LEFT_JOIN_NODE_STATS = " LEFT JOIN netapp_performance.summary_node sn "
			+ " ON (configSet.objId = sn.objId "
			+ " AND fromtime >= {0} "
			+ " AND fromtime < {1}) "
			+ ") GROUP BY configSet.objId";

	/**
	 * Fallback used when summary_node is missing. It has no placeholders, so MessageFormat leaves
	 * it unchanged; every metric and numberOfHours comes back NULL while capacity, cluster and
	 * policy columns are still filled.
	 */
	private static final String SQL_FETCH_AGGREGATED_DATA = " SELECT configSet.objid, "
			+ " configSet.elementName,"
			+ " configSet.elementResourceKey,"
			+ " configSet.numberOfHours, "
			+ " COALESCE(SUM(avgLatency*totalOps)/SUM(totalOps),SUM(avgLatency*totalOps)) latency,"
			+ " AVG(totalOps) ops, "
			+ " AVG(opmSysThroughput) throughput, "
			+ " AVG(opmSysReadThroughput) readThroughput, "
			+ " AVG(opmSysUtilization) AS nodeUtilization, "
			+ " configSet.freeCapacity, "
			+ " configSet.totalCapacity, "
			+ " configSet.clusterId, "
			+ " configSet.clusterName, "
			+ " configSet.clusterResourceKey, "
			+ " configSet.thresholdPolicyId, "
			+ " configSet.thresholdPolicyName, "
			+ " configSet.clusterFqdn, "
			+ " configSet.cacheReadThroughput, "
			+ " configSet.usedHeadroom, "
			+ " configSet.availableOps, "
			+ " 0 AS eventSeverity "
			+ " FROM  (SELECT n.objId AS objid,"
			+ " n.name elementName,"
			+ " n.resourceKey elementResourceKey,"
			+ " NULL AS numberOfHours,"
			+ " NULL AS avgLatency,"
			+ " NULL AS totalOps,"
			+ " NULL AS opmSysThroughput, "
			+ " NULL AS opmSysReadThroughput, "
			+ " NULL AS opmSysUtilization, "
			+ " NULL AS usedHeadroom, "
			+ " NULL AS availableOps, "
			+ " NULL AS cacheReadThroughput, "
			+ " (n.aggregateBytesTotal-n.aggregateBytesUsed) freeCapacity, "
			+ " n.aggregateBytesTotal totalCapacity,"
			+ " c.objId clusterId,"
			+ " c.name clusteRName,"
			+ " c.resourceKey clusterResourceKey,"
			+ " GROUP_CONCAT(DISTINCT tpm.policyId ORDER BY tpm.policyId) thresholdPolicyId, "
			+ " GROUP_CONCAT(DISTINCT tp.name ORDER BY tpm.policyId) thresholdPolicyName, "
			+ " cluster.fqdn AS clusterFqdn "
			+ " FROM netapp_model_view.node n "
			+ "      JOIN netapp_model_view.cluster c ON c.objId=n.clusterId "
			+ "      LEFT JOIN opm.threshold_policy_mapping tpm ON"
			+ " (tpm.objectId=n.objId AND tpm.endTime is null)"
			+ "      LEFT JOIN opm.threshold_policy tp ON"
			+ " (tp.id=tpm.policyId AND tp.elementType="+ElementType.CLUSTER_NODE.getValue()+")"
			+ "      LEFT JOIN ocum.cluster cluster ON (c.objid = cluster.id)"
			+ " GROUP BY n.objId"
			+ ") configSet GROUP BY configSet.objId";

	public NodeInventoryDao() {
		super();
		// checkTableExists calls in getSQL name netapp_performance explicitly rather than relying
		// on this schema.
		setSchema("netapp_model_view");
		
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<NodeInventoryData> fetchNodeInventoryStats(long startTime, long endTime) {
		// The same hour count is formatted into the SQL and, cast to int, handed to the row
		// mapper.
		long numberOfHours = DateUtil.differenceInHours(startTime, endTime, false);
		// Numbers go in as strings because MessageFormat would format a Long with locale grouping
		// separators, such as 1,700,000,000, which the SQL cannot parse.
		String formatedSql = MessageFormat.format(getSQL(), Long.toString(startTime), Long.toString(endTime),
				Long.toString(numberOfHours));
		try {
			return getJdbcTemplate().query(formatedSql, new NodeInventoryDataRowMapper((int) numberOfHours));
		} catch (DataAccessException e) {
			logger.error("fetchNodeInventoryStats for Nodes query: {} failed.", formatedSql, e);
			// Callers get the same empty list for a failed query as for a result with no nodes.
			return Collections.emptyList();
		}
	}

	/**
	 * Builds the aggregation query by first checking which summary tables exist. The pieces are
	 * joined in this order: outer select, FROM, node subquery select, its joins, subquery close,
	 * and the stats join with the final GROUP BY.
	 */
	private String getSQL() {
		String sql = SQL_FETCH_AGGREGATED_DATA;
		StringBuilder selectClause = new StringBuilder();
		StringBuilder nodeSelectClause = new StringBuilder();
		StringBuilder fromClause = new StringBuilder();
		// Without summary_node there is nothing to average, so the static configuration-only query
		// is kept.
		if (checkTableExists("netapp_performance", Table.summary_node.name())) {

			// Add basic select clause
			selectClause.append(SQL_NODE_CONFIG_SELECT);

			// Add the base node select clause and join with netapp_model_view.node
			nodeSelectClause.append(SQL_NODE_SELECT_CLAUSE);
			fromClause.append(SQL_NODE_FROM_CLAUSE);

			// Add clause for cache stats
			if (checkTableExists("netapp_performance", Table.summary_extcacheobj.name())) {
				// The leading comma continues the column list that SQL_NODE_SELECT_CLAUSE ends
				// with clusterFqdn.
				nodeSelectClause.append(" , AVG(ext.cacheReadThroughput) AS cacheReadThroughput ");
				// {0} and {1} stay as placeholders here and are filled by MessageFormat in
				// fetchNodeInventoryStats.
				fromClause.append(" LEFT JOIN netapp_performance." + Table.summary_extcacheobj.name()
						+ " ext ON (n.objId = ext.objId AND ext.fromtime >= {0} AND ext.fromtime < {1}) ");
			} else {
				// The NULL column keeps the subquery's column list fixed, so the outer select's
				// configSet.cacheReadThroughput resolves whichever branch runs.
				nodeSelectClause.append(" , NULL AS cacheReadThroughput ");
			}

			// Add clause for headroom stats
			if (checkTableExists("netapp_performance", Table.summary_opm_headroom_cpu.name())) {
				nodeSelectClause.append(" , AVG(cHRoomUsedPercent) usedHeadroom");
				nodeSelectClause.append(" , AVG(availableOps) availableOps");
				fromClause.append(" LEFT JOIN netapp_performance." + Table.summary_opm_headroom_cpu.name()
						+ " sohc ON (n.objId = sohc.objId AND sohc.fromtime >= {0} AND sohc.fromtime < {1})");
			} else {
				// Like the cache branch, NULL columns keep usedHeadroom and availableOps present
				// for the outer select.
				nodeSelectClause.append(" , NULL AS usedHeadroom");
				nodeSelectClause.append(" , NULL AS availableOps");
			}

			// Join the clauses together
			sql = selectClause.toString() + " FROM " + nodeSelectClause.toString() + fromClause.toString()
					+ SQL_NODE_CLOSE_CLAUSE + SQL_LEFT_JOIN_NODE_STATS;
		}
		return sql;
	}

	@Override
	protected String getColumn(AttributeType type) {
		switch (type) {
		case NODE_ID:
			return "objid";
		case NODE:
			return "elementName";
		case STATUS:
			return "eventSeverity";
		case NUMBER_OF_HOURS:
			return "numberOfHours";
		case LATENCY:
			return "latency";
		case IOPS:
			return "ops";
		case MBPS:
			return "throughput";
		case UTILIZATION:
			return "nodeUtilization";
		case AVAILABLE_CAPACITY:
			return "freeCapacity";
		case TOTAL_CAPACITY:
			return "totalCapacity";
		case CLUSTER_ID:
			return "clusterId";
		case CLUSTER:
			return "clusterName";
		case CLUSTER_FQDN:
			return "clusterFqdn";
		case THRESHOLD_POLICY:
			return "thresholdPolicyName";
		case USED_HEADROOM:
			return "usedHeadroom";
		case FLASH_CACHE_READS:
			return "cacheReadThroughput";
		case AVAILABLE_OPS:
			return "availableOps";
		default:
			return null;
		}
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<NodeInventoryData> fetchNodeInventoryStatsFromShadowTable(String shadowTableName,
			List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts,
			Integer limit, Integer offset) {
		// The table name is formatted into the text because JDBC parameters bind values, not
		// identifiers. Filter and search values travel as bound parameters instead.
		String formattedSql = MessageFormat.format("SELECT * from opm.{0}", shadowTableName);
		QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit,
				offset);
		// The parameter array is taken from the same QueryAndParams, so its order matches the ?
		// placeholders in the appended clause text.
		StringBuilder query = new StringBuilder(formattedSql).append(queryAndParams.getParameterizedSQLQuery().toString());
		Object[] parameters = queryAndParams.getParameters().toArray();
		logger.debug("Fetch directly from shadow table {} with query: {}", shadowTableName, query);
		try {
			return getJdbcTemplate().query(query.toString(), new NodeInventoryDataRowMapper(), parameters);
		} catch (DataAccessException e) {
			logger.error("Fetch directly from shadow table {} with query: {} failed.",
					new Object[] { shadowTableName, query.toString(), e });
			return Collections.emptyList();
		}
	}

	@Override
	protected Class<?> getColumnType(AttributeType type) {
		if (AttributeType.STATUS.equals(type)) {
			return Integer.class;
		}
		return null;
	}

	@Override
	protected void addSearchQueryWithParams(String searchQueryString, StringBuilder query, List<Object> params) {
		query.append(" CONCAT_WS").append("(',',").append("elementName").append(',')
				.append("clusterName").append(',').append("clusterFqdn")
				.append(',').append("thresholdPolicyName").append(')').append(" LIKE ").append("?");
		params.add("%" + searchQueryString + "%");
	}

	@Override
	protected String getDefaultSort() {
		return " ORDER BY eventSeverity DESC";
	}

}
