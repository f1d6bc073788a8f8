/*
 * Supplies NFSv3 performance data to the shared statistics base class. Raw samples and summaries
 * come from an Nfsv3PerformanceQueryService that Spring injects through a setter.
 * getPerformanceSamples hands the inherited getPerformanceStatistics a null cluster id, the NFSv3
 * statistic enum class and the requested types. The static getStatisticValue maps a measurement
 * and one statistic type to a Float. The setter must run before the delegating methods, because
 * each of them dereferences the service.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.services.performance.service.Nfsv3PerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv3Measurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class Nfsv3StatDao extends ElementStatDao<Nfsv3Measurements, Nfsv3StatisticType> implements INfsv3StatDao {

	private Nfsv3PerformanceQueryService nfsv3PerformanceQueryService;

	@Override
	public Map<Long, List<Sample<Nfsv3StatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			Nfsv3StatisticType... lifStatisticTypes) {
		// Passes a null cluster id, false, ACQ_INFO_START_TIME start times and the caller's
		// varargs types as given.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				Nfsv3StatisticType.class, lifStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<Nfsv3Measurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nfsv3PerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<Nfsv3Measurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Returns null for any cluster, ids and range, without touching the query service.
		return null;
	}

	@Override
	protected Map<Long, List<Summary<Nfsv3Measurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {

		return nfsv3PerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<Nfsv3Measurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {

		// Cluster-scoped summaries are delegated with the cluster id passed through, whereas
		// cluster-scoped raw samples above are not.
		return nfsv3PerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	@Autowired
	public void setNfsv3PerformanceQueryService(Nfsv3PerformanceQueryService nfsv3PerformanceQueryService) {
		this.nfsv3PerformanceQueryService = nfsv3PerformanceQueryService;
	}

	/**
	 * Chooses one getter per type across eleven cases. A null type throws NullPointerException
	 * from the switch.
	 */
	public static Float getStatisticValue(Nfsv3Measurements nfsv3Measurement, Nfsv3StatisticType type) {
		switch (type) {
			case NFSV3_OPS:
				return nfsv3Measurement.getNfsv3Ops();
			case NFSV3_READ_OPS:
				return nfsv3Measurement.getNfsv3ReadOps();
			case NFSV3_READ_THROUGHPUT:
				return nfsv3Measurement.getNfsv3ReadThroughput();
			case NFSV3_THROUGHPUT:
				return nfsv3Measurement.getNfsv3Throughput();
			case NFSV3_WRITE_OPS:
				return nfsv3Measurement.getNfsv3WriteOps();
			case NFSV3_WRITE_THROUGHPUT:
				return nfsv3Measurement.getNfsv3WriteThroughput();
			// Latency values are returned as stored, without the divide-by-1000 that the namespace
			// DAO applies.
			case READ_AVG_LATENCY:
				return nfsv3Measurement.getReadAvgLatency();
			case READ_TOTAL:
				return nfsv3Measurement.getReadTotal();
			case WRITE_AVG_LATENCY:
				return nfsv3Measurement.getWriteAvgLatency();
			case WRITE_TOTAL:
				return nfsv3Measurement.getWriteTotal();
			case LATENCY:
				return nfsv3Measurement.getLatency();
			// Any type outside the eleven cases above throws UnsupportedOperationException naming
			// it.
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}
}
