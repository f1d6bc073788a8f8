/*
 * Supplies NFSv4 performance data to the shared statistics base class. Raw samples and summaries
 * come from an Nfsv4PerformanceQueryService that Spring injects through a setter.
 * getPerformanceSamples delegates to the inherited getPerformanceStatistics with a null cluster
 * id, the NFSv4 statistic enum class and the requested types. The static getStatisticValue maps a
 * measurement and one statistic type to a Float. The setter must have run before the delegating
 * methods dereference the service.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.services.performance.service.Nfsv4PerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv4Measurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class Nfsv4StatDao extends ElementStatDao<Nfsv4Measurements, Nfsv4StatisticType> implements INfsv4StatDao {

	private Nfsv4PerformanceQueryService nfsv4PerformanceQueryService;

	@Override
	public Map<Long, List<Sample<Nfsv4StatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			Nfsv4StatisticType... lifStatisticTypes) {
		// Passes a null cluster id, false, ACQ_INFO_START_TIME start times and the caller's
		// varargs types as given.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				Nfsv4StatisticType.class, lifStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<Nfsv4Measurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nfsv4PerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<Nfsv4Measurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Returns null for any input without consulting the query service.
		return null;
	}

	@Override
	protected Map<Long, List<Summary<Nfsv4Measurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {

		return nfsv4PerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<Nfsv4Measurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {

		// Cluster-scoped summaries are delegated with the cluster id, while cluster-scoped raw
		// samples are not.
		return nfsv4PerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	@Autowired
	public void setNfsv4PerformanceQueryService(Nfsv4PerformanceQueryService nfsv4PerformanceQueryService) {
		this.nfsv4PerformanceQueryService = nfsv4PerformanceQueryService;
	}

	/**
	 * Nine types are handled, each reading one measurement field. A null type throws
	 * NullPointerException from the switch.
	 */
	public static Float getStatisticValue(Nfsv4Measurements nfsv4Measurement, Nfsv4StatisticType type) {
		switch (type) {
			case NFSV4_OPS:
				return nfsv4Measurement.getNfsv4Ops();
			case NFSV4_READ_THROUGHPUT:
				return nfsv4Measurement.getNfsv4ReadThroughput();
			case NFSV4_THROUGHPUT:
				return nfsv4Measurement.getNfsv4Throughput();
			case NFSV4_WRITE_THROUGHPUT:
				return nfsv4Measurement.getNfsv4WriteThroughput();
			// Latency values are passed through as stored, without the namespace DAO's division by
			// 1000.
			case READ_AVG_LATENCY:
				return nfsv4Measurement.getReadAvgLatency();
			case READ_TOTAL:
				return nfsv4Measurement.getReadTotal();
			case WRITE_AVG_LATENCY:
				return nfsv4Measurement.getWriteAvgLatency();
			case WRITE_TOTAL:
				return nfsv4Measurement.getWriteTotal();
			case LATENCY:
				return nfsv4Measurement.getLatency();
			default:
				// Any type without a case above throws UnsupportedOperationException naming it.
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}
}
