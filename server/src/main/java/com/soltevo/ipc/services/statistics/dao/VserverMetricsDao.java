/*
 * Finds the top or bottom N vservers of a cluster, ranked by each vserver's maximum of one sample
 * column over a time window. Both public methods map the statistic type to a column and fill a
 * seven-entry argument array whose indexes match the {0}–{6} placeholders of the SQL template.
 * They then hand that array to the inherited getMetrics or setMetrics. Only the getter returns
 * rows and logs how long the query took.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.VserverStatisticType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class VserverMetricsDao extends BaseMetricsDao<VserverStatisticType> implements IVserverMetricsDao {

	private static final Logger LOG = Logger.getLogger(VserverMetricsDao.class);

	private static final String SAMPLE_VSERVER_TABLE_NAME = "sample_vserver";

	/**
	 * Joins each sample to its vserver on objId and keeps rows of the given cluster whose time
	 * lies between the two bounds inclusive. It takes MAX of the chosen column per vserver, sorts
	 * by that maximum in the requested direction and cuts the result at the limit.
	 */
	private static final String SQL_GET_TOP_N_VSERVERS_BY_STATISTICS = 
			"SELECT vserver.name, vserver.resourceKey, vserver.objId, MAX({0}) statistic "
					+ "FROM {1}.sample_vserver sample, netapp_model_view.vserver vserver "
					+ "WHERE vserver.objId = sample.objId AND vserver.clusterId = {2} AND "
					+ "sample.time BETWEEN {3} AND {4} "
					+ "GROUP BY sample.objId "
					+ "ORDER BY statistic {5} LIMIT {6} ";

	public VserverMetricsDao() {
		// The schema set here later fills placeholder {1}, which prefixes the sample_vserver table
		// name.
		super.setSchema("netapp_performance");
	}

	/**
	 * Maps a statistic type to its sample column, or null if unsupported.
	 * @param statType
	 * @return
	 */
	private static String getColumnNameToMatchStatType(VserverStatisticType statType) {
		// Only three statistic types have a column; any other type is logged and yields null.
		switch (statType) {
			case AVG_LATENCY:
				return "sample.opmLatency";
			case TOTAL_OPS:
				return "sample.opmOps";
			case TOTAL_THROUGHPUT:
				return "sample.opmThroughput";
			default:
				LOG.error("No matching node type statistic found: " + statType);
				return null;
		}
	}

	@Override
	public List<StatisticsMetric> getPerformanceTopNMetrics(long clusterId, VserverStatisticType statType, Date fromTime, Date toTime,
			SortOrder sortOrder, int limit) {
		List<StatisticsMetric> sList = Collections.emptyList();
		
		String tableName = SAMPLE_VSERVER_TABLE_NAME;
		String stype = getColumnNameToMatchStatType(statType);
		Object[] args = new Object[7];
		args[0] = stype;
		args[1] = super.schema;
		args[2] = Long.toString(clusterId);
		// Both bounds are epoch milliseconds given as plain digit strings; for example, a Date
		// whose getTime() is 1000 becomes "1000".
		args[3] = Long.toString(fromTime.getTime());
		args[4] = Long.toString(toTime.getTime());
		args[5] = sortOrder.getStr();
		args[6] = limit;

		long timeCountStart = System.currentTimeMillis();
		// The third argument is the window length in milliseconds; for example, a one-hour window
		// gives 3,600,000.
		sList = getMetrics(clusterId, statType, (toTime.getTime() - fromTime.getTime()), sortOrder, tableName, SQL_GET_TOP_N_VSERVERS_BY_STATISTICS, args);
		long timeCountEnd = System.currentTimeMillis();

		String message = "\nTime taken to find top N QosVolumeWorkloads (" + stype + ") : "
				+ "\n     ClusterId  = " + clusterId
				+ "\n     From time  = " + fromTime
				+ "\n     To time    = " + toTime
				+ "\n     Query time = " + (timeCountEnd - timeCountStart) + " millis";

		LOG.info(message);
		return sList;
	}

	@Override
	public void setPerformanceTopNMetrics(long clusterId, VserverStatisticType statType, Date fromTime, Date toTime,
			SortOrder sortOrder, int limit) {
		String tableName = SAMPLE_VSERVER_TABLE_NAME;
		String stype = getColumnNameToMatchStatType(statType);
		Object[] args = new Object[7];
		args[0] = stype;
		args[1] = super.schema;
		args[2] = Long.toString(clusterId);
		// The argument array is built exactly as in the getter, so both methods fill the shared
		// SQL template identically.
		args[3] = Long.toString(fromTime.getTime());
		args[4] = Long.toString(toTime.getTime());
		args[5] = sortOrder.getStr();
		args[6] = limit;

		setMetrics(clusterId, statType, (toTime.getTime() - fromTime.getTime()), sortOrder, tableName, SQL_GET_TOP_N_VSERVERS_BY_STATISTICS, args);
	}
}
