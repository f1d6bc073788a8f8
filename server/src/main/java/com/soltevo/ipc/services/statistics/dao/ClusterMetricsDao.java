/*
 * Answers top-N cluster queries by filling one of two SQL templates and running them through the
 * inherited executeQuery. Used capacity is read straight from the cluster model table. Throughput
 * and IOPS are summed from node summary rows per cluster. The inherited schema field is switched
 * per call, so the method is synchronized to keep that switch and the read of schema together.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ClusterMetricsDao extends BaseMetricsDao<ClusterStatisticType> implements IClusterMetricsDao {

	private static final String SUMMARY_NODE_TABLE_NAME = "summary_node";
	private static final String CLUSTER_TABLE_NAME = "cluster";

	private static final String SQL_GET_CLUSTER_TOP_N_METRICS =
			" SELECT name, resourceKey, objId, {0} statistic " +
					" FROM netapp_model_view.cluster cluster " +
					"GROUP BY objid ORDER BY statistic {1} LIMIT {2} ";

	/**
	 * Placeholders are {0} for the column, {1} for the schema, {3} for the end time, {4} for the
	 * order, {5} for the limit and {6} for the table. The lower time bound is the newest fromTime
	 * in the table, so only the latest interval is summed per cluster.
	 */
	private static final String SQL_GET_CLUSTER_BY_NODE_TOP_N_METRICS =
			"SELECT  cluster.name name, cluster.resourceKey, sample.objId, SUM({0}) AS statistic " +
					"FROM {1}.{6} sample, netapp_model_view.cluster cluster,  netapp_model_view.node node " +
					"WHERE sample.fromTime >= (select max(fromtime) from {1}.{6}) " +
					"AND sample.fromTime < {3}" +
					" AND node.objid = sample.objid " +
					"AND node.clusterId = cluster.objid " +
					" GROUP BY cluster.objid ORDER BY statistic " +
					"{4} LIMIT {5} ";


	/**
	 * Default schema for the performance tables; the CAPACITY_USED path overrides it.
	 */
	public ClusterMetricsDao() {
		setSchema("netapp_performance");
	}

	@Override
	public synchronized List<StatisticsMetric> getTopNMetrics(ClusterStatisticType statType, final Date fromTime,
	                                             final Date toTime,
	                                             SortOrder sortOrder, final Integer limit) {

		// A null column means the type is unsupported; the method then returns an empty list
		// before any schema change.
		String stype = getColumnNameToMatchStatType(statType);
		if (stype != null) {
			ArrayList<Object> args = new ArrayList<>();
			long startTime;
			long endTime;
			if (statType == ClusterStatisticType.CAPACITY_USED) {
				// overriding in this case cluster table is part of netapp_model_view
				setSchema("netapp_model_view");
				args.add(stype);
				args.add(sortOrder.getStr());
				args.add(limit);
				return executeQuery(SQL_GET_CLUSTER_TOP_N_METRICS, CLUSTER_TABLE_NAME, args.toArray());
			} else {
				setSchema("netapp_performance");
				startTime = DateUtil.trimToHour(fromTime.getTime());
				endTime = toTime.getTime();
				args.add(stype);
				args.add(schema);
				// Times are passed as strings so MessageFormat inserts the digits as written,
				// instead of formatting them as locale-grouped numbers.
				args.add(Long.toString(startTime));
				args.add(Long.toString(endTime));
				args.add(sortOrder.getStr());
				args.add(limit);
				args.add(SUMMARY_NODE_TABLE_NAME);
				return executeQuery(SQL_GET_CLUSTER_BY_NODE_TOP_N_METRICS, SUMMARY_NODE_TABLE_NAME, args.toArray());
			}
		} else {
			return Collections.emptyList(); // No table to check for existence.
		}
	}


	/**
	 * Names carry the table aliases used in the templates: sample for the node summary table and
	 * cluster for the model table.
	 */
	private String getColumnNameToMatchStatType(final ClusterStatisticType type) {

		switch (type) {
			case THROUGHPUT:
				return "sample.localUserMbps";
			case IOPS:
				return "sample.localUserOps";
			case CAPACITY_USED:
				return "cluster.rawDiskBytesUsed";
			default:
				LOG.error("No matching node type statistic found:" + type);
				return null;
		}
	}
}
