/*
 * Supplies NFSv4.1 performance data to the shared statistics base class. Raw samples and summaries
 * are fetched from an Nfsv41PerformanceQueryService that Spring injects through a setter.
 * getPerformanceSamples forwards to the inherited getPerformanceStatistics with a null cluster id
 * and the NFSv4.1 statistic enum class. The static getStatisticValue turns a measurement and a
 * statistic type into a Float. The service must be injected before any delegating method runs.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.services.performance.service.Nfsv41PerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv41Measurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class Nfsv41StatDao extends ElementStatDao<Nfsv41Measurements, Nfsv41StatisticType> implements
		INfsv41StatDao {

	private Nfsv41PerformanceQueryService nfsv41PerformanceQueryService;

	@Override
	public Map<Long, List<Sample<Nfsv41StatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			Nfsv41StatisticType... nfsv41StatisticTypes) {
		// Passes a null cluster id, false, the ACQ_INFO_START_TIME start-time type and the
		// requested types unchanged.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				Nfsv41StatisticType.class, nfsv41StatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<Nfsv41Measurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nfsv41PerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<Nfsv41Measurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Returns null for every input, and the query service is not called.
		return null;
	}

	@Override
	protected Map<Long, List<Summary<Nfsv41Measurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nfsv41PerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<Nfsv41Measurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// The cluster id is passed straight through, so per-cluster lookups here work for
		// summaries only.
		return nfsv41PerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	@Autowired
	public void setNfsv41PerformanceQueryService(Nfsv41PerformanceQueryService nfsv41PerformanceQueryService) {
		this.nfsv41PerformanceQueryService = nfsv41PerformanceQueryService;
	}

	/**
	 * Covers nine types, one getter each, with no separate read-ops or write-ops cases. A null
	 * type throws NullPointerException at the switch.
	 */
	public static Float getStatisticValue(Nfsv41Measurements nfsv41Measurement, Nfsv41StatisticType type) {
		switch (type) {
			case NFSV41_OPS:
				return nfsv41Measurement.getNfsv41Ops();
			case NFSV41_READ_THROUGHPUT:
				return nfsv41Measurement.getNfsv41ReadThroughput();
			case NFSV41_THROUGHPUT:
				return nfsv41Measurement.getNfsv41Throughput();
			case NFSV41_WRITE_THROUGHPUT:
				return nfsv41Measurement.getNfsv41WriteThroughput();
			// Latencies are returned unscaled, unlike the namespace DAO's latency values.
			case READ_AVG_LATENCY:
				return nfsv41Measurement.getReadAvgLatency();
			case READ_TOTAL:
				return nfsv41Measurement.getReadTotal();
			case WRITE_AVG_LATENCY:
				return nfsv41Measurement.getWriteAvgLatency();
			case WRITE_TOTAL:
				return nfsv41Measurement.getWriteTotal();
			case LATENCY:
				return nfsv41Measurement.getLatency();
			default:
				// Reached by any type outside the nine cases, and throws
				// UnsupportedOperationException.
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}
}
