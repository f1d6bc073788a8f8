package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NodeAggregationQueryBuilder extends BaseAggregationQueryBuilder {

	private static final Logger logger = LoggerFactory.getLogger(NodeAggregationQueryBuilder.class);

	/**
	 * Table names checked for existence; they are also the keys of the port query map.
	 */
	private static final String SUMMARY_NETWORK_PORT = "summary_nic";

	private static final String SUMMARY_FCP_PORT = "summary_fcpport";
	
	/**
	 * Lists every other node of the same cluster that already existed at the inventory time. The
	 * node itself is excluded by its objid.
	 */
	private static final String NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET = 
		"FROM (SELECT n.objid AS objid, n.name AS elementName, n.resourceKey AS elementResourceKey  FROM netapp_model_view.node n  WHERE n.createTime <= ? AND n.objid != ?  AND n.clusterId = ?) configQuerySet";
	
	/**
	 * Latency is weighted by ops. For example, 10 ops at latency 2 and 30 ops at latency 4 give
	 * (20 + 120) / 40 = 3.5. If the division yields NULL, COALESCE falls back to the plain
	 * weighted sum.
	 */
	private static final String NODES_ON_SAME_CLUSTER_STATS_QUERY_SET =
		" LEFT OUTER JOIN  (SELECT n.objid AS snObjId, COALESCE(SUM((totalOps * avglatency))/SUM(totalOps),SUM(totalOps * avglatency)) AS latency, AVG(totalOps) AS ops, AVG(opmSysThroughput) AS DATA FROM netapp_performance.summary_node sn INNER JOIN netapp_model_view.node n ON (sn.objid = n.objid) WHERE sn.fromtime>=? AND sn.fromtime<? AND n.objid != ? AND n.clusterId = ? GROUP BY sn.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.snObjId";
	
	private static final String NODES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM =
		" LEFT OUTER JOIN ( SELECT     hrCpu.objid as hrObjId,     AVG("
		+ NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom,     AVG("
		+ NodeHeadroomSampleRowmapper.Column.availableOps.name()
		+ ") AS availableOps FROM     netapp_performance.summary_opm_headroom_cpu hrCpu     INNER JOIN netapp_model_view.node node ON (hrCpu.objid = node.objid) WHERE     node.objid != ?    AND node.clusterId = ?    AND hrCpu.fromtime >= ?     AND hrCpu.fromtime < ?     GROUP BY hrCpu.objid) hrStatsQuerySet  ON configQuerySet.objId = hrStatsQuerySet.hrObjId";
	
	private static final String SELECT_CONFIG_ONLY_FOR_NODES_ON_SAME_CLUSTER =
		new StringBuilder(buildConfigSelectQuery()).append(NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET).toString();
	
	private static final String SELECT_CONFIG_AND_STATS_FOR_NODES_ON_SAME_CLUSTER = 
		new StringBuilder(buildConfigAndStatsSelectQuery()).append(NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET).append(NODES_ON_SAME_CLUSTER_STATS_QUERY_SET).toString();

	/**
	 * Root aggregates are left out, and a NULL flag counts as non-root.
	 */
	private static final String AGGREGATES_OF_THE_NODE_CONFIG_QUERY_SET =
		" FROM (SELECT a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey          FROM netapp_model_view.aggregate a          WHERE (a.isRootAggregate IS NULL OR a.isRootAggregate = 0) AND a.createTime <= ? AND a.nodeId=?        GROUP BY a.objid) configQuerySet";
	
	/**
	 * Latency is weighted by the sum of cp reads, user reads and user writes, with the same
	 * COALESCE fallback as the node query. {0} is replaced by the cluster id.
	 */
	private static final String AGGREGATES_OF_THE_NODE_STATS_QUERY_SET =
			" LEFT OUTER JOIN  (SELECT sa.objid AS aggrObjId, COALESCE(SUM(opmAggrLatency * (cpReads + userReads + userWrites))/SUM(cpReads + userReads + userWrites),SUM(opmAggrLatency * (cpReads + userReads + userWrites))) AS latency, AVG(cpReads + userReads + userWrites) AS ops, AVG(opmAggrThroughput) AS DATA FROM netapp_performance.summary_aggregate_{0} sa INNER JOIN netapp_model_view.aggregate a ON (sa.objid = a.objid) WHERE a.nodeId = ? AND sa.fromtime>=? AND sa.fromtime<? GROUP BY aggrObjId) statsQuerySet ON configQuerySet.objid = statsQuerySet.aggrObjId";
	
	private static final String AGGREGATES_OF_THE_NODE_STATS_WITH_HEADROOM =
			" LEFT OUTER JOIN ( SELECT     hrAggr.objid as hrObjId,     AVG("
			+ NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom,     AVG("
			+ NodeHeadroomSampleRowmapper.Column.availableOps.name()
			+ ") AS availableOps FROM netapp_performance.summary_opm_headroom_aggr_{0} hrAggr  INNER JOIN netapp_model_view.aggregate aggr ON (hrAggr.objid = aggr.objid) WHERE aggr.nodeId = ? AND hrAggr.fromtime>=? AND hrAggr.fromtime<? GROUP BY hrObjId) hrStatsQuerySet ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

	private static final String SELECT_CONFIG_ONLY_FOR_AGGREGATES_OF_THE_NODE = 
		new StringBuilder(buildConfigSelectQuery()).append(AGGREGATES_OF_THE_NODE_CONFIG_QUERY_SET).toString();

	private static final String SELECT_CONFIG_AND_STATS_FOR_AGGREGATES_OF_THE_NODE = 
		new StringBuilder(buildConfigAndStatsSelectQuery()).append(AGGREGATES_OF_THE_NODE_CONFIG_QUERY_SET).append(AGGREGATES_OF_THE_NODE_STATS_QUERY_SET).toString();
	
	private static final String NETWORK_PORTS_ON_THE_NODE_CONFIG_QUERY_SET = 
		" FROM (SELECT p.objid AS objid, p.name AS elementName, p.resourceKey AS elementResourceKey FROM netapp_model_view.network_port p WHERE p.createTime <= ? AND p.nodeId = ?) configQuerySet";


	/**
	 * Network ports report only a byte rate, so latency and ops are NULL to keep the column shape
	 * of the other stats sets.
	 */
	private static final String NETWORK_PORTS_ON_THE_NODE_STATS_QUERY_SET = 
		" LEFT OUTER JOIN (SELECT snc.objid AS sncObjId,NULL AS latency, NULL AS ops, AVG(opmNicTotalBytePerSec) AS DATA FROM netapp_performance.summary_nic snc INNER JOIN netapp_model_view.network_port p ON (snc.objid = p.objid) WHERE snc.fromtime>=? AND snc.fromtime<? AND p.nodeId = ? GROUP BY snc.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.sncObjId";
	
	private static final String FCP_PORTS_ON_THE_NODE_CONFIG_QUERY_SET = 
		" FROM  (SELECT p.objid AS objid, p.portName AS elementName, p.resourceKey AS elementResourceKey  FROM netapp_model_view.fcp_port p     WHERE p.createTime <= ? AND p.nodeId = ?) configQuerySet";
	
	/**
	 * Latency is the sum of the per-type latencies, each weighted by its ops, divided by total
	 * ops. The plain sum is used if the division yields NULL.
	 */
	private static final String FCP_PORTS_ON_THE_NODE_STATS_QUERY_SET = 
		" LEFT OUTER JOIN  (SELECT sfp.objid AS sfpObjId, COALESCE(SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency)/SUM(totalOps),SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency) ) AS latency, AVG(totalOps) AS ops, AVG(throughput) AS DATA FROM netapp_performance.summary_fcpport sfp INNER JOIN netapp_model_view.fcp_port p ON (sfp.objid = p.objid) WHERE sfp.fromTime>=? AND sfp.fromtime<? AND p.nodeId = ? GROUP BY sfp.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.sfpObjId";
	

	/* Summary Table - Query Configuration for Ports Of The Node
	 * Holding map of Maps which contains the table-query set for the ports of `Node` element */
	private static final Map<String, Map<String, String>> PORTSUMMARYTABLETOQUERIESMAP;
	static {
		// Maps each summary table name to a one-entry map of config fragment to stats fragment.
		// The stats fragment is used only when that table exists.
		Map<String, Map<String, String>> internalMap = new HashMap<String, Map<String,String>>();
		internalMap.put(SUMMARY_NETWORK_PORT, new HashMap<String, String>(1){{ put(NETWORK_PORTS_ON_THE_NODE_CONFIG_QUERY_SET, NETWORK_PORTS_ON_THE_NODE_STATS_QUERY_SET);}});
		internalMap.put(SUMMARY_FCP_PORT, new HashMap<String, String>(1){{ put(FCP_PORTS_ON_THE_NODE_CONFIG_QUERY_SET, FCP_PORTS_ON_THE_NODE_STATS_QUERY_SET);}});
		// Wrapped as unmodifiable so the shared static map cannot be changed by callers.
		PORTSUMMARYTABLETOQUERIESMAP = Collections.unmodifiableMap(internalMap);
	}

	/**
	 * Picks the SQL for one relationship of the given node and appends its bind values to the
	 * caller's params list. Values must be appended in the same order as the '?' placeholders in
	 * the returned text. Any relationship not handled here returns null and adds nothing to
	 * params.
	 */
	public static String getAggregatedNodeRelationshipSql(Node node,
			AggregationElementRelationship aggregationElementRelationship, long startTime, long endTime, long actualEndTime, ElementAggregationDao elementAggregationDao, List<Object> params) {

		switch (aggregationElementRelationship) {
			case NODE__NODES_ON_SAME_CLUSTER: {
				return getSqlQueryForNode_NodesOnSameCluster(node, elementAggregationDao, startTime, endTime, actualEndTime, params);
			}
			case NODE__AGGREGATES_OF_THE_NODE: {
				return getSqlQueryForNode_AggregatesOfTheNode(node, elementAggregationDao, startTime, endTime, actualEndTime, params);
			}
			case NODE__PORTS_OF_THE_NODE: {
				return getSqlQueryForNode_PortsOfTheNode(node, elementAggregationDao, startTime, endTime, actualEndTime, params);
			}
			default: {
				return null;
			}
		}
	}
	
	private static String getSqlQueryForNode_NodesOnSameCluster(Node node, ElementAggregationDao elementAggregationDao, long startTime, long endTime, long actualEndTime, List<Object> params) {
		String query;
		// Without the summary_node table only inventory columns can be selected, so the
		// config-only query is used with 3 params.
		boolean doesSummaryTableExist = elementAggregationDao.checkTableExists("netapp_performance",
				"summary_node");
		if (doesSummaryTableExist) {
			// Headroom is joined only when its table exists. Otherwise the query stays at 7 params
			// without the headroom columns.
			boolean doesHeadroomTableExist = 
					elementAggregationDao.checkTableExists("netapp_performance", "summary_opm_headroom_cpu");
			////////////////////////////////////////
			// Headroom is available for the
			// cluster
			////////////////////////////////////////
			if (doesHeadroomTableExist) {
				/*
				 * Position 1: Actual time that the metric should be calculated as of (using
				 * inventory data).
				 * Position 2: Node's object ID.
				 * Position 3: Node's cluster ID (the ones we're asking about).
				 * Position 4: Start time (for performance rows).
				 * Position 5: End time (for performance rows).
				 * Position 6: Node's object ID (again, separate join).
				 * Position 7: Node's cluster ID (again, separate join).
				 * Position 8: Node's object ID (again, separate join).
				 * Position 9: Node's cluster ID (again, separate join).
				 * Position 10: Start time (again, separate join).
				 * Position 11: End time (again, separate join).
				 */
				params.addAll(Arrays.asList(actualEndTime, node.getObjId(), node.getClusterId(), startTime, endTime, node.getObjId(), node.getClusterId(), node.getObjId(), node.getClusterId(), startTime, endTime));
				// Placeholder order follows the order in which fragments are appended: config (3),
				// stats (4), then headroom (4). Reordering the appends means reordering the params
				// above to match.
				query = new StringBuilder()
						.append(buildConfigAndStatsSelectQueryWithHeadroom())
						.append(NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET)
						.append(NODES_ON_SAME_CLUSTER_STATS_QUERY_SET)
						.append(NODES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM)
						.toString();
			}
			////////////////////////////////////////
			// Headroom is NOT available for the
			// cluster
			////////////////////////////////////////
			else {
				/*
				 * Position 1: Actual time that the metric should be calculated as of (using
				 * inventory data). Position 2: Node's object ID. Position 3: Node's cluster ID
				 * (the ones we're asking about). Position 4: Start time (for performance rows).
				 * Position 5: End time (for performance rows). Position 6: Node's object ID.
				 * Position 7: Node's cluster ID.
				 */
				params.addAll(Arrays.asList(actualEndTime, node.getObjId(), node.getClusterId(), startTime, endTime, node.getObjId(), node.getClusterId()));
				query = SELECT_CONFIG_AND_STATS_FOR_NODES_ON_SAME_CLUSTER;
			}
		} else {
			/*
			 * Position 1: Actual time that the metric should be calculated as of (using
			 * inventory data). Position 2: Node's object ID. Position 3: Node's cluster ID
			 * (the ones we're asking about).
			 */
			params.addAll(Arrays.asList(actualEndTime, node.getObjId(), node.getClusterId()));
			query = SELECT_CONFIG_ONLY_FOR_NODES_ON_SAME_CLUSTER;
		}
		return query;
	}
	
	private static String getSqlQueryForNode_AggregatesOfTheNode(Node node, ElementAggregationDao elementAggregationDao, long startTime, long endTime, long actualEndTime, List<Object> params) {
		String query;
		boolean doesSummaryTableExist = elementAggregationDao.checkTableExists("netapp_performance",
				"summary_aggregate_" + node.getClusterId());
		if (doesSummaryTableExist) {
			// The headroom table is per cluster as well, so its name carries the cluster id like
			// the stats table.
			boolean doesHeadroomTableExist = elementAggregationDao.checkTableExists("netapp_performance",
					"summary_opm_headroom_aggr_" + node.getClusterId());
			if (doesHeadroomTableExist) {
				/*
				 * Position 1: Actual time that the metric should be calculated as of (using invetory data).
				 * Position 2: Node's object ID.
				 * Postition 3: Node's object ID.
				 * Position 4: Start time (for performance rows).
				 * Position 5: End time (for performance rows).
				 * Position 6: Node's object ID.
				 * Position 7: Start time (for performance rows).
				 * Position 8: End time (for performance rows).
				 */
				params.addAll(Arrays.asList(actualEndTime, node.getObjId(), node.getObjId(), startTime, endTime, node.getObjId(), startTime, endTime));
				// MessageFormat fills {0} with the cluster id to name the per-cluster tables.
				// String.valueOf keeps the number from being locale-grouped, so 12345 stays
				// "12345" rather than "12,345". MessageFormat also treats single quotes as
				// escapes, so a quoted SQL literal added to these fragments would be altered.
				query = MessageFormat.format(
						new StringBuilder()
								.append(buildConfigAndStatsSelectQueryWithHeadroom())
								.append(AGGREGATES_OF_THE_NODE_CONFIG_QUERY_SET)
								.append(AGGREGATES_OF_THE_NODE_STATS_QUERY_SET)
								.append(AGGREGATES_OF_THE_NODE_STATS_WITH_HEADROOM)
								.toString(),
						String.valueOf(node.getClusterId()));
			} else {
				/*
				 * Position 1: Actual time that the metric should be calculated as of (using invetory data).
				 * Position 2: Node's object ID.
				 * Postition 3: Node's object ID.
				 * Position 4: Start time (for performance rows).
				 * Position 5: End time (for performance rows).
				 */
				params.addAll(Arrays.asList(actualEndTime, node.getObjId(), node.getObjId(), startTime, endTime));
				// Only the stats fragment carries {0}, so this formatted text names
				// summary_aggregate_<clusterId>.
				query = MessageFormat.format(SELECT_CONFIG_AND_STATS_FOR_AGGREGATES_OF_THE_NODE,
					String.valueOf(node.getClusterId()));
			}
		}
		else {
			/*
			 * Position 1: Actual time that the metric should be calculated as of (using invetory data).
			 * Position 2: Node's object ID.
			 */
			params.addAll(Arrays.asList(actualEndTime, node.getObjId()));
			// The config-only text has no {0}, so it is returned without MessageFormat.
			query = SELECT_CONFIG_ONLY_FOR_AGGREGATES_OF_THE_NODE;
		}
		return query;
	}
	
	private static String getSqlQueryForNode_PortsOfTheNode(Node node, ElementAggregationDao elementAggregationDao, long startTime, long endTime, long actualEndTime, List<Object> params) {
		 String query;
		 List<String> portsOfNodeQueriesList = new ArrayList<String>(); 
		 for (Map.Entry<String,Map<String,String>> entry : PORTSUMMARYTABLETOQUERIESMAP.entrySet())  {
			 Map<String,String> queriesMap = entry.getValue();
			 // Each inner map holds exactly one entry, so the first entry is the only config/stats
			 // pair.
			 Map.Entry<String, String> queryEntry = queriesMap.entrySet().iterator().next();
			 String configQuery = queryEntry.getKey();
			 String statsQuery = queryEntry.getValue();
			 // The check is made per port type, so one type can come with stats while the other is
			 // config only.
			 boolean doesSummaryTableExist = elementAggregationDao.checkTableExists("netapp_performance", entry.getKey());
			 if (doesSummaryTableExist) {
				 //Creating a query for ports of `Node` element with stats
				 query = new StringBuilder(buildConfigAndStatsSelectQuery())
						 .append(configQuery)
						 .append(statsQuery).toString();
				 /*
				  * Position 1: Actual time that the metric should be calculated as of (using inventory data).
				  * Position 2: Node's object ID.
				  * Position 3: Start Time (for performance rows).
				  * Position 4: End Time (for performance rows).
				  * Position 5: Node's object ID.
				  */
				 params.addAll(Arrays.asList(actualEndTime, node.getObjId(), startTime, endTime, node.getObjId()));
			 } else {
				 //Creating a query for ports of `Node` element without stats
				 query = new StringBuilder(buildConfigSelectQuery())
						 .append(configQuery).toString();
				 /*
				  * Position 1: Actual time that the metric should be calculated as of (using inventory data).
				  * Position 2: Node's object ID.
				  */
				 params.addAll(Arrays.asList(actualEndTime, node.getObjId()));
			 }
			 // The query and its params are added in the same loop pass. This keeps each
			 // sub-query's bind values contiguous and in list order.
			 portsOfNodeQueriesList.add(query);
		 }
		 // Several port-type queries are combined into one statement here. A null result means
		 // nothing could be built, and that null is passed back to the caller.
		 String mergedQuery = AggregationCommonUtils.getMergedQuery(portsOfNodeQueriesList, null);
		 // Any params already appended for the port sub-queries stay in the caller's list even
		 // when null is returned.
		 if(mergedQuery == null) {
			 logger.error("There are probably no Ports associated with this Node {} with id = {} that are being actively monitored by OPM. Not able to return the query for ports of the node ",
					 node.getName(), node.getObjId());
			 return null;
		 }
		 return mergedQuery;
	}

}
