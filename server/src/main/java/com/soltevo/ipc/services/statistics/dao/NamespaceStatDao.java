/*
 * Serves namespace performance data to the shared statistics base class. Raw samples and summaries
 * are fetched from a NamespacePerformanceQueryService that Spring injects through a setter.
 * getPerformanceSamples hands the inherited getPerformanceStatistics a null cluster id, the
 * namespace statistic enum class and the requested types. The static getStatisticValue maps one
 * measurement and one statistic type to a Float, dividing the four latency types by 1000. The
 * query service must be injected before the delegating fetch methods run, because each of them
 * dereferences it.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.services.performance.service.NamespacePerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.namespace.interfaces.data.NamespaceMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NamespaceStatDao extends ElementStatDao<NamespaceMeasurements, NamespaceStatisticType> implements INamespaceStatDao {

	private NamespacePerformanceQueryService nameSpacePerformanceQueryService;

	@Override
	public Map<Long, List<Sample<NamespaceStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			NamespaceStatisticType... nameSpaceStatisticTypes) {
		// Passes a null cluster id, false for the boolean argument and the ACQ_INFO_START_TIME
		// start-time type, and forwards the caller's varargs types unchanged.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				NamespaceStatisticType.class, nameSpaceStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<NamespaceMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nameSpacePerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<NamespaceMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Returns an immutable empty map for any cluster, ids and range without calling the query
		// service, so cluster-scoped raw samples never yield entries here.
		return Collections.emptyMap();
	}

	@Override
	protected Map<Long, List<Summary<NamespaceMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nameSpacePerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<NamespaceMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Unlike the cluster-scoped sample lookup above, cluster-scoped summaries are delegated,
		// with the cluster id passed through.
		return nameSpacePerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Selects the measurement getter matching the statistic type and returns its value as a Float.
	 * A null type makes the switch throw NullPointerException, and any type without a case throws
	 * UnsupportedOperationException naming it.
	 */
	public static Float getStatisticValue(NamespaceMeasurements nameSpaceMeasurement, NamespaceStatisticType type) {
		switch (type) {
			// latency values are scaled down by a factor of 1000
			case AVG_LATENCY:
				float latency = nameSpaceMeasurement.getAvgLatency();
				// Zero is returned as is, and non-zero values are divided, so 2500.0 becomes 2.5.
				// The same guard and scaling repeat for the read, write and other latency cases
				// below.
				if (latency != 0.0) {
					latency = latency / 1000.0F;
				}
				return latency;
			case AVG_READ_LATENCY:
				float rlatency = nameSpaceMeasurement.getAvgReadLatency();
				if (rlatency != 0.0) {
					rlatency = rlatency / 1000.0F;
				}
				return rlatency;
			case AVG_WRITE_LATENCY:
				float wlatency = nameSpaceMeasurement.getAvgWriteLatency();
				if (wlatency != 0.0) {
					wlatency = wlatency / 1000.0F;
				}
				return wlatency;
			case AVG_OTHER_LATENCY:
				float olatency = nameSpaceMeasurement.getAvgOtherLatency();
				if (olatency != 0.0) {
					olatency = olatency / 1000.0F;
				}
				return olatency;
			// Data and ops values are returned unscaled, straight from their getters.
			case READ_DATA:
				return nameSpaceMeasurement.getReadData();
			case READ_OPS:
				return nameSpaceMeasurement.getReadOps();
			case OTHER_OPS:
				return nameSpaceMeasurement.getOtherOps();
			case TOTAL_OPS:
				return nameSpaceMeasurement.getTotalOps();
			case WRITE_DATA:
				return nameSpaceMeasurement.getWriteData();
			case WRITE_OPS:
				return nameSpaceMeasurement.getWriteOps();
			case TOTAL_DATA:
				return nameSpaceMeasurement.getTotalData();
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	/**
	 * Setter injection: Spring calls this after creating the bean, which fills the field that the
	 * fetch methods rely on.
	 */
	@Autowired
	public void setNameSpacePerformanceQueryService(NamespacePerformanceQueryService nameSpacePerformanceQueryService) {
		this.nameSpacePerformanceQueryService = nameSpacePerformanceQueryService;
	}
}
